/*
 * Turns a layout resource id plus its inflated root view, or root views, into the generated
 * binding object for that layout. LAYOUT_ID_LOOKUP maps the id to a case number, the root's tag is
 * compared with the literal expected for that layout, and on a match a binding is built; on a
 * mismatch an IllegalArgumentException is thrown. Most cases hand the view straight to a binding
 * constructor, while activity_main_cloud and fragment_factor_info build their bindings here from
 * ShopDataBinding.mapBindings, clear view tags, store the binding on the view and request a
 * rebind. The only shared state is the static table, filled once in the static initializer and
 * read by both getDataBinder methods, and collectDependencies lists one further mapper from the
 * data-binding library.
 */
package com.cyridex.gheyasintegrated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.gheyasintegrated.component.DottedLineView;
import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyridex.shop.databinding.ShopDataBinding;

import java.util.ArrayList;
import java.util.List;

import com.cyridex.shop.databinding.SignupActivityNewBinding;
import com.cyridex.shop.databinding.ActivityChequeDetailBinding;
import com.cyridex.shop.databinding.ActivityEditProductBinding;
import com.cyridex.shop.databinding.ActivityProductDefineBinding;
import com.cyridex.shop.databinding.ActivityStoreFilterBinding;
import com.cyridex.shop.databinding.ChooseCharacterDialogBinding;
import com.cyridex.shop.databinding.FragmentShopDefinitionsBinding;
import com.cyridex.shop.databinding.ActivityAddProductGroupBinding;
import com.cyridex.shop.databinding.FragmentShopMainReportBinding;
import com.cyridex.shop.databinding.ActivityChequePaymentBinding;
import com.cyridex.shop.databinding.ActivityFactorDetailBinding;
import com.cyridex.shop.databinding.ActivityProductDefineNewBinding;
import com.cyridex.shop.databinding.ActivityTaxListBinding;
import com.cyridex.shop.databinding.ActivityAddToCartBinding;
import com.cyridex.shop.databinding.FragmentCharacterDefinitionsBinding;
import com.cyridex.shop.databinding.ActivityChooseCategoriesBinding;
import com.cyridex.shop.databinding.ActivityFactorDetailNewBinding;
import com.cyridex.shop.databinding.ActivityProductDescriptionNewBinding;
import com.cyridex.shop.databinding.ActivityTreasuryAddArticleBinding;
import com.cyridex.shop.databinding.FragmentStoreDefinitionsBinding;
import com.cyridex.shop.databinding.WorkInfoItemBinding;
import com.cyridex.shop.databinding.ActivityAddUnitBinding;
import com.cyridex.shop.databinding.FragmentFactorBalanceBinding;
import com.cyridex.shop.databinding.ActivityChooseMultipleProductsBinding;
import com.cyridex.shop.databinding.ActivityFactorInsertedBinding;
import com.cyridex.shop.databinding.ActivityProductGroupsBinding;
import com.cyridex.shop.databinding.ActivityTreasuryArticleDetailBinding;
import com.cyridex.shop.databinding.FragmentStoreMainBinding;
import com.cyridex.shop.databinding.ActivityBankDetailBinding;
import com.cyridex.shop.databinding.FragmentFactorInfoBinding;
import com.cyridex.shop.databinding.ActivityDefineBankAccountBinding;
import com.cyridex.shop.databinding.ActivityFactorSettingsBinding;
import com.cyridex.shop.databinding.ActivityProductUnitsBinding;
import com.cyridex.shop.databinding.ActivityTreasuryArticleDetailNewBinding;
import com.cyridex.shop.databinding.ActivityBankPaymentBinding;
import com.cyridex.shop.databinding.FragmentFactorTarafhBinding;
import com.cyridex.shop.databinding.FragmentTreasuryDefinitionsBinding;
import com.cyridex.shop.databinding.ActivityDefineCashdeskBinding;
import com.cyridex.shop.databinding.ActivityGeneralWebViewBinding;
import com.cyridex.shop.databinding.ActivityPropertyListBinding;
import com.cyridex.shop.databinding.ActivityTreasuryFilterBinding;
import com.cyridex.shop.databinding.ActivityBarcodeScannerBinding;
import com.cyridex.shop.databinding.FragmentInvoicesBinding;
import com.cyridex.shop.databinding.FragmentTreasuryMainBinding;
import com.cyridex.shop.databinding.ActivityDefineCharacterBinding;
import com.cyridex.shop.databinding.ActivityGoogleDriveBinding;
import com.cyridex.shop.databinding.ActivityReportBinding;
import com.cyridex.shop.databinding.ActivityUserDetailBinding;
import com.cyridex.shop.databinding.ActivityCashDesksBinding;
import com.cyridex.shop.databinding.FragmentManageInvoicesBinding;
import com.cyridex.shop.databinding.FragmentTreasuryMainNewBinding;
import com.cyridex.shop.databinding.ActivityDefineCharacterNewBinding;
import com.cyridex.shop.databinding.ActivityLandingNewBinding;
import com.cyridex.shop.databinding.ActivitySelectProductsViaBarcodeScannerBinding;
import com.cyridex.shop.databinding.ActivityUserEditBinding;
import com.cyridex.shop.databinding.ActivityCashPaymentBinding;
import com.cyridex.shop.databinding.FragmentNewCharacterBinding;
import com.cyridex.shop.databinding.FragmentTreasuryManagerBinding;
import com.cyridex.shop.databinding.ActivityDefineChequeBookBinding;
import com.cyridex.shop.databinding.ActivityMainCloudBinding;
import com.cyridex.shop.databinding.ActivitySettingsBinding;
import com.cyridex.shop.databinding.AttachImageBinding;
import com.cyridex.shop.databinding.ActivityCategorizeProductsBinding;
import com.cyridex.shop.databinding.ActivityDefinePosBinding;
import com.cyridex.shop.databinding.ActivityMultipleTypeBalanceBinding;
import com.cyridex.shop.databinding.ActivityShopFactorFilterBinding;
import com.cyridex.shop.databinding.FragmentReportInvoicesBinding;
import com.cyridex.shop.databinding.NoResultBinding;
import com.cyridex.shop.databinding.ActivityCharacterDetailBinding;
import com.cyridex.shop.databinding.ActivityDefineProductCategoryBinding;
import com.cyridex.shop.databinding.ActivityPosDetailBinding;
import com.cyridex.shop.databinding.ActivityShopFactorRegisterBinding;
import com.cyridex.shop.databinding.CharacterInfoFragmentBinding;
import com.cyridex.shop.databinding.FragmentReportProductsBinding;
import com.cyridex.shop.databinding.OnlineActivityShopFactorProductListBinding;
import com.cyridex.shop.databinding.ActivityCharacterDetailNewBinding;
import com.cyridex.shop.databinding.ActivityDefinitionsBinding;
import com.cyridex.shop.databinding.ActivityPosPaymentBinding;
import com.cyridex.shop.databinding.ActivityShopReturnFactorListBinding;
import com.cyridex.shop.databinding.CharacterInvoicesFragmentBinding;
import com.cyridex.shop.databinding.FragmentSearchCharacterBinding;
import com.cyridex.shop.databinding.OnlineCalculateProductPriceDiscountBinding;
import com.cyridex.shop.databinding.ActivityCharactersBinding;
import com.cyridex.shop.databinding.ActivityDevToolsBinding;
import com.cyridex.shop.databinding.ActivityProductCategoriesBinding;
import com.cyridex.shop.databinding.ActivitySignUpBinding;
import com.cyridex.shop.databinding.CharacterTransactionsFragmentBinding;
import com.cyridex.shop.databinding.FragmentSearchStoreBinding;
import com.cyridex.shop.databinding.ActivityCharactersNewBinding;

/**
 * Maps layout resource ids to binding objects for the layouts listed in LAYOUT_ID_LOOKUP. Each
 * layout id resolves to a small case number that both getDataBinder methods switch on. An id absent from the table
 * makes both methods return null. The tag literals, the case numbers and the table entries must
 * agree with one another for a lookup to succeed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 90 holds the entries put in the static block, so the table fills
   * without growing. Keys are layout resource ids and values are case numbers.
   * SparseIntArray.get returns 0 for a missing key, which is why 0 is never used as a case number.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Case numbers run from 1 to 90 in alphabetical order of the layout name, with no repeats; 89,
    // tax_define, is the Java family's view-binding layout (app/binding/TaxDefineBinding), which no
    // screen takes through data binding, so it has no entry. If two layouts were given the same number, both would land in the same case, and
    // the one whose tag differs from that case's literal would throw IllegalArgumentException. A
    // new layout needs an entry here, a case in getDataBinder(View) and, if it can have several roots, a case in getDataBinder(View[]),
    // all using the same number.
    LAYOUT_ID_LOOKUP.put(R.layout.activity_add_product_group, 1);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups. A put on a key that is already present replaces its value, so
    // each R.layout id should appear once here or the later number wins.
    LAYOUT_ID_LOOKUP.put(R.layout.activity_add_to_cart, 2);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_add_unit, 3);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_detail, 4);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_payment, 5);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_scanner, 6);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_desks, 7);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_payment, 8);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_categorize_products, 9);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_character_detail, 10);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_character_detail_new, 11);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_characters, 12);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_characters_new, 13);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_cheque_detail, 14);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_cheque_payment, 15);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_categories, 16);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_multiple_products, 17);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_define_bank_account, 18);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_define_cashdesk, 19);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_define_character, 20);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_define_character_new, 21);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_define_cheque_book, 22);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_define_pos, 23);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_define_product_category, 24);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_definitions, 25);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_dev_tools, 26);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_product, 27);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_factor_detail, 28);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_factor_detail_new, 29);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_factor_inserted, 30);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_factor_settings, 31);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_general_web_view, 32);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_google_drive, 33);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_new, 34);
    // 35 selects the longer block in getDataBinder(View) that builds the binding in place from
    // mapBindings instead of calling a one-argument constructor, so this number ties the layout to
    // that block.
    LAYOUT_ID_LOOKUP.put(R.layout.activity_main_cloud, 35);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_multiple_type_balance, 36);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_pos_detail, 37);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_pos_payment, 38);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_product_categories, 39);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_product_define, 40);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_product_define_new, 41);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_product_description_new, 42);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_product_groups, 43);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_product_units, 44);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_property_list, 45);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_report, 46);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_select_products_via_barcode_scanner, 47);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, 48);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_factor_filter, 49);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_factor_register, 50);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_return_factor_list, 51);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, 52);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_store_filter, 53);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_tax_list, 54);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_treasury_add_article, 55);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_treasury_article_detail, 56);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_treasury_article_detail_new, 57);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_treasury_filter, 58);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail, 59);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_user_edit, 60);
    // 61 and 85 are the only numbers that getDataBinder(View[]) switches on; every other entry
    // here comes back as null from that method.
    LAYOUT_ID_LOOKUP.put(R.layout.attach_image, 61);
    LAYOUT_ID_LOOKUP.put(R.layout.character_info_fragment, 62);
    LAYOUT_ID_LOOKUP.put(R.layout.character_invoices_fragment, 63);
    LAYOUT_ID_LOOKUP.put(R.layout.character_transactions_fragment, 64);
    LAYOUT_ID_LOOKUP.put(R.layout.choose_character_dialog, 65);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_character_definitions, 66);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_factor_balance, 67);
    // 68 selects the second in-place block in getDataBinder(View), the one that maps eleven views
    // and sets its dirty flags to 64L.
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_factor_info, 68);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_factor_tarafh, 69);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoices, 70);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_invoices, 71);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_character, 72);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_invoices, 73);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_products, 74);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_character, 75);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_store, 76);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_definitions, 77);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_main_report, 78);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_definitions, 79);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_main, 80);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_treasury_definitions, 81);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_treasury_main, 82);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_treasury_main_new, 83);
    LAYOUT_ID_LOOKUP.put(R.layout.fragment_treasury_manager, 84);
    LAYOUT_ID_LOOKUP.put(R.layout.no_result, 85);
    LAYOUT_ID_LOOKUP.put(R.layout.online_activity_shop_factor_product_list, 86);
    LAYOUT_ID_LOOKUP.put(R.layout.online_calculate_product_price_discount, 87);
    LAYOUT_ID_LOOKUP.put(R.layout.signup_activity_new, 88);
    // 90 must match case 90 in getDataBinder(View); the switch compares numbers only by value, so
    // a gap in the sequence changes nothing as long as each put and its case agree.
    LAYOUT_ID_LOOKUP.put(R.layout.work_info_item, 90);
  }

  /**
   * Returns a new list on each call, sized for its single element: a fresh instance of the
   * base-adapters mapper from the data-binding library. Nothing is cached, so two calls give two
   * distinct lists and two distinct mapper objects.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The simple name DataBinderMapperImpl already refers to this class, so the library's mapper
    // of the same simple name has to be written with its full package path here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root. Control goes lookup, null-tag check, then switch. An
   * id missing from the table returns null without touching view, so a null view only fails, with
   * NullPointerException at getTag, when the id is known. Example: for R.layout.activity_add_unit
   * the table gives 3, and a root tagged "layout/activity_add_unit_0" yields new
   * ActivityAddUnitBinding(view).
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 90, so the test > 0 is the same as "the id is in the
    // table"; a miss skips the whole block and reaches the return null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and each case compares it with a String literal through equals, so a
      // tag that is not a String, or a String for another layout, fails the match in the selected
      // case.
      final Object tag = view.getTag();
      // The null check comes before the switch, so for a known layout an untagged root gives
      // RuntimeException, not IllegalArgumentException and not null.
      if(tag == null) {
        // This message is fixed and does not name the layout; the layoutId passed in is the only
        // clue to which layout was expected.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no case falls through to the next and
      // none reaches the return null below. The table's values are 1 to 88 and 90, and each has a
      // case here.
      switch(localizedLayoutId) {
        case 1: {
          // Each literal is "layout/", the layout name and "_0", and only an exact, case-sensitive
          // match passes. If a root tagged "layout/activity_add_unit_0" arrives with the id of
          // activity_add_product_group, the table picks case 1, this comparison fails and the
          // throw below runs.
          if ("layout/activity_add_product_group_0".equals(tag)) {
            return new ActivityAddProductGroupBinding(view);
          }
          // Intrinsics.stringPlus appends String.valueOf(tag) to the fixed text, so for the
          // mismatch above the message ends with "Received: layout/activity_add_unit_0", which
          // shows which layout the root really came from.
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_add_product_group is invalid. Received: ", tag));
        }
        // Each case is a braced block whose locals stay inside it and whose return or throw ends
        // it, so cases can be reordered or added without affecting their neighbours.
        case 2: {
          if ("layout/activity_add_to_cart_0".equals(tag)) {
            return new ActivityAddToCartBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_add_to_cart is invalid. Received: ", tag));
        }
        case 3: {
          if ("layout/activity_add_unit_0".equals(tag)) {
            return new ActivityAddUnitBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_add_unit is invalid. Received: ", tag));
        }
        case 4: {
          if ("layout/activity_bank_detail_0".equals(tag)) {
            return new ActivityBankDetailBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_bank_detail is invalid. Received: ", tag));
        }
        case 5: {
          if ("layout/activity_bank_payment_0".equals(tag)) {
            return new ActivityBankPaymentBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_bank_payment is invalid. Received: ", tag));
        }
        case 6: {
          if ("layout/activity_barcode_scanner_0".equals(tag)) {
            return new ActivityBarcodeScannerBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_barcode_scanner is invalid. Received: ", tag));
        }
        case 7: {
          if ("layout/activity_cash_desks_0".equals(tag)) {
            return new ActivityCashDesksBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_cash_desks is invalid. Received: ", tag));
        }
        case 8: {
          if ("layout/activity_cash_payment_0".equals(tag)) {
            return new ActivityCashPaymentBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_cash_payment is invalid. Received: ", tag));
        }
        case 9: {
          if ("layout/activity_categorize_products_0".equals(tag)) {
            return new ActivityCategorizeProductsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_categorize_products is invalid. Received: ", tag));
        }
        case 10: {
          if ("layout/activity_character_detail_0".equals(tag)) {
            return new ActivityCharacterDetailBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_character_detail is invalid. Received: ", tag));
        }
        // activity_character_detail_new has its own number, literal and binding class, separate
        // from activity_character_detail in case 10; a root inflated from one of them fails the
        // tag check if it is bound with the other's id.
        case 11: {
          if ("layout/activity_character_detail_new_0".equals(tag)) {
            return new ActivityCharacterDetailNewBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_character_detail_new is invalid. Received: ", tag));
        }
        case 12: {
          if ("layout/activity_characters_0".equals(tag)) {
            return new ActivityCharactersBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_characters is invalid. Received: ", tag));
        }
        case 13: {
          if ("layout/activity_characters_new_0".equals(tag)) {
            return new ActivityCharactersNewBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_characters_new is invalid. Received: ", tag));
        }
        case 14: {
          if ("layout/activity_cheque_detail_0".equals(tag)) {
            return new ActivityChequeDetailBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_cheque_detail is invalid. Received: ", tag));
        }
        case 15: {
          if ("layout/activity_cheque_payment_0".equals(tag)) {
            return new ActivityChequePaymentBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_cheque_payment is invalid. Received: ", tag));
        }
        case 16: {
          if ("layout/activity_choose_categories_0".equals(tag)) {
            return new ActivityChooseCategoriesBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_choose_categories is invalid. Received: ", tag));
        }
        case 17: {
          if ("layout/activity_choose_multiple_products_0".equals(tag)) {
            return new ActivityChooseMultipleProductsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_choose_multiple_products is invalid. Received: ", tag));
        }
        case 18: {
          if ("layout/activity_define_bank_account_0".equals(tag)) {
            return new ActivityDefineBankAccountBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_define_bank_account is invalid. Received: ", tag));
        }
        case 19: {
          if ("layout/activity_define_cashdesk_0".equals(tag)) {
            return new ActivityDefineCashdeskBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_define_cashdesk is invalid. Received: ", tag));
        }
        case 20: {
          if ("layout/activity_define_character_0".equals(tag)) {
            return new ActivityDefineCharacterBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_define_character is invalid. Received: ", tag));
        }
        case 21: {
          if ("layout/activity_define_character_new_0".equals(tag)) {
            return new ActivityDefineCharacterNewBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_define_character_new is invalid. Received: ", tag));
        }
        case 22: {
          if ("layout/activity_define_cheque_book_0".equals(tag)) {
            return new ActivityDefineChequeBookBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_define_cheque_book is invalid. Received: ", tag));
        }
        case 23: {
          if ("layout/activity_define_pos_0".equals(tag)) {
            return new ActivityDefinePosBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_define_pos is invalid. Received: ", tag));
        }
        case 24: {
          if ("layout/activity_define_product_category_0".equals(tag)) {
            return new ActivityDefineProductCategoryBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_define_product_category is invalid. Received: ", tag));
        }
        case 25: {
          if ("layout/activity_definitions_0".equals(tag)) {
            return new ActivityDefinitionsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_definitions is invalid. Received: ", tag));
        }
        case 26: {
          if ("layout/activity_dev_tools_0".equals(tag)) {
            return new ActivityDevToolsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_dev_tools is invalid. Received: ", tag));
        }
        case 27: {
          if ("layout/activity_edit_product_0".equals(tag)) {
            return new ActivityEditProductBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_edit_product is invalid. Received: ", tag));
        }
        case 28: {
          if ("layout/activity_factor_detail_0".equals(tag)) {
            return new ActivityFactorDetailBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_factor_detail is invalid. Received: ", tag));
        }
        case 29: {
          if ("layout/activity_factor_detail_new_0".equals(tag)) {
            return new ActivityFactorDetailNewBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_factor_detail_new is invalid. Received: ", tag));
        }
        case 30: {
          if ("layout/activity_factor_inserted_0".equals(tag)) {
            return new ActivityFactorInsertedBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_factor_inserted is invalid. Received: ", tag));
        }
        case 31: {
          if ("layout/activity_factor_settings_0".equals(tag)) {
            return new ActivityFactorSettingsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_factor_settings is invalid. Received: ", tag));
        }
        case 32: {
          if ("layout/activity_general_web_view_0".equals(tag)) {
            return new ActivityGeneralWebViewBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_general_web_view is invalid. Received: ", tag));
        }
        case 33: {
          if ("layout/activity_google_drive_0".equals(tag)) {
            return new ActivityGoogleDriveBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_google_drive is invalid. Received: ", tag));
        }
        case 34: {
          if ("layout/activity_landing_new_0".equals(tag)) {
            return new ActivityLandingNewBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_landing_new is invalid. Received: ", tag));
        }
        // activity_main_cloud is not built by a one-view constructor. The block gathers its views,
        // constructs the binding with two of them, clears tags, stores the binding on the view and
        // asks for a rebind. The binding must exist before its fields are touched, and the final
        // dirty flags are written before requestRebind is called.
        case 35: {
          if ("layout/activity_main_cloud_0".equals(tag)) {
            Object viewsWithIds = ActivityMainCloudBinding.sViewsWithIds;
            // Indices 0 through 25 are read below, so the array returned here must have at least
            // 26 slots or the reads throw ArrayIndexOutOfBoundsException.
            Object[] bindings = ShopDataBinding.mapBindings(view, 26, ActivityMainCloudBinding.sViewsWithIds);
            // Each bound view is cast to its declared type so a mismatched layout fails here
            AppCompatImageView imageView21 = (AppCompatImageView) bindings[21];
            LinearLayoutCompat layoutCompat11 = (LinearLayoutCompat) bindings[11];
            LinearLayoutCompat layoutCompat2 = (LinearLayoutCompat) bindings[2];
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
            MaterialButton button24 = (MaterialButton) bindings[24];
            CardView card22 = (CardView) bindings[22];
            LinearLayoutCompat layoutCompat14 = (LinearLayoutCompat) bindings[14];
            GridView grid25 = (GridView) bindings[25];
            AppCompatImageView imageView18 = (AppCompatImageView) bindings[18];
            AppCompatImageView imageView19 = (AppCompatImageView) bindings[19];
            AppCompatImageView imageView9 = (AppCompatImageView) bindings[9];
            AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
            ShapeableImageView shapeableImage4 = (ShapeableImageView) bindings[4];
            LinearLayoutCompat layoutCompat20 = (LinearLayoutCompat) bindings[20];
            LinearLayoutCompat layoutCompat5 = (LinearLayoutCompat) bindings[5];
            RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
            CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
            MaterialTextView textView17 = (MaterialTextView) bindings[17];
            MaterialTextView textView23 = (MaterialTextView) bindings[23];
            MaterialTextView textView12 = (MaterialTextView) bindings[12];
            MaterialTextView textView13 = (MaterialTextView) bindings[13];
            MaterialTextView textView15 = (MaterialTextView) bindings[15];
            MaterialTextView textView1 = (MaterialTextView) bindings[1];
            MaterialTextView textView6 = (MaterialTextView) bindings[6];
            MaterialTextView textView16 = (MaterialTextView) bindings[16];
            // Only slots 0 and 1 reach the constructor, as the root layout and textView1, beside
            // the original view.
            ActivityMainCloudBinding binding = new ActivityMainCloudBinding(view, coordinatorLayout0, textView1);
            // -1L sets all 64 bits of the flag word while the tags are cleared; the value is
            // replaced by 4L below.
            binding.mDirtyFlags = -1L;
            ((CoordinatorLayout) binding.rootLayout).setTag(null);
            // Clears whatever plain tag textView1 holds, just as the line above does for
            // rootLayout.
            binding.textView1.setTag(null);
            // setTag(int, Object) stores the binding under the R.id.dataBinding key; that keyed
            // slot is separate from the one getTag() reads, so the tag checked at the top of this
            // method is not changed by it.
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              // Under the binding's own lock the flags become 4L, bit 2 alone; the write is thus
              // ordered with any other code that synchronizes on this binding object.
              binding.mDirtyFlags = 4L;
            }
            // requestRebind is called only after the binding is built, its tags are cleared and it
            // is stored on the view, so any rebind it triggers sees those final views and flags.
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_main_cloud is invalid. Received: ", tag));
        }
        case 36: {
          if ("layout/activity_multiple_type_balance_0".equals(tag)) {
            return new ActivityMultipleTypeBalanceBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_multiple_type_balance is invalid. Received: ", tag));
        }
        case 37: {
          if ("layout/activity_pos_detail_0".equals(tag)) {
            return new ActivityPosDetailBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_pos_detail is invalid. Received: ", tag));
        }
        case 38: {
          if ("layout/activity_pos_payment_0".equals(tag)) {
            return new ActivityPosPaymentBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_pos_payment is invalid. Received: ", tag));
        }
        case 39: {
          if ("layout/activity_product_categories_0".equals(tag)) {
            return new ActivityProductCategoriesBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_product_categories is invalid. Received: ", tag));
        }
        case 40: {
          if ("layout/activity_product_define_0".equals(tag)) {
            return new ActivityProductDefineBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_product_define is invalid. Received: ", tag));
        }
        case 41: {
          if ("layout/activity_product_define_new_0".equals(tag)) {
            return new ActivityProductDefineNewBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_product_define_new is invalid. Received: ", tag));
        }
        case 42: {
          if ("layout/activity_product_description_new_0".equals(tag)) {
            return new ActivityProductDescriptionNewBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_product_description_new is invalid. Received: ", tag));
        }
        case 43: {
          if ("layout/activity_product_groups_0".equals(tag)) {
            return new ActivityProductGroupsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_product_groups is invalid. Received: ", tag));
        }
        case 44: {
          if ("layout/activity_product_units_0".equals(tag)) {
            return new ActivityProductUnitsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_product_units is invalid. Received: ", tag));
        }
        case 45: {
          if ("layout/activity_property_list_0".equals(tag)) {
            return new ActivityPropertyListBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_property_list is invalid. Received: ", tag));
        }
        case 46: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_report is invalid. Received: ", tag));
        }
        // The literal must match the layout name exactly, underscores included; renaming
        // activity_select_products_via_barcode_scanner means changing the R.layout put, this
        // literal, the message text and the imported binding class together.
        case 47: {
          if ("layout/activity_select_products_via_barcode_scanner_0".equals(tag)) {
            return new ActivitySelectProductsViaBarcodeScannerBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_select_products_via_barcode_scanner is invalid. Received: ", tag));
        }
        case 48: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_settings is invalid. Received: ", tag));
        }
        case 49: {
          if ("layout/activity_shop_factor_filter_0".equals(tag)) {
            return new ActivityShopFactorFilterBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_shop_factor_filter is invalid. Received: ", tag));
        }
        case 50: {
          if ("layout/activity_shop_factor_register_0".equals(tag)) {
            return new ActivityShopFactorRegisterBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_shop_factor_register is invalid. Received: ", tag));
        }
        case 51: {
          if ("layout/activity_shop_return_factor_list_0".equals(tag)) {
            return new ActivityShopReturnFactorListBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_shop_return_factor_list is invalid. Received: ", tag));
        }
        case 52: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_sign_up is invalid. Received: ", tag));
        }
        case 53: {
          if ("layout/activity_store_filter_0".equals(tag)) {
            return new ActivityStoreFilterBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_store_filter is invalid. Received: ", tag));
        }
        case 54: {
          if ("layout/activity_tax_list_0".equals(tag)) {
            return new ActivityTaxListBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_tax_list is invalid. Received: ", tag));
        }
        case 55: {
          if ("layout/activity_treasury_add_article_0".equals(tag)) {
            return new ActivityTreasuryAddArticleBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_treasury_add_article is invalid. Received: ", tag));
        }
        case 56: {
          if ("layout/activity_treasury_article_detail_0".equals(tag)) {
            return new ActivityTreasuryArticleDetailBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_treasury_article_detail is invalid. Received: ", tag));
        }
        case 57: {
          if ("layout/activity_treasury_article_detail_new_0".equals(tag)) {
            return new ActivityTreasuryArticleDetailNewBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_treasury_article_detail_new is invalid. Received: ", tag));
        }
        case 58: {
          if ("layout/activity_treasury_filter_0".equals(tag)) {
            return new ActivityTreasuryFilterBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_treasury_filter is invalid. Received: ", tag));
        }
        case 59: {
          if ("layout/activity_user_detail_0".equals(tag)) {
            return new ActivityUserDetailBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_user_detail is invalid. Received: ", tag));
        }
        case 60: {
          if ("layout/activity_user_edit_0".equals(tag)) {
            return new ActivityUserEditBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_user_edit is invalid. Received: ", tag));
        }
        case 61: {
          if ("layout/attach_image_0".equals(tag)) {
            // attach_image is one of the two layouts whose binding is built from an array of root
            // views. A single root is wrapped in a one-element array so the same constructor
            // serves both getDataBinder methods.
            return new AttachImageBinding(new View[] {view});
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for attach_image is invalid. Received: ", tag));
        }
        case 62: {
          if ("layout/character_info_fragment_0".equals(tag)) {
            return new CharacterInfoFragmentBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for character_info_fragment is invalid. Received: ", tag));
        }
        case 63: {
          if ("layout/character_invoices_fragment_0".equals(tag)) {
            return new CharacterInvoicesFragmentBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for character_invoices_fragment is invalid. Received: ", tag));
        }
        case 64: {
          if ("layout/character_transactions_fragment_0".equals(tag)) {
            return new CharacterTransactionsFragmentBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for character_transactions_fragment is invalid. Received: ", tag));
        }
        case 65: {
          if ("layout/choose_character_dialog_0".equals(tag)) {
            return new ChooseCharacterDialogBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for choose_character_dialog is invalid. Received: ", tag));
        }
        case 66: {
          if ("layout/fragment_character_definitions_0".equals(tag)) {
            return new FragmentCharacterDefinitionsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_character_definitions is invalid. Received: ", tag));
        }
        case 67: {
          if ("layout/fragment_factor_balance_0".equals(tag)) {
            return new FragmentFactorBalanceBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_factor_balance is invalid. Received: ", tag));
        }
        case 68: {
          if ("layout/fragment_factor_info_0".equals(tag)) {
            Object viewsWithIds = FragmentFactorInfoBinding.sViewsWithIds;
            // Eleven slots, 0 to 10, are read below; slot 0 is the root LinearLayout and slot 10
            // holds a DottedLineView, this app's own view class from its component package.
            Object[] bindings = ShopDataBinding.mapBindings(view, 11, FragmentFactorInfoBinding.sViewsWithIds);
            TextView textView3 = (TextView) bindings[3];
            TextView textView5 = (TextView) bindings[5];
            DottedLineView dottedLine10 = (DottedLineView) bindings[10];
            LinearLayout rootLayout = (LinearLayout) bindings[0];
            TextView textView1 = (TextView) bindings[1];
            TextView textView9 = (TextView) bindings[9];
            RecyclerView recycler8 = (RecyclerView) bindings[8];
            TextView textView4 = (TextView) bindings[4];
            TextView textView6 = (TextView) bindings[6];
            TextView textView2 = (TextView) bindings[2];
            TextView textView7 = (TextView) bindings[7];
            // The constructor takes nine views in its own parameter order, not index order: slots
            // 3, 5, 0, 1, 8, 4, 6, 2, 7. Several are TextViews, so swapping two of them would
            // still compile and bind the wrong views.
            FragmentFactorInfoBinding binding = new FragmentFactorInfoBinding(view, textView3, textView5, rootLayout,
                textView1, recycler8, textView4, textView6, textView2, textView7);
            // -1L marks every bit dirty while the views are prepared; it is replaced by 64L below.
            binding.mDirtyFlags = -1L;
            // Eight views have their plain tags cleared, from textView3 through textView7;
            // recycler8 is passed to the constructor, but its tag is left as it is.
            binding.textView3.setTag(null);
            binding.textView5.setTag(null);
            binding.rootLayout.setTag(null);
            binding.textView1.setTag(null);
            binding.textView4.setTag(null);
            binding.textView6.setTag(null);
            binding.textView2.setTag(null);
            binding.textView7.setTag(null);
            // As in case 35, the binding goes into the keyed R.id.dataBinding slot of view,
            // leaving the value read by getTag() untouched.
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              // 64L is bit 6 alone, whereas case 35 uses 4L, bit 2; the value is written under the
              // binding's lock before the rebind request, as in that case.
              binding.mDirtyFlags = 64L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_factor_info is invalid. Received: ", tag));
        }
        case 69: {
          if ("layout/fragment_factor_tarafh_0".equals(tag)) {
            return new FragmentFactorTarafhBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_factor_tarafh is invalid. Received: ", tag));
        }
        case 70: {
          if ("layout/fragment_invoices_0".equals(tag)) {
            return new FragmentInvoicesBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_invoices is invalid. Received: ", tag));
        }
        case 71: {
          if ("layout/fragment_manage_invoices_0".equals(tag)) {
            return new FragmentManageInvoicesBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_manage_invoices is invalid. Received: ", tag));
        }
        case 72: {
          if ("layout/fragment_new_character_0".equals(tag)) {
            return new FragmentNewCharacterBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_new_character is invalid. Received: ", tag));
        }
        case 73: {
          if ("layout/fragment_report_invoices_0".equals(tag)) {
            return new FragmentReportInvoicesBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_report_invoices is invalid. Received: ", tag));
        }
        case 74: {
          if ("layout/fragment_report_products_0".equals(tag)) {
            return new FragmentReportProductsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_report_products is invalid. Received: ", tag));
        }
        case 75: {
          if ("layout/fragment_search_character_0".equals(tag)) {
            return new FragmentSearchCharacterBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_search_character is invalid. Received: ", tag));
        }
        case 76: {
          if ("layout/fragment_search_store_0".equals(tag)) {
            return new FragmentSearchStoreBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_search_store is invalid. Received: ", tag));
        }
        case 77: {
          if ("layout/fragment_shop_definitions_0".equals(tag)) {
            return new FragmentShopDefinitionsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_shop_definitions is invalid. Received: ", tag));
        }
        case 78: {
          if ("layout/fragment_shop_main_report_0".equals(tag)) {
            return new FragmentShopMainReportBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_shop_main_report is invalid. Received: ", tag));
        }
        case 79: {
          if ("layout/fragment_store_definitions_0".equals(tag)) {
            return new FragmentStoreDefinitionsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_store_definitions is invalid. Received: ", tag));
        }
        case 80: {
          if ("layout/fragment_store_main_0".equals(tag)) {
            return new FragmentStoreMainBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_store_main is invalid. Received: ", tag));
        }
        case 81: {
          if ("layout/fragment_treasury_definitions_0".equals(tag)) {
            return new FragmentTreasuryDefinitionsBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_treasury_definitions is invalid. Received: ", tag));
        }
        case 82: {
          if ("layout/fragment_treasury_main_0".equals(tag)) {
            return new FragmentTreasuryMainBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_treasury_main is invalid. Received: ", tag));
        }
        case 83: {
          if ("layout/fragment_treasury_main_new_0".equals(tag)) {
            return new FragmentTreasuryMainNewBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_treasury_main_new is invalid. Received: ", tag));
        }
        case 84: {
          if ("layout/fragment_treasury_manager_0".equals(tag)) {
            return new FragmentTreasuryManagerBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_treasury_manager is invalid. Received: ", tag));
        }
        case 85: {
          if ("layout/no_result_0".equals(tag)) {
            // no_result, like attach_image, takes an array of roots. The single view is wrapped in
            // a one-element array to match the constructor used in getDataBinder(View[]).
            return new NoResultBinding(new View[] {view});
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for no_result is invalid. Received: ", tag));
        }
        case 86: {
          if ("layout/online_activity_shop_factor_product_list_0".equals(tag)) {
            return new OnlineActivityShopFactorProductListBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for online_activity_shop_factor_product_list is invalid. Received: ", tag));
        }
        case 87: {
          if ("layout/online_calculate_product_price_discount_0".equals(tag)) {
            return new OnlineCalculateProductPriceDiscountBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for online_calculate_product_price_discount is invalid. Received: ", tag));
        }
        // signup_activity_new (88) and activity_sign_up (52) are distinct layouts with distinct
        // literals and binding classes; the id passed in decides which literal the root must
        // carry.
        case 88: {
          if ("layout/signup_activity_new_0".equals(tag)) {
            return new SignupActivityNewBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for signup_activity_new is invalid. Received: ", tag));
        }
        // Case 90 pairs with the put for work_info_item; the table never yields 89, so no case for
        // it is reached.
        case 90: {
          if ("layout/work_info_item_0".equals(tag)) {
            return new WorkInfoItemBinding(view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for work_info_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the id is not in the table; a known id always returns or throws inside the
    // switch above.
    return null;
  }

  /**
   * Builds a binding from several root views, for layouts whose binding takes an array. Only
   * attach_image (61) and no_result (85) have cases, so any other known id passes the tag check
   * and falls out of the switch to return null. Example: activity_add_unit (3) with a tagged
   * views[0] gives null, while the same id with an untagged views[0] throws RuntimeException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup, so views[0] below is always in range; a null
    // array throws NullPointerException here instead.
    if(views.length == 0) {
      // Returning null here matches what an unknown id gives at the end of the method, so callers
      // see one result for both.
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    // Same > 0 test as the single-view method; a miss goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // A null views[0] throws NullPointerException here; the roots after the first are not read
      // in this method and reach the constructor as given.
      final Object tag = views[0].getTag();
      // The null check runs before the switch, so it applies even to ids that have no case below
      // and would otherwise return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only 61 and 85 appear below; the other 87 values in the table have no case here.
      switch(localizedLayoutId) {
        case 61: {
          // This is the same tag literal as in getDataBinder(View), so a root tagged for attach_image is accepted by
          // either method.
          if ("layout/attach_image_0".equals(tag)) {
            // The caller's array itself goes to the constructor; no copy is made in this method.
            return new AttachImageBinding(views);
          }
          // The message text is identical to case 61 in getDataBinder(View), so the message alone
          // does not show which of the two methods threw.
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for attach_image is invalid. Received: ", tag));
        }
        case 85: {
          // This is the same tag literal as case 85 in getDataBinder(View). The tag is read from views[0] only.
          if ("layout/no_result_0".equals(tag)) {
            // The array is passed as received, of any length from 1 up, since the empty case
            // returned earlier.
            return new NoResultBinding(views);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for no_result is invalid. Received: ", tag));
        }
      }
    }
    // Reached for an unknown id and for a known id that has no case here, such as work_info_item
    // (90).
    return null;
  }

  /** Layouts are looked up by their id only (DataBindingUtil.setContentView / inflate). */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, null included, without reading it.
    return 0;
  }

  /**
   * Maps a variable id to its name: 0 gives "_all", and any other id, for example 5, gives null,
   * since no other ids are listed here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
