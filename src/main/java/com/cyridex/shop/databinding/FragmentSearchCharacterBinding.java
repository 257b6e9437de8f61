/*
 * Binds the search text both ways to the view model's query LiveData. A watcher installed by
 * listen in the constructor copies each edit into the query. executeBindings, run after
 * setViewModel requests a rebind, copies the query back into the field. Both directions compare
 * first, so writing one side does not bounce back into the other. This class registers no observer
 * on the query, so the field reads it only when a rebind runs.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.cyridex.gheyasintegrated.presentation.characters.viewmodel.SearchCharacterFragmentViewModel;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding of fragment_search_character (see ShopDataBinding): the search text (bound both ways to the view model's query) with its search icon, the persons found, and the button to the latest persons.
 */
public class FragmentSearchCharacterBinding extends ShopDataBinding {

    public final TextInputLayout searchBar;
    public final TextInputEditText searchInput;
    public final MaterialButton nextButton;
    public final RecyclerView recyclerView;

    private SearchCharacterFragmentViewModel mViewModel;

    public FragmentSearchCharacterBinding(View root) {
        super(root, 1);
        searchBar = root.findViewById(R.id.search_bar);
        searchInput = root.findViewById(R.id.search_input);
        nextButton = root.findViewById(R.id.next_button);
        recyclerView = root.findViewById(R.id.recycler_view);
        setRootTag(root);
        listen();
    }

    public void setViewModel(SearchCharacterFragmentViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    public SearchCharacterFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Turns a TextWatcher into one call to put with the full text after each change; the other two
     * callbacks do nothing.
     */
    private static abstract class Edited implements android.text.TextWatcher {
        abstract void put(String text);
        @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
        @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
        @Override public void afterTextChanged(android.text.Editable s) { put(s.toString()); }
    }

    /**
     * Null on either side counts as empty, and setText runs only on a difference. With the query
     * null and the field empty nothing happens, so the watcher is not fired needlessly.
     */
    private static void show(android.widget.EditText edit, String value) {
        String now = edit.getText() == null ? "" : edit.getText().toString();
        String shown = value == null ? "" : value;
        if (!now.equals(shown)) edit.setText(shown);
    }

    private void listen() {
        searchInput.addTextChangedListener(new Edited() {
            @Override
            void put(String text) {
                // A null query differs from every text, even an empty one, so clearing the field
                // while the query is null stores "" into it. Once the query equals the text, a
                // repeated set is skipped.
                if (mViewModel != null && !text.equals(mViewModel.getQuery().getValue())) mViewModel.getQuery().setValue(text);
            }
        });
    }

    @Override
    protected void executeBindings() {
        // Without a view model the field keeps whatever it shows.
        if (mViewModel != null) show(searchInput, mViewModel.getQuery().getValue());
    }
}
