/*
 * Launches ShopPriceListEdtActivity with one product row and seven price lists and types into the
 * first two amount fields. After save, it reads the row back from the result intent. No server is
 * involved: the screen only hands the edited row back.
 */
package online.prirarel.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cyridex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import online.cyvevan.shop.CustomerPriceModel;
import online.cyvevan.shop.PriceViewModel;

/**
 * Editing the prices of one product (ShopPriceListEdtActivity, from a row of the price list):
 * the prices typed for the price lists come back on the same product row.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopPriceListEdtActivityTest {

    @Test
    public void typedPricesComeBackOnTheProductRow() {
        ArrayList<CustomerPriceModel> lists = new ArrayList<>();
        // Lists are made with codes 0 to 6 inclusive, seven in all, each named after its code.
        for (int i = 0; i <= 6; i++) {
            CustomerPriceModel l = new CustomerPriceModel();
            l.setCode((long) i);
            l.setName("Price list " + i);
            lists.add(l);
        }
        PriceViewModel row = new PriceViewModel();
        row.setCode(1);
        row.setProductCode(7);
        row.setUnitCode(1);
        row.setPrice0(10000);
        row.setPrice1(10000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopPriceListEdtActivity.class);
        intent.putExtra("PRICE_VIEW_MODEL", row);
        intent.putExtra("CUSTOMER_PRICE_MODEL_LIST", lists);
        ShopPriceListEdtActivity activity = Robolectric.buildActivity(ShopPriceListEdtActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.shop_price_list_edt_amount_one_edt)).setText("12500");
        ((EditText) activity.findViewById(R.id.shop_price_list_edt_amount_two_edt)).setText("11000");
        // Saving finishes with RESULT_OK and puts the row back under the same "PRICE_VIEW_MODEL"
        // key.
        activity.findViewById(R.id.shop_price_list_edt_save_txt).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        PriceViewModel edited = (PriceViewModel) shadowOf(activity).getResultIntent().getSerializableExtra("PRICE_VIEW_MODEL");
        // The row's code, product and unit come back unchanged.
        assertEquals(1, edited.getCode());
        assertEquals(7, edited.getProductCode());
        assertEquals(1, edited.getUnitCode());
        // The first amount field maps to Price1 and the second to Price2.
        assertEquals(12500, edited.getPrice1());
        assertEquals(11000, edited.getPrice2());
    }
}
