/*
 * Binds the product discount screen. The view model's amountText LiveData feeds the amount field,
 * and the buttons and inputs are exposed for the activity to wire. setViewModel stores the model
 * and schedules a pass. executeBindings registers amountText in slot 0 and copies its value into
 * amountEditText. Any later change to that LiveData comes back through onFieldChange and schedules
 * another pass, as long as a lifecycle owner lets the registration observe.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.ProductDiscountActivityViewModel;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding of online_calculate_product_price_discount (see ShopDataBinding): the discount typed as a percentage or an
 * amount, the discount amount bound both ways to the view model's amountText, and the buttons to go back, pick the type,
 * clear, apply and confirm.
 */
public class OnlineCalculateProductPriceDiscountBinding extends ShopDataBinding {

    public final MaterialButton backButton;
    public final MaterialButton percentButton;
    public final MaterialButton priceButton;
    public final TextInputLayout discountInputLayout;
    public final TextInputEditText discountEditText;
    public final TextInputEditText amountEditText;
    public final MaterialButton clearButton;
    public final MaterialButton applyButton;
    public final MaterialButton okButton;

    private ProductDiscountActivityViewModel mViewModel;

    public OnlineCalculateProductPriceDiscountBinding(View root) {
        // One slot, index 0, for amountText.
        super(root, 1);
        backButton = root.findViewById(R.id.back_button);
        percentButton = root.findViewById(R.id.percent_button);
        priceButton = root.findViewById(R.id.price_button);
        discountInputLayout = root.findViewById(R.id.discount_input_layout);
        discountEditText = root.findViewById(R.id.discount_edit_text);
        amountEditText = root.findViewById(R.id.amount_edit_text);
        clearButton = root.findViewById(R.id.clear_button);
        applyButton = root.findViewById(R.id.apply_button);
        okButton = root.findViewById(R.id.ok_button);
        setRootTag(root);
    }

    public void setViewModel(ProductDiscountActivityViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    public ProductDiscountActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        // The registration is renewed on every pass, so swapping the view model moves observation
        // to the new model's amountText and drops the old one.
        androidx.lifecycle.MutableLiveData<String> amount = mViewModel == null ? null : mViewModel.getAmountText();
        updateLiveDataRegistration(0, amount);
        // A null model, a null LiveData or a null value all show as an empty field.
        String shown = amount == null || amount.getValue() == null ? "" : amount.getValue();
        // Writing only when the text differs keeps the field's TextWatchers from firing for a
        // value it already holds; if the value is "1,200" and the field shows "1,200", nothing is
        // written.
        if (!shown.equals(String.valueOf(amountEditText.getText()))) amountEditText.setText(shown);
    }
}
