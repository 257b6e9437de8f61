/*
 * Binds the multiple product chooser so the search box and the view model's query LiveData mirror
 * each other; the other views are only looked up for the screen to wire. Typing writes the query
 * through the watcher, and a rebind writes the query back into the box. Each side compares before
 * writing, so a change makes one round trip and stops.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.cyridex.gheyasintegrated.presentation.store.viewmodel.ChooseMultipleProductsActivityViewModel;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data binding of activity_choose_multiple_products (see ShopDataBinding): the search (bound both ways to the view model's query), the products with their ticks, and the buttons to choose all, clear and confirm.
 */
public class ActivityChooseMultipleProductsBinding extends ShopDataBinding {

    public final EditText searchInput;
    public final MaterialButton selectButton;
    public final MaterialButton clearButton;
    public final RecyclerView recyclerView;
    public final MaterialButton confirmButton;

    private ChooseMultipleProductsActivityViewModel mViewModel;

    public ActivityChooseMultipleProductsBinding(View root) {
        super(root, 0);
        searchInput = root.findViewById(R.id.search_input);
        selectButton = root.findViewById(R.id.select_button);
        clearButton = root.findViewById(R.id.clear_button);
        recyclerView = root.findViewById(R.id.recycler_view);
        confirmButton = root.findViewById(R.id.confirm_button);
        setRootTag(root);
        searchInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Setting the query only when it differs stops a loop: typing "ab" sets the query
                // to "ab", and a later rebind finds the box already equal and leaves it alone.
                if (mViewModel != null && !s.toString().equals(mViewModel.getQuery().getValue())) {
                    mViewModel.getQuery().setValue(s.toString());
                }
            }
        });
    }

    public void setViewModel(ChooseMultipleProductsActivityViewModel viewModel) {
        mViewModel = viewModel;
        // Because the query LiveData is never registered, the box shows the query only on rebinds
        // like this one.
        requestRebind();
    }

    public ChooseMultipleProductsActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        String query = mViewModel == null ? null : mViewModel.getQuery().getValue();
        String now = searchInput.getText() == null ? "" : searchInput.getText().toString();
        // A null query, from no view model or no value, leaves the box untouched instead of
        // clearing it.
        if (query != null && !now.equals(query)) searchInput.setText(query);
    }
}
