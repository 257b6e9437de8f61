/*
 * Finds eight buttons and the invoice list by id once, in the constructor, and keeps an
 * InvoicesFragmentViewModel set by the screen. setVm only stores the view model for getVm and
 * triggers no rebind. Nothing in this class reads the view model to fill a view, so the buttons
 * and the list are driven entirely by the code that holds them.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import com.cyridex.shop.R;

/**
 * Data binding of layout fragment_invoices (see ShopDataBinding): its views by id and its variable
 * vm; the screen sets the views itself.
 */
public class FragmentInvoicesBinding extends ShopDataBinding {
    public final com.google.android.material.button.MaterialButton addInvoiceButton;
    public final com.google.android.material.button.MaterialButton scanButton;
    public final com.google.android.material.button.MaterialButton nextMonthButton;
    public final com.google.android.material.button.MaterialButton menuButton;
    public final com.google.android.material.button.MaterialButton aboutButton;
    public final com.google.android.material.button.MaterialButton proposalButton;
    public final com.google.android.material.button.MaterialButton helpButton;
    public final com.google.android.material.button.MaterialButton syncButton;
    public final androidx.recyclerview.widget.RecyclerView invoicesRecycler;
    private com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.InvoicesFragmentViewModel mVm;

    public FragmentInvoicesBinding(View root) {
        super(root, 0);
        addInvoiceButton = root.findViewById(R.id.add_invoice_button);
        scanButton = root.findViewById(R.id.scan_button);
        nextMonthButton = root.findViewById(R.id.next_month_button);
        menuButton = root.findViewById(R.id.menu_button);
        aboutButton = root.findViewById(R.id.about_button);
        proposalButton = root.findViewById(R.id.proposal_button);
        helpButton = root.findViewById(R.id.help_button);
        syncButton = root.findViewById(R.id.sync_button);
        invoicesRecycler = root.findViewById(R.id.invoices_recycler);
        // The layout's tag on the root is cleared first, so none from inflation is left before
        // setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Replacing or clearing the view model here leaves every view as it is.
     */
    public void setVm(com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.InvoicesFragmentViewModel vm) {
        mVm = vm;
    }

    public com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.InvoicesFragmentViewModel getVm() {
        return mVm;
    }
}
