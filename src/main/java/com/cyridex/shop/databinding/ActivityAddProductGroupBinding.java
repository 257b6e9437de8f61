/*
 * Finds the product group screen's views by id and keeps the name field in step with the group
 * held by the view model's productGroup, in both directions. The constructor looks up the views,
 * tags the root and attaches a text watcher. setViewModel requests a rebind. executeBindings
 * registers productGroup in slot 0 and copies the group's name into the field, while the watcher
 * writes typed text back into the same group object.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.cyridex.gheyasintegrated.presentation.store.viewmodel.AddProductGroupActivityViewModel;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding of activity_add_product_group (see ShopDataBinding): the group's name (bound both ways to the view model's productGroup), the products in it, and the buttons to add products, go back, save.
 */
public class ActivityAddProductGroupBinding extends ShopDataBinding {

    public final TextInputLayout nameInputLayout;
    public final TextInputEditText nameInput;
    public final MaterialButton addButton;
    public final RecyclerView productsRecyclerView;
    public final MaterialButton previousButton;
    public final MaterialButton nextButton;
    public final MaterialButton saveButton;

    /**
     * Null until setViewModel runs. Every read below checks for that, so typing or a rebind before
     * then changes nothing.
     */
    private AddProductGroupActivityViewModel mViewModel;

    public ActivityAddProductGroupBinding(View root) {
        // The count of 1 matches the single registration slot, 0, that executeBindings uses.
        super(root, 1);
        nameInputLayout = root.findViewById(R.id.name_input_layout);
        nameInput = root.findViewById(R.id.name_input);
        addButton = root.findViewById(R.id.add_button);
        productsRecyclerView = root.findViewById(R.id.products_recycler_view);
        previousButton = root.findViewById(R.id.previous_button);
        nextButton = root.findViewById(R.id.next_button);
        saveButton = root.findViewById(R.id.save_button);
        setRootTag(root);
        // The watcher is attached once, before any view model exists, so put has to tolerate a
        // null mViewModel.
        listen();
    }

    public void setViewModel(AddProductGroupActivityViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    public AddProductGroupActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Adapts TextWatcher so that subclasses see only the complete text after each edit.
     */
    private static abstract class Edited implements android.text.TextWatcher {
        abstract void put(String text);
        @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
        @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
        @Override public void afterTextChanged(android.text.Editable s) { put(s.toString()); }
    }

    /**
     * Writes only when the shown text differs. Otherwise setText would fire the watcher, write the
     * same name back, and move the cursor to the start on every rebind. A null value is shown as
     * an empty field.
     */
    private static void show(android.widget.EditText edit, String value) {
        String now = edit.getText() == null ? "" : edit.getText().toString();
        String shown = value == null ? "" : value;
        if (!now.equals(shown)) edit.setText(shown);
    }

    private void listen() {
        nameInput.addTextChangedListener(new Edited() {
            @Override
            void put(String text) {
                // The group is changed in place and productGroup is never set again, so observers
                // of that LiveData are not told about typed names.
                offline.model.Kala_Grp group =
                        mViewModel == null ? null : mViewModel.getProductGroup().getValue();
                if (group != null) group.setName(text);
            }
        });
    }

    @Override
    protected void executeBindings() {
        // Registration is repeated on each pass, so slot 0 follows whichever view model is
        // current. Without a view model nothing is registered.
        if (mViewModel != null) updateLiveDataRegistration(0, mViewModel.getProductGroup());
        offline.model.Kala_Grp group =
                mViewModel == null ? null : mViewModel.getProductGroup().getValue();
        // A null group leaves the field as it is instead of clearing it.
        if (group != null) show(nameInput, group.getName());
    }
}
