/*
 * Finds the invoice form's views by id and keeps a view model, and nothing is bound from it until
 * setLifecycleOwner runs. With an owner, that call observes the view model's selected party,
 * invoice and delivery address and writes them into the party field, the date text and the address
 * text. It also adds a text watcher that copies a typed date back into the current invoice. The
 * view model therefore has to be set before the owner is: setViewModel does not invalidate and
 * starts no observation of its own.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import com.cyridex.shop.R;

/**
 * Data binding of layout activity_shop_factor_register: its views by id and its variable viewModel; the screen
 * sets the views itself.
 */
public class ActivityShopFactorRegisterBinding extends ShopDataBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTarafH;
    public final com.google.android.material.textfield.TextInputLayout tilTarafHTitle;
    public final com.google.android.material.textfield.TextInputLayout tilTarafH;
    public final com.google.android.material.textfield.TextInputEditText edtTarafH;
    public final androidx.appcompat.widget.AppCompatImageView btnTarafHDetails;
    public final com.google.android.material.textview.MaterialTextView txtAddress;
    public final com.google.android.material.textview.MaterialTextView txtDate;
    public final com.google.android.material.button.MaterialButton searchProduct;
    public final androidx.appcompat.widget.AppCompatImageView btnScanBarcode;
    public final com.google.android.material.button.MaterialButton btnReset;
    public final androidx.recyclerview.widget.RecyclerView rvProducts;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutPriceDetails;
    public final com.google.android.material.textview.MaterialTextView txtInvoiceType;
    public final androidx.appcompat.widget.AppCompatImageView imgPriceDetails;
    public final com.google.android.material.textview.MaterialTextView txtTotalPrice;
    public final com.google.android.material.textview.MaterialTextView txtTotalTax;
    public final com.google.android.material.textview.MaterialTextView txtTotalDiscount;
    public final androidx.appcompat.widget.AppCompatImageView imgMoreDetails;
    public final com.google.android.material.textview.MaterialTextView txtMoreDetails;
    public final androidx.appcompat.widget.AppCompatImageView priceMoreDetailsImg;
    public final androidx.appcompat.widget.LinearLayoutCompat linMoreDetails;
    public final com.google.android.material.textview.MaterialTextView txtPaymentOption;
    public final androidx.appcompat.widget.LinearLayoutCompat linRegisterFactor;
    public final com.google.android.material.button.MaterialButton btnSaveFactor;
    public final com.google.android.material.textview.MaterialTextView txtCashPayment;
    public final com.google.android.material.textview.MaterialTextView txtRegisterPayment;
    public final com.google.android.material.button.MaterialButton submitButton;
    /**
     * Read by setLifecycleOwner and by the date watcher each time it fires, so the watcher always
     * writes into whichever model is set at that moment.
     */
    private com.cyridex.gheyasintegrated.presentation.viewmodel.ShopFactorRegisterActivityViewModel mViewModel;

    public ActivityShopFactorRegisterBinding(View root) {
        // Passes 0 to the base: this binding observes its sources by hand in setLifecycleOwner
        // rather than through registrations.
        super(root, 0);
        layoutTarafH = root.findViewById(R.id.layout_taraf_h);
        tilTarafHTitle = root.findViewById(R.id.til_taraf_h_title);
        tilTarafH = root.findViewById(R.id.til_taraf_h);
        edtTarafH = root.findViewById(R.id.edt_taraf_h);
        btnTarafHDetails = root.findViewById(R.id.btn_taraf_h_details);
        txtAddress = root.findViewById(R.id.txt_address);
        txtDate = root.findViewById(R.id.txt_date);
        searchProduct = root.findViewById(R.id.search_product);
        btnScanBarcode = root.findViewById(R.id.btn_scan_barcode);
        btnReset = root.findViewById(R.id.btn_reset);
        rvProducts = root.findViewById(R.id.rv_products);
        layoutPriceDetails = root.findViewById(R.id.layout_price_details);
        txtInvoiceType = root.findViewById(R.id.txt_invoice_type);
        imgPriceDetails = root.findViewById(R.id.img_price_details);
        txtTotalPrice = root.findViewById(R.id.txt_total_price);
        txtTotalTax = root.findViewById(R.id.txt_total_tax);
        txtTotalDiscount = root.findViewById(R.id.txt_total_discount);
        imgMoreDetails = root.findViewById(R.id.img_more_details);
        txtMoreDetails = root.findViewById(R.id.txt_more_details);
        priceMoreDetailsImg = root.findViewById(R.id.price_more_details_img);
        linMoreDetails = root.findViewById(R.id.lin_more_details);
        txtPaymentOption = root.findViewById(R.id.txt_payment_option);
        linRegisterFactor = root.findViewById(R.id.lin_register_factor);
        btnSaveFactor = root.findViewById(R.id.btn_save_factor);
        txtCashPayment = root.findViewById(R.id.txt_cash_payment);
        txtRegisterPayment = root.findViewById(R.id.txt_register_payment);
        submitButton = root.findViewById(R.id.submit_button);
        // Clears the root's layout tag before the binding tags it.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Only stores the model, with no invalidation and no observers; the views start following it
     * only on a later setLifecycleOwner call.
     */
    public void setViewModel(com.cyridex.gheyasintegrated.presentation.viewmodel.ShopFactorRegisterActivityViewModel viewModel) {
        mViewModel = viewModel;
    }

    public com.cyridex.gheyasintegrated.presentation.viewmodel.ShopFactorRegisterActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With an owner, the fields that the layout shows from the view model follow it: the party's
     * name, the invoice's date and the delivery address; a date picked in the date field becomes
     * the invoice's date.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // With no owner, or no model yet, it returns after the base call and nothing is observed.
        // Each call with both present adds another set of observers and another watcher to the
        // date text.
        if (owner == null || mViewModel == null) return;
        // A null party, or a party with a null name, leaves the field empty, since setText with
        // null shows no text.
        mViewModel.getSelectedTaraf().observe(owner, taraf -> edtTarafH.setText(taraf == null ? null : taraf.getName()));
        // Setting the date text also fires the watcher below. For example, an invoice whose date
        // is set shows that date, and afterTextChanged writes the same string back into the same
        // invoice, so the value does not change.
        mViewModel.getFactor().observe(owner, factor -> txtDate.setText(factor == null ? null : factor.getDateF()));
        // The method reference binds this view at observe time, and each emitted address replaces
        // its text.
        mViewModel.getDeliveryAddress().observe(owner, txtAddress::setText);
        // Only afterTextChanged acts; the other two callbacks are required by the TextWatcher
        // interface and do nothing.
        txtDate.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // An empty text is never written back. When the invoice is null the observer
                // clears the text, this callback sees length 0, and the stored date is not
                // replaced with an empty string.
                com.cyridex.gheyasintegrated.data.source.local.db.model.Factor factor = mViewModel.getFactor().getValue();
                if (factor != null && s.length() > 0) factor.setDateF(s.toString());
            }
        });
    }
}
