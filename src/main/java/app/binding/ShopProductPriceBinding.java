/*
 * Gives typed access to the views of the online_activity_shop_product_price layout, whose root is
 * a RelativeLayout. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up twenty-seven child views and one included subtree in a fixed order and hands them all
 * to the private constructor. The included subtree is stored as a nested ShopFactorItemBinding
 * rather than a view. A missing view makes bind throw before construction, so a returned instance
 * never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyridex.shop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ShopProductPriceBinding {
    /**
     * Private and read through getRoot; it is the rootView passed to bind, cast to RelativeLayout.
     */
    private final RelativeLayout root;

    @NonNull
    public final LinearLayoutCompat bottomLoading;

    @NonNull
    public final TextInputEditText edtSearch;

    @NonNull
    public final FloatingActionButton fabAdd;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgBarcode;

    @NonNull
    public final AppCompatImageView imgMore;

    @NonNull
    public final AppCompatImageView imgSearch;

    @NonNull
    public final TextInputLayout laySearch;

    @NonNull
    public final LinearLayoutCompat linNotFind;

    @NonNull
    public final LinearLayoutCompat linSort;

    @NonNull
    public final LinearLayoutCompat linDefineProduct;

    @NonNull
    public final LinearLayoutCompat linSaveProduct;

    @NonNull
    public final LinearLayout linearTop;

    @NonNull
    public final RelativeLayout mainAppbar;

    @NonNull
    public final MaterialTextView productEmptyAddTop;

    @NonNull
    public final LinearLayoutCompat recyclerContainer;

    @NonNull
    public final RecyclerView recyclerProducts;

    @NonNull
    public final RelativeLayout relProductList;

    @NonNull
    public final RelativeLayout relSortList;

    /**
     * Not a view but the binding of the included subtree with id selected_product; reach its inner
     * views through this object's own fields.
     */
    @NonNull
    public final ShopFactorItemBinding selectedProduct;

    @NonNull
    public final LottieAnimationView shopProductBasketLottie;

    @NonNull
    public final LinearLayout shopProductRegisterLinear;

    @NonNull
    public final RelativeLayout shopProductsBasketRelative;

    @NonNull
    public final TabLayout tabProductsCategory;

    @NonNull
    public final MaterialTextView txtFactorPrice;

    @NonNull
    public final MaterialTextView txtPriceAll;

    @NonNull
    public final MaterialTextView txtProductCount;

    @NonNull
    public final MaterialTextView txtSort;

    /**
     * Private so instances come only from bind, which has null-checked every argument. Several
     * neighbouring parameters share a type, so the argument order in bind must match this list
     * exactly, or views would be swapped without any compile error.
     */
    private ShopProductPriceBinding(@NonNull RelativeLayout root, @NonNull LinearLayoutCompat bottomLoading,
            @NonNull TextInputEditText edtSearch, @NonNull FloatingActionButton fabAdd,
            @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgBarcode,
            @NonNull AppCompatImageView imgMore, @NonNull AppCompatImageView imgSearch,
            @NonNull TextInputLayout laySearch, @NonNull LinearLayoutCompat linNotFind,
            @NonNull LinearLayoutCompat linSort, @NonNull LinearLayoutCompat linDefineProduct,
            @NonNull LinearLayoutCompat linSaveProduct, @NonNull LinearLayout linearTop,
            @NonNull RelativeLayout mainAppbar, @NonNull MaterialTextView productEmptyAddTop,
            @NonNull LinearLayoutCompat recyclerContainer, @NonNull RecyclerView recyclerProducts,
            @NonNull RelativeLayout relProductList, @NonNull RelativeLayout relSortList,
            @NonNull ShopFactorItemBinding selectedProduct,
            @NonNull LottieAnimationView shopProductBasketLottie,
            @NonNull LinearLayout shopProductRegisterLinear,
            @NonNull RelativeLayout shopProductsBasketRelative, @NonNull TabLayout tabProductsCategory,
            @NonNull MaterialTextView txtFactorPrice, @NonNull MaterialTextView txtPriceAll,
            @NonNull MaterialTextView txtProductCount, @NonNull MaterialTextView txtSort) {
        // Plain field copies; nothing is inflated, searched or changed on the views here.
        this.root = root;
        this.bottomLoading = bottomLoading;
        this.edtSearch = edtSearch;
        this.fabAdd = fabAdd;
        this.imgBack = imgBack;
        this.imgBarcode = imgBarcode;
        this.imgMore = imgMore;
        this.imgSearch = imgSearch;
        this.laySearch = laySearch;
        this.linNotFind = linNotFind;
        this.linSort = linSort;
        this.linDefineProduct = linDefineProduct;
        this.linSaveProduct = linSaveProduct;
        this.linearTop = linearTop;
        this.mainAppbar = mainAppbar;
        this.productEmptyAddTop = productEmptyAddTop;
        this.recyclerContainer = recyclerContainer;
        this.recyclerProducts = recyclerProducts;
        this.relProductList = relProductList;
        this.relSortList = relSortList;
        this.selectedProduct = selectedProduct;
        this.shopProductBasketLottie = shopProductBasketLottie;
        this.shopProductRegisterLinear = shopProductRegisterLinear;
        this.shopProductsBasketRelative = shopProductsBasketRelative;
        this.tabProductsCategory = tabProductsCategory;
        this.txtFactorPrice = txtFactorPrice;
        this.txtPriceAll = txtPriceAll;
        this.txtProductCount = txtProductCount;
        this.txtSort = txtSort;
    }

    @NonNull
    public RelativeLayout getRoot() {
        // Returns the cast rootView from bind; this, not any child, is the view to attach to a
        // parent or pass to setContentView.
        return root;
    }

    @NonNull
    public static ShopProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopProductPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so the returned View is the layout's own root rather
        // than the parent, which bind needs; the parent, if any, still supplies layout params.
        View root = inflater.inflate(R.layout.online_activity_shop_product_price, parent, false);
        // true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopProductPriceBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // Each step records id before its lookup and breaks out on the first null, so the error
        // names that first missing view and later views are not looked up at all.
        // findChildViewById searches rootView's children, never rootView itself.
        missingId: {
            id = R.id.bottom_loading;
            // The lookup's result type comes from the local it is assigned to. If the layout's
            // view with this id is of another class, the assignment fails with ClassCastException.
            // A type change in the layout therefore needs the matching field, parameter and local
            // changed too.
            LinearLayoutCompat bottomLoading = ViewBindings.findChildViewById(rootView, R.id.bottom_loading);
            if (bottomLoading == null) {
                break missingId;
            }

            id = R.id.edt_search;
            TextInputEditText edtSearch = ViewBindings.findChildViewById(rootView, R.id.edt_search);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.fab_add;
            FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, R.id.fab_add);
            if (fabAdd == null) {
                break missingId;
            }

            id = R.id.img_back;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.img_back);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_barcode;
            AppCompatImageView imgBarcode = ViewBindings.findChildViewById(rootView, R.id.img_barcode);
            if (imgBarcode == null) {
                break missingId;
            }

            id = R.id.img_more;
            AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, R.id.img_more);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.img_search;
            AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, R.id.img_search);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.lay_search;
            TextInputLayout laySearch = ViewBindings.findChildViewById(rootView, R.id.lay_search);
            if (laySearch == null) {
                break missingId;
            }

            id = R.id.lin_not_find;
            LinearLayoutCompat linNotFind = ViewBindings.findChildViewById(rootView, R.id.lin_not_find);
            if (linNotFind == null) {
                break missingId;
            }

            id = R.id.lin_sort;
            LinearLayoutCompat linSort = ViewBindings.findChildViewById(rootView, R.id.lin_sort);
            if (linSort == null) {
                break missingId;
            }

            // The id line_define_product feeds the field linDefineProduct, and line_save_product
            // below feeds linSaveProduct. Renaming either id in the layout means changing it here
            // as well.
            id = R.id.line_define_product;
            LinearLayoutCompat linDefineProduct = ViewBindings.findChildViewById(rootView, R.id.line_define_product);
            if (linDefineProduct == null) {
                break missingId;
            }

            id = R.id.line_save_product;
            LinearLayoutCompat linSaveProduct = ViewBindings.findChildViewById(rootView, R.id.line_save_product);
            if (linSaveProduct == null) {
                break missingId;
            }

            id = R.id.linear_top;
            LinearLayout linearTop = ViewBindings.findChildViewById(rootView, R.id.linear_top);
            if (linearTop == null) {
                break missingId;
            }

            id = R.id.main_appbar;
            RelativeLayout mainAppbar = ViewBindings.findChildViewById(rootView, R.id.main_appbar);
            if (mainAppbar == null) {
                break missingId;
            }

            id = R.id.product_empty_add_top;
            MaterialTextView productEmptyAddTop = ViewBindings.findChildViewById(rootView, R.id.product_empty_add_top);
            if (productEmptyAddTop == null) {
                break missingId;
            }

            id = R.id.recycler_container;
            LinearLayoutCompat recyclerContainer = ViewBindings.findChildViewById(rootView, R.id.recycler_container);
            if (recyclerContainer == null) {
                break missingId;
            }

            id = R.id.recycler_products;
            RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, R.id.recycler_products);
            if (recyclerProducts == null) {
                break missingId;
            }

            id = R.id.rel_product_list;
            RelativeLayout relProductList = ViewBindings.findChildViewById(rootView, R.id.rel_product_list);
            if (relProductList == null) {
                break missingId;
            }

            id = R.id.rel_sort_list;
            RelativeLayout relSortList = ViewBindings.findChildViewById(rootView, R.id.rel_sort_list);
            if (relSortList == null) {
                break missingId;
            }

            // This id marks an included layout, so it is fetched as a plain View and null-checked
            // like the rest before being bound.
            id = R.id.selected_product;
            View selectedProductView = ViewBindings.findChildViewById(rootView, R.id.selected_product);
            if (selectedProductView == null) {
                break missingId;
            }
            // The included subtree's own children are resolved by ShopFactorItemBinding.bind, not
            // by the lookups in this method, so what happens when one of them is missing is
            // decided there.
            ShopFactorItemBinding selectedProduct = ShopFactorItemBinding.bind(selectedProductView);

            id = R.id.shop_product_basket_lottie;
            LottieAnimationView shopProductBasketLottie = ViewBindings.findChildViewById(rootView, R.id.shop_product_basket_lottie);
            if (shopProductBasketLottie == null) {
                break missingId;
            }

            id = R.id.shop_product_register_linear;
            LinearLayout shopProductRegisterLinear = ViewBindings.findChildViewById(rootView, R.id.shop_product_register_linear);
            if (shopProductRegisterLinear == null) {
                break missingId;
            }

            id = R.id.shop_products_basket_relative;
            RelativeLayout shopProductsBasketRelative = ViewBindings.findChildViewById(rootView, R.id.shop_products_basket_relative);
            if (shopProductsBasketRelative == null) {
                break missingId;
            }

            id = R.id.tab_products_category;
            TabLayout tabProductsCategory = ViewBindings.findChildViewById(rootView, R.id.tab_products_category);
            if (tabProductsCategory == null) {
                break missingId;
            }

            id = R.id.txt_factor_price;
            MaterialTextView txtFactorPrice = ViewBindings.findChildViewById(rootView, R.id.txt_factor_price);
            if (txtFactorPrice == null) {
                break missingId;
            }

            id = R.id.txt_price_all;
            MaterialTextView txtPriceAll = ViewBindings.findChildViewById(rootView, R.id.txt_price_all);
            if (txtPriceAll == null) {
                break missingId;
            }

            id = R.id.txt_product_count;
            MaterialTextView txtProductCount = ViewBindings.findChildViewById(rootView, R.id.txt_product_count);
            if (txtProductCount == null) {
                break missingId;
            }

            id = R.id.txt_sort;
            MaterialTextView txtSort = ViewBindings.findChildViewById(rootView, R.id.txt_sort);
            if (txtSort == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the cast requires the layout's root to be
            // a RelativeLayout, and a different root type throws ClassCastException here.
            return new ShopProductPriceBinding((RelativeLayout) rootView, bottomLoading, edtSearch, fabAdd, imgBack,
                    imgBarcode, imgMore, imgSearch, laySearch, linNotFind, linSort, linDefineProduct,
                    linSaveProduct, linearTop, mainAppbar, productEmptyAddTop, recyclerContainer, recyclerProducts,
                    relProductList, relSortList, selectedProduct, shopProductBasketLottie, shopProductRegisterLinear,
                    shopProductsBasketRelative, tabProductsCategory, txtFactorPrice, txtPriceAll, txtProductCount,
                    txtSort);
        }
        // Reached only through a break, because the success path returns. getResourceName gives
        // the id in package:type/name form, so a missing txt_sort view ends the message with
        // id/txt_sort.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
