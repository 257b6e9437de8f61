/*
 * Wraps the view tree of the activity_general_definition_character layout in one object and
 * exposes each required child view as a final public field. Callers get an instance either from
 * inflate, which inflates the layout and then hands the root to bind, or by calling bind directly
 * on a tree that already exists. bind looks up every child by resource id in a fixed order inside
 * a labeled block. The first lookup that comes back null breaks out of the block, and that id's
 * resource name goes into a NullPointerException. Seven children are wrapped again by
 * PriceListCheckboxBinding.bind, so the object holds nested bindings as well as plain views.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and is set once in the private constructor, and there are no setters. A
 * different or re-inflated view tree therefore needs a new instance from bind or inflate.
 */
public final class GeneralDefinitionCharacterBinding {
  /**
   * Kept private and reached only through getRoot. Its type is LinearLayoutCompat because bind
   * casts the view it receives to that type before it calls the constructor.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field from here on holds a reference found by id below the root in bind. None is
   * null on a constructed instance, because bind throws before it constructs anything if any
   * lookup fails.
   */
  @NonNull
  public final CardView accountBalanceCard;

  @NonNull
  public final TextInputLayout accountBalanceLayout;

  @NonNull
  public final TextInputLayout amountAsMediatorLayout;

  @NonNull
  public final TextInputLayout amountAsStaffLayout;

  @NonNull
  public final TextInputLayout amountAsSupplierLayout;

  @NonNull
  public final MaterialTextView financialTxtTitle;

  /**
   * Filled from the id activity_general_definition_character_toolbar and typed as RelativeLayout,
   * so the layout must declare that view as a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Filled from the bare id card, unlike its neighbours, which carry the card_ prefix plus a
   * suffix.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardAccountInfo;

  @NonNull
  public final CardView cardFinancial;

  @NonNull
  public final CardView cardItemPriceList;

  /**
   * Filled from the id card_optional_specifications, not from an id that matches the field name.
   */
  @NonNull
  public final CardView cardSpecifications;

  @NonNull
  public final MaterialCheckBox chkTypeCustomer;

  @NonNull
  public final MaterialCheckBox chkTypePersonal;

  @NonNull
  public final MaterialCheckBox chkTypeProvider;

  @NonNull
  public final MaterialCheckBox chkTypeSeller;

  @NonNull
  public final TextInputEditText edtAccountBalance;

  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText edtAmountAsMediator;

  @NonNull
  public final TextInputEditText edtAmountAsStaff;

  @NonNull
  public final TextInputEditText edtAmountAsSupplier;

  @NonNull
  public final TextInputEditText edtBankNumber;

  @NonNull
  public final TextInputEditText edtCity;

  /**
   * Filled in bind from the id edt_dept_ceiling. Search for that id, not for the field name, when
   * changing the layout.
   */
  @NonNull
  public final TextInputEditText edtDebt;

  @NonNull
  public final TextInputEditText edtDetailed;

  @NonNull
  public final TextInputEditText edtDetailedGroup;

  @NonNull
  public final TextInputEditText edtEconomic;

  @NonNull
  public final TextInputEditText edtGroup;

  @NonNull
  public final TextInputEditText edtId;

  @NonNull
  public final TextInputEditText edtMail;

  @NonNull
  public final TextInputEditText edtMobile;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtNationalCode;

  @NonNull
  public final TextInputEditText edtPostalCode;

  @NonNull
  public final TextInputEditText edtProvince;

  @NonNull
  public final TextInputEditText edtSummery;

  @NonNull
  public final TextInputEditText edtTel;

  /**
   * Filled from the id first_lin.
   */
  @NonNull
  public final LinearLayoutCompat firstLinear;

  @NonNull
  public final TextInputLayout generalDefinitionCharacterEconomicLay;

  @NonNull
  public final TextInputLayout generalDefinitionCharacterMailLay;

  @NonNull
  public final MaterialTextView generalDefinitionCharacterMainErrorTxt;

  @NonNull
  public final TextInputLayout generalDefinitionCharacterMobileLay;

  /**
   * This field and the six after it hold PriceListCheckboxBinding objects, not views. Reach the
   * checkbox views inside each one through that binding's own fields.
   */
  @NonNull
  public final PriceListCheckboxBinding generalDefinitionCharacterPriceList1;

  @NonNull
  public final PriceListCheckboxBinding generalDefinitionCharacterPriceList2;

  @NonNull
  public final PriceListCheckboxBinding generalDefinitionCharacterPriceList3;

  @NonNull
  public final PriceListCheckboxBinding generalDefinitionCharacterPriceList4;

  @NonNull
  public final PriceListCheckboxBinding generalDefinitionCharacterPriceList5;

  @NonNull
  public final PriceListCheckboxBinding generalDefinitionCharacterPriceList6;

  /**
   * The main price list binding follows the same nested pattern as the six numbered ones, and bind
   * builds it after the numbered ones.
   */
  @NonNull
  public final PriceListCheckboxBinding generalDefinitionCharacterPriceListMain;

  @NonNull
  public final TextInputLayout generalDefinitionCharacterTelLay;

  @NonNull
  public final RelativeLayout generalDefinitionEditCharacterMainSpecifications;

  /**
   * Filled from the id img_back, not from an id that matches the field name.
   */
  @NonNull
  public final AppCompatImageView backIconGeneralDefinitionCharacter;

  @NonNull
  public final AppCompatImageView imgCharacterCircle;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final TextInputLayout layCity;

  @NonNull
  public final TextInputLayout layDetailed;

  @NonNull
  public final TextInputLayout layDetailedGroup;

  @NonNull
  public final TextInputLayout layGroup;

  @NonNull
  public final TextInputLayout layId;

  @NonNull
  public final TextInputLayout layName;

  @NonNull
  public final TextInputLayout layNationalCode;

  @NonNull
  public final TextInputLayout layPostalCode;

  @NonNull
  public final ScrollView scrollviewMain;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView txtAccountInfo;

  @NonNull
  public final MaterialTextView txtCheckboxError;

  @NonNull
  public final MaterialTextView txtCreditCustomer;

  @NonNull
  public final MaterialTextView txtDebtCustomer;

  @NonNull
  public final MaterialTextView txtDescTitle;

  @NonNull
  public final MaterialTextView txtLegal;

  @NonNull
  public final MaterialTextView txtMediatorCredit;

  @NonNull
  public final MaterialTextView txtMediatorDebt;

  @NonNull
  public final MaterialTextView txtOptionalSpecificationsTitle;

  @NonNull
  public final MaterialTextView txtPriceListTitle;

  @NonNull
  public final MaterialTextView txtReal;

  @NonNull
  public final MaterialTextView txtSave;

  @NonNull
  public final MaterialTextView txtStaffCredit;

  @NonNull
  public final MaterialTextView txtStaffDebt;

  @NonNull
  public final MaterialTextView txtSupplierCredit;

  @NonNull
  public final MaterialTextView txtSupplierDebt;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, so
   * swapping two arguments in the call from bind would still compile but would put views in the
   * wrong fields. Keep this parameter order and the argument order in bind in step.
   */
  private GeneralDefinitionCharacterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView accountBalanceCard, @NonNull TextInputLayout accountBalanceLayout,
      @NonNull TextInputLayout amountAsMediatorLayout,
      @NonNull TextInputLayout amountAsStaffLayout,
      @NonNull TextInputLayout amountAsSupplierLayout,
      @NonNull MaterialTextView financialTxtTitle, @NonNull RelativeLayout toolbar,
      @NonNull CardView card, @NonNull CardView cardAccountInfo, @NonNull CardView cardFinancial,
      @NonNull CardView cardItemPriceList,
      @NonNull CardView cardSpecifications, @NonNull MaterialCheckBox chkTypeCustomer,
      @NonNull MaterialCheckBox chkTypePersonal, @NonNull MaterialCheckBox chkTypeProvider,
      @NonNull MaterialCheckBox chkTypeSeller, @NonNull TextInputEditText edtAccountBalance,
      @NonNull TextInputEditText edtAddress, @NonNull TextInputEditText edtAmountAsMediator,
      @NonNull TextInputEditText edtAmountAsStaff, @NonNull TextInputEditText edtAmountAsSupplier,
      @NonNull TextInputEditText edtBankNumber, @NonNull TextInputEditText edtCity,
      @NonNull TextInputEditText edtDebt, @NonNull TextInputEditText edtDetailed,
      @NonNull TextInputEditText edtDetailedGroup, @NonNull TextInputEditText edtEconomic,
      @NonNull TextInputEditText edtGroup, @NonNull TextInputEditText edtId,
      @NonNull TextInputEditText edtMail, @NonNull TextInputEditText edtMobile,
      @NonNull TextInputEditText edtName, @NonNull TextInputEditText edtNationalCode,
      @NonNull TextInputEditText edtPostalCode, @NonNull TextInputEditText edtProvince,
      @NonNull TextInputEditText edtSummery, @NonNull TextInputEditText edtTel,
      @NonNull LinearLayoutCompat firstLinear,
      @NonNull TextInputLayout generalDefinitionCharacterEconomicLay,
      @NonNull TextInputLayout generalDefinitionCharacterMailLay,
      @NonNull MaterialTextView generalDefinitionCharacterMainErrorTxt,
      @NonNull TextInputLayout generalDefinitionCharacterMobileLay,
      @NonNull PriceListCheckboxBinding generalDefinitionCharacterPriceList1,
      @NonNull PriceListCheckboxBinding generalDefinitionCharacterPriceList2,
      @NonNull PriceListCheckboxBinding generalDefinitionCharacterPriceList3,
      @NonNull PriceListCheckboxBinding generalDefinitionCharacterPriceList4,
      @NonNull PriceListCheckboxBinding generalDefinitionCharacterPriceList5,
      @NonNull PriceListCheckboxBinding generalDefinitionCharacterPriceList6,
      @NonNull PriceListCheckboxBinding generalDefinitionCharacterPriceListMain,
      @NonNull TextInputLayout generalDefinitionCharacterTelLay,
      @NonNull RelativeLayout generalDefinitionEditCharacterMainSpecifications,
      @NonNull AppCompatImageView backIconGeneralDefinitionCharacter,
      @NonNull AppCompatImageView imgCharacterCircle, @NonNull AppCompatImageView imgHelp,
      @NonNull TextInputLayout layCity, @NonNull TextInputLayout layDetailed,
      @NonNull TextInputLayout layDetailedGroup, @NonNull TextInputLayout layGroup,
      @NonNull TextInputLayout layId, @NonNull TextInputLayout layName,
      @NonNull TextInputLayout layNationalCode, @NonNull TextInputLayout layPostalCode,
      @NonNull ScrollView scrollviewMain, @NonNull TabLayout tabLayout,
      @NonNull MaterialTextView txtAccountInfo,
      @NonNull MaterialTextView txtCheckboxError, @NonNull MaterialTextView txtCreditCustomer,
      @NonNull MaterialTextView txtDebtCustomer, @NonNull MaterialTextView txtDescTitle,
      @NonNull MaterialTextView txtLegal, @NonNull MaterialTextView txtMediatorCredit,
      @NonNull MaterialTextView txtMediatorDebt,
      @NonNull MaterialTextView txtOptionalSpecificationsTitle,
      @NonNull MaterialTextView txtPriceListTitle,
      @NonNull MaterialTextView txtReal, @NonNull MaterialTextView txtSave,
      @NonNull MaterialTextView txtStaffCredit, @NonNull MaterialTextView txtStaffDebt,
      @NonNull MaterialTextView txtSupplierCredit, @NonNull MaterialTextView txtSupplierDebt) {
    // Plain assignments with no null checks. The @NonNull promise on every field rests on bind
    // having checked each lookup before this constructor runs.
    this.rootView = rootView;
    this.accountBalanceCard = accountBalanceCard;
    this.accountBalanceLayout = accountBalanceLayout;
    this.amountAsMediatorLayout = amountAsMediatorLayout;
    this.amountAsStaffLayout = amountAsStaffLayout;
    this.amountAsSupplierLayout = amountAsSupplierLayout;
    this.financialTxtTitle = financialTxtTitle;
    this.toolbar = toolbar;
    this.card = card;
    this.cardAccountInfo = cardAccountInfo;
    this.cardFinancial = cardFinancial;
    this.cardItemPriceList = cardItemPriceList;
    this.cardSpecifications = cardSpecifications;
    this.chkTypeCustomer = chkTypeCustomer;
    this.chkTypePersonal = chkTypePersonal;
    this.chkTypeProvider = chkTypeProvider;
    this.chkTypeSeller = chkTypeSeller;
    this.edtAccountBalance = edtAccountBalance;
    this.edtAddress = edtAddress;
    this.edtAmountAsMediator = edtAmountAsMediator;
    this.edtAmountAsStaff = edtAmountAsStaff;
    this.edtAmountAsSupplier = edtAmountAsSupplier;
    this.edtBankNumber = edtBankNumber;
    this.edtCity = edtCity;
    this.edtDebt = edtDebt;
    this.edtDetailed = edtDetailed;
    this.edtDetailedGroup = edtDetailedGroup;
    this.edtEconomic = edtEconomic;
    this.edtGroup = edtGroup;
    this.edtId = edtId;
    this.edtMail = edtMail;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtNationalCode = edtNationalCode;
    this.edtPostalCode = edtPostalCode;
    this.edtProvince = edtProvince;
    this.edtSummery = edtSummery;
    this.edtTel = edtTel;
    this.firstLinear = firstLinear;
    this.generalDefinitionCharacterEconomicLay = generalDefinitionCharacterEconomicLay;
    this.generalDefinitionCharacterMailLay = generalDefinitionCharacterMailLay;
    this.generalDefinitionCharacterMainErrorTxt = generalDefinitionCharacterMainErrorTxt;
    this.generalDefinitionCharacterMobileLay = generalDefinitionCharacterMobileLay;
    this.generalDefinitionCharacterPriceList1 = generalDefinitionCharacterPriceList1;
    this.generalDefinitionCharacterPriceList2 = generalDefinitionCharacterPriceList2;
    this.generalDefinitionCharacterPriceList3 = generalDefinitionCharacterPriceList3;
    this.generalDefinitionCharacterPriceList4 = generalDefinitionCharacterPriceList4;
    this.generalDefinitionCharacterPriceList5 = generalDefinitionCharacterPriceList5;
    this.generalDefinitionCharacterPriceList6 = generalDefinitionCharacterPriceList6;
    this.generalDefinitionCharacterPriceListMain = generalDefinitionCharacterPriceListMain;
    this.generalDefinitionCharacterTelLay = generalDefinitionCharacterTelLay;
    this.generalDefinitionEditCharacterMainSpecifications = generalDefinitionEditCharacterMainSpecifications;
    this.backIconGeneralDefinitionCharacter = backIconGeneralDefinitionCharacter;
    this.imgCharacterCircle = imgCharacterCircle;
    this.imgHelp = imgHelp;
    this.layCity = layCity;
    this.layDetailed = layDetailed;
    this.layDetailedGroup = layDetailedGroup;
    this.layGroup = layGroup;
    this.layId = layId;
    this.layName = layName;
    this.layNationalCode = layNationalCode;
    this.layPostalCode = layPostalCode;
    this.scrollviewMain = scrollviewMain;
    this.tabLayout = tabLayout;
    this.txtAccountInfo = txtAccountInfo;
    this.txtCheckboxError = txtCheckboxError;
    this.txtCreditCustomer = txtCreditCustomer;
    this.txtDebtCustomer = txtDebtCustomer;
    this.txtDescTitle = txtDescTitle;
    this.txtLegal = txtLegal;
    this.txtMediatorCredit = txtMediatorCredit;
    this.txtMediatorDebt = txtMediatorDebt;
    this.txtOptionalSpecificationsTitle = txtOptionalSpecificationsTitle;
    this.txtPriceListTitle = txtPriceListTitle;
    this.txtReal = txtReal;
    this.txtSave = txtSave;
    this.txtStaffCredit = txtStaffCredit;
    this.txtStaffDebt = txtStaffDebt;
    this.txtSupplierCredit = txtSupplierCredit;
    this.txtSupplierDebt = txtSupplierDebt;
  }

  /**
   * Returns the same view object that bind received, cast to LinearLayoutCompat. Every other field
   * refers to a view that lies below this root.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching. Under LayoutInflater's rules, the layout_
   * attributes on the layout's root tag are then not resolved against any parent.
   */
  @NonNull
  public static GeneralDefinitionCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build layout params for the root. attachToParent decides
   * whether the root is then added to that parent.
   */
  @NonNull
  public static GeneralDefinitionCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching and adds the view by hand below. With true, LayoutInflater
    // would return the parent rather than the layout's root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.activity_general_definition_character, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, and it searches only the inflated root's own subtree. The
    // lookups therefore find the same views whether or not the root was added to a parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayoutCompat that contains every id looked up below. A
   * missing id throws NullPointerException partway through. A root of another type passes all the
   * lookups and then fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static GeneralDefinitionCharacterBinding bind(@NonNull View rootView) {
    // Set to each id just before that id is looked up. When the labeled block is left by a break,
    // it still holds the id whose lookup returned null.
    int id;
    // The success path returns from inside this block. The code after the block is therefore
    // reached only through one of the breaks, which all mean a required view was not found.
    missingId: {
      // The id is assigned before the lookup on purpose, so that a break leaves it naming the
      // failing view. For example, if card_financial is absent, the earlier checks pass, id
      // becomes R.id.card_financial, the lookup returns null, and the exception names
      // card_financial.
      id = R.id.activity_general_definition_character_account_balance_card;
      // ViewBindings.findChildViewById searches the root's descendants by id, and the result is
      // cast to the declared local type through generics. A view with the right id but an
      // incompatible class would fail with a ClassCastException here rather than with the
      // missing-view message.
      CardView accountBalanceCard = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceCard == null) {
        break missingId;
      }

      id = R.id.activity_general_definition_character_account_balance_lay;
      TextInputLayout accountBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceLayout == null) {
        break missingId;
      }

      id = R.id.activity_general_definition_character_amount_as_mediator_lay;
      TextInputLayout amountAsMediatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountAsMediatorLayout == null) {
        break missingId;
      }

      id = R.id.activity_general_definition_character_amount_as_staff_lay;
      TextInputLayout amountAsStaffLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountAsStaffLayout == null) {
        break missingId;
      }

      id = R.id.activity_general_definition_character_amount_as_supplier_lay;
      TextInputLayout amountAsSupplierLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountAsSupplierLayout == null) {
        break missingId;
      }

      id = R.id.activity_general_definition_character_financial_txt_title;
      MaterialTextView financialTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (financialTxtTitle == null) {
        break missingId;
      }

      id = R.id.activity_general_definition_character_toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Looks up the bare id card. Any other view in this subtree with that id and an earlier
      // position in the search could be returned instead.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_account_info;
      CardView cardAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardAccountInfo == null) {
        break missingId;
      }

      id = R.id.card_financial;
      CardView cardFinancial = ViewBindings.findChildViewById(rootView, id);
      if (cardFinancial == null) {
        break missingId;
      }

      id = R.id.card_item_price_list;
      CardView cardItemPriceList = ViewBindings.findChildViewById(rootView, id);
      if (cardItemPriceList == null) {
        break missingId;
      }

      // The card for optional specifications is stored in the field cardSpecifications.
      id = R.id.card_optional_specifications;
      CardView cardSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (cardSpecifications == null) {
        break missingId;
      }

      // The four MaterialCheckBox lookups that begin here are all required. The layout must
      // contain each one even if the screen hides some of them.
      id = R.id.chk_type_customer;
      MaterialCheckBox chkTypeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (chkTypeCustomer == null) {
        break missingId;
      }

      id = R.id.chk_type_personal;
      MaterialCheckBox chkTypePersonal = ViewBindings.findChildViewById(rootView, id);
      if (chkTypePersonal == null) {
        break missingId;
      }

      id = R.id.chk_type_provider;
      MaterialCheckBox chkTypeProvider = ViewBindings.findChildViewById(rootView, id);
      if (chkTypeProvider == null) {
        break missingId;
      }

      id = R.id.chk_type_seller;
      MaterialCheckBox chkTypeSeller = ViewBindings.findChildViewById(rootView, id);
      if (chkTypeSeller == null) {
        break missingId;
      }

      id = R.id.edt_account_balance;
      TextInputEditText edtAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountBalance == null) {
        break missingId;
      }

      id = R.id.edt_address;
      TextInputEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_amount_as_mediator;
      TextInputEditText edtAmountAsMediator = ViewBindings.findChildViewById(rootView, id);
      if (edtAmountAsMediator == null) {
        break missingId;
      }

      id = R.id.edt_amount_as_staff;
      TextInputEditText edtAmountAsStaff = ViewBindings.findChildViewById(rootView, id);
      if (edtAmountAsStaff == null) {
        break missingId;
      }

      id = R.id.edt_amount_as_supplier;
      TextInputEditText edtAmountAsSupplier = ViewBindings.findChildViewById(rootView, id);
      if (edtAmountAsSupplier == null) {
        break missingId;
      }

      id = R.id.edt_bank_number;
      TextInputEditText edtBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtBankNumber == null) {
        break missingId;
      }

      id = R.id.edt_city;
      TextInputEditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      // The id edt_dept_ceiling is stored in the field edtDebt, so the field name and the id
      // differ.
      id = R.id.edt_dept_ceiling;
      TextInputEditText edtDebt = ViewBindings.findChildViewById(rootView, id);
      if (edtDebt == null) {
        break missingId;
      }

      id = R.id.edt_detailed;
      TextInputEditText edtDetailed = ViewBindings.findChildViewById(rootView, id);
      if (edtDetailed == null) {
        break missingId;
      }

      id = R.id.edt_detailed_group;
      TextInputEditText edtDetailedGroup = ViewBindings.findChildViewById(rootView, id);
      if (edtDetailedGroup == null) {
        break missingId;
      }

      id = R.id.edt_economic;
      TextInputEditText edtEconomic = ViewBindings.findChildViewById(rootView, id);
      if (edtEconomic == null) {
        break missingId;
      }

      id = R.id.edt_group;
      TextInputEditText edtGroup = ViewBindings.findChildViewById(rootView, id);
      if (edtGroup == null) {
        break missingId;
      }

      id = R.id.edt_id;
      TextInputEditText edtId = ViewBindings.findChildViewById(rootView, id);
      if (edtId == null) {
        break missingId;
      }

      id = R.id.edt_mail;
      TextInputEditText edtMail = ViewBindings.findChildViewById(rootView, id);
      if (edtMail == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      TextInputEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_national_code;
      TextInputEditText edtNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtNationalCode == null) {
        break missingId;
      }

      id = R.id.edt_postal_code;
      TextInputEditText edtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostalCode == null) {
        break missingId;
      }

      id = R.id.edt_province;
      TextInputEditText edtProvince = ViewBindings.findChildViewById(rootView, id);
      if (edtProvince == null) {
        break missingId;
      }

      id = R.id.edt_summery;
      TextInputEditText edtSummery = ViewBindings.findChildViewById(rootView, id);
      if (edtSummery == null) {
        break missingId;
      }

      id = R.id.edt_tel;
      TextInputEditText edtTel = ViewBindings.findChildViewById(rootView, id);
      if (edtTel == null) {
        break missingId;
      }

      // Looks up first_lin as a LinearLayoutCompat. The root itself is also a LinearLayoutCompat,
      // but the search here covers only the root's descendants.
      id = R.id.first_lin;
      LinearLayoutCompat firstLinear = ViewBindings.findChildViewById(rootView, id);
      if (firstLinear == null) {
        break missingId;
      }

      id = R.id.general_definition_character_economic_lay;
      TextInputLayout generalDefinitionCharacterEconomicLay = ViewBindings.findChildViewById(rootView, id);
      if (generalDefinitionCharacterEconomicLay == null) {
        break missingId;
      }

      id = R.id.general_definition_character_mail_lay;
      TextInputLayout generalDefinitionCharacterMailLay = ViewBindings.findChildViewById(rootView, id);
      if (generalDefinitionCharacterMailLay == null) {
        break missingId;
      }

      id = R.id.general_definition_character_main_error_txt;
      MaterialTextView generalDefinitionCharacterMainErrorTxt = ViewBindings.findChildViewById(rootView, id);
      if (generalDefinitionCharacterMainErrorTxt == null) {
        break missingId;
      }

      id = R.id.general_definition_character_mobile_lay;
      TextInputLayout generalDefinitionCharacterMobileLay = ViewBindings.findChildViewById(rootView, id);
      if (generalDefinitionCharacterMobileLay == null) {
        break missingId;
      }

      // The price list child is fetched as a plain View because it is handed on to
      // PriceListCheckboxBinding.bind instead of being stored directly. It is still null-checked
      // like every other view.
      id = R.id.general_definition_character_price_list_1;
      View generalDefinitionCharacterPriceList1 = ViewBindings.findChildViewById(rootView, id);
      if (generalDefinitionCharacterPriceList1 == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. What happens
      // when that layout's own children are missing is decided by PriceListCheckboxBinding, not by
      // this block.
      PriceListCheckboxBinding binding_generalDefinitionCharacterPriceList1 = PriceListCheckboxBinding.bind(generalDefinitionCharacterPriceList1);

      id = R.id.general_definition_character_price_list_2;
      View generalDefinitionCharacterPriceList2 = ViewBindings.findChildViewById(rootView, id);
      if (generalDefinitionCharacterPriceList2 == null) {
        break missingId;
      }
      // Same two steps as list 1: null-check the container, then bind it. A failure inside the
      // nested bind does not pass through this block's break and so skips the message built at the
      // end.
      PriceListCheckboxBinding binding_generalDefinitionCharacterPriceList2 = PriceListCheckboxBinding.bind(generalDefinitionCharacterPriceList2);

      id = R.id.general_definition_character_price_list_3;
      View generalDefinitionCharacterPriceList3 = ViewBindings.findChildViewById(rootView, id);
      if (generalDefinitionCharacterPriceList3 == null) {
        break missingId;
      }
      PriceListCheckboxBinding binding_generalDefinitionCharacterPriceList3 = PriceListCheckboxBinding.bind(generalDefinitionCharacterPriceList3);

      id = R.id.general_definition_character_price_list_4;
      View generalDefinitionCharacterPriceList4 = ViewBindings.findChildViewById(rootView, id);
      if (generalDefinitionCharacterPriceList4 == null) {
        break missingId;
      }
      PriceListCheckboxBinding binding_generalDefinitionCharacterPriceList4 = PriceListCheckboxBinding.bind(generalDefinitionCharacterPriceList4);

      id = R.id.general_definition_character_price_list_5;
      View generalDefinitionCharacterPriceList5 = ViewBindings.findChildViewById(rootView, id);
      if (generalDefinitionCharacterPriceList5 == null) {
        break missingId;
      }
      PriceListCheckboxBinding binding_generalDefinitionCharacterPriceList5 = PriceListCheckboxBinding.bind(generalDefinitionCharacterPriceList5);

      id = R.id.general_definition_character_price_list_6;
      View generalDefinitionCharacterPriceList6 = ViewBindings.findChildViewById(rootView, id);
      if (generalDefinitionCharacterPriceList6 == null) {
        break missingId;
      }
      PriceListCheckboxBinding binding_generalDefinitionCharacterPriceList6 = PriceListCheckboxBinding.bind(generalDefinitionCharacterPriceList6);

      // The main price list is bound after the six numbered ones. A missing main container is
      // reported only when all six numbered containers were found.
      id = R.id.general_definition_character_price_list_main;
      View generalDefinitionCharacterPriceListMain = ViewBindings.findChildViewById(rootView, id);
      if (generalDefinitionCharacterPriceListMain == null) {
        break missingId;
      }
      // This nested binding is the seventh and last one, and it is passed to the constructor just
      // before generalDefinitionCharacterTelLay.
      PriceListCheckboxBinding binding_generalDefinitionCharacterPriceListMain = PriceListCheckboxBinding.bind(generalDefinitionCharacterPriceListMain);

      id = R.id.general_definition_character_tel_lay;
      TextInputLayout generalDefinitionCharacterTelLay = ViewBindings.findChildViewById(rootView, id);
      if (generalDefinitionCharacterTelLay == null) {
        break missingId;
      }

      id = R.id.general_definition_edit_character_main_specifications;
      RelativeLayout generalDefinitionEditCharacterMainSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (generalDefinitionEditCharacterMainSpecifications == null) {
        break missingId;
      }

      // Looks up img_back and stores it as backIconGeneralDefinitionCharacter.
      id = R.id.img_back;
      AppCompatImageView backIconGeneralDefinitionCharacter = ViewBindings.findChildViewById(rootView, id);
      if (backIconGeneralDefinitionCharacter == null) {
        break missingId;
      }

      id = R.id.img_character_circle;
      AppCompatImageView imgCharacterCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCharacterCircle == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.lay_city;
      TextInputLayout layCity = ViewBindings.findChildViewById(rootView, id);
      if (layCity == null) {
        break missingId;
      }

      id = R.id.lay_detailed;
      TextInputLayout layDetailed = ViewBindings.findChildViewById(rootView, id);
      if (layDetailed == null) {
        break missingId;
      }

      id = R.id.lay_detailed_group;
      TextInputLayout layDetailedGroup = ViewBindings.findChildViewById(rootView, id);
      if (layDetailedGroup == null) {
        break missingId;
      }

      id = R.id.lay_group;
      TextInputLayout layGroup = ViewBindings.findChildViewById(rootView, id);
      if (layGroup == null) {
        break missingId;
      }

      id = R.id.lay_id;
      TextInputLayout layId = ViewBindings.findChildViewById(rootView, id);
      if (layId == null) {
        break missingId;
      }

      id = R.id.lay_name;
      TextInputLayout layName = ViewBindings.findChildViewById(rootView, id);
      if (layName == null) {
        break missingId;
      }

      id = R.id.lay_national_code;
      TextInputLayout layNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (layNationalCode == null) {
        break missingId;
      }

      id = R.id.lay_postal_code;
      TextInputLayout layPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (layPostalCode == null) {
        break missingId;
      }

      // Typed as the framework ScrollView, so the layout must declare this id with that class or a
      // subclass of it.
      id = R.id.scrollview_main;
      ScrollView scrollviewMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewMain == null) {
        break missingId;
      }

      // Typed as the material TabLayout. No tabs are added here, so whatever the tabs are is left
      // to the layout and the code that uses the binding.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_account_info;
      MaterialTextView txtAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountInfo == null) {
        break missingId;
      }

      id = R.id.txt_checkbox_error;
      MaterialTextView txtCheckboxError = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckboxError == null) {
        break missingId;
      }

      id = R.id.txt_credit_customer;
      MaterialTextView txtCreditCustomer = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditCustomer == null) {
        break missingId;
      }

      id = R.id.txt_debt_customer;
      MaterialTextView txtDebtCustomer = ViewBindings.findChildViewById(rootView, id);
      if (txtDebtCustomer == null) {
        break missingId;
      }

      id = R.id.txt_desc_title;
      MaterialTextView txtDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDescTitle == null) {
        break missingId;
      }

      id = R.id.txt_legal;
      MaterialTextView txtLegal = ViewBindings.findChildViewById(rootView, id);
      if (txtLegal == null) {
        break missingId;
      }

      id = R.id.txt_mediator_credit;
      MaterialTextView txtMediatorCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtMediatorCredit == null) {
        break missingId;
      }

      id = R.id.txt_mediator_debt;
      MaterialTextView txtMediatorDebt = ViewBindings.findChildViewById(rootView, id);
      if (txtMediatorDebt == null) {
        break missingId;
      }

      id = R.id.txt_optional_specifications_title;
      MaterialTextView txtOptionalSpecificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionalSpecificationsTitle == null) {
        break missingId;
      }

      id = R.id.txt_price_list_title;
      MaterialTextView txtPriceListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceListTitle == null) {
        break missingId;
      }

      id = R.id.txt_real;
      MaterialTextView txtReal = ViewBindings.findChildViewById(rootView, id);
      if (txtReal == null) {
        break missingId;
      }

      // txtSave is a MaterialTextView and no listener is attached here. Click handling, if any,
      // belongs to the code that holds the binding.
      id = R.id.txt_save;
      MaterialTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_staff_credit;
      MaterialTextView txtStaffCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtStaffCredit == null) {
        break missingId;
      }

      id = R.id.txt_staff_debt;
      MaterialTextView txtStaffDebt = ViewBindings.findChildViewById(rootView, id);
      if (txtStaffDebt == null) {
        break missingId;
      }

      id = R.id.txt_supplier_credit;
      MaterialTextView txtSupplierCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierCredit == null) {
        break missingId;
      }

      // This is the last lookup. Because the checks run in this fixed order, only the first
      // missing view in that order is reported when several are absent.
      id = R.id.txt_supplier_debt;
      MaterialTextView txtSupplierDebt = ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierDebt == null) {
        break missingId;
      }

      // Reached only when every lookup and nested bind has succeeded. The cast of rootView happens
      // here, after all the lookups, and the arguments follow the constructor's parameter order
      // one for one.
      return new GeneralDefinitionCharacterBinding((LinearLayoutCompat) rootView,
          accountBalanceCard, accountBalanceLayout, amountAsMediatorLayout, amountAsStaffLayout,
          amountAsSupplierLayout, financialTxtTitle, toolbar, card, cardAccountInfo, cardFinancial,
          cardItemPriceList, cardSpecifications, chkTypeCustomer, chkTypePersonal, chkTypeProvider,
          chkTypeSeller, edtAccountBalance, edtAddress, edtAmountAsMediator, edtAmountAsStaff,
          edtAmountAsSupplier, edtBankNumber, edtCity, edtDebt, edtDetailed, edtDetailedGroup,
          edtEconomic, edtGroup, edtId, edtMail, edtMobile, edtName, edtNationalCode,
          edtPostalCode, edtProvince, edtSummery, edtTel, firstLinear,
          generalDefinitionCharacterEconomicLay, generalDefinitionCharacterMailLay,
          generalDefinitionCharacterMainErrorTxt, generalDefinitionCharacterMobileLay,
          binding_generalDefinitionCharacterPriceList1, binding_generalDefinitionCharacterPriceList2,
          binding_generalDefinitionCharacterPriceList3, binding_generalDefinitionCharacterPriceList4,
          binding_generalDefinitionCharacterPriceList5, binding_generalDefinitionCharacterPriceList6,
          binding_generalDefinitionCharacterPriceListMain, generalDefinitionCharacterTelLay,
          generalDefinitionEditCharacterMainSpecifications, backIconGeneralDefinitionCharacter,
          imgCharacterCircle, imgHelp,
          layCity, layDetailed, layDetailedGroup, layGroup, layId, layName,
          layNationalCode, layPostalCode, scrollviewMain, tabLayout, txtAccountInfo,
          txtCheckboxError, txtCreditCustomer, txtDebtCustomer, txtDescTitle, txtLegal,
          txtMediatorCredit, txtMediatorDebt, txtOptionalSpecificationsTitle,
          txtPriceListTitle, txtReal, txtSave, txtStaffCredit, txtStaffDebt, txtSupplierCredit,
          txtSupplierDebt);
    }
    // Turns the numeric id left in id into its full resource name, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null or a partly filled binding, so a caller either gets every
    // view or gets an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
