/*
 * Binds the tree of R.layout.activity_product_category_list, whose root is a RelativeLayout, to
 * eleven typed child fields: a search field and its TextInputLayout, a floating action button,
 * image views, an empty-state container and text, a RecyclerView, a RelativeLayout toolbar and a
 * title. Both inflate overloads inflate the layout detached and finish in bind. The bind method
 * resolves every child in a fixed order and builds the binding only when none is missing;
 * otherwise it throws a NullPointerException naming the first absent id.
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

import com.cyridex.shop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ProductCategoryListBinding {
  /**
   * Private; getRoot returns this same RelativeLayout, which is the root of the inflated tree.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final MaterialTextView txtEmpty;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ProductCategoryListBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container and must
    // be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the layout root that bind casts, whatever
    // parent is passed.
    View root = inflater.inflate(R.layout.activity_product_category_list, parent, false);
    // parent must be non-null on this path, or addView throws a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCategoryListBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups cover the descendants of rootView only and stop at the first missing id, leaving
    // that id in the local variable for the message below.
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
      // The TextInputLayout and the TextInputEditText are resolved independently by their own ids,
      // so each must carry its id in the layout.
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
      RecyclerView recyclerItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view with id toolbar must be a RelativeLayout; another widget type here throws a
      // ClassCastException rather than the missing-view error.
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

      // Reached only when all eleven lookups succeeded; the cast needs the root to be a
      // RelativeLayout.
      return new ProductCategoryListBinding((RelativeLayout) rootView, edtSearch, fabAddCategory,
          imgBack, imgEmpty, imgSearch, laySearch, linEmpty, recyclerItem, toolbar, txtEmpty,
          txtTitle);
    }
    // Example: if fab_add_category is missing, the lookup of edt_search has already succeeded, so
    // id holds R.id.fab_add_category and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
