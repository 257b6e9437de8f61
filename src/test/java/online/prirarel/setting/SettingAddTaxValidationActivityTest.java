/*
 * Opens the tax-rate row editor with a row, or null for a blank form, plus a new-or-edited flag.
 * Each test fills or changes the three fields, presses save, and reads the TaxDetailModel back
 * from the result intent. The screen must echo the IS_NEW_TAX_DETAILS flag it was given. For an
 * edited row it must also keep the code, since the tax screen uses both to decide between adding
 * and replacing.
 */
package online.prirarel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cyridex.shop.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import online.cyvevan.setting.TaxDetailModel;

/**
 * One rate row of a tax: the tax and toll percentages and the date they apply from are handed back
 * to the tax screen; an edited row keeps its code, so the tax screen replaces it instead of adding
 * another.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingAddTaxValidationActivityTest {

    private static SettingAddTaxValidationActivity open(TaxDetailModel row, boolean isNew) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingAddTaxValidationActivity.class);
        intent.putExtra("TAX_TOLL_VALUE", row);
        intent.putExtra("IS_NEW_TAX_DETAILS", isNew);
        return Robolectric.buildActivity(SettingAddTaxValidationActivity.class, intent).setup().get();
    }

    private static TaxDetailModel answer(SettingAddTaxValidationActivity screen) {
        // RESULT_OK is checked first, so a screen that never set a result fails here rather than
        // with a null from getResultIntent.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return (TaxDetailModel) shadowOf(screen).getResultIntent().getSerializableExtra("TAX_TOLL_VALUE");
    }

    @Test
    public void aNewRowIsHandedBackWithItsRates() {
        // A null row with isNew true leaves every field to be typed in.
        SettingAddTaxValidationActivity screen = open(null, true);
        ((EditText) screen.findViewById(R.id.setting_add_tax_valid_edt)).setText("1403/01/01");
        ((EditText) screen.findViewById(R.id.setting_add_tax_edt)).setText("9");
        ((EditText) screen.findViewById(R.id.setting_add_toll_edt)).setText("1");

        screen.findViewById(R.id.setting_add_tax_save_txt).performClick();

        assertTrue(screen.isFinishing());
        TaxDetailModel row = answer(screen);
        assertEquals("1403/01/01", row.getFromDateLocal());
        // The texts "9" and "1" come back as integer tax and toll values.
        assertEquals(9, row.getTaxValue());
        assertEquals(1, row.getTollValue());
        // The default is false, so only a real true extra passes.
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("IS_NEW_TAX_DETAILS", false));
    }

    @Test
    public void anEditedRowKeepsItsCode() {
        // Built through Gson with the server's field names; code 42 only has to come back
        // unchanged.
        TaxDetailModel old = new Gson().fromJson(
                "{\"CodeSl_Tax\":42,\"TaxValue\":6,\"TollValue\":3,\"FromDateLocal\":\"1402/01/01\"}", TaxDetailModel.class);
        SettingAddTaxValidationActivity screen = open(old, false);
        EditText tax = screen.findViewById(R.id.setting_add_tax_edt);
        // The edited row's values must be prefilled into the fields.
        assertEquals("6", tax.getText().toString());

        // Only the tax changes; the toll of 3 must come back as it was, and so must code 42.
        tax.setText("7");
        screen.findViewById(R.id.setting_add_tax_save_txt).performClick();

        TaxDetailModel row = answer(screen);
        assertEquals(42, row.getCodeSl_Tax());
        assertEquals(7, row.getTaxValue());
        assertEquals(3, row.getTollValue());
        // The default is true, so this passes only if the extra is present and false.
        assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("IS_NEW_TAX_DETAILS", true));
    }
}
