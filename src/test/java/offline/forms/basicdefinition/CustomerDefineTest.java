/*
 * openForm builds a new CustomerDefine and types a name and mobile number. Each test chooses roles
 * with the switches and saves. The first test saves a customer and then a supplier, and opens
 * CustomerList with isCustomer set to true, which must show only the customer. The second test
 * sets no role and checks that nothing is saved and the form stays open.
 */
package offline.forms.basicdefinition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.ShopDbHelper;
import offline.model.TarafH;
import offline.forms.LocalTestSetup;

/**
 * Local mode, customers: a customer defined on the form is saved and listed by the customer list
 * that an invoice opens (customers only), a supplier is not; a person with no role is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerDefineTest {

    private ShopDbHelper db;

    @Before
    public void setUp() throws Exception {
        db = LocalTestSetup.freshDb();
    }

    private static void idle() {
        LocalTestSetup.idle();
    }

    private CustomerDefine openForm(String name, String mobile) {
        CustomerDefine form = Robolectric.buildActivity(CustomerDefine.class).setup().get();
        // Idling before typing lets anything the screen posts at start run first, so it cannot act
        // on the text afterwards.
        idle();
        ((EditText) form.findViewById(R.id.edt_name)).setText(name);
        ((EditText) form.findViewById(R.id.edt_mobile_number)).setText(mobile);
        return form;
    }

    private static List<String> rowTexts(RecyclerView list) {
        // A 4000 tall layout binds the rows; texts then returns every TextView's text in them,
        // including names.
        LocalTestSetup.layout(list, 4000);
        return LocalTestSetup.texts(list);
    }

    @Test
    public void aDefinedCustomerIsSavedAndListedForASaleInvoice() {
        CustomerDefine form = openForm("Reza Karimi", "09121234567");
        ((CompoundButton) form.findViewById(R.id.switch_customer)).setChecked(true);
        form.findViewById(R.id.txt_save).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        TarafH returned = (TarafH) shadowOf(form).getResultIntent().getSerializableExtra("item");
        // The returned item's code is used to read the row again, so the checks look at what was
        // stored rather than at the object that was returned.
        List<TarafH> rows = db.findWhere(TarafH.class, "Code=" + returned.getCode());
        assertEquals(1, rows.size());
        assertEquals("Reza Karimi", rows.get(0).getName());
        assertEquals("09121234567", rows.get(0).getMobileNo());
        // Turning switch_customer on is what makes the stored person a customer.
        assertTrue(rows.get(0).getIsCustomer());

        CustomerDefine supplierForm = openForm("Tea Wholesale Co", "02188776655");
        ((CompoundButton) supplierForm.findViewById(R.id.switch_supplier)).setChecked(true);
        supplierForm.findViewById(R.id.txt_save).performClick();
        // The supplier save is also checked as OK, so its absence from the list below comes from
        // the customer filter and not from a refused save.
        assertEquals(Activity.RESULT_OK, shadowOf(supplierForm).getResultCode());

        // the list a sale invoice opens shows customers only
        CustomerList list = Robolectric.buildActivity(CustomerList.class,
                new Intent().putExtra("isCustomer", true)).setup().get();
        idle();
        RecyclerView recycler = list.findViewById(R.id.recycler_item);
        List<String> texts = rowTexts(recycler);
        assertTrue(texts.toString(), texts.contains("Reza Karimi"));
        assertFalse(texts.toString(), texts.contains("Tea Wholesale Co"));
    }

    @Test
    public void aPersonWithoutARoleIsRefused() {
        // Neither role switch is touched, which is the case under test; the short mobile number is
        // incidental.
        CustomerDefine form = openForm("Nobody", "0912");
        form.findViewById(R.id.txt_save).performClick();

        // Refusal shows the role error text.
        assertEquals(View.VISIBLE, form.findViewById(R.id.txt_customer_switch_error).getVisibility());
        // No row with the name is stored.
        assertEquals(0, db.count("TarafH", "Name='Nobody'"));
        // The form stays open.
        assertFalse(form.isFinishing());
    }
}
