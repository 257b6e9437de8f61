/*
 * Dialog activity that totals the products held in AppState.products and shows the gross sum,
 * levies, discount and amount to pay, each followed by the currency symbol. onCreate reads the
 * salMali extra before bindPrices runs, because the levy sum is computed with it.
 */
package offline.forms;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import app.factor.FactorHelper;
import app.shop.AppState;
import app.shop.AppUtils;
import app.util.ConvertUtils;

import offline.controls.BaseActivity2;
import offline.forms.factor_registration.RegisterFactorTrade;
import offline.model.Money;

public class DialogFactorPrice extends BaseActivity2 {

    private String salMali;

    private MaterialTextView allNumberText, payNumberText, discountNumberText, taxText;

    private void bindViews() {
        allNumberText = findViewById(R.id.dialog_factor_price_all_number);
        payNumberText = findViewById(R.id.dialog_factor_price_pay_number);
        discountNumberText = findViewById(R.id.dialog_factor_price_discount_number);
        taxText = findViewById(R.id.dialog_factor_price_tax_number);
    }

    @SuppressLint("SetTextI18n")
    private void bindPrices() {
        // With no products nothing is computed and the text views keep their layout text; the
        // check also guards the get(0) below.
        if (AppState.products.isEmpty())
            return;

        // The currency code and symbol come from the first product only and are used for every
        // amount shown.
        String moneyCode = AppState.products.get(0).getMoneyCode();
        String moneySymbol = Money.getMoneySymbolByCode(moneyCode);

        double sumPrices = FactorHelper.sumProductPrices(AppState.products);
        Double salesTax = FactorHelper.sumProductLevies(AppState.products, salMali);
        Double discount = RegisterFactorTrade.sumDiscount(AppState.products);

        // The payable amount is sum plus levies minus discount, rounded for the currency: 1000 +
        // 90 - 50 gives 1040 before rounding.
        double payPrice = AppUtils.roundMoney(sumPrices + salesTax - discount, moneyCode);

        allNumberText.setText(ConvertUtils.getInstance().formatNumber(sumPrices) + " " + moneySymbol);
        payNumberText.setText(ConvertUtils.getInstance().formatNumber(payPrice) + " " + moneySymbol);
        discountNumberText.setText(ConvertUtils.getInstance().formatNumber(discount) + " " + moneySymbol);
        taxText.setText(ConvertUtils.getInstance().formatNumber(salesTax) + " " + moneySymbol);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_factor_price);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        salMali = getIntent().getStringExtra("salMali");

        bindViews();
        bindPrices();
    }
}
