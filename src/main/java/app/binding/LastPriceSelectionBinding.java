/*
 * Inflates the layout resource R.layout.online_shop_product_edit_last_price_selection, or wraps a
 * view that is already inflated, and holds typed references to its child views in final fields so
 * callers need no findViewById calls of their own. Both inflate overloads end in bind, which looks
 * up each child by its R.id in a fixed order. If any child is absent, bind throws a
 * NullPointerException naming that id. Otherwise it passes every view to the private constructor.
 * The root must be a RelativeLayout. Once built, an instance holds no other state and only hands
 * out the references it was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every public field therefore refers to a view found under the same root, and none is null, since
 * bind returns only after every lookup has succeeded.
 */
public final class LastPriceSelectionBinding {
  /**
   * Kept private and exposed through getRoot. It is the same View passed to bind, cast to
   * RelativeLayout, so a root of any other type fails in bind before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled from the lookup of its matching R.id in bind. The fields are
   * final, so a binding keeps pointing at the views of one inflation for its whole life.
   */
  @NonNull
  public final CardView cardLastPurchasePrice;

  /**
   * Typed as TextInputEditText, so callers can read or set input text on it directly. Like
   * edtSaleTo below, it is looked up by its own id, separately from the TextInputLayout fields.
   */
  @NonNull
  public final TextInputEditText edtPurchaseFrom;

  @NonNull
  public final TextInputEditText edtSaleTo;

  @NonNull
  public final AppCompatImageView imgSelectionClose;

  @NonNull
  public final RelativeLayout shopProductEditLastPriceSelectionAppbar;

  @NonNull
  public final MaterialTextView shopProductEditLastPriceSelectionBuyPriceCurrencyTxt;

  @NonNull
  public final MaterialTextView shopProductEditLastPriceSelectionBuyPriceDateTxt;

  @NonNull
  public final MaterialTextView shopProductEditLastPriceSelectionBuyPriceFromDateTxt;

  /**
   * One of the two TextInputLayout references. The other is
   * shopProductEditLastPriceSelectionSalePriceToLay. The binding only holds them; any hint or
   * error handling on them is left to the caller.
   */
  @NonNull
  public final TextInputLayout shopProductEditLastPriceSelectionBuyPriceFromLay;

  @NonNull
  public final MaterialTextView shopProductEditLastPriceSelectionBuyPriceTimeTitleTxt;

  @NonNull
  public final MaterialTextView shopProductEditLastPriceSelectionBuyPriceTxt;

  @NonNull
  public final CardView shopProductEditLastPriceSelectionSaleCardView;

  @NonNull
  public final MaterialTextView shopProductEditLastPriceSelectionSalePriceDateTxt;

  @NonNull
  public final RelativeLayout shopProductEditLastPriceSelectionSalePriceTimeLin;

  @NonNull
  public final MaterialTextView shopProductEditLastPriceSelectionSalePriceTimeTitleTxt;

  @NonNull
  public final MaterialTextView shopProductEditLastPriceSelectionSalePriceTitleTxt;

  @NonNull
  public final TextInputLayout shopProductEditLastPriceSelectionSalePriceToLay;

  @NonNull
  public final MaterialTextView shopProductEditLastPriceSelectionSaleToDateTxt;

  @NonNull
  public final RelativeLayout shopProductEditLastPriceSelectionTimeLin;

  @NonNull
  public final MaterialTextView txtLastPurchasePrice;

  @NonNull
  public final MaterialTextView txtLastPurchaseTime;

  @NonNull
  public final MaterialTextView txtLastSalePriceAmount;

  @NonNull
  public final MaterialTextView txtLastSalePriceCurrency;

  @NonNull
  public final MaterialTextView txtLastSalePriceTime;

  @NonNull
  public final MaterialTextView txtPurchaseFromCurrency;

  @NonNull
  public final MaterialTextView txtPurchaseFromTime;

  @NonNull
  public final MaterialTextView txtPurchasePriceFromAmount;

  /**
   * The fields named with TwoPoint are plain MaterialTextViews, bound like the rest. A child with
   * one of these ids whose class is not MaterialTextView fails with a ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final MaterialTextView txtPurchaseTimeTwoPoint;

  @NonNull
  public final MaterialTextView txtPurchaseTwoPoint;

  @NonNull
  public final MaterialTextView txtSalePriceToAmount;

  @NonNull
  public final MaterialTextView txtSalePriceToCurrency;

  @NonNull
  public final MaterialTextView txtSaleToTime;

  @NonNull
  public final MaterialTextView txtTimeTwoPoint;

  @NonNull
  public final MaterialTextView txtTwoPoint;

  /**
   * The order of parameters must match, one for one, the argument list in bind. Since most of them
   * share the type MaterialTextView, a swapped pair would still compile but leave two fields
   * pointing at each other's views.
   */
  private LastPriceSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardLastPurchasePrice, @NonNull TextInputEditText edtPurchaseFrom,
      @NonNull TextInputEditText edtSaleTo, @NonNull AppCompatImageView imgSelectionClose,
      @NonNull RelativeLayout shopProductEditLastPriceSelectionAppbar,
      @NonNull MaterialTextView shopProductEditLastPriceSelectionBuyPriceCurrencyTxt,
      @NonNull MaterialTextView shopProductEditLastPriceSelectionBuyPriceDateTxt,
      @NonNull MaterialTextView shopProductEditLastPriceSelectionBuyPriceFromDateTxt,
      @NonNull TextInputLayout shopProductEditLastPriceSelectionBuyPriceFromLay,
      @NonNull MaterialTextView shopProductEditLastPriceSelectionBuyPriceTimeTitleTxt,
      @NonNull MaterialTextView shopProductEditLastPriceSelectionBuyPriceTxt,
      @NonNull CardView shopProductEditLastPriceSelectionSaleCardView,
      @NonNull MaterialTextView shopProductEditLastPriceSelectionSalePriceDateTxt,
      @NonNull RelativeLayout shopProductEditLastPriceSelectionSalePriceTimeLin,
      @NonNull MaterialTextView shopProductEditLastPriceSelectionSalePriceTimeTitleTxt,
      @NonNull MaterialTextView shopProductEditLastPriceSelectionSalePriceTitleTxt,
      @NonNull TextInputLayout shopProductEditLastPriceSelectionSalePriceToLay,
      @NonNull MaterialTextView shopProductEditLastPriceSelectionSaleToDateTxt,
      @NonNull RelativeLayout shopProductEditLastPriceSelectionTimeLin,
      @NonNull MaterialTextView txtLastPurchasePrice, @NonNull MaterialTextView txtLastPurchaseTime,
      @NonNull MaterialTextView txtLastSalePriceAmount,
      @NonNull MaterialTextView txtLastSalePriceCurrency,
      @NonNull MaterialTextView txtLastSalePriceTime,
      @NonNull MaterialTextView txtPurchaseFromCurrency,
      @NonNull MaterialTextView txtPurchaseFromTime,
      @NonNull MaterialTextView txtPurchasePriceFromAmount,
      @NonNull MaterialTextView txtPurchaseTimeTwoPoint,
      @NonNull MaterialTextView txtPurchaseTwoPoint, @NonNull MaterialTextView txtSalePriceToAmount,
      @NonNull MaterialTextView txtSalePriceToCurrency, @NonNull MaterialTextView txtSaleToTime,
      @NonNull MaterialTextView txtTimeTwoPoint, @NonNull MaterialTextView txtTwoPoint) {
    // Stores the root for getRoot. The assignments that follow only copy references; no view is
    // changed or inspected here.
    this.rootView = rootView;
    this.cardLastPurchasePrice = cardLastPurchasePrice;
    this.edtPurchaseFrom = edtPurchaseFrom;
    this.edtSaleTo = edtSaleTo;
    this.imgSelectionClose = imgSelectionClose;
    this.shopProductEditLastPriceSelectionAppbar = shopProductEditLastPriceSelectionAppbar;
    this.shopProductEditLastPriceSelectionBuyPriceCurrencyTxt = shopProductEditLastPriceSelectionBuyPriceCurrencyTxt;
    this.shopProductEditLastPriceSelectionBuyPriceDateTxt = shopProductEditLastPriceSelectionBuyPriceDateTxt;
    this.shopProductEditLastPriceSelectionBuyPriceFromDateTxt = shopProductEditLastPriceSelectionBuyPriceFromDateTxt;
    this.shopProductEditLastPriceSelectionBuyPriceFromLay = shopProductEditLastPriceSelectionBuyPriceFromLay;
    this.shopProductEditLastPriceSelectionBuyPriceTimeTitleTxt = shopProductEditLastPriceSelectionBuyPriceTimeTitleTxt;
    this.shopProductEditLastPriceSelectionBuyPriceTxt = shopProductEditLastPriceSelectionBuyPriceTxt;
    this.shopProductEditLastPriceSelectionSaleCardView = shopProductEditLastPriceSelectionSaleCardView;
    this.shopProductEditLastPriceSelectionSalePriceDateTxt = shopProductEditLastPriceSelectionSalePriceDateTxt;
    this.shopProductEditLastPriceSelectionSalePriceTimeLin = shopProductEditLastPriceSelectionSalePriceTimeLin;
    this.shopProductEditLastPriceSelectionSalePriceTimeTitleTxt = shopProductEditLastPriceSelectionSalePriceTimeTitleTxt;
    this.shopProductEditLastPriceSelectionSalePriceTitleTxt = shopProductEditLastPriceSelectionSalePriceTitleTxt;
    this.shopProductEditLastPriceSelectionSalePriceToLay = shopProductEditLastPriceSelectionSalePriceToLay;
    this.shopProductEditLastPriceSelectionSaleToDateTxt = shopProductEditLastPriceSelectionSaleToDateTxt;
    this.shopProductEditLastPriceSelectionTimeLin = shopProductEditLastPriceSelectionTimeLin;
    this.txtLastPurchasePrice = txtLastPurchasePrice;
    this.txtLastPurchaseTime = txtLastPurchaseTime;
    this.txtLastSalePriceAmount = txtLastSalePriceAmount;
    this.txtLastSalePriceCurrency = txtLastSalePriceCurrency;
    this.txtLastSalePriceTime = txtLastSalePriceTime;
    this.txtPurchaseFromCurrency = txtPurchaseFromCurrency;
    this.txtPurchaseFromTime = txtPurchaseFromTime;
    this.txtPurchasePriceFromAmount = txtPurchasePriceFromAmount;
    this.txtPurchaseTimeTwoPoint = txtPurchaseTimeTwoPoint;
    this.txtPurchaseTwoPoint = txtPurchaseTwoPoint;
    this.txtSalePriceToAmount = txtSalePriceToAmount;
    this.txtSalePriceToCurrency = txtSalePriceToCurrency;
    this.txtSaleToTime = txtSaleToTime;
    this.txtTimeTwoPoint = txtTimeTwoPoint;
    this.txtTwoPoint = txtTwoPoint;
  }

  /**
   * Returns the view that was inflated or passed to bind. This is the view a caller attaches to a
   * container or hands to setContentView; the child fields all sit beneath it.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The inflater then has no parent to
   * build LayoutParams for the root from, so the root is returned detached, and whoever later adds
   * it to a container decides its layout params.
   */
  @NonNull
  public static LastPriceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With true and a null parent, the call
   * to addView throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static LastPriceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when parent is given. The parent is then used
    // only to generate LayoutParams for the root. Attaching is done separately below, so inflate
    // returns the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.online_shop_product_edit_last_price_selection, parent, false);
    // When attachToParent is false, the new root stays out of any hierarchy and the caller must
    // add it. When true, it is appended as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a lookup failure in bind can leave a root already added
    // to parent while the exception propagates.
    return bind(root);
  }

  @NonNull
  public static LastPriceSelectionBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path below. The
    // variable id still holds the id that was being looked up, so the message names exactly that
    // child.
    missingId: {
      // The lookups run in this fixed order and stop at the first null. If several children are
      // absent, only the earliest in this sequence is reported. For example, with both
      // edt_purchase_from and txt_two_point missing, the message names edt_purchase_from.
      id = R.id.card_last_purchase_price;
      // findChildViewById returns null when no view under rootView carries the id, and that null
      // leads to the break. A view that exists but is not a CardView does not yield null; it fails
      // with a ClassCastException on this assignment instead.
      CardView cardLastPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (cardLastPurchasePrice == null) {
        break missingId;
      }

      id = R.id.edt_purchase_from;
      TextInputEditText edtPurchaseFrom = ViewBindings.findChildViewById(rootView, id);
      if (edtPurchaseFrom == null) {
        break missingId;
      }

      id = R.id.edt_sale_to;
      TextInputEditText edtSaleTo = ViewBindings.findChildViewById(rootView, id);
      if (edtSaleTo == null) {
        break missingId;
      }

      id = R.id.img_selection_close;
      AppCompatImageView imgSelectionClose = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionClose == null) {
        break missingId;
      }

      id = R.id.shop_product_edit_last_price_selection_appbar;
      RelativeLayout shopProductEditLastPriceSelectionAppbar = ViewBindings.findChildViewById(rootView, id);
      if (shopProductEditLastPriceSelectionAppbar == null) {
        break missingId;
      }

      id = R.id.shop_product_edit_last_price_selection_buy_price_currency_txt;
      MaterialTextView shopProductEditLastPriceSelectionBuyPriceCurrencyTxt = ViewBindings.findChildViewById(rootView, id);
      if (shopProductEditLastPriceSelectionBuyPriceCurrencyTxt == null) {
        break missingId;
      }

      id = R.id.shop_product_edit_last_price_selection_buy_price_date_txt;
      MaterialTextView shopProductEditLastPriceSelectionBuyPriceDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (shopProductEditLastPriceSelectionBuyPriceDateTxt == null) {
        break missingId;
      }

      id = R.id.shop_product_edit_last_price_selection_buy_price_from_date_txt;
      MaterialTextView shopProductEditLastPriceSelectionBuyPriceFromDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (shopProductEditLastPriceSelectionBuyPriceFromDateTxt == null) {
        break missingId;
      }

      // The id is resolved through the generated R class, so it must be written with the same
      // spelling and case as in the layout XML. A different case would not compile here.
      id = R.id.shop_product_edit_last_price_selection_buy_Price_from_lay;
      TextInputLayout shopProductEditLastPriceSelectionBuyPriceFromLay = ViewBindings.findChildViewById(rootView, id);
      if (shopProductEditLastPriceSelectionBuyPriceFromLay == null) {
        break missingId;
      }

      id = R.id.shop_product_edit_last_price_selection_buy_price_time_title_txt;
      MaterialTextView shopProductEditLastPriceSelectionBuyPriceTimeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (shopProductEditLastPriceSelectionBuyPriceTimeTitleTxt == null) {
        break missingId;
      }

      id = R.id.shop_product_edit_last_price_selection_buy_price_txt;
      MaterialTextView shopProductEditLastPriceSelectionBuyPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (shopProductEditLastPriceSelectionBuyPriceTxt == null) {
        break missingId;
      }

      id = R.id.shop_product_edit_last_price_selection_sale_card_view;
      CardView shopProductEditLastPriceSelectionSaleCardView = ViewBindings.findChildViewById(rootView, id);
      if (shopProductEditLastPriceSelectionSaleCardView == null) {
        break missingId;
      }

      id = R.id.shop_product_edit_last_price_selection_sale_price_date_txt;
      MaterialTextView shopProductEditLastPriceSelectionSalePriceDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (shopProductEditLastPriceSelectionSalePriceDateTxt == null) {
        break missingId;
      }

      id = R.id.shop_product_edit_last_price_selection_sale_price_time_lin;
      RelativeLayout shopProductEditLastPriceSelectionSalePriceTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (shopProductEditLastPriceSelectionSalePriceTimeLin == null) {
        break missingId;
      }

      id = R.id.shop_product_edit_last_price_selection_sale_price_time_title_txt;
      MaterialTextView shopProductEditLastPriceSelectionSalePriceTimeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (shopProductEditLastPriceSelectionSalePriceTimeTitleTxt == null) {
        break missingId;
      }

      id = R.id.shop_product_edit_last_price_selection_sale_price_title_txt;
      MaterialTextView shopProductEditLastPriceSelectionSalePriceTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (shopProductEditLastPriceSelectionSalePriceTitleTxt == null) {
        break missingId;
      }

      id = R.id.shop_product_edit_last_price_selection_sale_price_to_lay;
      TextInputLayout shopProductEditLastPriceSelectionSalePriceToLay = ViewBindings.findChildViewById(rootView, id);
      if (shopProductEditLastPriceSelectionSalePriceToLay == null) {
        break missingId;
      }

      id = R.id.shop_product_edit_last_price_selection_sale_to_date_txt;
      MaterialTextView shopProductEditLastPriceSelectionSaleToDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (shopProductEditLastPriceSelectionSaleToDateTxt == null) {
        break missingId;
      }

      // This lookup and the next follow the same pattern as every step above: assign id first,
      // then look up and test for null, so that a break always reports the id being searched.
      id = R.id.shop_product_edit_last_price_selection_time_lin;
      RelativeLayout shopProductEditLastPriceSelectionTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (shopProductEditLastPriceSelectionTimeLin == null) {
        break missingId;
      }

      id = R.id.txt_last_purchase_price;
      MaterialTextView txtLastPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLastPurchasePrice == null) {
        break missingId;
      }

      id = R.id.txt_last_purchase_time;
      MaterialTextView txtLastPurchaseTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLastPurchaseTime == null) {
        break missingId;
      }

      id = R.id.txt_last_sale_price_amount;
      MaterialTextView txtLastSalePriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtLastSalePriceAmount == null) {
        break missingId;
      }

      id = R.id.txt_last_sale_price_currency;
      MaterialTextView txtLastSalePriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtLastSalePriceCurrency == null) {
        break missingId;
      }

      id = R.id.txt_last_sale_price_time;
      MaterialTextView txtLastSalePriceTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLastSalePriceTime == null) {
        break missingId;
      }

      id = R.id.txt_purchase_from_currency;
      MaterialTextView txtPurchaseFromCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseFromCurrency == null) {
        break missingId;
      }

      id = R.id.txt_purchase_from_time;
      MaterialTextView txtPurchaseFromTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseFromTime == null) {
        break missingId;
      }

      id = R.id.txt_purchase_price_from_amount;
      MaterialTextView txtPurchasePriceFromAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchasePriceFromAmount == null) {
        break missingId;
      }

      id = R.id.txt_purchase_time_two_point;
      MaterialTextView txtPurchaseTimeTwoPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseTimeTwoPoint == null) {
        break missingId;
      }

      id = R.id.txt_purchase_two_point;
      MaterialTextView txtPurchaseTwoPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseTwoPoint == null) {
        break missingId;
      }

      id = R.id.txt_sale_price_to_amount;
      MaterialTextView txtSalePriceToAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePriceToAmount == null) {
        break missingId;
      }

      id = R.id.txt_sale_price_to_currency;
      MaterialTextView txtSalePriceToCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePriceToCurrency == null) {
        break missingId;
      }

      id = R.id.txt_sale_to_time;
      MaterialTextView txtSaleToTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleToTime == null) {
        break missingId;
      }

      id = R.id.txt_time_two_point;
      MaterialTextView txtTimeTwoPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeTwoPoint == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all 34 child views were found, which is
      // what lets the constructor's parameters all be NonNull.
      id = R.id.txt_two_point;
      MaterialTextView txtTwoPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtTwoPoint == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A root of another type throws a ClassCastException here,
      // after all child lookups have passed and instead of the NullPointerException below.
      // Arguments follow the constructor's parameter order exactly.
      return new LastPriceSelectionBinding((RelativeLayout) rootView, cardLastPurchasePrice,
          edtPurchaseFrom, edtSaleTo, imgSelectionClose, shopProductEditLastPriceSelectionAppbar,
          shopProductEditLastPriceSelectionBuyPriceCurrencyTxt,
          shopProductEditLastPriceSelectionBuyPriceDateTxt,
          shopProductEditLastPriceSelectionBuyPriceFromDateTxt,
          shopProductEditLastPriceSelectionBuyPriceFromLay,
          shopProductEditLastPriceSelectionBuyPriceTimeTitleTxt,
          shopProductEditLastPriceSelectionBuyPriceTxt,
          shopProductEditLastPriceSelectionSaleCardView,
          shopProductEditLastPriceSelectionSalePriceDateTxt,
          shopProductEditLastPriceSelectionSalePriceTimeLin,
          shopProductEditLastPriceSelectionSalePriceTimeTitleTxt,
          shopProductEditLastPriceSelectionSalePriceTitleTxt,
          shopProductEditLastPriceSelectionSalePriceToLay,
          shopProductEditLastPriceSelectionSaleToDateTxt, shopProductEditLastPriceSelectionTimeLin,
          txtLastPurchasePrice, txtLastPurchaseTime, txtLastSalePriceAmount,
          txtLastSalePriceCurrency, txtLastSalePriceTime, txtPurchaseFromCurrency,
          txtPurchaseFromTime, txtPurchasePriceFromAmount, txtPurchaseTimeTwoPoint,
          txtPurchaseTwoPoint, txtSalePriceToAmount, txtSalePriceToCurrency, txtSaleToTime,
          txtTimeTwoPoint, txtTwoPoint);
    }
    // Reached only through a break, so id is set to the child that was not found. getResourceName
    // turns that integer into the full name, of the form package:id/entry, so the message can be
    // read without looking the number up by hand.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception at inflate or bind time. A layout that lacks a required child
    // thus fails as soon as it is bound, rather than leaving a null field that would fail later at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
