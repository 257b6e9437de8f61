/*
 * Finds the period buttons, the date, count and sum texts and the invoice list by id once, in the
 * constructor, clearing the root's own tag before setRootTag. setViewModel only stores the view
 * model for getViewModel, with no rebind. No view is filled from the view model here, so the
 * report screen sets every text and the list itself.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import com.cyridex.shop.R;

/**
 * Data binding of layout fragment_report_invoices: its views by id and its variable viewModel; the screen
 * sets the views itself.
 */
public class FragmentReportInvoicesBinding extends ShopDataBinding {
    public final com.google.android.material.button.MaterialButton btnDaily;
    public final com.google.android.material.button.MaterialButton btnMonthly;
    public final com.google.android.material.button.MaterialButton btnPrevious;
    public final com.google.android.material.textview.MaterialTextView txtDate;
    public final com.google.android.material.button.MaterialButton btnNext;
    public final com.google.android.material.textview.MaterialTextView txtCount;
    public final com.google.android.material.textview.MaterialTextView txtSum;
    public final androidx.recyclerview.widget.RecyclerView rvInvoices;
    private com.cyridex.gheyasintegrated.presentation.report.ReportInvoicesFragmentViewModel mViewModel;

    public FragmentReportInvoicesBinding(View root) {
        super(root, 0);
        btnDaily = root.findViewById(R.id.btn_daily);
        btnMonthly = root.findViewById(R.id.btn_monthly);
        btnPrevious = root.findViewById(R.id.btn_previous);
        txtDate = root.findViewById(R.id.txt_date);
        btnNext = root.findViewById(R.id.btn_next);
        txtCount = root.findViewById(R.id.txt_count);
        txtSum = root.findViewById(R.id.txt_sum);
        rvInvoices = root.findViewById(R.id.rv_invoices);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Storing a new view model, or null, changes no view.
     */
    public void setViewModel(com.cyridex.gheyasintegrated.presentation.report.ReportInvoicesFragmentViewModel viewModel) {
        mViewModel = viewModel;
    }

    public com.cyridex.gheyasintegrated.presentation.report.ReportInvoicesFragmentViewModel getViewModel() {
        return mViewModel;
    }
}
