/*
 * Holds direct references to 24 child views of a settlement layout whose root is a RelativeLayout.
 * These include an app bar with close and help icons, add rows for cash, cheque, debt and pos, and
 * four RecyclerViews. They also include a rounding switch with its rows, a scroll view, a save
 * row, and texts for totals, remaining amount, bank, cash and cheque. inflate inflates the layout
 * and always ends in bind, which can also be called on an existing root. bind looks the children
 * up in a fixed order and throws at the first absent one, so any instance it returns has every
 * field filled. The class only stores views; listeners, adapters and text are left to its caller.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Construction is private, so every instance passes through bind's checks. The public final fields
 * give callers direct access to each view without further lookups.
 */
public final class ShopSettlementBinding {
  /**
   * Exposed only through getRoot; bind casts the root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat addReceiveChequeLayout;

  @NonNull
  public final RelativeLayout appBar;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView helpImage;

  @NonNull
  public final LinearLayoutCompat addCashLayout;

  @NonNull
  public final LinearLayoutCompat addChequeLayout;

  @NonNull
  public final LinearLayoutCompat addDebtLayout;

  @NonNull
  public final LinearLayoutCompat addPosLayout;

  @NonNull
  public final MaterialTextView registerOkText;

  @NonNull
  public final LinearLayoutCompat roundingLayout;

  /**
   * Nothing in this class sets an adapter or layout manager on the four RecyclerViews, and a
   * RecyclerView shows no items until an adapter is attached.
   */
  @NonNull
  public final RecyclerView cashPaymentRecycler;

  @NonNull
  public final RecyclerView chequePaymentRecycler;

  @NonNull
  public final RecyclerView debtRecycler;

  @NonNull
  public final RecyclerView posPaymentRecycler;

  @NonNull
  public final LinearLayout roundLinear;

  @NonNull
  public final LinearLayoutCompat saveLayout;

  @NonNull
  public final ScrollView mainScroll;

  /**
   * Typed as SwitchMaterial, so the element with id switch_rounding must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial roundingSwitch;

  @NonNull
  public final MaterialTextView addBankText;

  @NonNull
  public final MaterialTextView addBankTitleText;

  @NonNull
  public final MaterialTextView addCashText;

  @NonNull
  public final MaterialTextView addChequeText;

  @NonNull
  public final MaterialTextView remainAmountText;

  @NonNull
  public final MaterialTextView totalPriceText;

  /**
   * Receives the views in exactly the order bind looks them up and only stores them. Many
   * neighbouring parameters share a type, such as the four RecyclerViews, so swapping two
   * arguments would still compile while wiring fields to the wrong views.
   */
  private ShopSettlementBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat addReceiveChequeLayout, @NonNull RelativeLayout appBar,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatImageView helpImage,
      @NonNull LinearLayoutCompat addCashLayout, @NonNull LinearLayoutCompat addChequeLayout,
      @NonNull LinearLayoutCompat addDebtLayout, @NonNull LinearLayoutCompat addPosLayout,
      @NonNull MaterialTextView registerOkText, @NonNull LinearLayoutCompat roundingLayout,
      @NonNull RecyclerView cashPaymentRecycler, @NonNull RecyclerView chequePaymentRecycler,
      @NonNull RecyclerView debtRecycler, @NonNull RecyclerView posPaymentRecycler,
      @NonNull LinearLayout roundLinear, @NonNull LinearLayoutCompat saveLayout,
      @NonNull ScrollView mainScroll, @NonNull SwitchMaterial roundingSwitch,
      @NonNull MaterialTextView addBankText, @NonNull MaterialTextView addBankTitleText,
      @NonNull MaterialTextView addCashText, @NonNull MaterialTextView addChequeText,
      @NonNull MaterialTextView remainAmountText, @NonNull MaterialTextView totalPriceText) {
    this.rootView = rootView;
    this.addReceiveChequeLayout = addReceiveChequeLayout;
    this.appBar = appBar;
    this.closeImage = closeImage;
    this.helpImage = helpImage;
    this.addCashLayout = addCashLayout;
    this.addChequeLayout = addChequeLayout;
    this.addDebtLayout = addDebtLayout;
    this.addPosLayout = addPosLayout;
    this.registerOkText = registerOkText;
    this.roundingLayout = roundingLayout;
    this.cashPaymentRecycler = cashPaymentRecycler;
    this.chequePaymentRecycler = chequePaymentRecycler;
    this.debtRecycler = debtRecycler;
    this.posPaymentRecycler = posPaymentRecycler;
    this.roundLinear = roundLinear;
    this.saveLayout = saveLayout;
    this.mainScroll = mainScroll;
    this.roundingSwitch = roundingSwitch;
    this.addBankText = addBankText;
    this.addBankTitleText = addBankTitleText;
    this.addCashText = addCashText;
    this.addChequeText = addChequeText;
    this.remainAmountText = remainAmountText;
    this.totalPriceText = totalPriceText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, layout_ attributes on the root element have no parent
    // to turn them into layout parameters and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own RelativeLayout root.
    // A non-null parent still supplies matching layout parameters for it.
    View root = inflater.inflate(R.layout.online_activity_shop_settlement, parent, false);
    // Attachment happens by hand after inflation. attachToParent true needs a non-null parent,
    // since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ShopSettlementBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the lookup.
    int id;
    // id always holds the resource id of the lookup in progress, so a break leaves it on the view
    // that came back null. Example: if lin_add_pos is absent, the seven lookups before it succeed
    // and id is R.id.lin_add_pos at the break. The constructor call is skipped and the message
    // names lin_add_pos.
    missingId: {
      id = R.id.activity_shop_settlement_add_receive_cheque_lin;
      LinearLayoutCompat addReceiveChequeLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (addReceiveChequeLayout == null) {
        break missingId;
      }

      id = R.id.app_bar;
      RelativeLayout appBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The img_close id name also appears in the other bindings. The search runs only beneath
      // this rootView, so it returns this layout's own icon.
      id = R.id.img_close;
      AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView helpImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.lin_add_cash;
      LinearLayoutCompat addCashLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (addCashLayout == null) {
        break missingId;
      }

      id = R.id.lin_add_cheque;
      LinearLayoutCompat addChequeLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (addChequeLayout == null) {
        break missingId;
      }

      id = R.id.lin_add_debt;
      LinearLayoutCompat addDebtLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (addDebtLayout == null) {
        break missingId;
      }

      id = R.id.lin_add_pos;
      LinearLayoutCompat addPosLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (addPosLayout == null) {
        break missingId;
      }

      // Cast to MaterialTextView, so the element with this id must be declared as that type or a
      // subclass in the layout.
      id = R.id.lin_register_ok;
      MaterialTextView registerOkText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (registerOkText == null) {
        break missingId;
      }

      id = R.id.lin_rounding;
      LinearLayoutCompat roundingLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (roundingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_cash_payment;
      RecyclerView cashPaymentRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_cheque_payment;
      RecyclerView chequePaymentRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chequePaymentRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_debt;
      RecyclerView debtRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (debtRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_pos_payment;
      RecyclerView posPaymentRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (posPaymentRecycler == null) {
        break missingId;
      }

      // Cast to the platform LinearLayout, unlike the LinearLayoutCompat rows. LinearLayoutCompat
      // does not extend LinearLayout, so declaring this element as one would fail the cast.
      id = R.id.registration_settlement_one_page_round_linear;
      LinearLayout roundLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundLinear == null) {
        break missingId;
      }

      id = R.id.shop_register_settlement_save_lin;
      LinearLayoutCompat saveLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.shop_registration_settlement_one_page_main_scroll;
      ScrollView mainScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.switch_rounding;
      SwitchMaterial roundingSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (roundingSwitch == null) {
        break missingId;
      }

      id = R.id.txt_add_bank;
      MaterialTextView addBankText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addBankText == null) {
        break missingId;
      }

      id = R.id.txt_add_bank_title;
      MaterialTextView addBankTitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addBankTitleText == null) {
        break missingId;
      }

      id = R.id.txt_add_cash;
      MaterialTextView addCashText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addCashText == null) {
        break missingId;
      }

      id = R.id.txt_add_cheque;
      MaterialTextView addChequeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addChequeText == null) {
        break missingId;
      }

      id = R.id.txt_remain_amount;
      MaterialTextView remainAmountText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (remainAmountText == null) {
        break missingId;
      }

      // Last of the 24 lookups; only when it succeeds does control reach the constructor call
      // below.
      id = R.id.txt_total_price;
      MaterialTextView totalPriceText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; any other type
      // throws ClassCastException rather than the missing-view error.
      return new ShopSettlementBinding((RelativeLayout) rootView, addReceiveChequeLayout, appBar,
          closeImage, helpImage, addCashLayout, addChequeLayout, addDebtLayout, addPosLayout,
          registerOkText, roundingLayout, cashPaymentRecycler, chequePaymentRecycler, debtRecycler,
          posPaymentRecycler, roundLinear, saveLayout, mainScroll, roundingSwitch, addBankText,
          addBankTitleText, addCashText, addChequeText, remainAmountText, totalPriceText);
    }
    // Reached only through a break; the numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a layout lacking any of the 24 views yields no binding at
    // all, rather than one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
