/*
 * Opens the invoice discount dialog with a total under "priceAll" (sent as a String), no earlier
 * discount and the active currency's code. It checks how the typed input becomes the "discount"
 * double handed back to the caller. Clicking txt_percent switches the input to a percentage of the
 * total. Clicking img_close confirms and finishes with RESULT_OK only while the discount is within
 * the total. Otherwise lay_price shows the discount_limit error and the dialog stays open.
 */
package offline.forms.factor_registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.ShopDbHelper;
import app.shop.AppState;
import offline.model.Money;
import offline.forms.LocalTestSetup;

/**
 * The invoice discount dialog: a percentage is turned into an amount of the invoice total, an
 * amount is taken as it is, and a discount above the total is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogDiscountTest {

    @Before
    public void setUp() throws Exception {
        // The dialog reads the currency from AppState.money, which useActiveCurrency sets on the
        // fresh database.
        LocalTestSetup.useActiveCurrency(LocalTestSetup.freshDb());
    }

    /**
     * Each call builds a separate dialog, so one test can check both input modes apart.
     */
    private DialogDiscount open(String total) {
        Intent intent = new Intent().putExtra("priceAll", total).putExtra("priceDiscount", 0.0)
                .putExtra("moneyCode", String.valueOf(AppState.money.getCode()));
        return Robolectric.buildActivity(DialogDiscount.class, intent).setup().get();
    }

    @Test
    public void aPercentageIsTakenOfTheInvoiceTotal() {
        DialogDiscount dialog = open("200000");
        // Percent mode is chosen before typing, so 15 is read as 15 %.
        dialog.findViewById(R.id.txt_percent).performClick();
        ((EditText) dialog.findViewById(R.id.discount_input)).setText("15");

        String shown = ((TextView) dialog.findViewById(R.id.txt_discount_price)).getText().toString();
        // 15 % of 200000 is 30000, shown with grouping separators; endsWith allows for text before
        // the number.
        assertTrue(shown, shown.endsWith("30,000"));

        dialog.findViewById(R.id.img_close).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        // The value handed back is the amount, not the percentage.
        assertEquals(30000.0, shadowOf(dialog).getResultIntent().getDoubleExtra("discount", 0), 0.001);
    }

    @Test
    public void anAmountIsTakenAsItIs() {
        // Without clicking txt_percent, the input is taken as an amount.
        DialogDiscount dialog = open("500000");
        ((EditText) dialog.findViewById(R.id.discount_input)).setText("50000");

        dialog.findViewById(R.id.img_close).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals(50000.0, shadowOf(dialog).getResultIntent().getDoubleExtra("discount", 0), 0.001);
    }

    @Test
    public void aLargeAmountTurnedToPercentIsRefused() {
        DialogDiscount dialog = open("50000000000");
        ((EditText) dialog.findViewById(R.id.discount_input)).setText("3000000000");
        // The amount is typed before switching to percent, so the switch alone must raise the
        // limit error.
        dialog.findViewById(R.id.txt_percent).performClick();

        TextInputLayout layout = dialog.findViewById(R.id.lay_price);
        assertEquals(dialog.getString(R.string.discount_limit), String.valueOf(layout.getError()));
    }

    @Test
    public void aDiscountAboveTheTotalIsRefused() {
        DialogDiscount dialog = open("1000");
        // Percent mode with 120 asks for more than the whole total.
        dialog.findViewById(R.id.txt_percent).performClick();
        ((EditText) dialog.findViewById(R.id.discount_input)).setText("120");

        TextInputLayout layout = dialog.findViewById(R.id.lay_price);
        // The error shows while typing, before any confirm.
        assertEquals(dialog.getString(R.string.discount_limit), String.valueOf(layout.getError()));

        dialog.findViewById(R.id.img_close).performClick();
        // Confirming while the error is shown keeps the dialog open.
        assertFalse(dialog.isFinishing());

        // an amount above the total is refused the same way
        DialogDiscount byAmount = open("1000");
        ((EditText) byAmount.findViewById(R.id.discount_input)).setText("1500");
        // 1500 in amount mode exceeds the total of 1000.
        byAmount.findViewById(R.id.img_close).performClick();
        assertFalse(byAmount.isFinishing());
    }
}
