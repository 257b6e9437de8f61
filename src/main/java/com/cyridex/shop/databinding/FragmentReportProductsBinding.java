/*
 * Looks up the daily and monthly buttons, the previous and next buttons around the date text, the
 * total text and the product list by id once. It then clears the root's tag and calls setRootTag.
 * The ReportProductsFragmentViewModel is only held for getViewModel; nothing here copies it into a
 * view or asks for a rebind when it changes.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import com.cyridex.shop.R;

/**
 * Data binding of layout fragment_report_products: its views by id and its variable viewModel; the screen
 * sets the views itself.
 */
public class FragmentReportProductsBinding extends ShopDataBinding {
    public final com.google.android.material.button.MaterialButton btnDaily;
    public final com.google.android.material.button.MaterialButton btnMonthly;
    public final com.google.android.material.button.MaterialButton btnPrevious;
    public final com.google.android.material.textview.MaterialTextView txtDate;
    public final com.google.android.material.button.MaterialButton btnNext;
    public final com.google.android.material.textview.MaterialTextView txtTotal;
    public final androidx.recyclerview.widget.RecyclerView rvProducts;
    private com.cyridex.gheyasintegrated.presentation.report.ReportProductsFragmentViewModel mViewModel;

    public FragmentReportProductsBinding(View root) {
        super(root, 0);
        btnDaily = root.findViewById(R.id.btn_daily);
        btnMonthly = root.findViewById(R.id.btn_monthly);
        btnPrevious = root.findViewById(R.id.btn_previous);
        txtDate = root.findViewById(R.id.txt_date);
        btnNext = root.findViewById(R.id.btn_next);
        txtTotal = root.findViewById(R.id.txt_total);
        rvProducts = root.findViewById(R.id.rv_products);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * No view changes when this is called, whatever the new value.
     */
    public void setViewModel(com.cyridex.gheyasintegrated.presentation.report.ReportProductsFragmentViewModel viewModel) {
        mViewModel = viewModel;
    }

    public com.cyridex.gheyasintegrated.presentation.report.ReportProductsFragmentViewModel getViewModel() {
        return mViewModel;
    }
}
