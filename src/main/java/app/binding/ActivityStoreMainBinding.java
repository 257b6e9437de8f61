/*
 * Gives typed, non-null access to the toolbar, two images and three product layouts of the
 * activity_store_main layout. Both inflate overloads create the tree and end in bind; bind can
 * also be called on a tree built elsewhere. bind looks up each required child in a fixed order and
 * throws if one is absent, so an instance exists only when all six views were found.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;

public final class ActivityStoreMainBinding {
  /**
   * Private so callers get the root only through getRoot. bind casts the view it receives to
   * RelativeLayout, so any other root class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView helpImage;

  @NonNull
  public final LinearLayout productGroupLayout;

  @NonNull
  public final LinearLayout productListLayout;

  @NonNull
  public final LinearLayout productUnitLayout;

  private ActivityStoreMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toolbar, @NonNull AppCompatImageView backImage,
      @NonNull AppCompatImageView helpImage, @NonNull LinearLayout productGroupLayout,
      @NonNull LinearLayout productListLayout, @NonNull LinearLayout productUnitLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.backImage = backImage;
    this.helpImage = helpImage;
    this.productGroupLayout = productGroupLayout;
    this.productListLayout = productListLayout;
    this.productUnitLayout = productUnitLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching is done separately below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_store_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run toolbar, back image, help image, then the three product layouts. Only the first
    // absent view is reported: with both lin_product_group and lin_product_unit missing, the block
    // exits at lin_product_group.
    missingId: {
      id = R.id.activity_store_main_toolbar;
      RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView helpImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.lin_product_group;
      LinearLayout productGroupLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (productGroupLayout == null) {
        break missingId;
      }

      id = R.id.lin_product_list;
      LinearLayout productListLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (productListLayout == null) {
        break missingId;
      }

      id = R.id.lin_product_unit;
      LinearLayout productUnitLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (productUnitLayout == null) {
        break missingId;
      }

      // Reached only after all six searches returned a view, which is what lets every public field
      // carry NonNull.
      return new ActivityStoreMainBinding((RelativeLayout) rootView, toolbar, backImage, helpImage,
          productGroupLayout, productListLayout, productUnitLayout);
    }
    // getResourceName turns the numeric id kept in id into its resource name, so the message names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
