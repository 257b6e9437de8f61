/*
 * Gives typed access to the twelve required views of the activity_product_list layout, whose root
 * is a RelativeLayout. The one-argument inflate delegates with no parent. The three-argument form
 * inflates, optionally attaches through addView, and passes the root to bind. bind looks each id
 * up beneath that root in field order and returns an instance only when all twelve are found;
 * otherwise it throws with the name of the first absent id. Ids such as edt_search, img_back and
 * recycler_item also appear in ProductCategoryListBinding2, but each lookup is scoped to its own
 * root, so they do not clash.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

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

public final class ProductListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText edtSearch;

  @NonNull
  public final FloatingActionButton fabAdd;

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
   * Both the root and the toolbar are RelativeLayouts, but they are distinct views. rootView comes
   * from the cast in bind, and toolbar comes from the toolbar id lookup.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final MaterialTextView txtEmpty;

  /**
   * txt_save is required here, so a layout without it fails to bind even when all the other list
   * views are present.
   */
  @NonNull
  public final MaterialTextView txtSave;

  @NonNull
  public final MaterialTextView txtTitle;

  private ProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edtSearch, @NonNull FloatingActionButton fabAdd,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgEmpty,
      @NonNull AppCompatImageView imgSearch, @NonNull TextInputLayout laySearch,
      @NonNull LinearLayoutCompat linEmpty, @NonNull RecyclerView recyclerItem,
      @NonNull RelativeLayout toolbar, @NonNull MaterialTextView txtEmpty,
      @NonNull MaterialTextView txtSave, @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.fabAdd = fabAdd;
    this.imgBack = imgBack;
    this.imgEmpty = imgEmpty;
    this.imgSearch = imgSearch;
    this.laySearch = laySearch;
    this.linEmpty = linEmpty;
    this.recyclerItem = recyclerItem;
    this.toolbar = toolbar;
    this.txtEmpty = txtEmpty;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent until it is
   * added somewhere.
   */
  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false lets the root's layout attributes resolve
    // against parent. addView then attaches it, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched at each step, so leaving the block through break reports the
    // first view not found. If fab_add is absent, the lookups after it are skipped and fab_add is
    // the one named.
    missingId: {
      id = R.id.edt_search;
      TextInputEditText edtSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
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
      // bind only checks that the RecyclerView exists and has the right class; it configures
      // nothing on it.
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

      id = R.id.txt_save;
      MaterialTextView txtSave = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MaterialTextView txtTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the inflated root to be a
      // RelativeLayout.
      return new ProductListBinding((RelativeLayout) rootView, edtSearch, fabAdd, imgBack, imgEmpty,
          imgSearch, laySearch, linEmpty, recyclerItem, toolbar, txtEmpty, txtSave, txtTitle);
    }
    // The failing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
