/*
 * Holds the product form's views, found once by id, and binds only the product's name in both
 * directions. listen attaches a watcher that writes typed text into the view model's current Kala.
 * executeBindings runs after setViewModel requests a rebind or when the product LiveData in slot 0
 * changes, and copies the name back into nameInput through show. The group, unit, prices, category
 * and picture views are never read or written here, so the screen handles them.
 */
package com.cyridex.shop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cyridex.gheyasintegrated.presentation.store.viewmodel.ProductDefineActivityViewModel;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding of activity_product_define_new (see ShopDataBinding): the product's name (bound both ways to the view model's product), its group, unit, prices, category and picture, and save.
 */
public class ActivityProductDefineNewBinding extends ShopDataBinding {

    /**
     * Each field is final and set once in the constructor from findViewById; a missing id leaves
     * it null.
     */
    public final TextInputLayout nameInputLayout;
    public final TextInputEditText nameInput;
    public final MaterialButton groupLayout;
    public final TextInputLayout groupInputLayout;
    public final TextInputEditText groupInput;
    public final MaterialButton unitLayout;
    public final TextInputLayout unitInputLayout;
    public final TextInputEditText unitInput;
    public final TextInputLayout buyPriceInputLayout;
    public final TextInputEditText buyPriceInput;
    public final TextInputLayout eshopPriceInputLayout;
    public final TextInputEditText eshopPriceInput;
    public final TextView categoryLayout;
    public final MaterialButton categoryButton;
    public final MaterialButton addImage;
    public final LinearLayout productImageLayout;
    public final ImageView productImage;
    public final MaterialButton removeImage;
    public final MaterialButton saveButton;

    private ProductDefineActivityViewModel mViewModel;

    public ActivityProductDefineNewBinding(View root) {
        super(root, 1);
        nameInputLayout = root.findViewById(R.id.name_input_layout);
        nameInput = root.findViewById(R.id.name_input);
        groupLayout = root.findViewById(R.id.group_layout);
        groupInputLayout = root.findViewById(R.id.group_input_layout);
        groupInput = root.findViewById(R.id.group_input);
        unitLayout = root.findViewById(R.id.unit_layout);
        unitInputLayout = root.findViewById(R.id.unit_input_layout);
        unitInput = root.findViewById(R.id.unit_input);
        buyPriceInputLayout = root.findViewById(R.id.buy_price_input_layout);
        buyPriceInput = root.findViewById(R.id.buy_price_input);
        eshopPriceInputLayout = root.findViewById(R.id.eshop_price_input_layout);
        eshopPriceInput = root.findViewById(R.id.eshop_price_input);
        categoryLayout = root.findViewById(R.id.category_layout);
        categoryButton = root.findViewById(R.id.category_button);
        addImage = root.findViewById(R.id.add_image);
        productImageLayout = root.findViewById(R.id.product_image_layout);
        productImage = root.findViewById(R.id.product_image);
        removeImage = root.findViewById(R.id.remove_image);
        saveButton = root.findViewById(R.id.save_button);
        setRootTag(root);
        // Runs after every field is assigned, because the watcher it attaches needs nameInput.
        listen();
    }

    public void setViewModel(ProductDefineActivityViewModel viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    public ProductDefineActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Lets each watcher supply only put, which receives the whole text after every edit; the other
     * two callbacks do nothing.
     */
    private static abstract class Edited implements android.text.TextWatcher {
        abstract void put(String text);
        @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
        @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
        @Override public void afterTextChanged(android.text.Editable s) { put(s.toString()); }
    }

    /**
     * Writes value into edit only when it differs from what is shown, treating null on either side
     * as empty. For example, a null name over an empty field causes no setText, so the watcher is
     * not fired and the cursor stays put.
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
                // Edits made while there is no view model or product are not stored anywhere;
                // otherwise the name is set on the object the LiveData already holds.
                offline.model.Kala product =
                        mViewModel == null ? null : mViewModel.getProduct().getValue();
                if (product != null) product.setName(text);
            }
        });
    }

    @Override
    protected void executeBindings() {
        // Slot 0 is the single slot the constructor's second argument of 1 allows for; without a
        // view model the registration is skipped.
        if (mViewModel != null) updateLiveDataRegistration(0, mViewModel.getProduct());
        offline.model.Kala product =
                mViewModel == null ? null : mViewModel.getProduct().getValue();
        // No product leaves nameInput with its current text.
        if (product != null) show(nameInput, product.getName());
    }
}
