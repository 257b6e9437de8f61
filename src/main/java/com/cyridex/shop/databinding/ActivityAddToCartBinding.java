/*
 * Gives the add-to-cart screen typed handles to the views of its layout. The constructor looks
 * each view up once by id under the given root and keeps it in a final field. The view model is
 * only stored and handed back. Nothing here observes data or writes to a view, so the screen fills
 * every view itself.
 */
package com.cyridex.shop.databinding;

import android.view.View;

import com.cyridex.shop.R;

/**
 * Data binding of layout activity_add_to_cart: its views by id and its variable viewModel; the screen
 * sets the views itself.
 */
public class ActivityAddToCartBinding extends ShopDataBinding {
    /**
     * Each field holds what findViewById returned at construction; an id the layout lacks leaves
     * its field null for the whole life of the binding.
     */
    public final androidx.appcompat.widget.AppCompatImageView imgBack;
    public final com.google.android.material.textfield.TextInputLayout tilSearch;
    public final com.google.android.material.textfield.TextInputEditText edtSearch;
    public final androidx.appcompat.widget.AppCompatImageView imgClearSearch;
    public final com.google.android.material.button.MaterialButton btnAllCategories;
    public final com.google.android.material.tabs.TabLayout tabCategories;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutEmpty;
    public final androidx.recyclerview.widget.RecyclerView recyclerProducts;
    public final com.google.android.material.button.MaterialButton btnScrollTop;
    public final com.google.android.material.button.MaterialButton btnShowCart;
    public final androidx.appcompat.widget.LinearLayoutCompat shopProductRegisterLinear;
    public final androidx.recyclerview.widget.RecyclerView recyclerCart;
    public final com.google.android.material.button.MaterialButton shopRegisterButton;
    /**
     * Read only by getViewModel; no binding reads it, so assigning it changes nothing on screen.
     */
    private com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.AddToCartActivityViewModel mViewModel;

    public ActivityAddToCartBinding(View root) {
        // The second argument is 0, and this class registers no LiveData slot; the other bindings
        // pass the number of slots their executeBindings registers.
        super(root, 0);
        imgBack = root.findViewById(R.id.img_back);
        tilSearch = root.findViewById(R.id.til_search);
        edtSearch = root.findViewById(R.id.edt_search);
        imgClearSearch = root.findViewById(R.id.img_clear_search);
        btnAllCategories = root.findViewById(R.id.btn_all_categories);
        tabCategories = root.findViewById(R.id.tab_categories);
        layoutEmpty = root.findViewById(R.id.layout_empty);
        recyclerProducts = root.findViewById(R.id.recycler_products);
        btnScrollTop = root.findViewById(R.id.btn_scroll_top);
        btnShowCart = root.findViewById(R.id.btn_show_cart);
        shopProductRegisterLinear = root.findViewById(R.id.shop_product_register_linear);
        recyclerCart = root.findViewById(R.id.recycler_cart);
        shopRegisterButton = root.findViewById(R.id.shop_register_button);
        // Clears any tag the layout set on the root before setRootTag runs, so that call starts
        // from an empty tag.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Stores the view model without requesting a rebind, so whatever the screen shows stays as it
     * was.
     */
    public void setViewModel(com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.AddToCartActivityViewModel viewModel) {
        mViewModel = viewModel;
    }

    public com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.AddToCartActivityViewModel getViewModel() {
        return mViewModel;
    }
}
