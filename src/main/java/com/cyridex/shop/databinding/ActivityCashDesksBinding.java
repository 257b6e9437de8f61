/*
 * Exposes the cash desks screen's title, buttons, placeholder and list, plus a view model
 * reference. Nothing here reads the view model, so setting it only invalidates, and the screen
 * itself fills the list and shows or hides the placeholder.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.cyridex.gheyasintegrated.component.NoResult;
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.CashDesksActivityViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cyridex.shop.R;

/**
 * Data binding of activity_cash_desks: the cash desk list, its add and back buttons and the placeholder shown when there is no desk.
 */
public class ActivityCashDesksBinding extends ShopDataBinding {

    public final MaterialTextView titleText;
    public final MaterialButton backButton;
    public final MaterialButton addButton;
    public final NoResult noResultLayout;
    public final RecyclerView recyclerView;

    /**
     * Stored by setViewModel and returned by getViewModel. No view in this class reads it.
     */
    protected CashDesksActivityViewModel mViewModel;

    public ActivityCashDesksBinding(View root) {
        super(root, 1);
        titleText = root.findViewById(R.id.title_text);
        backButton = root.findViewById(R.id.back_button);
        addButton = root.findViewById(R.id.add_button);
        noResultLayout = root.findViewById(R.id.no_result_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(CashDesksActivityViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    public CashDesksActivityViewModel getViewModel() {
        return mViewModel;
    }

}
