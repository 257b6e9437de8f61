/*
 * open() starts ShopPriceListCalcActivity with a row whose Price0 is 10000 and a target list with
 * code 2. It then writes the source and its amount into the fields directly. Each radio button
 * chooses a change type, and the calculated text is recomputed as the type or amount changes. Save
 * returns the result under CALCULATED_PRICE together with the target list. An empty amount instead
 * marks the field with an error and keeps the screen open.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import online.cyvevan.ItemModel;
import online.cyvevan.shop.PriceViewModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Computing one price of a product from another (ShopPriceListCalcActivity, from the product's
 * price edit screen): a percent or an amount more or less than the source price, handed back for
 * the chosen price list; nothing is handed back before a change type is chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopPriceListCalcActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private ShopPriceListCalcActivity open() {
        PriceViewModel row = new PriceViewModel();
        row.setProductCode(7);
        row.setPrice0(10000);
        ItemModel target = new ItemModel();
        target.setCode(2L);
        target.setName("Price list 2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopPriceListCalcActivity.class);
        intent.putExtra("PRICE_VIEW_MODEL", row);
        intent.putExtra("PRICE_LIST_SELECTED_NAME", target);
        ShopPriceListCalcActivity activity = Robolectric.buildActivity(ShopPriceListCalcActivity.class, intent).setup().get();
        // What picking the base price as the source shows.
        ((EditText) activity.findViewById(R.id.shop_price_list_calc_src_edt)).setText("Base price");
        ((TextView) activity.findViewById(R.id.shop_price_list_calc_amount_txt)).setText("10,000");
        return activity;
    }

    /**
     * Keeps only the digits, so separators and any currency text don't affect the comparison.
     */
    private static String calculated(Activity a) {
        return ((TextView) a.findViewById(R.id.shop_price_list_calc_calculated_txt)).getText().toString()
                .replaceAll("[^0-9]", "");
    }

    @Test
    public void percentMoreIsHandedBackForTheChosenList() {
        ShopPriceListCalcActivity activity = open();
        ((RadioButton) activity.findViewById(R.id.shop_price_list_calc_third_rbtn)).setChecked(true);
        ((EditText) activity.findViewById(R.id.shop_price_list_calc_amount_edt)).setText("20");
        // The third option with 20 gives 10000 + 20 % = 12000.
        assertEquals("12000", calculated(activity));

        ((RadioButton) activity.findViewById(R.id.shop_price_list_calc_second_rbtn)).setChecked(true);
        // The second option with the same 20 gives 10000 − 20 = 9980.
        assertEquals("9980", calculated(activity));

        ((RadioButton) activity.findViewById(R.id.shop_price_list_calc_third_rbtn)).setChecked(true);
        // The third option is chosen again before saving, so the value handed back is 12000.
        activity.findViewById(R.id.shop_price_list_calc_save_txt).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(12000, result.getLongExtra("CALCULATED_PRICE", 0));
        // The chosen list, code 2, comes back alongside the price.
        assertEquals(Long.valueOf(2), ((ItemModel) result.getSerializableExtra("PRICE_LIST_SELECTED_NAME")).getCode());
    }

    @Test
    public void nothingIsHandedBackWithoutAnAmount() {
        ShopPriceListCalcActivity activity = open();
        ((RadioButton) activity.findViewById(R.id.shop_price_list_calc_first_rbtn)).setChecked(true);

        // A change type is chosen, but the amount field is empty.
        activity.findViewById(R.id.shop_price_list_calc_save_txt).performClick();

        assertFalse(activity.isFinishing());
        // The error is set on the TextInputLayout two parents above the EditText, and its text is
        // the app's field error string.
        assertEquals(activity.getString(R.string.field_error), ((TextInputLayout) activity
                .findViewById(R.id.shop_price_list_calc_amount_edt).getParent().getParent()).getError().toString());
    }
}
