/*
 * Inflates R.layout.products, or accepts a view inflated elsewhere, and resolves twenty-four of
 * its child views into public final fields: a search field with its icons, several
 * LinearLayoutCompat sections, a toolbar, empty-state texts, a RecyclerView, a TabLayout and two
 * summary texts. Both inflate overloads end in bind, which searches the tree for each id in a
 * fixed order. When every lookup succeeds, bind passes the views to the private constructor.
 * Otherwise it throws, naming the first id it could not find. Nothing is reassigned after
 * construction, so the references stay tied to the one tree that bind saw.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * An instance is only a holder of view references; it carries no other state, and two bindings
 * made from separate inflations refer to separate trees.
 */
public final class ProductsBinding {
  /**
   * Exposed through getRoot with its RelativeLayout type; bind casts the incoming view to this
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText searchEdit;

  @NonNull
  public final MaterialTextView factorTitleText;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView barcodeImage;

  @NonNull
  public final AppCompatImageView gridImage;

  @NonNull
  public final AppCompatImageView searchImage;

  @NonNull
  public final TextInputLayout searchLayout;

  @NonNull
  public final LinearLayoutCompat addProductLayout;

  @NonNull
  public final LinearLayoutCompat addProductTopLayout;

  @NonNull
  public final LinearLayoutCompat basketLayout;

  @NonNull
  public final LinearLayoutCompat categoryLayout;

  @NonNull
  public final LinearLayoutCompat emptyViewLayout;

  @NonNull
  public final LinearLayoutCompat factorRegisterLayout;

  @NonNull
  public final LinearLayoutCompat registerLayout;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final MaterialTextView emptyAddText;

  @NonNull
  public final MaterialTextView emptyAddTopText;

  @NonNull
  public final MaterialTextView emptyTitleText;

  /**
   * Typed as plain RecyclerView, so any RecyclerView subclass declared under recycler_products in
   * the layout also passes the lookup.
   */
  @NonNull
  public final RecyclerView productsRecycler;

  /**
   * Holds the TabLayout found under tab_category; as with every field here, a view of another type
   * under that id makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TabLayout categoryTabs;

  @NonNull
  public final MaterialTextView emptyCategoryText;

  @NonNull
  public final MaterialTextView productCountText;

  @NonNull
  public final MaterialTextView productPriceText;

  private ProductsBinding(@NonNull RelativeLayout rootView, @NonNull TextInputEditText searchEdit,
      @NonNull MaterialTextView factorTitleText, @NonNull AppCompatImageView backImage,
      @NonNull AppCompatImageView barcodeImage, @NonNull AppCompatImageView gridImage,
      @NonNull AppCompatImageView searchImage, @NonNull TextInputLayout searchLayout,
      @NonNull LinearLayoutCompat addProductLayout,
      @NonNull LinearLayoutCompat addProductTopLayout, @NonNull LinearLayoutCompat basketLayout,
      @NonNull LinearLayoutCompat categoryLayout, @NonNull LinearLayoutCompat emptyViewLayout,
      @NonNull LinearLayoutCompat factorRegisterLayout, @NonNull LinearLayoutCompat registerLayout,
      @NonNull LinearLayoutCompat topLayout, @NonNull RelativeLayout toolbar,
      @NonNull MaterialTextView emptyAddText, @NonNull MaterialTextView emptyAddTopText,
      @NonNull MaterialTextView emptyTitleText, @NonNull RecyclerView productsRecycler,
      @NonNull TabLayout categoryTabs, @NonNull MaterialTextView emptyCategoryText,
      @NonNull MaterialTextView productCountText, @NonNull MaterialTextView productPriceText) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.factorTitleText = factorTitleText;
    this.backImage = backImage;
    this.barcodeImage = barcodeImage;
    this.gridImage = gridImage;
    this.searchImage = searchImage;
    this.searchLayout = searchLayout;
    this.addProductLayout = addProductLayout;
    this.addProductTopLayout = addProductTopLayout;
    this.basketLayout = basketLayout;
    this.categoryLayout = categoryLayout;
    this.emptyViewLayout = emptyViewLayout;
    this.factorRegisterLayout = factorRegisterLayout;
    this.registerLayout = registerLayout;
    this.topLayout = topLayout;
    this.toolbar = toolbar;
    this.emptyAddText = emptyAddText;
    this.emptyAddTopText = emptyAddTopText;
    this.emptyTitleText = emptyTitleText;
    this.productsRecycler = productsRecycler;
    this.categoryTabs = categoryTabs;
    this.emptyCategoryText = emptyCategoryText;
    this.productCountText = productCountText;
    this.productPriceText = productPriceText;
  }

  /**
   * Returns the same view bind received, not a copy, so layout changes made through it show in
   * every field's tree.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root's layout_ attributes are then not turned
    // into LayoutParams until the caller adds the view to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the parent's
    // type while keeping the view detached; addView on the next line attaches it only when asked.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a RelativeLayout, since the return casts it; a view of another type
   * throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ProductsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and falls to the throw, with id left at the
    // lookup that failed; a complete tree never reaches the code after the block.
    missingId: {
      id = R.id.edt_search;
      // findChildViewById returns null when the id is not found under rootView; that null is the
      // only signal the block checks.
      TextInputEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.factor_view_title_txt;
      MaterialTextView factorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (factorTitleText == null) {
        break missingId;
      }

      // img_back is also looked up in SelectCurrencyTypeBinding and ShopDefinitionsBinding; each
      // search is limited to its own rootView, so the shared name does not mix views between
      // layouts.
      id = R.id.img_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.img_barcode;
      AppCompatImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.img_grid;
      AppCompatImageView gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.lay_search;
      TextInputLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.lin_add_product;
      LinearLayoutCompat addProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (addProductLayout == null) {
        break missingId;
      }

      id = R.id.lin_add_product_top;
      LinearLayoutCompat addProductTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (addProductTopLayout == null) {
        break missingId;
      }

      id = R.id.lin_basket;
      LinearLayoutCompat basketLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketLayout == null) {
        break missingId;
      }

      id = R.id.lin_category;
      LinearLayoutCompat categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.lin_empty_view;
      LinearLayoutCompat emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
        break missingId;
      }

      id = R.id.lin_factor_register;
      LinearLayoutCompat factorRegisterLayout = ViewBindings.findChildViewById(rootView, id);
      if (factorRegisterLayout == null) {
        break missingId;
      }

      id = R.id.lin_register;
      LinearLayoutCompat registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The field is named toolbar but the id is main_toolbar; lookup goes by the id, so renaming
      // the field does not affect binding.
      id = R.id.main_toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.product_empty_add;
      MaterialTextView emptyAddText = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddText == null) {
        break missingId;
      }

      id = R.id.product_empty_add_top;
      MaterialTextView emptyAddTopText = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddTopText == null) {
        break missingId;
      }

      id = R.id.product_empty_title;
      MaterialTextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      id = R.id.recycler_products;
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsRecycler == null) {
        break missingId;
      }

      id = R.id.tab_category;
      TabLayout categoryTabs = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabs == null) {
        break missingId;
      }

      id = R.id.txt_empty_category;
      MaterialTextView emptyCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (emptyCategoryText == null) {
        break missingId;
      }

      id = R.id.txt_product_count;
      MaterialTextView productCountText = ViewBindings.findChildViewById(rootView, id);
      if (productCountText == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      MaterialTextView productPriceText = ViewBindings.findChildViewById(rootView, id);
      if (productPriceText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; the many LinearLayoutCompat and
      // MaterialTextView values could be swapped without a compile error.
      return new ProductsBinding((RelativeLayout) rootView, searchEdit, factorTitleText, backImage,
          barcodeImage, gridImage, searchImage, searchLayout, addProductLayout, addProductTopLayout,
          basketLayout, categoryLayout, emptyViewLayout, factorRegisterLayout, registerLayout,
          topLayout, toolbar, emptyAddText, emptyAddTopText, emptyTitleText, productsRecycler,
          categoryTabs, emptyCategoryText, productCountText, productPriceText);
    }
    // Lookups stop at the first miss: with the first thirteen found and lin_register absent, the
    // message names lin_register even if recycler_products is missing too, because its lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that full resource name, which getResourceName
    // gives in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
