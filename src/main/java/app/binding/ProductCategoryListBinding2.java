/*
 * Binds the fragment_product_category_list layout, a FrameLayout root with eleven required views,
 * to typed final fields. inflate inflates the layout, optionally attaches it, and delegates to
 * bind. bind searches for each id beneath the given root in field order and builds the instance
 * only when every one is found. Otherwise it throws with the resource name of the first id that
 * failed. img_empty, lin_empty and txt_empty are required just like the search views, the list and
 * the toolbar, so a layout lacking any one of them cannot be bound.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ProductCategoryListBinding2 {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final FloatingActionButton fabAddCategory;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final TextInputLayout laySearch;

  @NonNull
  public final LinearLayoutCompat linEmpty;

  @NonNull
  public final RecyclerView recyclerItem;

  /**
   * The toolbar field is a RelativeLayout, so the layout's toolbar id must belong to a
   * RelativeLayout or a subclass; the cast in bind enforces this.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final MaterialTextView txtEmpty;

  @NonNull
  public final MaterialTextView txtTitle;

  private ProductCategoryListBinding2(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText edtSearch, @NonNull FloatingActionButton fabAddCategory,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgEmpty,
      @NonNull AppCompatImageView imgSearch, @NonNull TextInputLayout laySearch,
      @NonNull LinearLayoutCompat linEmpty, @NonNull RecyclerView recyclerItem,
      @NonNull RelativeLayout toolbar, @NonNull MaterialTextView txtEmpty,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.fabAddCategory = fabAddCategory;
    this.imgBack = imgBack;
    this.imgEmpty = imgEmpty;
    this.imgSearch = imgSearch;
    this.laySearch = laySearch;
    this.linEmpty = linEmpty;
    this.recyclerItem = recyclerItem;
    this.toolbar = toolbar;
    this.txtEmpty = txtEmpty;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoryListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent only for its layout params. Attaching happens below
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryListBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order edt_search through txt_title, and id always holds the one being
    // searched, so breaking out reports the earliest absent view. If both img_empty and txt_empty
    // are absent, the message names img_empty.
    missingId: {
      id = R.id.edt_search;
      TextInputEditText edtSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fab_add_category;
      FloatingActionButton fabAddCategory = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabAddCategory == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_empty;
      AppCompatImageView imgEmpty = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.lay_search;
      TextInputLayout laySearch = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.lin_empty;
      LinearLayoutCompat linEmpty = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_item;
      // Only the presence and class of the RecyclerView are checked; bind sets no adapter or
      // layout manager on it.
      RecyclerView recyclerItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      MaterialTextView txtEmpty = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MaterialTextView txtTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Built only after all eleven lookups succeed. The root passed in must itself be a
      // FrameLayout for this cast.
      return new ProductCategoryListBinding2((FrameLayout) rootView, edtSearch, fabAddCategory,
          imgBack, imgEmpty, imgSearch, laySearch, linEmpty, recyclerItem, toolbar, txtEmpty,
          txtTitle);
    }
    // getResourceName converts the numeric id to its full resource name, so the
    // NullPointerException message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
