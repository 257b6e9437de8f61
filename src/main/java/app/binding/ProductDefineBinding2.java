/*
 * Maps the product_define layout, a LinearLayout root with twenty-four required views, onto typed
 * final fields. The one-argument inflate forwards to the three-argument form with no parent. That
 * form inflates the layout, attaches it on request and hands the root to bind. bind resolves each
 * id beneath that root in a fixed order and casts each result to its field type. It either returns
 * a fully populated instance or throws a NullPointerException naming the first id it could not
 * find. No field is optional, so every view listed here must exist in the layout for binding to
 * succeed.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ProductDefineBinding2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView activityProductDefineMainScrollview;

  @NonNull
  public final TextInputLayout activityProductDefineProductUnitLay;

  /**
   * Kept as a plain View, so a view of any class with the divider id is accepted; bind performs no
   * cast for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText edtBarcode;

  @NonNull
  public final TextInputEditText edtBuyPrice;

  @NonNull
  public final TextInputEditText edtId;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtPrice;

  @NonNull
  public final TextInputEditText edtProductGroup;

  @NonNull
  public final TextInputEditText edtUnit;

  /**
   * imgAddUnit and txtAddUnit are separate required views. Removing either one from the layout
   * makes bind throw even if the other remains.
   */
  @NonNull
  public final AppCompatImageView imgAddUnit;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgProduct;

  /**
   * The TextInputLayout fields are looked up on their own from rootView, independently of the edit
   * texts. bind therefore never checks that an edit text actually sits inside the layout of
   * similar name.
   */
  @NonNull
  public final TextInputLayout layBarcode;

  @NonNull
  public final TextInputLayout layGroup;

  @NonNull
  public final TextInputLayout layId;

  @NonNull
  public final LinearLayoutCompat linId;

  @NonNull
  public final TextInputLayout productDefineNameLay;

  @NonNull
  public final TextInputLayout productDefinePriceBuyLay;

  @NonNull
  public final TextInputLayout productDefinePriceCellLay;

  /**
   * The cast in bind requires switch_sale and switch_tax_toll to be SwitchCompat or a subclass in
   * the layout.
   */
  @NonNull
  public final SwitchCompat switchSale;

  @NonNull
  public final SwitchCompat switchTaxToll;

  @NonNull
  public final MaterialTextView txtAddUnit;

  @NonNull
  public final MaterialTextView txtSave;

  /**
   * Takes the twenty-four views in the same order that bind finds them. Nothing outside the class
   * can call it, so the argument order only has to match the single call in bind.
   */
  private ProductDefineBinding2(@NonNull LinearLayout rootView,
      @NonNull ScrollView activityProductDefineMainScrollview,
      @NonNull TextInputLayout activityProductDefineProductUnitLay, @NonNull View divider,
      @NonNull TextInputEditText edtBarcode, @NonNull TextInputEditText edtBuyPrice,
      @NonNull TextInputEditText edtId, @NonNull TextInputEditText edtName,
      @NonNull TextInputEditText edtPrice, @NonNull TextInputEditText edtProductGroup,
      @NonNull TextInputEditText edtUnit, @NonNull AppCompatImageView imgAddUnit,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgProduct,
      @NonNull TextInputLayout layBarcode, @NonNull TextInputLayout layGroup,
      @NonNull TextInputLayout layId, @NonNull LinearLayoutCompat linId,
      @NonNull TextInputLayout productDefineNameLay,
      @NonNull TextInputLayout productDefinePriceBuyLay,
      @NonNull TextInputLayout productDefinePriceCellLay, @NonNull SwitchCompat switchSale,
      @NonNull SwitchCompat switchTaxToll, @NonNull MaterialTextView txtAddUnit,
      @NonNull MaterialTextView txtSave) {
    this.rootView = rootView;
    this.activityProductDefineMainScrollview = activityProductDefineMainScrollview;
    this.activityProductDefineProductUnitLay = activityProductDefineProductUnitLay;
    this.divider = divider;
    this.edtBarcode = edtBarcode;
    this.edtBuyPrice = edtBuyPrice;
    this.edtId = edtId;
    this.edtName = edtName;
    this.edtPrice = edtPrice;
    this.edtProductGroup = edtProductGroup;
    this.edtUnit = edtUnit;
    this.imgAddUnit = imgAddUnit;
    this.imgClose = imgClose;
    this.imgProduct = imgProduct;
    this.layBarcode = layBarcode;
    this.layGroup = layGroup;
    this.layId = layId;
    this.linId = linId;
    this.productDefineNameLay = productDefineNameLay;
    this.productDefinePriceBuyLay = productDefinePriceBuyLay;
    this.productDefinePriceCellLay = productDefinePriceCellLay;
    this.switchSale = switchSale;
    this.switchTaxToll = switchTaxToll;
    this.txtAddUnit = txtAddUnit;
    this.txtSave = txtSave;
  }

  /**
   * Returns the same LinearLayout that bind received and cast. This is the view that inflate
   * attached to parent when asked to.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is inflated without parent layout params and is
   * returned unattached to any container.
   */
  @NonNull
  public static ProductDefineBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDefineBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. Attachment happens through addView
    // below, which requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.product_define, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDefineBinding2 bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id on the first view not found.
    // With edt_unit and txt_save both absent, the lookups stop at edt_unit and the later ones,
    // including txt_save, are never tried.
    missingId: {
      // Every view, including those nested inside the scroll view, is searched from rootView, so
      // nesting depth does not affect whether a lookup succeeds.
      id = R.id.activity_product_define_main_scrollview;
      ScrollView activityProductDefineMainScrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (activityProductDefineMainScrollview == null) {
        break missingId;
      }

      id = R.id.activity_product_define_product_unit_lay;
      TextInputLayout activityProductDefineProductUnitLay = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityProductDefineProductUnitLay == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edt_barcode;
      TextInputEditText edtBarcode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtBarcode == null) {
        break missingId;
      }

      id = R.id.edt_buy_price;
      TextInputEditText edtBuyPrice = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtBuyPrice == null) {
        break missingId;
      }

      id = R.id.edt_id;
      TextInputEditText edtId = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtId == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputEditText edtName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_price;
      TextInputEditText edtPrice = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edt_product_group;
      TextInputEditText edtProductGroup = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtProductGroup == null) {
        break missingId;
      }

      id = R.id.edt_unit;
      TextInputEditText edtUnit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtUnit == null) {
        break missingId;
      }

      id = R.id.img_add_unit;
      AppCompatImageView imgAddUnit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAddUnit == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_product;
      AppCompatImageView imgProduct = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.lay_barcode;
      TextInputLayout layBarcode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (layBarcode == null) {
        break missingId;
      }

      id = R.id.lay_group;
      TextInputLayout layGroup = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (layGroup == null) {
        break missingId;
      }

      id = R.id.lay_id;
      TextInputLayout layId = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (layId == null) {
        break missingId;
      }

      // lin_id, lay_id and edt_id are three separate required lookups, and bind fails if any one
      // of them is absent.
      id = R.id.lin_id;
      LinearLayoutCompat linId = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linId == null) {
        break missingId;
      }

      id = R.id.product_define_name_lay;
      TextInputLayout productDefineNameLay = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (productDefineNameLay == null) {
        break missingId;
      }

      id = R.id.product_define_price_buy_lay;
      TextInputLayout productDefinePriceBuyLay = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (productDefinePriceBuyLay == null) {
        break missingId;
      }

      id = R.id.product_define_price_cell_lay;
      TextInputLayout productDefinePriceCellLay = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (productDefinePriceCellLay == null) {
        break missingId;
      }

      id = R.id.switch_sale;
      SwitchCompat switchSale = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchSale == null) {
        break missingId;
      }

      id = R.id.switch_tax_toll;
      SwitchCompat switchTaxToll = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchTaxToll == null) {
        break missingId;
      }

      id = R.id.txt_add_unit;
      MaterialTextView txtAddUnit = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddUnit == null) {
        break missingId;
      }

      id = R.id.txt_save;
      MaterialTextView txtSave = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // All twenty-four lookups succeeded at this point. The root must itself be a LinearLayout
      // for this cast, otherwise a ClassCastException is thrown even though every child was found.
      return new ProductDefineBinding2((LinearLayout) rootView, activityProductDefineMainScrollview,
          activityProductDefineProductUnitLay, divider, edtBarcode, edtBuyPrice, edtId, edtName,
          edtPrice, edtProductGroup, edtUnit, imgAddUnit, imgClose, imgProduct, layBarcode, layGroup,
          layId, linId, productDefineNameLay, productDefinePriceBuyLay, productDefinePriceCellLay,
          switchSale, switchTaxToll, txtAddUnit, txtSave);
    }
    // The numeric id from the failed step becomes a full resource name, so the message reads as
    // the text prefix followed by that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
