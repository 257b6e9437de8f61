/*
 * Drives the invoice line edit screen under Robolectric. Before each test, setUp builds a database
 * with the active currency and a sale invoice type. open() hands the screen a one-line product
 * through the "Factor_Product" extra, and each test types into fields and presses register. The
 * result intent, the error on the discount layout or the latest dialog then shows whether the line
 * was accepted.
 */
package offline.forms.factor_registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.database.ShopDbHelper;
import app.shop.AppState;
import offline.model.FactorTypes;
import offline.model.Money;
import offline.model.ProductModel;
import offline.forms.LocalTestSetup;

/**
 * One line of an invoice: count, price and line discount are taken from the form; a discount
 * larger than the line and a zero price are refused and the line is not changed.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductEditTest {

    @Before
    public void setUp() throws Exception {
        ShopDbHelper db = LocalTestSetup.freshDb();
        // The line built in open() copies its money code from AppState.money, so the active
        // currency must be set before any test opens the screen.
        LocalTestSetup.useActiveCurrency(db);
        // the invoice screen sets the type of the invoice being edited
        AppState.factorType = (FactorTypes) db.findWhere(FactorTypes.class, "CodeMoadel=1").get(0);
    }

    private ProductEdit open() {
        // The line starts at count 1, price 1000 and no discount. A test that leaves a field
        // untouched sees these values, as the price check of the first test does.
        ProductModel line = new ProductModel();
        line.setCode(1);
        line.setName("Rice 10 kg");
        line.setPrice(1000);
        line.setCount(1.0);
        line.setDiscount(0);
        line.setMoneyCode(String.valueOf(AppState.money.getCode()));
        // The line goes in as a serializable extra under the same key the result is later read
        // back from.
        ProductEdit screen = Robolectric.buildActivity(ProductEdit.class,
                new Intent().putExtra("Factor_Product", line)).setup().get();
        // Idling the main looper runs the work the screen posted during setup before any field is
        // typed.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.setText(text);
    }

    @Test
    public void countPriceAndDiscountOfTheLineAreReturned() {
        ProductEdit screen = open();
        type(screen, R.id.edt_count, "3");
        type(screen, R.id.edt_discount, "100");

        // Worked case: count 3 at price 1000 makes a line of 3000, so a discount of 100 fits
        // inside it and register returns RESULT_OK with the edited line.
        screen.findViewById(R.id.txt_register).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ProductModel line = (ProductModel) shadowOf(screen).getResultIntent().getSerializableExtra("Factor_Product");
        assertEquals(3.0, line.getCount(), 0.001);
        assertEquals(1000.0, line.getPrice(), 0.001);
        assertEquals(100.0, line.getDiscount(), 0.001);
    }

    @Test
    public void aDiscountLargerThanTheLineIsRefused() {
        ProductEdit screen = open();
        type(screen, R.id.edt_count, "2");
        // Count 2 at price 1000 gives a line value of 2000. 2500 exceeds it, so register must put
        // the error on lay_discount and keep the screen open.
        type(screen, R.id.edt_discount, "2500");

        screen.findViewById(R.id.txt_register).performClick();

        TextInputLayout discount = screen.findViewById(R.id.lay_discount);
        assertEquals(screen.getString(R.string.incorrect_discount_amount), String.valueOf(discount.getError()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aZeroPriceIsRefused() {
        ProductEdit screen = open();
        // Only the price changes, and count 1 and discount 0 stay, so the refusal can come only
        // from the zero price. It is reported in a dialog rather than as a field error.
        type(screen, R.id.edt_price, "0");

        screen.findViewById(R.id.txt_register).performClick();

        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotNull(shown);
        assertFalse(screen.isFinishing());
    }
}
