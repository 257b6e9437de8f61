/*
 * Binds the online_activity_shop_product_grouping_definition layout to typed fields: a toolbar
 * with close and help icons, name and order inputs, add rows, a product RecyclerView with a
 * not-found image, and a save text. The inflate overloads build the tree and pass it to bind,
 * which needs all twelve children and fails on the first one it cannot find. A successful holder
 * keeps only final references into that one tree, so callers can read its fields without null
 * checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ShopProductGroupingDefinitionBinding {
  /**
   * The layout root, cast by bind to LinearLayoutCompat; it is held privately and handed out
   * through getRoot.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView addImage;

  public final TextInputEditText orderEdit;

  /**
   * The toolbar is bound as a RelativeLayout under the activity_shop_product_grouping_toolbar id,
   * so the layout must declare that view with this type for the generic lookup to return it.
   */
  public final RelativeLayout toolbar;

  public final TextInputEditText nameEdit;

  public final AppCompatImageView closeImage;

  public final AppCompatImageView helpImage;

  public final AppCompatImageView notFoundImage;

  public final TextInputLayout nameLayout;

  public final LinearLayoutCompat addDescLayout;

  public final LinearLayoutCompat addProductLayout;

  public final RecyclerView productRecycler;

  public final MaterialTextView saveText;

  /**
   * Private so that every instance comes out of bind with all twelve views already checked for
   * null.
   */
  private ShopProductGroupingDefinitionBinding(LinearLayoutCompat rootView,
      AppCompatImageView addImage, TextInputEditText orderEdit,
      RelativeLayout toolbar, TextInputEditText nameEdit,
      AppCompatImageView closeImage, AppCompatImageView helpImage,
      AppCompatImageView notFoundImage, TextInputLayout nameLayout,
      LinearLayoutCompat addDescLayout, LinearLayoutCompat addProductLayout,
      RecyclerView productRecycler, MaterialTextView saveText) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.orderEdit = orderEdit;
    this.toolbar = toolbar;
    this.nameEdit = nameEdit;
    this.closeImage = closeImage;
    this.helpImage = helpImage;
    this.notFoundImage = notFoundImage;
    this.nameLayout = nameLayout;
    this.addDescLayout = addDescLayout;
    this.addProductLayout = addProductLayout;
    this.productRecycler = productRecycler;
    this.saveText = saveText;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not generated from any container;
   * use the three-argument form when a parent is known.
   */
  public static ShopProductGroupingDefinitionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShopProductGroupingDefinitionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches separately below, so the returned root is the
    // layout's own view rather than the parent.
    View root = inflater.inflate(R.layout.online_activity_shop_product_grouping_definition, parent, false);
    // A true flag with a null parent fails at addView, so callers must supply a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run in sequence; the first null leaves the block and any later ids are never
   * checked, so fixing one missing view can surface the next one on the following run.
   */
  public static ShopProductGroupingDefinitionBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The add image is checked first, so a missing
      // activity_shop_product_grouping_definition_add_img is reported ahead of every other missing
      // id.
      id = R.id.activity_shop_product_grouping_definition_add_img;
      AppCompatImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.activity_shop_product_grouping_definition_order_edt;
      TextInputEditText orderEdit = ViewBindings.findChildViewById(rootView, id);
      if (orderEdit == null) {
        break missingId;
      }

      id = R.id.activity_shop_product_grouping_toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.img_not_found;
      AppCompatImageView notFoundImage = ViewBindings.findChildViewById(rootView, id);
      if (notFoundImage == null) {
        break missingId;
      }

      id = R.id.lay_name;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.lin_add_desc;
      LinearLayoutCompat addDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (addDescLayout == null) {
        break missingId;
      }

      id = R.id.lin_add_product;
      LinearLayoutCompat addProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (addProductLayout == null) {
        break missingId;
      }

      id = R.id.recycler_product;
      RecyclerView productRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productRecycler == null) {
        break missingId;
      }

      id = R.id.txt_save;
      MaterialTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the arguments follow the constructor's
      // parameter order, which matches the lookup order.
      return new ShopProductGroupingDefinitionBinding((LinearLayoutCompat) rootView, addImage,
          orderEdit, toolbar, nameEdit, closeImage, helpImage, notFoundImage, nameLayout,
          addDescLayout, addProductLayout, productRecycler, saveText);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null, so the
    // exception names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
