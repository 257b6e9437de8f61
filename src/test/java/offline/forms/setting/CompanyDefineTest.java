/*
 * Checks the store profile screen against the single Gn_CompanyInfo row and the PDF settings.
 * fillAndSave types both names and clicks save; a valid save finishes with RESULT_OK, and an
 * invalid one leaves the screen open. Each test starts from a dropped database helper, so
 * PrintSettings.hasCompanyName starts false. The last test ties a cleared store name to the
 * PrefStore flag that the PrintSettings screen sets.
 */
package offline.forms.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.ShopDbHelper;
import app.shop.PrefStore;

import offline.model.Gn_CompanyInfo;
import offline.forms.LocalTestSetup;

/**
 * The store profile: company and store name are saved in the one company row and shown again; the
 * company name is required; without a store name the PDF stops showing it.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyDefineTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        LocalTestSetup.forgetLocalDb();
    }

    private CompanyDefine open() {
        return Robolectric.buildActivity(CompanyDefine.class, new Intent(context, CompanyDefine.class)).setup().get();
    }

    /**
     * Returns the same screen so the caller can inspect it after the click.
     */
    private static CompanyDefine fillAndSave(CompanyDefine screen, String company, String store) {
        ((EditText) screen.findViewById(R.id.edt_company_name)).setText(company);
        ((EditText) screen.findViewById(R.id.edt_store_name)).setText(store);
        screen.findViewById(R.id.txt_save).performClick();
        return screen;
    }

    @Test
    public void theNamesAreSavedInTheOneCompanyRowAndShownAgain() {
        CompanyDefine screen = fillAndSave(open(), "Karimi Trading", "Sara Shop");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // A second save through a new screen must update the existing row, not add a second one.
        fillAndSave(open(), "Karimi Trading Co", "Sara Shop 2");

        // An empty condition reads every row, so a size of 1 proves there is only one row.
        List<Gn_CompanyInfo> rows = ShopDbHelper.getInstance().findWhere(Gn_CompanyInfo.class, "");
        assertEquals(1, rows.size());
        // The company name is kept in Name and the store name in SoftWareName.
        assertEquals("Karimi Trading Co", rows.get(0).getName());
        assertEquals("Sara Shop 2", rows.get(0).getSoftWareName());
        CompanyDefine again = open();
        assertEquals("Karimi Trading Co", ((EditText) again.findViewById(R.id.edt_company_name)).getText().toString());
        assertEquals("Sara Shop 2", ((EditText) again.findViewById(R.id.edt_store_name)).getText().toString());
        // hasCompanyName is called statically, without a PrintSettings screen open.
        assertTrue(PrintSettings.hasCompanyName());
    }

    @Test
    public void anEmptyCompanyNameIsRefused() {
        CompanyDefine screen = fillAndSave(open(), "", "Sara Shop");

        assertFalse(screen.isFinishing());
        // the field's own layout, around the edit text's frame
        TextInputLayout layout = (TextInputLayout) screen.findViewById(R.id.edt_company_name).getParent().getParent();
        // The error must be on that enclosing TextInputLayout and must equal field_error.
        assertEquals(context.getString(R.string.field_error), String.valueOf(layout.getError()));
        // A refused save stores nothing that turns hasCompanyName true.
        assertFalse(PrintSettings.hasCompanyName());
    }

    @Test
    public void removingTheStoreNameTakesItOffThePdf() {
        fillAndSave(open(), "Karimi Trading", "Sara Shop");
        // The PDF flag is set through the print settings screen's own switch and register button,
        // as a user would set it.
        PrintSettings print = Robolectric.buildActivity(PrintSettings.class, new Intent(context, PrintSettings.class)).setup().get();
        ((SwitchCompat) print.findViewById(R.id.switch_store_name)).setChecked(true);
        print.findViewById(R.id.txt_register).performClick();
        assertTrue(new PrefStore(context).isCompanyNameForPdf());

        // The save with an empty store name is accepted, yet afterwards both the PDF flag and
        // hasCompanyName are false while the company name is still filled, so hasCompanyName
        // follows the store name.
        fillAndSave(open(), "Karimi Trading", "");

        assertFalse(new PrefStore(context).isCompanyNameForPdf());
        assertFalse(PrintSettings.hasCompanyName());
    }
}
