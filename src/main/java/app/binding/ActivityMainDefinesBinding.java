/*
 * Holds typed references to the views of the activity_main_defines layout: a RelativeLayout root,
 * 24 MaterialTextView children, 13 LinearLayoutCompat children and one more RelativeLayout named
 * mainAppbar. inflate builds the view tree from that layout and hands its root to bind. bind looks
 * up each child by id in a fixed order and passes all of them to the private constructor. A view
 * inflated elsewhere can also be wrapped by calling bind directly, as long as its root is a
 * RelativeLayout and all 38 ids are present. Once an instance exists every public field is final
 * and set, so callers read views straight from it, and getRoot gives the root for the caller to
 * attach or display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from inflate or bind, since the constructor is private; neither keeps static
 * state, so each call yields a new binding over the views it was given.
 */
public final class ActivityMainDefinesBinding {
  /**
   * The root of the inflated layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The 24 MaterialTextView fields from here on are each filled from the lookup of the matching id
   * in bind; the constructor is reached only after every lookup returned non-null, so none of them
   * is null.
   */
  @NonNull
  public final MaterialTextView defineCustomerDescription;

  @NonNull
  public final MaterialTextView defineCustomerTitle;

  @NonNull
  public final MaterialTextView defineDataTransmissionDescriptionTxt;

  @NonNull
  public final MaterialTextView defineDataTransmissionHeaderTxt;

  @NonNull
  public final MaterialTextView defineMoneyDescription;

  @NonNull
  public final MaterialTextView defineMoneyTitle;

  @NonNull
  public final MaterialTextView definePriceListDescriptionTxt;

  @NonNull
  public final MaterialTextView definePriceListHeaderTxt;

  @NonNull
  public final MaterialTextView defineProductCategoryDescription;

  @NonNull
  public final MaterialTextView defineProductCategoryTitle;

  @NonNull
  public final MaterialTextView defineProductDescription;

  @NonNull
  public final MaterialTextView defineProductGroupDescription;

  @NonNull
  public final MaterialTextView defineProductGroupTitle;

  @NonNull
  public final MaterialTextView defineProductTitle;

  @NonNull
  public final MaterialTextView defineProductUnitDescription;

  @NonNull
  public final MaterialTextView defineProductUnitTitle;

  @NonNull
  public final MaterialTextView defineSignatureDescriptionTxt;

  @NonNull
  public final MaterialTextView defineSignatureHeaderTxt;

  @NonNull
  public final MaterialTextView defineStoreStampDescriptionTxt;

  @NonNull
  public final MaterialTextView defineStoreStampHeaderTxt;

  @NonNull
  public final MaterialTextView defineTaxDescription;

  @NonNull
  public final MaterialTextView defineTaxTitle;

  @NonNull
  public final MaterialTextView defineUserDescriptionTxt;

  @NonNull
  public final MaterialTextView defineUserHeaderTxt;

  /**
   * The 13 LinearLayoutCompat fields are filled the same way; bind looks them up after all the
   * text views.
   */
  @NonNull
  public final LinearLayoutCompat linCurrency;

  @NonNull
  public final LinearLayoutCompat linCustomer;

  @NonNull
  public final LinearLayoutCompat linDataTransmission;

  @NonNull
  public final LinearLayoutCompat linFeature;

  @NonNull
  public final LinearLayoutCompat linPriceList;

  @NonNull
  public final LinearLayoutCompat linProduct;

  @NonNull
  public final LinearLayoutCompat linProductCategory;

  @NonNull
  public final LinearLayoutCompat linProductGroup;

  @NonNull
  public final LinearLayoutCompat linProductUnit;

  @NonNull
  public final LinearLayoutCompat linSignature;

  @NonNull
  public final LinearLayoutCompat linStoreStamp;

  @NonNull
  public final LinearLayoutCompat linTaxToll;

  @NonNull
  public final LinearLayoutCompat linUser;

  /**
   * A child RelativeLayout separate from rootView; bind casts it on its own, apart from the cast
   * of the root.
   */
  @NonNull
  public final RelativeLayout mainAppbar;

  /**
   * Takes the root plus one argument per child, in the same order that bind collects them; with 39
   * parameters mostly of the same few types, a reordered call would still compile and assign views
   * to the wrong fields, so the argument list in bind must keep this order.
   */
  private ActivityMainDefinesBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView defineCustomerDescription,
      @NonNull MaterialTextView defineCustomerTitle,
      @NonNull MaterialTextView defineDataTransmissionDescriptionTxt,
      @NonNull MaterialTextView defineDataTransmissionHeaderTxt,
      @NonNull MaterialTextView defineMoneyDescription,
      @NonNull MaterialTextView defineMoneyTitle,
      @NonNull MaterialTextView definePriceListDescriptionTxt,
      @NonNull MaterialTextView definePriceListHeaderTxt,
      @NonNull MaterialTextView defineProductCategoryDescription,
      @NonNull MaterialTextView defineProductCategoryTitle,
      @NonNull MaterialTextView defineProductDescription,
      @NonNull MaterialTextView defineProductGroupDescription,
      @NonNull MaterialTextView defineProductGroupTitle,
      @NonNull MaterialTextView defineProductTitle,
      @NonNull MaterialTextView defineProductUnitDescription,
      @NonNull MaterialTextView defineProductUnitTitle,
      @NonNull MaterialTextView defineSignatureDescriptionTxt,
      @NonNull MaterialTextView defineSignatureHeaderTxt,
      @NonNull MaterialTextView defineStoreStampDescriptionTxt,
      @NonNull MaterialTextView defineStoreStampHeaderTxt,
      @NonNull MaterialTextView defineTaxDescription, @NonNull MaterialTextView defineTaxTitle,
      @NonNull MaterialTextView defineUserDescriptionTxt,
      @NonNull MaterialTextView defineUserHeaderTxt,
      @NonNull LinearLayoutCompat linCurrency, @NonNull LinearLayoutCompat linCustomer,
      @NonNull LinearLayoutCompat linDataTransmission, @NonNull LinearLayoutCompat linFeature,
      @NonNull LinearLayoutCompat linPriceList, @NonNull LinearLayoutCompat linProduct,
      @NonNull LinearLayoutCompat linProductCategory, @NonNull LinearLayoutCompat linProductGroup,
      @NonNull LinearLayoutCompat linProductUnit, @NonNull LinearLayoutCompat linSignature,
      @NonNull LinearLayoutCompat linStoreStamp, @NonNull LinearLayoutCompat linTaxToll,
      @NonNull LinearLayoutCompat linUser, @NonNull RelativeLayout mainAppbar) {
    // Plain assignments with no checks, because bind has already broken out on any null lookup
    // before calling this.
    this.rootView = rootView;
    this.defineCustomerDescription = defineCustomerDescription;
    this.defineCustomerTitle = defineCustomerTitle;
    this.defineDataTransmissionDescriptionTxt = defineDataTransmissionDescriptionTxt;
    this.defineDataTransmissionHeaderTxt = defineDataTransmissionHeaderTxt;
    this.defineMoneyDescription = defineMoneyDescription;
    this.defineMoneyTitle = defineMoneyTitle;
    this.definePriceListDescriptionTxt = definePriceListDescriptionTxt;
    this.definePriceListHeaderTxt = definePriceListHeaderTxt;
    this.defineProductCategoryDescription = defineProductCategoryDescription;
    this.defineProductCategoryTitle = defineProductCategoryTitle;
    this.defineProductDescription = defineProductDescription;
    this.defineProductGroupDescription = defineProductGroupDescription;
    this.defineProductGroupTitle = defineProductGroupTitle;
    this.defineProductTitle = defineProductTitle;
    this.defineProductUnitDescription = defineProductUnitDescription;
    this.defineProductUnitTitle = defineProductUnitTitle;
    this.defineSignatureDescriptionTxt = defineSignatureDescriptionTxt;
    this.defineSignatureHeaderTxt = defineSignatureHeaderTxt;
    this.defineStoreStampDescriptionTxt = defineStoreStampDescriptionTxt;
    this.defineStoreStampHeaderTxt = defineStoreStampHeaderTxt;
    this.defineTaxDescription = defineTaxDescription;
    this.defineTaxTitle = defineTaxTitle;
    this.defineUserDescriptionTxt = defineUserDescriptionTxt;
    this.defineUserHeaderTxt = defineUserHeaderTxt;
    this.linCurrency = linCurrency;
    this.linCustomer = linCustomer;
    this.linDataTransmission = linDataTransmission;
    this.linFeature = linFeature;
    this.linPriceList = linPriceList;
    this.linProduct = linProduct;
    this.linProductCategory = linProductCategory;
    this.linProductGroup = linProductGroup;
    this.linProductUnit = linProductUnit;
    this.linSignature = linSignature;
    this.linStoreStamp = linStoreStamp;
    this.linTaxToll = linTaxToll;
    this.linUser = linUser;
    this.mainAppbar = mainAppbar;
  }

  /**
   * Returns the same view that bind received, so repeated calls give one instance and that
   * instance is the view to attach or show.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater's context resolves R.layout.activity_main_defines; there is no overload without a
   * parent here, so callers with no container pass null and false themselves.
   */
  @NonNull
  public static ActivityMainDefinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: a given parent only supplies layout params for
    // the root, and the attach is done below by addView, so the view handed to bind is always the
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_main_defines, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the 38 required ids; rootView is cast to RelativeLayout only
   * in the final constructor call, so a root of another type fails with ClassCastException after
   * every lookup has passed.
   */
  @NonNull
  public static ActivityMainDefinesBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the exception
    // below; running the block to its end always returns.
    missingId: {
      // id is reassigned before every lookup, so it always holds the id last tried, and after a
      // break it names exactly the lookup that failed.
      id = R.id.define_customer_description;
      // Each result is cast to the field's type; a view that has the id but another class makes
      // the cast throw ClassCastException instead of the missing-view error.
      MaterialTextView defineCustomerDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineCustomerDescription == null) {
        break missingId;
      }

      id = R.id.define_customer_title;
      MaterialTextView defineCustomerTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineCustomerTitle == null) {
        break missingId;
      }

      // Lookups keep this fixed order, so when several ids are absent the message names only the
      // earliest one in this list, and fixing it may expose the next.
      id = R.id.define_data_transmission_description_txt;
      MaterialTextView defineDataTransmissionDescriptionTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineDataTransmissionDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.define_data_transmission_header_txt;
      MaterialTextView defineDataTransmissionHeaderTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineDataTransmissionHeaderTxt == null) {
        break missingId;
      }

      id = R.id.define_money_description;
      MaterialTextView defineMoneyDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineMoneyDescription == null) {
        break missingId;
      }

      id = R.id.define_money_title;
      MaterialTextView defineMoneyTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineMoneyTitle == null) {
        break missingId;
      }

      id = R.id.define_price_list_description_txt;
      MaterialTextView definePriceListDescriptionTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (definePriceListDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.define_price_list_header_txt;
      MaterialTextView definePriceListHeaderTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (definePriceListHeaderTxt == null) {
        break missingId;
      }

      id = R.id.define_product_category_description;
      MaterialTextView defineProductCategoryDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineProductCategoryDescription == null) {
        break missingId;
      }

      id = R.id.define_product_category_title;
      MaterialTextView defineProductCategoryTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineProductCategoryTitle == null) {
        break missingId;
      }

      id = R.id.define_product_description;
      MaterialTextView defineProductDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineProductDescription == null) {
        break missingId;
      }

      id = R.id.define_product_group_description;
      MaterialTextView defineProductGroupDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineProductGroupDescription == null) {
        break missingId;
      }

      id = R.id.define_product_group_title;
      MaterialTextView defineProductGroupTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineProductGroupTitle == null) {
        break missingId;
      }

      id = R.id.define_product_title;
      MaterialTextView defineProductTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineProductTitle == null) {
        break missingId;
      }

      id = R.id.define_product_unit_description;
      MaterialTextView defineProductUnitDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineProductUnitDescription == null) {
        break missingId;
      }

      id = R.id.define_product_unit_title;
      MaterialTextView defineProductUnitTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineProductUnitTitle == null) {
        break missingId;
      }

      id = R.id.define_signature_description_txt;
      MaterialTextView defineSignatureDescriptionTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineSignatureDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.define_signature_header_txt;
      MaterialTextView defineSignatureHeaderTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineSignatureHeaderTxt == null) {
        break missingId;
      }

      id = R.id.define_store_stamp_description_txt;
      MaterialTextView defineStoreStampDescriptionTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineStoreStampDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.define_store_stamp_header_txt;
      MaterialTextView defineStoreStampHeaderTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineStoreStampHeaderTxt == null) {
        break missingId;
      }

      id = R.id.define_tax_description;
      MaterialTextView defineTaxDescription = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineTaxDescription == null) {
        break missingId;
      }

      id = R.id.define_tax_title;
      MaterialTextView defineTaxTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineTaxTitle == null) {
        break missingId;
      }

      id = R.id.define_user_description_txt;
      MaterialTextView defineUserDescriptionTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineUserDescriptionTxt == null) {
        break missingId;
      }

      id = R.id.define_user_header_txt;
      MaterialTextView defineUserHeaderTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (defineUserHeaderTxt == null) {
        break missingId;
      }

      // From here the lookups switch to the LinearLayoutCompat containers; every text view above
      // has already been found by the time these run.
      id = R.id.lin_currency;
      LinearLayoutCompat linCurrency = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linCurrency == null) {
        break missingId;
      }

      id = R.id.lin_customer;
      LinearLayoutCompat linCustomer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linCustomer == null) {
        break missingId;
      }

      id = R.id.lin_data_transmission;
      LinearLayoutCompat linDataTransmission = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linDataTransmission == null) {
        break missingId;
      }

      id = R.id.lin_feature;
      LinearLayoutCompat linFeature = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linFeature == null) {
        break missingId;
      }

      id = R.id.lin_price_list;
      LinearLayoutCompat linPriceList = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linPriceList == null) {
        break missingId;
      }

      id = R.id.lin_product;
      LinearLayoutCompat linProduct = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linProduct == null) {
        break missingId;
      }

      id = R.id.lin_product_category;
      LinearLayoutCompat linProductCategory = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linProductCategory == null) {
        break missingId;
      }

      id = R.id.lin_product_group;
      LinearLayoutCompat linProductGroup = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linProductGroup == null) {
        break missingId;
      }

      id = R.id.lin_product_unit;
      LinearLayoutCompat linProductUnit = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linProductUnit == null) {
        break missingId;
      }

      id = R.id.lin_signature;
      LinearLayoutCompat linSignature = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linSignature == null) {
        break missingId;
      }

      id = R.id.lin_store_stamp;
      LinearLayoutCompat linStoreStamp = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linStoreStamp == null) {
        break missingId;
      }

      id = R.id.lin_tax_toll;
      LinearLayoutCompat linTaxToll = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linTaxToll == null) {
        break missingId;
      }

      // Example: if lin_user is absent but all earlier ids resolve, id becomes R.id.lin_user here,
      // the lookup returns null, the break skips the main_appbar check, and the exception names
      // lin_user's resource.
      id = R.id.lin_user;
      LinearLayoutCompat linUser = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linUser == null) {
        break missingId;
      }

      // main_appbar is the last lookup, so reaching the return below means all 38 children were
      // found.
      id = R.id.main_appbar;
      RelativeLayout mainAppbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainAppbar == null) {
        break missingId;
      }

      // Arguments are passed by position in constructor order; the binding wraps the views passed
      // in and creates no new views.
      return new ActivityMainDefinesBinding((RelativeLayout) rootView, defineCustomerDescription,
          defineCustomerTitle, defineDataTransmissionDescriptionTxt,
          defineDataTransmissionHeaderTxt, defineMoneyDescription, defineMoneyTitle,
          definePriceListDescriptionTxt, definePriceListHeaderTxt,
          defineProductCategoryDescription, defineProductCategoryTitle, defineProductDescription,
          defineProductGroupDescription, defineProductGroupTitle, defineProductTitle,
          defineProductUnitDescription, defineProductUnitTitle, defineSignatureDescriptionTxt,
          defineSignatureHeaderTxt, defineStoreStampDescriptionTxt, defineStoreStampHeaderTxt,
          defineTaxDescription, defineTaxTitle, defineUserDescriptionTxt, defineUserHeaderTxt,
          linCurrency, linCustomer, linDataTransmission, linFeature, linPriceList, linProduct,
          linProductCategory, linProductGroup, linProductUnit, linSignature, linStoreStamp,
          linTaxToll, linUser, mainAppbar);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so the
    // message shows the layout id, not a bare number; for an id that is not a known resource it
    // throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull result, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
