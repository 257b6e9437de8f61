/*
 * Shows the current sale document's payable amount, discount and tax, each next to the logged-in
 * account's base currency name. It runs as a titleless window one third of the screen wide.
 * onCreate sets the layout, resizes the window, binds the views and then fills them from
 * SaleDocumentActivity's static totals.
 */
package online.prirarel.shop;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import online.draberex.BaseActivity;
import online.ixdavik.StaticManagerCloud;
import online.db.SaleDocumentActivity;

import app.util.ConvertUtils;
import app.util.DeviceUtils;

public class ShopFactorRegisterDetailsTabletModuleActivity extends BaseActivity {

    /**
     * Each amount view is paired with a label that shows the currency name.
     */
    private MaterialTextView totalPriceView, totalPriceCurrencyView;
    private MaterialTextView payablePriceView, payablePriceCurrencyView;
    private MaterialTextView discountView, discountCurrencyView;
    private MaterialTextView taxView, taxCurrencyView;

    private void bindViews() {
        totalPriceView = findViewById(R.id.shop_factor_details_total_price_view);
        totalPriceCurrencyView = findViewById(R.id.shop_factor_details_total_price_currency_name_view);

        payablePriceView = findViewById(R.id.shop_factor_details_payable_price_view);
        payablePriceCurrencyView = findViewById(R.id.shop_factor_details_payable_price_currency_name_view);

        discountView = findViewById(R.id.shop_factor_details_discount_view);
        discountCurrencyView = findViewById(R.id.shop_factor_details_discount_currency_name_view);

        taxView = findViewById(R.id.shop_factor_details_tax_toll_view);
        taxCurrencyView = findViewById(R.id.shop_factor_details_tax_toll_currency_name_view);

    }

    private void initExtras() {
    }

    private void fillPrices() {
        // The amounts come from SaleDocumentActivity's static getters, so they reflect the
        // document state at the moment this screen is created.
        payablePriceView.setText(ConvertUtils.getInstance().formatNumber(SaleDocumentActivity.getTotalPrice()));
        discountView.setText(ConvertUtils.getInstance().formatNumber(SaleDocumentActivity.getTotalDiscount()));
        taxView.setText(ConvertUtils.getInstance().formatNumber(SaleDocumentActivity.getTotalTaxToll()));
        // All four currency labels show the same base currency name from the login info.
        totalPriceCurrencyView.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());
        discountCurrencyView.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());
        taxCurrencyView.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());
        payablePriceCurrencyView.setText(StaticManagerCloud.loginInfoModel.getBaseCurrencyName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature is requested before the content is set, as Android requires for window
        // features.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.online_activity_shop_factor_register_details);
        super.onCreate(savedInstanceState);
        // The width is one third of the screen, for example a 1200 pixel wide screen gives a 400
        // pixel window. The height wraps the content.
        getWindow().setLayout(DeviceUtils.getInstance().getScreenWidth(this) / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        initExtras();
        bindViews();
        fillPrices();
    }
}
