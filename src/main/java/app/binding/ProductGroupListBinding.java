/*
 * Binds the tree of R.layout.activity_product_group_list, rooted at a RelativeLayout, to eleven
 * typed child fields. The children are a search field with its TextInputLayout, a floating action
 * button, back, empty and search images, an empty-state container, a RecyclerView, a
 * RelativeLayout toolbar, and empty and title texts. Both inflate overloads inflate without
 * attaching and pass the tree to bind, which checks every child before calling the private
 * constructor. A missing child makes bind throw a NullPointerException with that child's resource
 * name.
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

public final class ProductGroupListBinding {
  /**
   * Held privately and returned unchanged by getRoot.
   */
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

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final MaterialTextView txtEmpty;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Private; each public field is final and is assigned once, from a view that bind has already
   * found.
   */
  private ProductGroupListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edtSearch, @NonNull FloatingActionButton fabAdd,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgEmpty,
      @NonNull AppCompatImageView imgSearch, @NonNull TextInputLayout laySearch,
      @NonNull LinearLayoutCompat linEmpty, @NonNull RecyclerView recyclerItem,
      @NonNull RelativeLayout toolbar, @NonNull MaterialTextView txtEmpty,
      @NonNull MaterialTextView txtTitle) {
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
    this.txtTitle = txtTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no container's layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always this layout's RelativeLayout root, which
    // bind needs for its final cast.
    View root = inflater.inflate(R.layout.activity_product_group_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGroupListBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Every lookup follows the same pattern: set id, search rootView's descendants, break on null,
    // so id always holds the id whose lookup failed when the block is left early.
    missingId: {
      id = R.id.edt_search;
      TextInputEditText edtSearch = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fab_add;
      // This layout's button uses the id fab_add; a tree that only has another button id fails
      // here with that name in the message.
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
      RecyclerView recyclerItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A toolbar id on a view that is not a RelativeLayout throws a ClassCastException here.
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

      // Runs only when none of the eleven lookups broke out of the block.
      return new ProductGroupListBinding((RelativeLayout) rootView, edtSearch, fabAdd, imgBack,
          imgEmpty, imgSearch, laySearch, linEmpty, recyclerItem, toolbar, txtEmpty, txtTitle);
    }
    // Example: with img_back missing, the earlier lookups of edt_search and fab_add succeeded, so
    // the message names img_back and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
