/*
 * Looks up the invoice detail screen's views once, in the constructor, and holds a view model that
 * callers set and read back. Setting the view model only stores it: nothing here writes to the
 * views, observes the model or asks for a rebind. The screen therefore fills the status image and
 * text, wires the buttons and sets up the tabs and pager itself.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import com.cyridex.shop.R;

/**
 * Data binding of layout activity_factor_detail_new (see ShopDataBinding): its views by id and its
 * variable viewModel; the screen and its pages set the views themselves.
 */
public class ActivityFactorDetailNewBinding extends ShopDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imgStatus;
    public final com.google.android.material.textview.MaterialTextView txtStatus;
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    public final com.google.android.material.button.MaterialButton btnEdit;
    public final com.google.android.material.button.MaterialButton btnPrint;
    public final com.google.android.material.button.MaterialButton btnSend;
    public final com.google.android.material.button.MaterialButton btnRefund;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * This is a plain reference, null until setViewModel is called; no field of it is observed.
     */
    private com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.FactorDetailActivityViewModel mViewModel;

    public ActivityFactorDetailNewBinding(View root) {
        super(root, 0);
        imgStatus = root.findViewById(R.id.img_status);
        txtStatus = root.findViewById(R.id.txt_status);
        btnBack = root.findViewById(R.id.btn_back);
        btnEdit = root.findViewById(R.id.btn_edit);
        btnPrint = root.findViewById(R.id.btn_print);
        btnSend = root.findViewById(R.id.btn_send);
        btnRefund = root.findViewById(R.id.btn_refund);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        // Any tag the inflated layout put on the root is dropped here, before setRootTag is given
        // the root.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Only the reference changes, and no rebind is requested, so no view reflects the new model
     * through this class.
     */
    public void setViewModel(com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.FactorDetailActivityViewModel viewModel) {
        mViewModel = viewModel;
    }

    public com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.FactorDetailActivityViewModel getViewModel() {
        return mViewModel;
    }
}
