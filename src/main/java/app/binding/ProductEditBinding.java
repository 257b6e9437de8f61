/*
 * Binds the product_edit layout, rooted in a LinearLayoutCompat, to 18 typed child views: text
 * inputs, buttons, images, a card, a toolbar and text labels. inflate builds the tree and passes
 * it to bind, which resolves each id in turn. bind calls the private constructor only when every
 * id is present, and otherwise throws with the first missing id. The result holds only final
 * references and adds no behaviour once built.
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
import androidx.cardview.widget.CardView;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Fields follow the alphabetical order of their ids, as do the lookups in bind and the
 * constructor's parameters; adding a view means updating all three together.
 */
public final class ProductEditBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton plusOneBtn;

  @NonNull
  public final TextInputEditText countEdit;

  @NonNull
  public final TextInputEditText dateEdit;

  @NonNull
  public final TextInputEditText descriptionEdit;

  @NonNull
  public final TextInputEditText discountEdit;

  @NonNull
  public final TextInputEditText priceEdit;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatImageView deleteImg;

  /**
   * Bound from R.id.img_minus_one yet typed MaterialButton, while plusOneBtn comes from
   * btn_plus_one; the id prefix does not matter, but the layout must hold a MaterialButton under
   * that id or the lookup's cast fails.
   */
  @NonNull
  public final MaterialButton minusOneBtn;

  @NonNull
  public final AppCompatImageView productImg;

  @NonNull
  public final TextInputLayout discountLayout;

  @NonNull
  public final CardView productCardView;

  @NonNull
  public final MaterialTextView productEditTitle;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final MaterialTextView priceAllTxt;

  @NonNull
  public final MaterialTextView productNameTxt;

  @NonNull
  public final MaterialTextView productNumberTxt;

  @NonNull
  public final MaterialTextView registerTxt;

  /**
   * Reached only from bind once all 18 lookups are non-null; the arguments must stay in this exact
   * order, since several share a type and a swap would still compile.
   */
  private ProductEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton plusOneBtn, @NonNull TextInputEditText countEdit,
      @NonNull TextInputEditText dateEdit, @NonNull TextInputEditText descriptionEdit,
      @NonNull TextInputEditText discountEdit, @NonNull TextInputEditText priceEdit,
      @NonNull AppCompatImageView closeImg, @NonNull AppCompatImageView deleteImg,
      @NonNull MaterialButton minusOneBtn, @NonNull AppCompatImageView productImg,
      @NonNull TextInputLayout discountLayout, @NonNull CardView productCardView,
      @NonNull MaterialTextView productEditTitle, @NonNull RelativeLayout toolbar,
      @NonNull MaterialTextView priceAllTxt, @NonNull MaterialTextView productNameTxt,
      @NonNull MaterialTextView productNumberTxt, @NonNull MaterialTextView registerTxt) {
    this.rootView = rootView;
    this.plusOneBtn = plusOneBtn;
    this.countEdit = countEdit;
    this.dateEdit = dateEdit;
    this.descriptionEdit = descriptionEdit;
    this.discountEdit = discountEdit;
    this.priceEdit = priceEdit;
    this.closeImg = closeImg;
    this.deleteImg = deleteImg;
    this.minusOneBtn = minusOneBtn;
    this.productImg = productImg;
    this.discountLayout = discountLayout;
    this.productCardView = productCardView;
    this.productEditTitle = productEditTitle;
    this.toolbar = toolbar;
    this.priceAllTxt = priceAllTxt;
    this.productNameTxt = productNameTxt;
    this.productNumberTxt = productNumberTxt;
    this.registerTxt = registerTxt;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach: the inflater has no container to build
   * layout params for the root, so the caller supplies them when adding it.
   */
  @NonNull
  public static ProductEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root that bind needs;
    // attaching with true would make inflate return parent instead.
    View root = inflater.inflate(R.layout.product_edit, parent, false);
    // Requires a non-null parent when true; addView then runs before bind, so a missing view still
    // leaves root added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a tree inflated from product_edit with a LinearLayoutCompat root; bind does
   * no inflating of its own.
   */
  @NonNull
  public static ProductEditBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Only the return at the block's end exits normally. With edt_price and img_close both absent,
    // the edt_price check breaks first, so id still holds edt_price and the message names it
    // alone.
    missingId: {
      id = R.id.btn_plus_one;
      // The generic lookup casts at assignment, so a non-MaterialButton view under btn_plus_one
      // throws ClassCastException here, not null.
      MaterialButton plusOneBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusOneBtn == null) {
        break missingId;
      }

      id = R.id.edt_count;
      TextInputEditText countEdit = ViewBindings.findChildViewById(rootView, id);
      if (countEdit == null) {
        break missingId;
      }

      id = R.id.edt_date;
      TextInputEditText dateEdit = ViewBindings.findChildViewById(rootView, id);
      if (dateEdit == null) {
        break missingId;
      }

      id = R.id.edt_description;
      TextInputEditText descriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = R.id.edt_discount;
      TextInputEditText discountEdit = ViewBindings.findChildViewById(rootView, id);
      if (discountEdit == null) {
        break missingId;
      }

      id = R.id.edt_price;
      TextInputEditText priceEdit = ViewBindings.findChildViewById(rootView, id);
      if (priceEdit == null) {
        break missingId;
      }

      // img_close is also looked up by SettingUserDetailBinding; ids are shared across layouts,
      // but the search runs under rootView, so each binding finds the view in its own tree.
      id = R.id.img_close;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.img_delete;
      AppCompatImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.img_minus_one;
      MaterialButton minusOneBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusOneBtn == null) {
        break missingId;
      }

      id = R.id.img_product;
      AppCompatImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.lay_discount;
      TextInputLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.product_cardview;
      CardView productCardView = ViewBindings.findChildViewById(rootView, id);
      if (productCardView == null) {
        break missingId;
      }

      id = R.id.product_edit_title;
      MaterialTextView productEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (productEditTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_price_all;
      MaterialTextView priceAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceAllTxt == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      MaterialTextView productNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (productNameTxt == null) {
        break missingId;
      }

      id = R.id.txt_product_number;
      MaterialTextView productNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (productNumberTxt == null) {
        break missingId;
      }

      id = R.id.txt_register;
      MaterialTextView registerTxt = ViewBindings.findChildViewById(rootView, id);
      if (registerTxt == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs only after all lookups pass, so a root of another class
      // throws ClassCastException here rather than the missing-view exception.
      return new ProductEditBinding((LinearLayoutCompat) rootView, plusOneBtn, countEdit, dateEdit,
          descriptionEdit, discountEdit, priceEdit, closeImg, deleteImg, minusOneBtn, productImg,
          discountLayout, productCardView, productEditTitle, toolbar, priceAllTxt, productNameTxt,
          productNumberTxt, registerTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // with, e.g., id/txt_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
