/*
 * Binds the cash payment layout to eighteen typed fields, all under a RelativeLayout root. These
 * are the amount, cash desk and receipt number inputs with their TextInputLayouts, the payable
 * amount, remaining amount and title text views, two register text views, close and help images, a
 * toolbar, a scroll view, and linear containers. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, and finish in bind. bind resolves every id
 * in a fixed order and builds the instance only when all eighteen are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ShopFactorCashPaymentBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat activityShopFactorCashPaymentDetailLin;

  @NonNull
  public final AppCompatImageView activityShopFactorCashPaymentImg;

  /**
   * The receipt number's TextInputLayout sits under a long prefixed id, while the amount and cash
   * desk layouts use lay_amount and lay_cash_desk. Look for its edit text in edtReceiptNumber.
   */
  @NonNull
  public final TextInputLayout activityShopFactorCashPaymentReceiptNumberLay;

  @NonNull
  public final LinearLayoutCompat activityShopFactorCashPaymentRegisterLin;

  @NonNull
  public final RelativeLayout activityShopFactorCashPaymentToolbar;

  /**
   * Declared as a MaterialTextView rather than a button type, so only TextView and View APIs, such
   * as setOnClickListener, are reachable through this field. The same applies to
   * btnRegisterNewFactor.
   */
  @NonNull
  public final MaterialTextView btnRegister;

  @NonNull
  public final MaterialTextView btnRegisterNewFactor;

  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final TextInputEditText edtCashDesk;

  @NonNull
  public final TextInputEditText edtReceiptNumber;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final TextInputLayout layAmount;

  @NonNull
  public final TextInputLayout layCashDesk;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final MaterialTextView txtPayableAmount;

  @NonNull
  public final MaterialTextView txtRemainAmount;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Private, so only bind can create instances. The argument order in bind's call must match these
   * parameters exactly; neighbours of the same type, such as the three TextInputEditText inputs or
   * the two AppCompatImageView icons, could be swapped without any compile error.
   */
  private ShopFactorCashPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat activityShopFactorCashPaymentDetailLin,
      @NonNull AppCompatImageView activityShopFactorCashPaymentImg,
      @NonNull TextInputLayout activityShopFactorCashPaymentReceiptNumberLay,
      @NonNull LinearLayoutCompat activityShopFactorCashPaymentRegisterLin,
      @NonNull RelativeLayout activityShopFactorCashPaymentToolbar,
      @NonNull MaterialTextView btnRegister, @NonNull MaterialTextView btnRegisterNewFactor,
      @NonNull TextInputEditText edtAmount, @NonNull TextInputEditText edtCashDesk,
      @NonNull TextInputEditText edtReceiptNumber, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgHelp, @NonNull TextInputLayout layAmount,
      @NonNull TextInputLayout layCashDesk, @NonNull ScrollView mainScroll,
      @NonNull MaterialTextView txtPayableAmount, @NonNull MaterialTextView txtRemainAmount,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.activityShopFactorCashPaymentDetailLin = activityShopFactorCashPaymentDetailLin;
    this.activityShopFactorCashPaymentImg = activityShopFactorCashPaymentImg;
    this.activityShopFactorCashPaymentReceiptNumberLay = activityShopFactorCashPaymentReceiptNumberLay;
    this.activityShopFactorCashPaymentRegisterLin = activityShopFactorCashPaymentRegisterLin;
    this.activityShopFactorCashPaymentToolbar = activityShopFactorCashPaymentToolbar;
    this.btnRegister = btnRegister;
    this.btnRegisterNewFactor = btnRegisterNewFactor;
    this.edtAmount = edtAmount;
    this.edtCashDesk = edtCashDesk;
    this.edtReceiptNumber = edtReceiptNumber;
    this.imgClose = imgClose;
    this.imgHelp = imgHelp;
    this.layAmount = layAmount;
    this.layCashDesk = layCashDesk;
    this.mainScroll = mainScroll;
    this.txtPayableAmount = txtPayableAmount;
    this.txtRemainAmount = txtRemainAmount;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ShopFactorCashPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFactorCashPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // done separately, so bind sees the layout root and not the parent.
    View root = inflater.inflate(R.layout.online_activity_shop_factor_cash_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFactorCashPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Shared failure exit for all eighteen lookups. They run top to bottom, so if both edt_amount
    // and txt_title were absent, the exception would name edt_amount, since that lookup breaks out
    // first with id set to it.
    missingId: {
      id = R.id.activity_shop_factor_cash_payment_detail_lin;
      LinearLayoutCompat activityShopFactorCashPaymentDetailLin = ViewBindings.findChildViewById(rootView, id);
      if (activityShopFactorCashPaymentDetailLin == null) {
        break missingId;
      }

      id = R.id.activity_shop_factor_cash_payment_img;
      AppCompatImageView activityShopFactorCashPaymentImg = ViewBindings.findChildViewById(rootView, id);
      if (activityShopFactorCashPaymentImg == null) {
        break missingId;
      }

      id = R.id.activity_shop_factor_cash_payment_receipt_number_lay;
      TextInputLayout activityShopFactorCashPaymentReceiptNumberLay = ViewBindings.findChildViewById(rootView, id);
      if (activityShopFactorCashPaymentReceiptNumberLay == null) {
        break missingId;
      }

      id = R.id.activity_shop_factor_cash_payment_register_lin;
      LinearLayoutCompat activityShopFactorCashPaymentRegisterLin = ViewBindings.findChildViewById(rootView, id);
      if (activityShopFactorCashPaymentRegisterLin == null) {
        break missingId;
      }

      id = R.id.activity_shop_factor_cash_payment_toolbar;
      RelativeLayout activityShopFactorCashPaymentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityShopFactorCashPaymentToolbar == null) {
        break missingId;
      }

      // The found view is cast to MaterialTextView at this assignment. A widget of another type
      // under btn_register throws ClassCastException here instead of producing the missing-id
      // message.
      id = R.id.btn_register;
      MaterialTextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_register_new_factor;
      MaterialTextView btnRegisterNewFactor = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterNewFactor == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edt_cash_desk;
      TextInputEditText edtCashDesk = ViewBindings.findChildViewById(rootView, id);
      if (edtCashDesk == null) {
        break missingId;
      }

      id = R.id.edt_receipt_number;
      TextInputEditText edtReceiptNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiptNumber == null) {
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

      id = R.id.lay_amount;
      TextInputLayout layAmount = ViewBindings.findChildViewById(rootView, id);
      if (layAmount == null) {
        break missingId;
      }

      id = R.id.lay_cash_desk;
      TextInputLayout layCashDesk = ViewBindings.findChildViewById(rootView, id);
      if (layCashDesk == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.txt_payable_amount;
      MaterialTextView txtPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPayableAmount == null) {
        break missingId;
      }

      id = R.id.txt_remain_amount;
      MaterialTextView txtRemainAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainAmount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after every lookup has succeeded.
      return new ShopFactorCashPaymentBinding((RelativeLayout) rootView,
          activityShopFactorCashPaymentDetailLin, activityShopFactorCashPaymentImg,
          activityShopFactorCashPaymentReceiptNumberLay, activityShopFactorCashPaymentRegisterLin,
          activityShopFactorCashPaymentToolbar, btnRegister, btnRegisterNewFactor, edtAmount,
          edtCashDesk, edtReceiptNumber, imgClose, imgHelp, layAmount, layCashDesk, mainScroll,
          txtPayableAmount, txtRemainAmount, txtTitle);
    }
    // Converts the id left by the failed lookup into its resource name, so the message names the
    // view, e.g. one ending in id/txt_remain_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
