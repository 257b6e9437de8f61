/*
 * Shows a static layout only: onCreate sets the content view and attaches no data, listeners or
 * state.
 */
package online.prirarel.shop;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyridex.shop.R;

public class ShopShowExcelFileDetail extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_activity_shop_show_excele_file_detaile);

    }


}
