/*
 * Looks up the back, filter and group buttons, the search text, the no-result view and the product
 * list by id once, then tags the root. setViewModel stores the view model and calls requestRebind.
 * This class reads nothing from the view model into the views, so searching and showing results
 * rest with the code that holds the fields.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.cyridex.gheyasintegrated.component.NoResult;
import com.cyridex.gheyasintegrated.presentation.store.viewmodel.StoreSearchFragmentViewModel;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding of fragment_search_store (see ShopDataBinding): the search text, the filter and group buttons with the list of products found, and the no-result view that offers to define one.
 */
public class FragmentSearchStoreBinding extends ShopDataBinding {

    public final MaterialButton backButton;
    public final EditText search;
    public final MaterialButton filterButton;
    public final MaterialButton selectButton;
    public final NoResult stateView;
    public final RecyclerView recyclerView;

    /**
     * Set only through setViewModel; it starts null.
     */
    private StoreSearchFragmentViewModel mViewModel;

    public FragmentSearchStoreBinding(View root) {
        super(root, 0);
        backButton = root.findViewById(R.id.back_button);
        search = root.findViewById(R.id.search);
        filterButton = root.findViewById(R.id.filter_button);
        selectButton = root.findViewById(R.id.select_button);
        stateView = root.findViewById(R.id.state_view);
        recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
    }

    public void setViewModel(StoreSearchFragmentViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    public StoreSearchFragmentViewModel getViewModel() {
        return mViewModel;
    }
}
