/*
 * Binds the category's name in both directions. Typing into nameInput writes the text into the
 * view model's current category through a text watcher. executeBindings copies the category's name
 * back into nameInput when the category LiveData registered in slot 0 changes, or when
 * setViewModel asks for a rebind. The other views are only found by id and left to the screen.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.ProductCategoryActivityViewModel;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import offline.model.Kala_Category;

/**
 * Data binding of activity_define_product_category (see ShopDataBinding): the category's name, bound both ways to the view
 * model's category, its products, and the buttons to add products, go back and save.
 */
public class ActivityDefineProductCategoryBinding extends ShopDataBinding {

    public final TextInputEditText nameInput;
    public final RecyclerView recyclerView;
    public final MaterialButton addButton;
    public final MaterialButton previousButton;
    public final MaterialButton nextButton;

    private ProductCategoryActivityViewModel mViewModel;

    public ActivityDefineProductCategoryBinding(View root) {
        super(root, 1);
        nameInput = root.findViewById(R.id.name_input);
        recyclerView = root.findViewById(R.id.recycler_view);
        addButton = root.findViewById(R.id.add_button);
        previousButton = root.findViewById(R.id.previous_button);
        nextButton = root.findViewById(R.id.next_button);
        setRootTag(root);
        nameInput.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Typing before a view model or category exists is dropped; otherwise the name is
                // set on the Kala_Category object the LiveData already holds, and no new value is
                // posted.
                Kala_Category category = mViewModel == null ? null : mViewModel.getCategory().getValue();
                if (category != null) category.setName(s.toString());
            }
        });
    }

    public void setViewModel(ProductCategoryActivityViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    public ProductCategoryActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        // Slot 0 is the single slot the constructor's second argument of 1 allows for; with no
        // view model nothing is registered.
        if (mViewModel != null) updateLiveDataRegistration(0, mViewModel.getCategory());
        Kala_Category category = mViewModel == null ? null : mViewModel.getCategory().getValue();
        // With no category yet, the field keeps whatever text it had.
        if (category == null) return;
        String shown = category.getName() == null ? "" : category.getName();
        // Calls setText only when the text differs, because setText fires the watcher, which would
        // write the same name back and reset the cursor on every rebind; a null name shows as
        // empty.
        if (!shown.equals(String.valueOf(nameInput.getText()))) nameInput.setText(shown);
    }
}
