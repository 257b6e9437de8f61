/*
 * Finds the views of the inserted-invoice screen once, in the constructor: the back button, the
 * total, paid and remaining amount texts, and the switch-type, print and register buttons. The vm
 * variable is a plain stored reference. setVm and getVm neither observe it nor touch the views, so
 * the screen must write the amounts and wire the buttons itself.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import com.cyridex.shop.R;

/**
 * Data binding of layout activity_factor_inserted: its views by id and its variable vm; the screen
 * sets the views itself.
 */
public class ActivityFactorInsertedBinding extends ShopDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final com.google.android.material.textview.MaterialTextView totalAmountText;
    public final com.google.android.material.textview.MaterialTextView paidAmountText;
    public final com.google.android.material.textview.MaterialTextView remainingAmountText;
    public final com.google.android.material.button.MaterialButton switchTypeButton;
    public final com.google.android.material.button.MaterialButton printButton;
    public final com.google.android.material.button.MaterialButton registerButton;
    /**
     * Null until setVm is called; no LiveData of it is registered.
     */
    private com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.FactorInsertedActivityViewModel mVm;

    public ActivityFactorInsertedBinding(View root) {
        super(root, 0);
        backButton = root.findViewById(R.id.back_button);
        totalAmountText = root.findViewById(R.id.total_amount_text);
        paidAmountText = root.findViewById(R.id.paid_amount_text);
        remainingAmountText = root.findViewById(R.id.remaining_amount_text);
        switchTypeButton = root.findViewById(R.id.switch_type_button);
        printButton = root.findViewById(R.id.print_button);
        registerButton = root.findViewById(R.id.register_button);
        // The root's tag is cleared before setRootTag is given the root, as in the other bindings
        // that hold a variable.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Replaces the held view model. A null is accepted and simply stored.
     */
    public void setVm(com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.FactorInsertedActivityViewModel vm) {
        mVm = vm;
    }

    public com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.FactorInsertedActivityViewModel getVm() {
        return mVm;
    }
}
