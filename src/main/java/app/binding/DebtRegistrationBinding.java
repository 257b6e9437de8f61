/*
 * Inflates R.layout.online_activity_shop_debt_registration, or takes a view inflated elsewhere,
 * and keeps typed references to nineteen of its child views so callers reach the form inputs,
 * buttons and texts through fields instead of repeated id lookups. Either inflate overload builds
 * the tree and hands it to bind. bind looks each child up by id in a fixed order and calls the
 * private constructor only when all nineteen are found. The resulting object never changes, and
 * getRoot returns the same root that bind received, typed as RelativeLayout.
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

/**
 * Every public field refers into the single tree under rootView, so holding an instance keeps that
 * whole view tree reachable for as long as the instance lives.
 */
public final class DebtRegistrationBinding {
  /**
   * Private and reached only through getRoot; it gets its RelativeLayout type from the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgRegistration;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final TextInputLayout receiptNumberLayout;

  @NonNull
  public final LinearLayoutCompat registerLayout;

  @NonNull
  public final TextInputLayout settlementDateLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView registerButton;

  @NonNull
  public final MaterialTextView registerNewButton;

  @NonNull
  public final TextInputEditText amountEdit;

  @NonNull
  public final TextInputEditText phoneNumberEdit;

  @NonNull
  public final TextInputEditText settlementDateEdit;

  @NonNull
  public final TextInputEditText summaryEdit;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView helpImage;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final MaterialTextView remainPriceText;

  @NonNull
  public final MaterialTextView totalPriceText;

  /**
   * Private, so bind is the only way to build an instance; bind reaches this call only after every
   * lookup returned non-null, so each field stays non-null for the object's whole life.
   */
  private DebtRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgRegistration, @NonNull TextInputLayout phoneNumberLayout,
      @NonNull TextInputLayout receiptNumberLayout, @NonNull LinearLayoutCompat registerLayout,
      @NonNull TextInputLayout settlementDateLayout, @NonNull RelativeLayout toolbar,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView registerButton,
      @NonNull MaterialTextView registerNewButton, @NonNull TextInputEditText amountEdit,
      @NonNull TextInputEditText phoneNumberEdit, @NonNull TextInputEditText settlementDateEdit,
      @NonNull TextInputEditText summaryEdit, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatImageView helpImage, @NonNull TextInputLayout amountLayout,
      @NonNull ScrollView mainScroll, @NonNull MaterialTextView remainPriceText,
      @NonNull MaterialTextView totalPriceText) {
    this.rootView = rootView;
    this.imgRegistration = imgRegistration;
    this.phoneNumberLayout = phoneNumberLayout;
    this.receiptNumberLayout = receiptNumberLayout;
    this.registerLayout = registerLayout;
    this.settlementDateLayout = settlementDateLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.registerButton = registerButton;
    this.registerNewButton = registerNewButton;
    this.amountEdit = amountEdit;
    this.phoneNumberEdit = phoneNumberEdit;
    this.settlementDateEdit = settlementDateEdit;
    this.summaryEdit = summaryEdit;
    this.closeImage = closeImage;
    this.helpImage = helpImage;
    this.amountLayout = amountLayout;
    this.mainScroll = mainScroll;
    this.remainPriceText = remainPriceText;
    this.totalPriceText = totalPriceText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is inflated detached; with no parent, the root
   * element's layout_ attributes have no container type to build LayoutParams from and are not
   * applied here.
   */
  @NonNull
  public static DebtRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebtRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but parent is still passed so the root gets LayoutParams
    // built for the parent's type; attaching, when asked, is done by the next line instead. A true
    // attachToParent therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.online_activity_shop_debt_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected children, but that view must itself be a
   * RelativeLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static DebtRegistrationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw below with id still holding the id just tried; the throw runs only when a view is
    // missing.
    missingId: {
      id = R.id.activity_shop_debt_registration_img;
      // findChildViewById returns null when no view with this id is found; a view that is found
      // but has another type makes this assignment throw ClassCastException instead of reporting
      // the id.
      AppCompatImageView imgRegistration = ViewBindings.findChildViewById(rootView, id);
      if (imgRegistration == null) {
        break missingId;
      }

      id = R.id.activity_shop_debt_registration_phone_number_lay;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.activity_shop_debt_registration_receipt_number_lay;
      TextInputLayout receiptNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiptNumberLayout == null) {
        break missingId;
      }

      id = R.id.activity_shop_debt_registration_register_lin;
      LinearLayoutCompat registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.activity_shop_debt_registration_settlement_date_lay;
      TextInputLayout settlementDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (settlementDateLayout == null) {
        break missingId;
      }

      id = R.id.activity_shop_debt_registration_toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.activity_shop_debt_registration_txt_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // btn_register is bound as a MaterialButton in RegisterLoginUserBinding; the id name is
      // shared, and each binding assumes the type its own layout declares.
      id = R.id.btn_register;
      MaterialTextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.btn_register_new;
      MaterialTextView registerNewButton = ViewBindings.findChildViewById(rootView, id);
      if (registerNewButton == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      TextInputEditText amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      TextInputEditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.edt_settlement_date;
      TextInputEditText settlementDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (settlementDateEdit == null) {
        break missingId;
      }

      id = R.id.edt_summery;
      TextInputEditText summaryEdit = ViewBindings.findChildViewById(rootView, id);
      if (summaryEdit == null) {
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

      id = R.id.lay_amount;
      TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.txt_remain_price;
      MaterialTextView remainPriceText = ViewBindings.findChildViewById(rootView, id);
      if (remainPriceText == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      MaterialTextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; two values of the same type, such
      // as the TextInputEditText fields, could be swapped without a compile error.
      return new DebtRegistrationBinding((RelativeLayout) rootView, imgRegistration,
          phoneNumberLayout, receiptNumberLayout, registerLayout, settlementDateLayout, toolbar,
          titleText, registerButton, registerNewButton, amountEdit, phoneNumberEdit,
          settlementDateEdit, summaryEdit, closeImage, helpImage, amountLayout, mainScroll,
          remainPriceText, totalPriceText);
    }
    // getResourceName returns the full package:type/entry form, so if the first six lookups
    // succeed and titleText is absent, the message ends with that form of
    // activity_shop_debt_registration_txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind never hands out a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
