/*
 * Looks up the nine views of the product edit screen and keeps the view model. It overrides no
 * binding step, so the screen fills and reads the price and discount itself. Its one link to the
 * view model is the save button, which setViewModel wires.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import com.cyridex.shop.R;

/**
 * Data binding of layout activity_edit_product: its views by id and its variable viewModel; the screen
 * sets the views itself.
 */
public class ActivityEditProductBinding extends ShopDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    public final com.google.android.material.textfield.TextInputLayout tilPrice;
    public final com.google.android.material.textfield.TextInputEditText edtPrice;
    public final com.google.android.material.button.MaterialButtonToggleGroup buttonGroup;
    public final com.google.android.material.button.MaterialButton btnDefaultPrice;
    public final com.google.android.material.button.MaterialButton btnFactoryPrice;
    public final com.google.android.material.textfield.TextInputLayout tilDiscount;
    public final com.google.android.material.textfield.TextInputEditText edtDiscount;
    public final com.google.android.material.button.MaterialButton btnSave;
    private com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.EditProductActivityViewModel mViewModel;

    public ActivityEditProductBinding(View root) {
        // No LiveData is registered, so the count passed up is zero.
        super(root, 0);
        btnBack = root.findViewById(R.id.btn_back);
        tilPrice = root.findViewById(R.id.til_price);
        edtPrice = root.findViewById(R.id.edt_price);
        buttonGroup = root.findViewById(R.id.button_group);
        btnDefaultPrice = root.findViewById(R.id.btn_default_price);
        btnFactoryPrice = root.findViewById(R.id.btn_factory_price);
        tilDiscount = root.findViewById(R.id.til_discount);
        edtDiscount = root.findViewById(R.id.edt_discount);
        btnSave = root.findViewById(R.id.btn_save);
        root.setTag(null);
        setRootTag(root);
    }

    /** The save button marks the view model done (loadingLiveData), on which the screen returns the line. */
    public void setViewModel(com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.EditProductActivityViewModel viewModel) {
        mViewModel = viewModel;
        // Each call replaces the save listener. The lambda keeps the argument given here, so a
        // later setViewModel call rewires it to the new view model. A click sets the loading flag
        // to true without reading the price or discount.
        btnSave.setOnClickListener(v -> viewModel.getLoadingLiveData().setValue(true));
    }

    public com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.EditProductActivityViewModel getViewModel() {
        return mViewModel;
    }
}
