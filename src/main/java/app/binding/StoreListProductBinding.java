/*
 * Binds the views of the store product list layout, with a LinearLayoutCompat root, to nine typed
 * final fields. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up every child in a fixed order and builds the binding only if all are present; otherwise
 * it throws with the name of the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class StoreListProductBinding {
  /**
   * Exposed only through getRoot. It is the view given to bind, cast to LinearLayoutCompat.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView imgFilter;

  public final TextInputEditText edtSearch;

  public final FloatingActionButton fabAdd;

  public final AppCompatImageView imgClose;

  public final AppCompatImageView imgHelp;

  public final AppCompatImageView imgSearch;

  public final TextInputLayout laySearch;

  public final ProgressBar progressbar;

  public final RecyclerView recyclerProductList;

  private StoreListProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgFilter, @NonNull TextInputEditText edtSearch,
      @NonNull FloatingActionButton fabAdd, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgHelp, @NonNull AppCompatImageView imgSearch,
      @NonNull TextInputLayout laySearch, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerProductList) {
    this.rootView = rootView;
    this.imgFilter = imgFilter;
    this.edtSearch = edtSearch;
    this.fabAdd = fabAdd;
    this.imgClose = imgClose;
    this.imgHelp = imgHelp;
    this.imgSearch = imgSearch;
    this.laySearch = laySearch;
    this.progressbar = progressbar;
    this.recyclerProductList = recyclerProductList;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the caller receives a detached root and must add it to a
   * container.
   */
  @NonNull
  public static StoreListProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent. Attaching is
    // done below instead, and only on request.
    View root = inflater.inflate(R.layout.online_activity_store_list_product, parent, false);
    // parent must be non-null when attachToParent is true, or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreListProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the view that
    // was not found.
    missingId: {
      // Only this id carries a screen prefix. Names like img_close and img_help also appear in
      // other layouts, but they are searched only under this rootView.
      id = R.id.activity_store_list_product_img_filter;
      AppCompatImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.edt_search;
      TextInputEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.lay_search;
      TextInputLayout laySearch = ViewBindings.findChildViewById(rootView, id);
      if (laySearch == null) {
        break missingId;
      }

      // The progress bar is required like every other view here. bind throws if the layout lacks
      // it.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recycler_product_list;
      RecyclerView recyclerProductList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductList == null) {
        break missingId;
      }

      // This runs only once all nine lookups have succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new StoreListProductBinding((LinearLayoutCompat) rootView, imgFilter, edtSearch,
          fabAdd, imgClose, imgHelp, imgSearch, laySearch, progressbar, recyclerProductList);
    }
    // This is reached only through a break. The exception names the first missing view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
