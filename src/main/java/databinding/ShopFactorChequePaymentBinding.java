/*
 * Ties the cheque payment layout's views to typed fields. bind looks up each view by id under the
 * root and stops at the first one that is absent, throwing with that id's resource name, so any
 * binding that exists has every field set. The inflate methods build the view tree from the layout
 * and then call bind. getRoot returns the outer RelativeLayout that was bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the layout shop_factor_cheque_payment (the cheque payment screen
 * ShopFactorChequePaymentType), in the form of the generated bindings in app.binding: a typed,
 * non-null reference to each view with an id that the screen uses.
 */
public final class ShopFactorChequePaymentBinding {

  /**
   * The view that bind was called with, cast to RelativeLayout; only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null because bind returns no binding unless this view was found.
   */
  @NonNull
  public final AppCompatImageView helpImage;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * These are text views only; the binding writes nothing into them, which is left to the screen.
   */
  @NonNull
  public final MaterialTextView totalPriceText;

  @NonNull
  public final MaterialTextView remainPriceText;

  @NonNull
  public final ScrollView contentLayout;

  /**
   * Amount, bank, cheque number and cash desk each have a TextInputLayout field and a
   * TextInputEditText field, looked up by separate ids.
   */
  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextInputEditText amountEdt;

  @NonNull
  public final TextInputLayout bankLayout;

  @NonNull
  public final TextInputEditText bankEdt;

  @NonNull
  public final TextInputLayout chequeNumberLayout;

  @NonNull
  public final TextInputEditText chequeNumberEdt;

  /**
   * dateEdt, telEtcEdt and summeryEdt have no layout field; only their edit texts are bound.
   */
  @NonNull
  public final TextInputEditText dateEdt;

  @NonNull
  public final TextInputLayout cashDeskLayout;

  @NonNull
  public final TextInputEditText cashDeskEdt;

  @NonNull
  public final TextInputEditText telEtcEdt;

  @NonNull
  public final TextInputEditText summeryEdt;

  /**
   * Two buttons with separate ids; what each does on click is set outside the binding.
   */
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton saveAndNewButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ShopFactorChequePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView helpImage,
      @NonNull AppCompatImageView backImage,
      @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView totalPriceText,
      @NonNull MaterialTextView remainPriceText,
      @NonNull ScrollView contentLayout,
      @NonNull TextInputLayout amountLayout,
      @NonNull TextInputEditText amountEdt,
      @NonNull TextInputLayout bankLayout,
      @NonNull TextInputEditText bankEdt,
      @NonNull TextInputLayout chequeNumberLayout,
      @NonNull TextInputEditText chequeNumberEdt,
      @NonNull TextInputEditText dateEdt,
      @NonNull TextInputLayout cashDeskLayout,
      @NonNull TextInputEditText cashDeskEdt,
      @NonNull TextInputEditText telEtcEdt,
      @NonNull TextInputEditText summeryEdt,
      @NonNull MaterialButton saveButton,
      @NonNull MaterialButton saveAndNewButton) {
    // Plain field copies: no view is changed and no listener is set.
    this.rootView = rootView;
    this.helpImage = helpImage;
    this.backImage = backImage;
    this.titleText = titleText;
    this.totalPriceText = totalPriceText;
    this.remainPriceText = remainPriceText;
    this.contentLayout = contentLayout;
    this.amountLayout = amountLayout;
    this.amountEdt = amountEdt;
    this.bankLayout = bankLayout;
    this.bankEdt = bankEdt;
    this.chequeNumberLayout = chequeNumberLayout;
    this.chequeNumberEdt = chequeNumberEdt;
    this.dateEdt = dateEdt;
    this.cashDeskLayout = cashDeskLayout;
    this.cashDeskEdt = cashDeskEdt;
    this.telEtcEdt = telEtcEdt;
    this.summeryEdt = summeryEdt;
    this.saveButton = saveButton;
    this.saveAndNewButton = saveAndNewButton;
  }

  /**
   * The same RelativeLayout that was passed to bind.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not applied and nothing
   * is attached.
   */
  @NonNull
  public static ShopFactorChequePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static ShopFactorChequePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that inflate returns the layout's own root rather than
    // parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.shop_factor_cheque_payment, parent, false);
    // Only when asked is the new root added to parent, as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null: it either returns a full binding or throws.
   */
  @NonNull
  public static ShopFactorChequePaymentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so on failure it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this block to the throw below; only a full pass reaches
    // the return.
    missingId: {
      // findChildViewById searches the views under rootView; lookups run in field order, and the
      // first absent one is the one reported.
      id = R.id.shop_factor_cheque_payment_help_img;
      AppCompatImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.shop_factor_cheque_payment_back_img;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.shop_factor_cheque_payment_title_txt;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.shop_factor_cheque_payment_total_price_txt;
      MaterialTextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      id = R.id.shop_factor_cheque_payment_remain_price_txt;
      MaterialTextView remainPriceText = ViewBindings.findChildViewById(rootView, id);
      if (remainPriceText == null) {
        break missingId;
      }

      id = R.id.shop_factor_cheque_payment_content_scroll;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.shop_factor_cheque_payment_amount_lay;
      TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.shop_factor_cheque_payment_amount_edt;
      TextInputEditText amountEdt = ViewBindings.findChildViewById(rootView, id);
      if (amountEdt == null) {
        break missingId;
      }

      id = R.id.shop_factor_cheque_payment_bank_lay;
      TextInputLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.shop_factor_cheque_payment_bank_edt;
      TextInputEditText bankEdt = ViewBindings.findChildViewById(rootView, id);
      if (bankEdt == null) {
        break missingId;
      }

      id = R.id.shop_factor_cheque_payment_cheque_number_lay;
      TextInputLayout chequeNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (chequeNumberLayout == null) {
        break missingId;
      }

      id = R.id.shop_factor_cheque_payment_cheque_number_edt;
      TextInputEditText chequeNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (chequeNumberEdt == null) {
        break missingId;
      }

      id = R.id.shop_factor_cheque_payment_date_edt;
      TextInputEditText dateEdt = ViewBindings.findChildViewById(rootView, id);
      if (dateEdt == null) {
        break missingId;
      }

      id = R.id.shop_factor_cheque_payment_cash_desk_lay;
      TextInputLayout cashDeskLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashDeskLayout == null) {
        break missingId;
      }

      id = R.id.shop_factor_cheque_payment_cash_desk_edt;
      TextInputEditText cashDeskEdt = ViewBindings.findChildViewById(rootView, id);
      if (cashDeskEdt == null) {
        break missingId;
      }

      id = R.id.shop_factor_cheque_payment_tel_etc_edt;
      TextInputEditText telEtcEdt = ViewBindings.findChildViewById(rootView, id);
      if (telEtcEdt == null) {
        break missingId;
      }

      id = R.id.shop_factor_cheque_payment_summery_edt;
      TextInputEditText summeryEdt = ViewBindings.findChildViewById(rootView, id);
      if (summeryEdt == null) {
        break missingId;
      }

      id = R.id.shop_factor_cheque_payment_save_btn;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Last lookup; passing it means all nineteen views were found.
      id = R.id.shop_factor_cheque_payment_save_new_btn;
      MaterialButton saveAndNewButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAndNewButton == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the bound root is not a RelativeLayout.
      return new ShopFactorChequePaymentBinding((RelativeLayout) rootView, helpImage, backImage, titleText, totalPriceText, remainPriceText, contentLayout, amountLayout, amountEdt, bankLayout, bankEdt, chequeNumberLayout, chequeNumberEdt, dateEdt, cashDeskLayout, cashDeskEdt, telEtcEdt, summeryEdt, saveButton, saveAndNewButton);
    }
    // getResourceName gives the full name of the last id tried, in the form package:id/name, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
