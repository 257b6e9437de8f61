/*
 * Holds the 34 child views of the register_factor_trade layout as typed, non-null public fields:
 * buttons, text inputs and their layouts, an expandable list, a recycler, a scroll view, a card
 * and several text labels. The root is kept privately. Callers get an instance from inflate, which
 * builds the tree and passes its root to bind, or by calling bind on a tree that already exists.
 * bind searches for each child in a fixed order and throws with the name of the first one missing,
 * so the private constructor only ever receives views that were found. Nothing here sets
 * listeners, text or adapters; the object is a fixed set of references taken once.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class RegisterFactorTradeBinding {
  /**
   * Private and returned by getRoot. The type comes from the cast in bind, so the layout's root
   * element has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton saveCartButton;

  @NonNull
  public final MaterialButton settlementButton;

  @NonNull
  public final TextInputEditText customerNameEdit;

  @NonNull
  public final TextInputEditText customerPhoneEdit;

  @NonNull
  public final TextInputEditText deliveryAddressEdit;

  @NonNull
  public final TextInputEditText descriptionEdit;

  @NonNull
  public final TextInputEditText factorCustomerNameEdit;

  @NonNull
  public final TextInputEditText factorDateEdit;

  @NonNull
  public final TextInputEditText factorNumberEdit;

  @NonNull
  public final TextInputEditText footerTitleEdit;

  @NonNull
  public final ExpandableListView detailsList;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final TextInputLayout customerNameLayout;

  @NonNull
  public final LinearLayoutCompat addItemLayout;

  @NonNull
  public final LinearLayoutCompat invoicePaymentLayout;

  @NonNull
  public final LinearLayout registerButtonsLayout;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final RelativeLayout mainToolbar;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final MaterialTextView addItemTitle;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputLayout descriptionNameLayout;

  @NonNull
  public final TextInputLayout descriptionPhoneLayout;

  @NonNull
  public final MaterialTextView payTitle;

  @NonNull
  public final TextInputLayout tradeDetailLayout;

  @NonNull
  public final CardView tradeFactorCard;

  @NonNull
  public final TextInputLayout tradeFactorDateLayout;

  @NonNull
  public final TextInputLayout tradeFactorLayout;

  @NonNull
  public final TextInputLayout tradeFooterLayout;

  @NonNull
  public final MaterialTextView customerPhoneLabel;

  @NonNull
  public final MaterialTextView itemsCountText;

  @NonNull
  public final MaterialTextView pricePayText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Only bind calls this, once every argument has been found, which is why all 35 references can
   * be annotated NonNull. The argument order must match the call in bind position for position,
   * since several parameters share a type and a swap would still compile.
   */
  private RegisterFactorTradeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton saveButton, @NonNull MaterialButton saveCartButton,
      @NonNull MaterialButton settlementButton, @NonNull TextInputEditText customerNameEdit,
      @NonNull TextInputEditText customerPhoneEdit, @NonNull TextInputEditText deliveryAddressEdit,
      @NonNull TextInputEditText descriptionEdit, @NonNull TextInputEditText factorCustomerNameEdit,
      @NonNull TextInputEditText factorDateEdit, @NonNull TextInputEditText factorNumberEdit,
      @NonNull TextInputEditText footerTitleEdit, @NonNull ExpandableListView detailsList,
      @NonNull AppCompatImageView backImage, @NonNull TextInputLayout customerNameLayout,
      @NonNull LinearLayoutCompat addItemLayout, @NonNull LinearLayoutCompat invoicePaymentLayout,
      @NonNull LinearLayout registerButtonsLayout, @NonNull ScrollView mainScroll,
      @NonNull RelativeLayout mainToolbar, @NonNull RecyclerView itemsRecycler,
      @NonNull MaterialTextView addItemTitle, @NonNull TextInputLayout addressLayout,
      @NonNull TextInputLayout descriptionNameLayout,
      @NonNull TextInputLayout descriptionPhoneLayout, @NonNull MaterialTextView payTitle,
      @NonNull TextInputLayout tradeDetailLayout, @NonNull CardView tradeFactorCard,
      @NonNull TextInputLayout tradeFactorDateLayout, @NonNull TextInputLayout tradeFactorLayout,
      @NonNull TextInputLayout tradeFooterLayout, @NonNull MaterialTextView customerPhoneLabel,
      @NonNull MaterialTextView itemsCountText, @NonNull MaterialTextView pricePayText,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.saveCartButton = saveCartButton;
    this.settlementButton = settlementButton;
    this.customerNameEdit = customerNameEdit;
    this.customerPhoneEdit = customerPhoneEdit;
    this.deliveryAddressEdit = deliveryAddressEdit;
    this.descriptionEdit = descriptionEdit;
    this.factorCustomerNameEdit = factorCustomerNameEdit;
    this.factorDateEdit = factorDateEdit;
    this.factorNumberEdit = factorNumberEdit;
    this.footerTitleEdit = footerTitleEdit;
    this.detailsList = detailsList;
    this.backImage = backImage;
    this.customerNameLayout = customerNameLayout;
    this.addItemLayout = addItemLayout;
    this.invoicePaymentLayout = invoicePaymentLayout;
    this.registerButtonsLayout = registerButtonsLayout;
    this.mainScroll = mainScroll;
    this.mainToolbar = mainToolbar;
    this.itemsRecycler = itemsRecycler;
    this.addItemTitle = addItemTitle;
    this.addressLayout = addressLayout;
    this.descriptionNameLayout = descriptionNameLayout;
    this.descriptionPhoneLayout = descriptionPhoneLayout;
    this.payTitle = payTitle;
    this.tradeDetailLayout = tradeDetailLayout;
    this.tradeFactorCard = tradeFactorCard;
    this.tradeFactorDateLayout = tradeFactorDateLayout;
    this.tradeFactorLayout = tradeFactorLayout;
    this.tradeFooterLayout = tradeFooterLayout;
    this.customerPhoneLabel = customerPhoneLabel;
    this.itemsCountText = itemsCountText;
    this.pricePayText = pricePayText;
    this.titleText = titleText;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the view a caller attaches to
   * show the layout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFactorTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFactorTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false for attachToRoot gives the root params suited to
    // that parent but leaves it unattached. The addView below attaches it only when attachToParent
    // is true, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.register_factor_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFactorTradeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup first stores its id, then searches below rootView. A null result leaves the
    // block with id still naming that view. The 34 lookups run in alphabetical order of their id
    // names, from btn_factor_save to txt_title. When several views are absent, only the earliest
    // in that order is reported: if edt_customer_name and txt_title are both missing, the message
    // names edt_customer_name.
    missingId: {
      // The three buttons come first in the order, so a missing button is reported ahead of any
      // missing input or label.
      id = R.id.btn_factor_save;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.btn_factor_save_cart;
      MaterialButton saveCartButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveCartButton == null) {
        break missingId;
      }

      id = R.id.btn_settlement;
      MaterialButton settlementButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (settlementButton == null) {
        break missingId;
      }

      // The eight edit texts that follow each have a separate TextInputLayout id further down,
      // such as lay_customer_name. The edit and its wrapper are found independently, and each must
      // exist on its own.
      id = R.id.edt_customer_name;
      TextInputEditText customerNameEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (customerNameEdit == null) {
        break missingId;
      }

      id = R.id.edt_customer_phone;
      TextInputEditText customerPhoneEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (customerPhoneEdit == null) {
        break missingId;
      }

      id = R.id.edt_delivery_address;
      TextInputEditText deliveryAddressEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressEdit == null) {
        break missingId;
      }

      id = R.id.edt_description;
      TextInputEditText descriptionEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (descriptionEdit == null) {
        break missingId;
      }

      id = R.id.edt_factor_customer_name;
      TextInputEditText factorCustomerNameEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (factorCustomerNameEdit == null) {
        break missingId;
      }

      id = R.id.edt_factor_date;
      TextInputEditText factorDateEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (factorDateEdit == null) {
        break missingId;
      }

      id = R.id.edt_factor_number;
      TextInputEditText factorNumberEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (factorNumberEdit == null) {
        break missingId;
      }

      id = R.id.edt_footer_title;
      TextInputEditText footerTitleEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (footerTitleEdit == null) {
        break missingId;
      }

      // The cast expects an ExpandableListView. If the view at this id is of another class, the
      // cast throws ClassCastException here instead of reaching the missing-view message.
      id = R.id.expandable_details;
      ExpandableListView detailsList = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      // The same id name is used in the store layout, but each binding searches only its own root,
      // so the lookups do not interfere.
      id = R.id.img_back;
      AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.lay_customer_name;
      TextInputLayout customerNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (customerNameLayout == null) {
        break missingId;
      }

      // Two of the containers are LinearLayoutCompat and the third is a plain LinearLayout. The
      // cast for each has to match the element class used in the layout.
      id = R.id.lin_add_item;
      LinearLayoutCompat addItemLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (addItemLayout == null) {
        break missingId;
      }

      id = R.id.lin_invoice_payment;
      LinearLayoutCompat invoicePaymentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (invoicePaymentLayout == null) {
        break missingId;
      }

      id = R.id.lin_register_buttons;
      LinearLayout registerButtonsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (registerButtonsLayout == null) {
        break missingId;
      }

      // The search covers the whole subtree below the root, not just its direct children, so views
      // nested inside this scroll view are found by the later checks too.
      id = R.id.main_scroll;
      ScrollView mainScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      RelativeLayout mainToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      // Only the reference is taken; adapter and layout manager are left for the caller to set.
      id = R.id.recyclerview_items;
      RecyclerView itemsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.register_factor_add_item_title;
      MaterialTextView addItemTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (addItemTitle == null) {
        break missingId;
      }

      id = R.id.register_factor_address_lay;
      TextInputLayout addressLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.register_factor_description_name_lay;
      TextInputLayout descriptionNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionNameLayout == null) {
        break missingId;
      }

      id = R.id.register_factor_description_phone_lay;
      TextInputLayout descriptionPhoneLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionPhoneLayout == null) {
        break missingId;
      }

      id = R.id.register_factor_pay_title;
      MaterialTextView payTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      // These five register_trade ids sort after the register_factor ones, so they are checked
      // later and a gap among them is reported only if everything before them was present.
      id = R.id.register_trade_detail_lay;
      TextInputLayout tradeDetailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tradeDetailLayout == null) {
        break missingId;
      }

      id = R.id.register_trade_factor_card;
      CardView tradeFactorCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (tradeFactorCard == null) {
        break missingId;
      }

      id = R.id.register_trade_factor_date_lay;
      TextInputLayout tradeFactorDateLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tradeFactorDateLayout == null) {
        break missingId;
      }

      id = R.id.register_trade_factor_lay;
      TextInputLayout tradeFactorLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tradeFactorLayout == null) {
        break missingId;
      }

      id = R.id.register_trade_footer_lay;
      TextInputLayout tradeFooterLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tradeFooterLayout == null) {
        break missingId;
      }

      // The last four checks are the MaterialTextView labels. A missing txt_title is reported only
      // when every other view was found.
      id = R.id.txt_customer_phone_label;
      MaterialTextView customerPhoneLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (customerPhoneLabel == null) {
        break missingId;
      }

      id = R.id.txt_items_count;
      MaterialTextView itemsCountText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemsCountText == null) {
        break missingId;
      }

      id = R.id.txt_price_pay;
      MaterialTextView pricePayText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (pricePayText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all 34 searches succeed. The root itself is never searched for; it is
      // cast to RelativeLayout here.
      return new RegisterFactorTradeBinding((RelativeLayout) rootView, saveButton, saveCartButton,
          settlementButton, customerNameEdit, customerPhoneEdit, deliveryAddressEdit,
          descriptionEdit, factorCustomerNameEdit, factorDateEdit, factorNumberEdit, footerTitleEdit,
          detailsList, backImage, customerNameLayout, addItemLayout, invoicePaymentLayout,
          registerButtonsLayout, mainScroll, mainToolbar, itemsRecycler, addItemTitle, addressLayout,
          descriptionNameLayout, descriptionPhoneLayout, payTitle, tradeDetailLayout, tradeFactorCard,
          tradeFactorDateLayout, tradeFactorLayout, tradeFooterLayout, customerPhoneLabel,
          itemsCountText, pricePayText, titleText);
    }
    // The resource name lets the message identify the layout entry that was missing, rather than
    // showing only its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
