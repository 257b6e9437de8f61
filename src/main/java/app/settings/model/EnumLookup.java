/*
 * Holds the app's fixed enumerations. Each constant pairs an integer or string code with a title
 * string, and some also carry Android color and drawable resource ids. Static helpers look up a
 * constant from a stored code by scanning `values()`, map numeric kinds to a color or icon through
 * switches, and turn the `TransactionKind` constants into an `ItemModel` list. Every field is
 * final and set once by an enum constructor. Nothing here is mutable, so the methods can be called
 * in any order and from any thread.
 */
package app.settings.model;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import online.cyvevan.ItemModel;

/**
 * Every member is static and the class keeps no instance state. Callers use it only through the
 * static helpers and the nested enum types, each of which is implicitly static even where the
 * keyword is omitted.
 */
public class EnumLookup {
    /**
     * Picks a color resource for a numeric kind by switching on the value narrowed to int. Codes
     * 0, 1, 2 and 5 each have their own color. Any other value, including 3 and 4, leaves the
     * switch and gets the blue default. Example: 5 returns md_orange_600, and 3 returns
     * md_blue_600.
     */
    public static int getTransactionColor(long paymentKind) {
        // The (int) cast keeps only the low 32 bits of the long. A value such as 4294967296
        // therefore narrows to 0 and gets the teal color, not the default.
        switch ((int) paymentKind) {
            case 0:
                return R.color.md_teal_600;
            case 1:
                return R.color.md_cyan_600;
            case 2:
                return R.color.md_purple_600;
            case 5:
                return R.color.md_orange_600;

        }
        // Reached for every value that no case matched, because none of the cases falls through.
        return R.color.md_blue_600;
    }

    /**
     * Scans `DiscountType.values()` in declaration order and returns the first constant whose code
     * equals the argument, or null when none does. The null check comes before the comparison, so
     * a null argument is never unboxed and simply yields null. Example: 1 gives Percent, 0 gives
     * Amount, and 3 gives null.
     */
    public static DiscountType findDiscountTypeByCode(Integer code) {
        for (DiscountType type : DiscountType.values())
            if (code != null && code == type.getCode())
                return type;
        return null;
    }

    /**
     * Same scan as the other code lookups, over `BarcodeType`. Example: 2 gives Number, 0 gives
     * Normal, and null or 5 gives null.
     */
    public static BarcodeType findBarcodeTypeByCode(Integer code) {
        for (BarcodeType type : BarcodeType.values())
            if (code != null && code == type.getCode())
                return type;
        return null;
    }

    /**
     * Same scan, over `SalesChannel`. Example: 3 gives Invoicing, and 0 gives null because no
     * channel uses code 0.
     */
    public static SalesChannel findSalesChannelByCode(Integer code) {
        for (SalesChannel type : SalesChannel.values())
            if (code != null && code == type.getCode())
                return type;
        return null;
    }


    /**
     * Picks a drawable for a numeric kind by switching on the value narrowed to int. The same
     * low-32-bit truncation applies as in `getTransactionColor`. Codes 0, 1, 2, 4 and 5 have their
     * own icons. Case order does not matter because each case returns. Example: 4 returns
     * received, and 3 returns add_circle.
     */
    public static int getTransactionIcon(long accountType) {
        switch ((int) accountType) {
            case 0:
                return R.drawable.receive;
            case 1:
                return R.drawable.pos;
            case 2:
                return R.drawable.cheque;
            case 5:
                return R.drawable.debt;
            case 4:
                return R.drawable.received;

            // The default catches every unlisted code, including negative ones, so the method
            // always returns a drawable id.
            default:
                return R.drawable.add_circle;
        }
    }

    /**
     * Same scan, over `TaxType`. Example: 3 gives Tax_in_price, and 4 gives null.
     */
    public static TaxType findTaxTypeByCode(Integer code) {
        for (TaxType type : TaxType.values())
            if (code != null && code == type.getCode())
                return type;
        return null;
    }

    /**
     * Boxed-argument lookup over `TransactionKind`. It returns the first match and gives null for
     * a null argument. Example: 9 gives Transfer, and -1 gives Other.
     */
    public static TransactionKind findTransactionKindByCode( Integer code) {
        for (TransactionKind type : TransactionKind.values())
            if (code != null && code == type.getCode())
                return type;
        return null;
    }

    /**
     * Each payment method carries a numeric code, a title string and a drawable id. This class has
     * no lookup helper for this enum, so callers read the public fields or getters directly.
     */
    public static enum PaymentMethod {
        Cash(0, "\u0646\u0642\u062f\u06cc", R.drawable.cash),
        Bank(1, "\u0628\u0627\u0646\u06a9", R.drawable.bank),
        Cheque(2, "\u0686\u06a9", R.drawable.cheque),
        Cost(4, "\u0647\u0632\u06cc\u0646\u0647", R.drawable.cost),
        Income(4, "\u062f\u0631\u0622\u0645\u062f", R.drawable.income),
        Debt(5, "\u0628\u062f\u0647\u06a9\u0627\u0631\u06cc", R.drawable.cash);

        /**
         * Numeric code, which callers read directly through the public field or through `getCode`.
         */
        public final int code;
        public final String title;
        /**
         * Drawable resource id for the method's icon. It has no getter, so it is read through the
         * public field.
         */
        public final int iconRes;

        /**
         * Enum constructors run once per constant when the enum class is initialized, so these
         * fields never change afterwards.
         */
        PaymentMethod(int code, String title, int iconRes) {

            this.code = code;
            this.title = title;
            this.iconRes = iconRes;

        }

        public String getTitle() {
            return title;
        }

        public int getCode() {
            return code;
        }


    }

    /**
     * Same scan, over `FactorType`. The codes are 13, 10, 20, 2, 1 and -1. Example: 20 gives
     * PreFactor, -1 gives all, and 3 gives null.
     */
    public static FactorType findFactorTypeByCode(Integer code) {
        for (FactorType type : FactorType.values())
            if (code != null && code == type.getCode())
                return type;
        return null;
    }

    /**
     * Same scan, over `SaleMode`. Example: 0 gives All even though All is declared last, because
     * the match depends on the code, not on position.
     */
    public static SaleMode findSaleModeByCode(Integer code) {
        for (SaleMode m : SaleMode.values())
            if (code != null && code == m.getCode())
                return m;
        return null;
    }

    /**
     * Each factor type carries a code, a base color, an icon, a title string and a darker color.
     * The colors come in shade pairs such as 700 with 800, and grey 800 with 900 for all.
     * `values()` returns declaration order, not code order, so lists built from it start with
     * BuyRefund (13) and end with all (-1).
     */
    public static enum FactorType {
        BuyRefund(13, R.color.md_indigo_700, R.drawable.refund, "\u0628\u0631\u06af\u0634\u062a \u0627\u0632 \u062e\u0631\u06cc\u062f", R.color.md_indigo_800),
        SaleRefund(10, R.color.md_deep_orange_700, R.drawable.refund, "\u0628\u0631\u06af\u0634\u062a \u0627\u0632 \u0641\u0631\u0648\u0634", R.color.md_deep_orange_800),
        PreFactor(20, R.color.md_blue_700, R.drawable.pre_factor, "\u067e\u06cc\u0634 \u0641\u0627\u06a9\u062a\u0648\u0631", R.color.md_blue_800),
        BuyFactor(2, R.color.md_red_700, R.drawable.buy, "\u0641\u0627\u06a9\u062a\u0648\u0631 \u062e\u0631\u06cc\u062f", R.color.md_red_800),
        SaleFactor(1, R.color.md_cyan_700, R.drawable.sell, "\u0641\u0627\u06a9\u062a\u0648\u0631 \u0641\u0631\u0648\u0634", R.color.md_cyan_800),
        all(-1, R.color.md_grey_800, R.drawable.add_shopping_cart, "\u0647\u0645\u0647 \u0645\u0648\u0627\u0631\u062f", R.color.md_grey_900);


        public final int code;
        /**
         * Base color resource id, paired with `darkColorRes` below.
         */
        public final int colorRes;
        public final int iconRes;
        public final String title;
        /**
         * Darker companion shade of `colorRes`, one shade step above it in each declared pair.
         */
        public final int darkColorRes;

        /**
         * Arguments arrive in the order code, color, icon, title, dark color. A new constant must
         * follow this order or its ids will land in the wrong fields.
         */
        FactorType(int code, int colorRes, int iconRes, String title, int darkColorRes) {

            this.code = code;
            this.colorRes = colorRes;
            this.iconRes = iconRes;
            this.title = title;

            this.darkColorRes = darkColorRes;
        }

        public int getColorRes() {
            return colorRes;
        }

        public int getIconRes() {
            return iconRes;
        }


        public int getDarkColorRes() {

            return darkColorRes;
        }

        public int getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Each provider pairs a numeric code (7, 8 or 9) with a title string and a list of tag
     * strings. Only `getCode` is exposed.
     */
    public enum PosProvider {
        /**
         * `Arrays.asList` returns a fixed-size list backed by its array, so adding to or removing
         * from this tags list throws `UnsupportedOperationException`.
         */
        PardakhtNovin(7, "\u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0648\u06cc\u0646", Arrays.asList("P3")),
        /**
         * This constant passes null for its tags. Code that reads `tags` must handle null here
         * rather than expect an empty list.
         */
        PosLink(8, "\u067e\u0648\u0632 \u0644\u06cc\u0646\u06a9", null),
        Sepehr(9, "\u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0644\u06a9\u062a\u0631\u0648\u0646\u06cc\u06a9 \u0633\u067e\u0647\u0631", ListUtils.wrapInList("P3"));
        private final int code;
        private final String title;
        /**
         * Tag list per provider. It may be null, as it is for PosLink.
         */
        private final List<String> tags;

        PosProvider(int code, String title, List<String> tags) {

            this.code = code;
            this.title = title;
            this.tags = tags;

        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Help sections use codes 80 to 82, which are separate from the other enums' code ranges here.
     */
    public enum HelpSection {
        Help(80, "\u0631\u0627\u0647\u0646\u0645\u0627"),
        FAQ(81, "\u0633\u0648\u0627\u0644\u0627\u062a \u0645\u062a\u062f\u0627\u0648\u0644"),
        KnowledgeBank(82, "\u0628\u0627\u0646\u06a9 \u062f\u0627\u0646\u0634");
        public final int code;
        public final String title;

        HelpSection(int code, String title) {

            this.code = code;
            this.title = title;
        }

        public int getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * The sale modes use codes 1 and 2, plus All with code 0. Because All is declared last,
     * `values()` lists it after the concrete modes.
     */
    public static enum SaleMode {

        normal(1, "\u0639\u0627\u062f\u06cc"),
        shop(2, "\u0641\u0631\u0648\u0634\u06af\u0627\u0647\u06cc"),
        All(0, "\u0647\u0645\u0647");

        public final int code;
        public final String title;

        SaleMode(int code, String title) {

            this.code = code;
            this.title = title;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Here All has code 1, while All in `SaleMode` is 0 and in `PartyType` is -1. An "all" code
     * cannot be assumed to be the same across these enums.
     */
    public static enum AccountFilter {

        All(1, "\u0647\u0645\u0647"),
        Credit(2, "\u0628\u0633\u062a\u0627\u0646\u06a9\u0627\u0631"),
        Debt(3, "\u0628\u062f\u0647\u06a9\u0627\u0631");


        public final int code;
        public final String title;

        AccountFilter(int code, String title) {

            this.code = code;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Each menu entry pairs a string key with a title string and has no numeric code. The key is
     * the identifier exposed through `getKey`. The title is reachable only through its public
     * field. Callers match entries by key string, so keys must be kept exactly as written,
     * including their case and spelling.
     */
    public static enum MenuItem2 {

        SaleAndBuy_Price_List("N_Web_Sl_ListGheymat", "\u0644\u06cc\u0633\u062a \u0642\u06cc\u0645\u062a"),
        SaleAndBuy_Change_Price_List("N_Web_Sl_ListGheymat_ListChangeName", "\u062a\u063a\u06cc\u0631 \u0646\u0627\u0645 \u0644\u06cc\u0633\u062a \u0642\u06cc\u0645\u062a"),
        SaleAndBuy_Copy_Price_list("N_Web_Sl_ListGheymat_ListCopy", " \u06a9\u067e\u06cc \u0644\u06cc\u0633\u062a \u0642\u06cc\u0645\u062a"),
        SaleAndBuy_Discount_List("N_Web_Sl_List_Takhfif", "\u0644\u06cc\u0633\u062a \u062a\u062e\u0641\u06cc\u0641"),
        SaleAndBuy_New_Discount_List("N_Web_Sl_List_Takhfif_Add", "\u0644\u06cc\u0633\u062a \u062a\u062e\u0641\u06cc\u0641 \u062c\u062f\u06cc\u062f"),
        SaleAndBuy_Edit_Discount_List("N_Web_Sl_List_Takhfif_Edit", "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0644\u06cc\u0633\u062a \u062a\u062e\u0641\u06cc\u0641"),
        SaleAndBuy_Delete_Discount_List("N_Web_Sl_List_Takhfif_Delete", "\u062d\u0630\u0641 \u0644\u06cc\u0633\u062a \u062a\u062e\u0641\u06cc\u0641"),
        SaleAndBuy_Pre_Factor("N_Web_PishFactor", "\u067e\u06cc\u0634 \u0641\u0627\u06a9\u062a\u0648\u0631"),
        SaleAndBuy_New_Pre_Factor("N_Web_PishFactor_Add", "\u067e\u06cc\u0634 \u0641\u0627\u06a9\u062a\u0648\u0631 \u062c\u062f\u06cc\u062f "),
        SaleAndBuy_Print_pre_Factor("N_Web_PishFactor_Edit", "\u0686\u0627\u067e \u0633\u0646\u062f \u067e\u06cc\u0634 \u0641\u0627\u06a9\u062a\u0648\u0631"),
        SaleAndBuy_Sale_product("N_Web_Forosh", "\u0641\u0631\u0648\u0634 \u06a9\u0627\u0644\u0627"),
        SaleAndBuy_New_Sale_product("N_Web_Forosh_Add", "\u0641\u0631\u0648\u0634 \u06a9\u0627\u0644\u0627 \u062c\u062f\u06cc\u062f"),
        SaleAndBuy_Print_Sale_Product_Document("N_Web_Forosh_Edit", "\u0686\u0627\u067e \u0633\u0646\u062f \u0641\u0631\u0648\u0634 \u06a9\u0627\u0644\u0627"),
        SaleAndBuy_Buy_Product("N_Web_Kharid", "\u062e\u0631\u06cc\u062f \u06a9\u0627\u0644\u0627"),
        SaleAndBuy_New_Buy_Product("N_Web_Kharid_Add", "\u062e\u0631\u06cc\u062f \u06a9\u0627\u0644\u0627 \u062c\u062f\u06cc\u062f"),
        SaleAndBuy_Print_Buy_Product_Document("N_Web_Kharid_Edit", "\u0686\u0627\u067e \u0633\u0646\u062f \u062e\u0631\u06cc\u062f \u06a9\u0627\u0644\u0627"),
        SaleAndBuy_Returned_Sales("N_Web_Marji_Frosh", "\u0645\u0631\u062c\u0648\u0639\u06cc \u0641\u0631\u0648\u0634"),
        SaleAndBuy_New_Returned_Sales("N_Web_Marji_Frosh_Add", "\u0645\u0631\u062c\u0648\u0639\u06cc \u0641\u0631\u0648\u0634 \u062c\u062f\u06cc\u062f"),
        SaleAndBuy_Returned_Sales_Document("N_Web_Marji_Frosh_Edit", "\u0686\u0627\u067e \u0633\u0646\u062f \u0645\u0631\u062c\u0648\u0639\u06cc \u0641\u0631\u0648\u0634"),
        SaleAndBuy_Returned_Buy("N_Web_Marjo_Kharid", "\u0645\u0631\u062c\u0648\u0639\u06cc \u062e\u0631\u06cc\u062f"),
        SaleAndBuy_New_Returned_Buy("N_Web_Marji_Kharid_Add", "\u0645\u0631\u062c\u0648\u0639\u06cc \u062e\u0631\u06cc\u062f \u062c\u062f\u06cc\u062f"),
        SaleAndBuy_Returned_Buy_Document("N_Web_Marji_Kharid_Edit", "\u0686\u0627\u067e \u0633\u0646\u062f \u0645\u0631\u062c\u0648\u0639\u06cc \u062e\u0631\u06cc\u062f"),
        SaleAndBuy_Sale_And_Buy_Document_management("N_Web_Sl_Sanad_Manage", "\u0645\u062f\u06cc\u0631\u06cc\u062a \u0627\u0633\u0646\u0627\u062f \u062e\u0631\u06cc\u062f \u0648 \u0641\u0631\u0648\u0634"),
        SaleAndBuy_New_Sale_And_Buy_Document_management("N_Web_Sl_Sanad_Manage_Add", "\u0645\u062f\u06cc\u0631\u06cc\u062a \u0627\u0633\u0646\u0627\u062f \u062e\u0631\u06cc\u062f \u0648 \u0641\u0631\u0648\u0634 \u062c\u062f\u06cc\u062f"),
        SaleAndBuy_Print_Sale_And_Buy_Document_Management("N_Web_Sl_Sanad_Manage_Edit", "\u0686\u0627\u067e \u0633\u0646\u062f \u0645\u062f\u06cc\u0631\u06cc\u062a \u0627\u0633\u0646\u0627\u062f \u062e\u0631\u06cc\u062f \u0648 \u0641\u0631\u0648\u0634"),
        SaleAndBuy_Shop_Sale_Factor("N_Web_Sl_Froshghahi", "\u0641\u0627\u06a9\u062a\u0648\u0631 \u0635\u0646\u062f\u0648\u0642 \u0641\u0631\u0648\u0634\u06af\u0627\u0647\u06cc"),
        SaleAndBuy_Waiting_List("N_Web_Sl_WaitList", "\u0644\u06cc\u0633\u062a \u0627\u0646\u062a\u0638\u0627\u0631"),
        SaleAndBuy_Sale_Document("N_Web_Sl_SanadListFroshghahi", "\u0627\u0633\u0646\u0627\u062f \u0635\u0646\u062f\u0648\u0642 \u0641\u0631\u0648\u0634\u06af\u0627\u0647\u06cc"),
        SaleAndBuy_Open_Close_Shop_Cash_Desk("N_Web_Sl_OpenClose", "\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0628\u0633\u062a\u0646 \u0635\u0646\u062f\u0648\u0642 \u0641\u0631\u0648\u0634"),
        SaleAndBuy_Close_Shop_Cash_Desk_Document("N_Web_Sl_SanadClose", "\u0627\u0633\u0646\u0627\u062f \u0628\u0633\u062a\u0646 \u0635\u0646\u062f\u0648\u0642 \u0641\u0631\u0648\u0634"),
        SaleAndBuy_Pre_Invoicing("N_Web_PishInvoicing", "\u067e\u06cc\u0634 \u0641\u0627\u06a9\u062a\u0648\u0631"),
        SaleAndBuy_Sale_Invoicing("N_Web_Invoicing", "\u0641\u0627\u06a9\u062a\u0648\u0631 \u0641\u0631\u0648\u0634"),
        SaleAndBuy_Buy_Invoicing("N_Web_invoicingkh", "\u0641\u0627\u06a9\u062a\u0648\u0631 \u062e\u0631\u06cc\u062f"),
        SaleAndBuy_Returned_Sale_Invoicing("N_Web_marjoFo", "\u0645\u0631\u062c\u0648\u0639\u06cc \u0641\u0631\u0648\u0634"),
        SaleAndBuy_Returned_Buy_Invoicing("N_Web_marjoKh", "\u0645\u0631\u062c\u0648\u0639\u06cc \u062e\u0631\u06cc\u062f"),
        Store_evaluation_Unit("N_Web_UnitAnbar", "\u0648\u0627\u062d\u062f \u0633\u0646\u062c\u0634"),
        Store_New_evaluation_Unit("N_Web_UnitAnbar_Add", "\u0648\u0627\u062d\u062f \u0633\u0646\u062c\u0634 \u062c\u062f\u06cc\u062f"),
        Store_Edit_evaluation_Unit("N_Web_UnitAnbar_Edit", "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0648\u0627\u062d\u062f \u0633\u0646\u062c\u0634"),
        Store_Delete_evaluation_Unit("N_Web_UnitAnbar_Delete", "\u062d\u0630\u0641 \u0648\u0627\u062d\u062f \u0633\u0646\u062c\u0634"),
        Store_Product_Group("N_Web_Kalagroup", "\u06af\u0631\u0648\u0647 \u06a9\u0627\u0644\u0627"),
        Store_New_Product_Group("N_Web_Kalagroup_Add", "\u06af\u0631\u0648\u0647 \u06a9\u0627\u0644\u0627 \u062c\u062f\u06cc\u062f"),
        Store_Edit_Product_Group("N_Web_Kalagroup_Edit", "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u06af\u0631\u0648\u0647 \u06a9\u0627\u0644\u0627"),
        Store_Delete_Product_Group("N_Web_Kalagroup_Delete", "\u06af\u0631\u0648\u0647 \u06a9\u0627\u0644\u0627"),
        Store_Product_Definition("N_Web_KalaAnbar", "\u062a\u0639\u0631\u06cc\u0641 \u06a9\u0627\u0644\u0627"),
        Store_New_Product_Definition("N_Web_KalaAnbar_Add", "\u062a\u0639\u0631\u06cc\u0641 \u06a9\u0627\u0644\u0627 \u062c\u062f\u06cc\u062f"),
        Store_Edit_Product_Definition("N_Web_KalaAnbar_Edit", "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u062a\u0639\u0631\u06cc\u0641 \u06a9\u0627\u0644\u0627"),
        Store_Delete_Product_Definition("N_Web_KalaAnbar_Delete", "\u062d\u0630\u0641 \u062a\u0639\u0631\u06cc\u0641 \u06a9\u0627\u0644\u0627"),
        Store_store_Definition("N_Web_Anbars", "\u062a\u0639\u0631\u06cc\u0641 \u0627\u0646\u0628\u0627\u0631"),
        Store_New_store_Definition("N_Web_Anbars_Add", "\u062a\u0639\u0631\u06cc\u0641 \u0627\u0646\u0628\u0627\u0631 \u062c\u062f\u06cc\u062f"),
        Store_Edit_Store_Definition("N_Web_Anbars_Edit", "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u062a\u0639\u0631\u06cc\u0641 \u0627\u0646\u0628\u0627\u0631"),
        Store_Delete_Store_Definition("N_Web_Anbars_Delete", "\u062d\u0630\u0641 \u062a\u0639\u0631\u06cc\u0641 \u0627\u0646\u0628\u0627\u0631"),
        Store_store_Input_Document("N_Web_inSanadAnbar", "\u0633\u0646\u062f \u0648\u0631\u0648\u062f \u0627\u0646\u0628\u0627\u0631"),
        Store_New_store_Input_Document("N_Web_inSanadAnbar_Add", "\u0633\u0646\u062f \u0648\u0631\u0648\u062f \u0627\u0646\u0628\u0627\u0631 \u062c\u062f\u06cc\u062f"),
        Store_Edit_Store_Input_Document("N_Web_inSanadAnbar_Report", "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0633\u0646\u062f \u0648\u0631\u0648\u062f \u0627\u0646\u0628\u0627\u0631"),
        Store_store_Output_Document("N_Web_OutSanadAnbar", "\u0633\u0646\u062f  \u062e\u0631\u0648\u062c  \u0627\u0646\u0628\u0627\u0631"),
        Store_New_store_Output_Document("N_Web_OutSanadAnbar_Add", "\u0633\u0646\u062f  \u062e\u0631\u0648\u062c  \u0627\u0646\u0628\u0627\u0631 \u062c\u062f\u06cc\u062f"),
        Store_Print_Store_Output_Document("N_Web_OutSanadAnbar_Report", "\u0686\u0627\u067e \u0633\u0646\u062f \u062e\u0631\u0648\u062c \u0627\u0646\u0628\u0627\u0631"),
        Store_Store_Document_Definite_Management("N_Web_AnbarSanadManage", "\u0645\u062f\u06cc\u0631\u06cc\u062a \u0627\u0633\u0646\u0627\u062f \u0627\u0646\u0628\u0627\u0631"),
        Store_Make_Store_Document_Definite_Management("N_Web_AnbarSanadManage_Add", "\u062a\u0628\u062f\u06cc\u0644 \u0628\u0647 \u0642\u0637\u0639\u06cc \u0645\u062f\u06cc\u0631\u06cc\u062a \u0627\u0633\u0646\u0627\u062f \u0627\u0646\u0628\u0627\u0631"),
        Store_Returns_Definite_Store_Document_Management("N_Web_AnbarSanadManage_Report", "\u0628\u0627\u0632\u06af\u0634\u062a \u0627\u0632 \u0642\u0637\u0639\u06cc \u0645\u062f\u06cc\u0631\u06cc\u062a \u0627\u0633\u0646\u0627\u062f \u0627\u0646\u0628\u0627\u0631"),
        Store_Control_Store_Document_Management("N_Web_AnbarSanadManage_Control", "\u06a9\u0646\u062a\u0631\u0644 \u0645\u062f\u06cc\u0631\u06cc\u062a \u0627\u0633\u0646\u0627\u062f \u0627\u0646\u0628\u0627\u0631"),
        Store_Returns_Control_Store_Document_Management("N_Web_AnbarSanadManage_ControlReturn", "\u0628\u0631\u06af\u0634\u062a \u0627\u0632 \u06a9\u0646\u062a\u0631\u0644 \u0645\u062f\u06cc\u0631\u06cc\u062a \u0627\u0633\u0646\u0627\u062f \u0627\u0646\u0628\u0627\u0631"),
        General_Customer_Group("N_Web_GroupTh", "\u06af\u0631\u0648\u0647 \u0627\u0634\u062e\u0627\u0635"),
        General_New_Customer_Group("N_Web_GroupTh_Add", "\u06af\u0631\u0648\u0647 \u0627\u0634\u062e\u0627\u0635 \u062c\u062f\u06cc\u062f"),
        General_Edit_Customer_Group("N_Web_GroupTh_Edit", "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u06af\u0631\u0648\u0647 \u0627\u0634\u062e\u0627\u0635"),
        General_Delete_Customer_Group("N_Web_GroupTh_Delete", "\u062d\u0630\u0641 \u06af\u0631\u0648\u0647 \u0627\u0634\u062e\u0627\u0635"),
        General_Customer_Definition("N_Web_Th_Tarafhesab", "\u0627\u0634\u062e\u0627\u0635"),
        General_New_Customer_Definition("N_Web_Th_Tarafhesab_Add", "\u0627\u0634\u062e\u0627\u0635 \u062c\u062f\u06cc\u062f"),
        General_Edit_Customer_Definition("N_Web_Th_Tarafhesab_Edit", "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0627\u0634\u062e\u0627\u0635"),
        General_Delete_Customer_Definition("N_Web_Th_Tarafhesab_Delete", "\u062d\u0630\u0641 \u0627\u0634\u062e\u0627\u0635"),
        General_Currency_Type("N_Web_ArzType", "\u0627\u0646\u0648\u0627\u0639 \u0627\u0631\u0632"),
        General_New_Currency_Type("N_Web_ArzType_Add", "\u0627\u0646\u0648\u0627\u0639 \u0627\u0631\u0632 \u062c\u062f\u06cc\u062f"),
        General_Edit_Currency_Type("N_Web_ArzType_Edit", "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0627\u0646\u0648\u0627\u0639 \u0627\u0631\u0632"),
        General_Delete_Currency_Type("N_Web_ArzType_Delete", "\u062d\u0630\u0641 \u0627\u0646\u0648\u0627\u0639 \u0627\u0631\u0632"),
        General_Currency_Rate("N_Web_ArzPrice", "\u0646\u0631\u062e \u0627\u0631\u0632"),
        General_New_Currency_Rate("N_Web_ArzPrice_Add", "\u0646\u0631\u062e \u0627\u0631\u0632 \u062c\u062f\u06cc\u062f"),
        General_Edit_Currency_Rate("N_Web_ArzPrice_Edit", "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0646\u0631\u062e \u0627\u0631\u0632"),
        General_Delete_Currency_Rate("N_Web_ArzPrice_Delete", "\u062d\u0630\u0641 \u0646\u0631\u062e \u0627\u0631\u0632"),
        General_User_Definition("N_Web_User", "\u062a\u0639\u0631\u06cc\u0641 \u06a9\u0627\u0631\u0628\u0631"),
        General_New_User_Definition("N_Web_User_Add", "\u062a\u0639\u0631\u06cc\u0641 \u06a9\u0627\u0631\u0628\u0631 \u062c\u062f\u06cc\u062f"),
        General_Edit_User_Definition("N_Web_User_Edit", "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u062a\u0639\u0631\u06cc\u0641 \u06a9\u0627\u0631\u0628\u0631"),
        General_Delete_User_Definition("N_Web_User_Delete", "\u062d\u0630\u0641 \u062a\u0639\u0631\u06cc\u0641 \u06a9\u0627\u0631\u0628\u0631"),
        General_Alarm_Definition("N_Web_Alarm", "\u062a\u0639\u0631\u06cc\u0641 \u0627\u0639\u0644\u0627\u0646\u0627\u062a"),
        General_New_Alarm_Definition("N_Web_Alarm_Add", "\u062a\u0639\u0631\u06cc\u0641 \u0627\u0639\u0644\u0627\u0646\u0627\u062a \u062c\u062f\u06cc\u062f"),
        General_Edit_Alarm_Definition("N_Web_Alarm_Edit", "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u062a\u0639\u0631\u06cc\u0641 \u0627\u0639\u0644\u0627\u0646\u0627\u062a"),
        General_Delete_Alarm_Definition("N_Web_Alarm_Delete", "\u062d\u0630\u0641 \u062a\u0639\u0631\u06cc\u0641 \u0627\u0639\u0644\u0627\u0646\u0627\u062a"),
        General_Financial_period_definition("N_Web_Salmali", "\u0645\u062f\u06cc\u0631\u06cc\u062a \u062f\u0648\u0631\u0647 \u0645\u0627\u0644\u06cc"),
        General_New_Financial_period_definition("N_Web_Salmali_Add", "\u0645\u062f\u06cc\u0631\u06cc\u062a \u062f\u0648\u0631\u0647 \u0645\u0627\u0644\u06cc \u062c\u062f\u06cc\u062f"),
        General_Edit_Financial_period_definition("N_Web_Salmali_Edit", "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0645\u062f\u06cc\u0631\u06cc\u062a \u062f\u0648\u0631\u0647 \u0645\u0627\u0644\u06cc"),
        General_Delete_Financial_period_definition("N_Web_Salmali_Delete", "\u062d\u0630\u0641 \u0645\u062f\u06cc\u0631\u06cc\u062a \u062f\u0648\u0631\u0647 \u0645\u0627\u0644\u06cc"),
        Report_Accounting_Report("N_Web_Hs_Report", "\u06af\u0632\u0627\u0631\u0634\u0627\u062a \u062d\u0633\u0627\u0628\u062f\u0627\u0631\u06cc"),
        Report_Pay_Receive_Report("N_Web_TRs_Report", "\u06af\u0632\u0627\u0631\u0634\u0627\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u0648 \u067e\u0631\u062f\u0627\u062e\u062a"),
        Report_Store_Report("N_Web_An_Report", "\u06af\u0632\u0627\u0631\u0634\u0627\u062a \u0627\u0646\u0628\u0627\u0631"),
        Report_Sale_Buy_Report("N_Web_Sl_Report", "\u06af\u0632\u0627\u0631\u0634\u0627\u062a \u062e\u0631\u06cc\u062f \u0648 \u0641\u0631\u0648\u0634"),
        Report_Shop_Report("N_Web_Shop_Report", "\u06af\u0632\u0627\u0631\u0634\u0627\u062a \u0641\u0631\u0648\u0634\u06af\u0627\u0647\u06cc"),
        TRs_Pay_List("N_Web_listDaryaft", "\u0644\u06cc\u0633\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u0647\u0627"),
        TRs_New_Pay_ReceiveList("N_Web_listDaryaft_Add", "\u062c\u062f\u06cc\u062f \u062f\u0631\u06cc\u0627\u0641\u062a"),
        TRs_Edit_Pay_ReceiveList("N_Web_listDaryaft_Edit", "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u062f\u0631\u06cc\u0627\u0641\u062a"),
        TRs_Delete_Pay_ReceiveList("N_Web_listDaryaft_Deleete", "\u062d\u0630\u0641 \u062f\u0631\u06cc\u0627\u0641\u062a"),
        TRs_Receive_List("N_Web_listPardakht", "\u0644\u06cc\u0633\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0647\u0627"),
        TRs_New_Receive_List("N_Web_listPardakht_Add", " \u0644\u06cc\u0633\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u062c\u062f\u06cc\u062f"),
        TRs_Edit_Receive_List("N_Web_listPardakht_Edit", " \u0644\u06cc\u0633\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u062c\u062f\u06cc\u062f"),
        TRs_Delete_Receive_List("N_Web_listPardakht_Deleete", " \u0644\u06cc\u0633\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u062c\u062f\u06cc\u062f"),
        TRs_Cheque_Book("N_Web_Daftarchek", "\u062f\u0641\u062a\u0631 \u0686\u06a9"),
        TRs_Pay_Receive_Document_Management("N_Web_Trs_sanadManage", "\u0645\u062f\u06cc\u0631\u06cc\u062a \u0627\u0633\u0646\u0627\u062f \u062f\u0631\u06cc\u0627\u0641\u062a \u0648 \u067e\u0631\u062f\u0627\u062e\u062a"),
        TRs_Confirm_Pay_Receive_Document_Management("N_Web_Trs_sanadManage_RegisterDocument", "\u062a\u0627\u06cc\u06cc\u062f \u0633\u0646\u062f \u0645\u062f\u06cc\u0631\u06cc\u062a \u0627\u0633\u0646\u0627\u062f \u062f\u0631\u06cc\u0627\u0641\u062a \u0648 \u067e\u0631\u062f\u0627\u062e\u062a"),
        TRs_BackFrom_Pay_Receive_Document_Management("N_Web_Trs_sanadManage_BackRegister", "\u062a\u0627\u06cc\u06cc\u062f \u0628\u0631\u06af\u0634\u062a \u0627\u0632 \u0645\u062f\u06cc\u0631\u06cc\u062a \u0627\u0633\u0646\u0627\u062f \u062f\u0631\u06cc\u0627\u0641\u062a \u0648 \u067e\u0631\u062f\u0627\u062e\u062a"),
        TRs_Pay_Receive_Bank_Account("N_Web_hesabBank", "\u062d\u0633\u0627\u0628 \u0628\u0627\u0646\u06a9\u06cc"),
        TRs_Pay_Receive_New_Bank_Account("N_Web_hesabBank_Add", "\u062d\u0633\u0627\u0628 \u0628\u0627\u0646\u06a9\u06cc \u062c\u062f\u06cc\u062f"),
        TRs_Pay_Receive_Edit_Bank_Account("N_Web_hesabBank_Edit", "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u062d\u0633\u0627\u0628 \u0628\u0627\u0646\u06a9\u06cc"),
        TRs_Pay_Receive_Delete_Bank_Account("N_Web_hesabBank_Deleete", "\u062d\u0630\u0641 \u062d\u0633\u0627\u0628 \u0628\u0627\u0646\u06a9\u06cc"),
        TRs_Pay_Receive_Pos("N_Web_kartKhan", "\u062a\u0639\u0631\u06cc\u0641 \u06a9\u0627\u0631\u062a\u062e\u0648\u0627\u0646"),
        TRs_Pay_Receive_Add_Pos("N_Web_kartKhan_Add", "\u062a\u0639\u0631\u06cc\u0641 \u06a9\u0627\u0631\u062a\u062e\u0648\u0627\u0646 \u062c\u062f\u06cc\u062f"),
        TRs_Pay_Receive_Edit_pos("N_Web_kartKhan_Edit", "\u0648\u06cc\u0631\u0627\u06cc\u0634 \u06a9\u0627\u0631\u062a\u062e\u0648\u0627\u0646"),
        TRs_Pay_Receive_Delete_pos("N_Web_kartKhan_Deleete", "\u062d\u0630\u0641 \u06a9\u0627\u0631\u062a\u062e\u0648\u0627\u0646");
        /**
         * Title string for the entry. It has no getter and is read directly.
         */
        public final String title;
        /**
         * String key returned by `getKey`, and the value callers compare against.
         */
        public final String key;

         /**
          * The parameter order is key then title, matching each constant's arguments. The order of
          * the two assignments inside makes no difference.
          */
         MenuItem2(String key, String title) {

            this.title = title;
            this.key = key;
        }

        /**
         * Returns the key string stored for this entry.
         */
        public String getKey() {
            return key;
        }
    }

    /**
     * `none` uses -1 and the real dimensions use codes 20 to 22. There is no lookup helper for
     * these, so callers compare `code` themselves.
     */
    public enum AccountingDimension {
        none(-1, "\u0647\u0645\u0647"),
        CostCenter(20, "\u0645\u0631\u06a9\u0632 \u0647\u0632\u06cc\u0646\u0647"),
        Tafsil(21, "\u062a\u0641\u0635\u06cc\u0644"),
        Project(22, "\u067e\u0631\u0648\u0698\u0647");

        public final int code;
        public final String title;

        AccountingDimension(int code, String title) {
            this.code = code;
            this.title = title;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Party kinds use codes 1 to 4, and All uses -1. Because All is declared last, `values()` ends
     * with it.
     */
    public enum PartyType {
        Marketer(1, "\u0648\u0627\u0633\u0637\u0647"),
        Personnel(2, "\u06a9\u0627\u0631\u0645\u0646\u062f"),
        Supplier(3, "\u062a\u0627\u0645\u06cc\u0646 \u06a9\u0646\u0646\u062f\u0647"),
        Customer(4, "\u0645\u0634\u062a\u0631\u06cc"),
        All(-1, "\u0647\u0645\u0647");
        public final int code;
        public final String title;

        PartyType(int code, String title) {
            this.code = code;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Two document kinds with codes 1 and 2, each with a title string.
     */
    public enum DocumentType {
        SaleDocument(1, "\u0633\u0646\u062f \u0641\u0631\u0648\u0634\u06af\u0627\u0647\u06cc"),
        StoreDocument(2, "\u0633\u0646\u062f \u0627\u0646\u0628\u0627\u0631");
        public final int code;
        public final String title;

        DocumentType(int code, String title) {
            this.code = code;
            this.title = title;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Builds a list of `ItemModel` entries from the transaction kinds whose code is below 3. Each
     * entry gets the kind's code, widened to long, and its title. The list is new on each call, so
     * callers may change it freely.
     */
    public static List<ItemModel> buildTransactionItems() {
        List<ItemModel> list = new ArrayList<>();
        for (EnumLookup.TransactionKind ps : EnumLookup.TransactionKind.values()) {
            // The filter keeps Receive (1), Payment (2) and Other (-1), because -1 is also below
            // 3. All cheque, transfer and payment-cheque kinds have codes of 3 or more and are
            // left out. The result is therefore Receive, Payment, Other, in declaration order.
            if (ps.getCode() < 3) {
                ItemModel i = new ItemModel();
                // `setCode` is given a long, so the int code is cast explicitly before boxing.
                i.setCode((long) ps.getCode());
                i.setName(ps.getTitle());
                list.add(i);
            }
        }
        return list;
    }

    /**
     * Primitive-argument lookup. It scans every constant without stopping, so the last match would
     * win. Each `TransactionKind` code is distinct, so the result is the same as
     * `findTransactionKindByCode` for any non-null code. An unmatched code such as 12 returns
     * null.
     */
    public static TransactionKind findTransactionKind(int code) {
        TransactionKind result = null;
        for (TransactionKind ps : TransactionKind.values()) {
            if (ps.getCode() == code) {
                result = ps;
            }
        }
        return result;
    }

    /**
     * Each transaction kind carries a code, a title string and an optional color and icon. Only
     * Receive, Payment and Other supply both resource ids. The other kinds pass null, which is why
     * those two fields are boxed Integers.
     */
    public static enum TransactionKind {
        Receive(1, "\u062f\u0631\u06cc\u0627\u0641\u062a", R.color.md_teal_700, R.drawable.received),
        Payment(2, "\u067e\u0631\u062f\u0627\u062e\u062a", R.color.md_red_700, R.drawable.pay),
        /**
         * This constant and those after it, up to PaymentChequeCanceled, pass null for color and
         * icon. Code that reads `colorRes` or `iconRes` on them gets null.
         */
        ChequeToBankDirect(3, "\u0648\u0635\u0648\u0644 \u0645\u0633\u062a\u0642\u064a\u0645 \u0686\u06a9 \u0628\u0647 \u0628\u0627\u0646\u06a9",null,null),
        ChequeToBankTransfer(4, "\u0648\u0635\u0648\u0644 \u0645\u0633\u062a\u0642\u064a\u0645 \u0686\u06a9 \u0628\u0647 \u0628\u0627\u0646\u06a9",null,null),
        ChequeDuringCashDeclaration(5, "\u0627\u0639\u0644\u0627\u0645 \u0648\u0635\u0648\u0644 \u0686\u06a9 \u062f\u0631 \u062c\u0631\u064a\u0627\u0646 \u0648\u0635\u0648\u0644",null,null),
        ChequeToCashDeskBack(6, "\u0628\u0631\u06af\u0634\u062a \u0686\u06a9 \u0628\u0647 \u0635\u0646\u062f\u0648\u0642",null,null),
        ChequeToCustomer(7, "\u062e\u0631\u062c \u0686\u06a9 \u0628\u0647 \u0637\u0631\u0641 \u062d\u0633\u0627\u0628",null,null),
        ChequeToOwner(8, "\u0627\u0633\u062a\u0631\u062f\u0627\u062f \u0628\u0647 \u0635\u0627\u062d\u0628 \u0686\u06a9",null,null),
        Transfer(9, "\u0627\u0646\u062a\u0642\u0627\u0644",null,null),
        ChequeToCashDeskDirect(10, "\u0648\u0635\u0648\u0644 \u0645\u0633\u062a\u0642\u064a\u0645 \u0686\u0643 \u0628\u0647 \u0635\u0646\u062f\u0648\u0642",null,null),
        ChequeCost(11, "\u062e\u0631\u062c \u0686\u0643 \u0628\u0627\u0628\u062a \u0647\u0632\u064a\u0646\u0647",null,null),
        PaymentChequeCashDeclaration(20, "\u0627\u0639\u0644\u0627\u0645 \u0648\u0635\u0648\u0644 \u0686\u06a9 \u067e\u0631\u062f\u0627\u062e\u062a\u0646\u064a",null,null),
        PaymentChequeCanceled(21, "\u0627\u0628\u0637\u0627\u0644 \u0686\u0643 \u067e\u0631\u062f\u0627\u062e\u062a\u064a",null,null),
        /**
         * Other uses code -1. That is below 3, so `buildTransactionItems` includes it alongside
         * Receive and Payment.
         */
        Other(-1, "\u0633\u0627\u06cc\u0631", R.color.md_blue_700, R.drawable.more_horizontal);

        public final int code;
        public final String title;
        /**
         * Nullable color resource id. It is null for every kind except Receive, Payment and Other.
         */
        public final Integer colorRes;
        /**
         * Nullable drawable resource id, with the same null pattern as `colorRes`.
         */
        public final Integer iconRes;

        TransactionKind(int code, String title, Integer colorRes, Integer iconRes) {
            this.code = code;
            this.title = title;
            this.colorRes = colorRes;
            this.iconRes = iconRes;
        }

        public int getColorRes() {
            return colorRes;
        }

        public int getIconRes() {
            return iconRes;
        }

        public String getTitle() {
            return title;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Two payment types with codes 1 and 2, each with a title string.
     */
    public enum PaymentType {
        Part(1, "\u0627\u0642\u0633\u0627\u0637"),
        Debit(2, "\u0628\u062f\u0647\u06cc");

        public final int code;
        public final String title;

        PaymentType(int code, String title) {
            this.code = code;
            this.title = title;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Each biometric error carries only an integer code. The constants are not in code order, and
     * there is no lookup helper, so mapping a raw code back needs a scan of `values()`.
     */
    public enum BiometricError {
        Disabled(9),
        Negative(13),
        NoBiometric(11),
        NoDeviceCredential(14),
        NoSpace(4),
        SecurityUpdateRequired(15),
        TimeOut(3),
        UnableToProcess(2),
        UserCanceled(10),
        ErrorVendor(8),
        NotFound(-1),


        /**
         * The trailing comma after the last constant is allowed in Java, and this semicolon ends
         * the constant list so the fields and constructor can follow.
         */
        ;
        public final int code;

        private BiometricError(int errorCode) {
            this.code = errorCode;

        }

        public int getCode() {
            return code;
        }
    }

    /**
     * The constructor takes the title first and the code second, the opposite of most enums here.
     * New constants must keep that order.
     */
    public static enum ConfirmState {
        Confirmed("\u062a\u0627\u06cc\u06cc\u062f \u0634\u062f\u0647", 1),
        UnConfirmed("\u062a\u0627\u06cc\u06cc\u062f \u0646\u0634\u062f\u0647", 2);

        public final String title;
        public final int code;

        ConfirmState(String title, int code) {
            this.title = title;
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Holds boolean flags as the strings "1" and "0", not as numbers. Comparisons against stored
     * values must use string equality, not `==`.
     */
    public static enum BoolFlag {
        True("1"),
        False("0");

        public final String value;

        BoolFlag(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Sort directions are identified by string ids "1" and "2", each with a title string.
     */
    public static enum SortOrder {
        ASC("1", "\u0635\u0639\u0648\u062f\u06cc"),
        Desc("2", "\u0646\u0632\u0648\u0644\u06cc");
        public final String id;
        public final String title;

        SortOrder(String id, String title) {
            this.id = id;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Item sort fields use string ids "1" to "4", each with a title string. The Id constant's
     * title begins with a space.
     */
    public static enum ItemSortField {
        Name("1", "\u0646\u0627\u0645"),
        Stock("2", "\u0645\u0648\u062c\u0648\u062f\u06cc"),
        Price("3", "\u0642\u06cc\u0645\u062a"),
        Id("4", " \u0634\u0646\u0627\u0633\u0647 \u06a9\u0627\u0644\u0627");
        public final String id;
        public final String title;

        ItemSortField(String id, String title) {
            this.id = id;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Field kinds use codes 1 to 8 in declaration order, so each code is one more than its
     * `ordinal()`.
     */
    public static enum FieldType {
        Text(1),
        Date(2),
        DateM(3),
        TimeHHMM(4),
        Combo(5),
        CheckBox(6),
        ComboBox(7),
        RadioGroup(8);
        public final int code;

        FieldType(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }
    }

    /**
     * System types use codes 1 and 3 to 9. No constant uses code 2.
     */
    public enum SystemType {
        SaleSystem(1, "\u0633\u06cc\u0633\u062a\u0645 \u0641\u0631\u0648\u0634"),
        ShopSystem(3, "\u0633\u06cc\u0633\u062a\u0645 \u0641\u0631\u0648\u0634\u06af\u0627\u0647\u06cc"),
        SaleStore(4, "\u062e\u0631\u06cc\u062f \u0648 \u0641\u0631\u0648\u0634 \u0648 \u0627\u0646\u0628\u0627\u0631"),
        StoreIn(5, "\u0627\u0646\u0628\u0627\u0631 \u0648\u0631\u0648\u062f"),
        StoreOut(6, "\u0627\u0646\u0628\u0627\u0631 \u062e\u0631\u0648\u062c"),
        StoreOpening(7, "\u0627\u0641\u062a\u062a\u0627\u062d\u06cc\u0647 \u0627\u0646\u0628\u0627\u0631"),
        StoreClosing(8, "\u0627\u062e\u062a\u062a\u0627\u0645\u06cc\u0647 \u0627\u0646\u0628\u0627\u0631"),
        SaleStoreNoShop(9, "\u062e\u0631\u06cc\u062f \u0648 \u0641\u0631\u0648\u0634 \u0627\u0646\u0628\u0627\u0631 \u0628\u0647 \u063a\u06cc\u0631 \u0641\u0631\u0648\u0634\u06af\u0627\u0647\u06cc");

        public final int code;
        public final String title;

        SystemType(int code, String title) {
            this.code = code;
            this.title = title;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Three client platforms with codes 1 to 3, each exposed through `getCode`.
     */
    public static enum ClientPlatform {
        Web(1),
        Mobile(2),
        Api(3);
        public final int code;

        ClientPlatform(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Price change kinds use codes 0 to 3 in declaration order, so each code equals its
     * `ordinal()`. Reordering the constants would break that match for any code relying on it.
     */
    public static enum PriceChangeType {
        percent_reduction(0, "\u06a9\u0627\u0647\u0634 \u062f\u0631\u0635\u062f"),
        price_reduction(1, "\u06a9\u0627\u0647\u0634 \u0645\u0628\u0644\u063a"),
        percent_increase(2, "\u0627\u0641\u0632\u0648\u062f\u0646 \u062f\u0631\u0635\u062f"),
        price_increase(3, "\u0627\u0641\u0632\u0648\u062f\u0646 \u0645\u0628\u0644\u063a");
        public final int code;
        public final String title;

        PriceChangeType(int code, String title) {
            this.code = code;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Two guarantee kinds with codes 1 and 2, each with a title string.
     */
    public static enum GuaranteeType {
        Normal(1, "\u0639\u0627\u062f\u06cc"),
        Guarantee(2, "\u062a\u0636\u0645\u06cc\u0646\u06cc");
        public final int code;
        public final String title;

        GuaranteeType(int code, String title) {
            this.code = code;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Tax kinds use codes 1 to 3. They are found by code through `findTaxTypeByCode`.
     */
    public static enum TaxType {
        No_tax(1, "\u0628\u062f\u0648\u0646 \u0645\u0627\u0644\u06cc\u0627\u062a"),
        Have_tax(2, "\u062f\u0627\u0631\u0627\u06cc \u0645\u0627\u0644\u06cc\u0627\u062a"),
        Tax_in_price(3, "\u0645\u0627\u0644\u06cc\u0627\u062a \u062f\u0631 \u062f\u0644 \u0642\u06cc\u0645\u062a");
        public final int code;
        public final String title;

        TaxType(int code, String title) {
            this.code = code;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Percent has code 1 and Amount has code 0, so the codes do not follow declaration order.
     * Lookups must go through `findDiscountTypeByCode`, not `ordinal()`.
     */
    public static enum DiscountType {
        Percent(1, "\u062f\u0631\u0635\u062f\u06cc"),
        Amount(0, "\u0645\u0628\u0644\u063a\u06cc");
        public final int code;
        public final String title;

        DiscountType(int code, String title) {
            this.code = code;
            this.title = title;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Sales channels use codes 1 to 3. They are found by code through `findSalesChannelByCode`.
     */
    public static enum SalesChannel {
        Business(1, "\u0641\u0631\u0648\u0634 \u0628\u0627\u0632\u0631\u06af\u0627\u0646\u06cc"),
        SaleStore(2, "\u0641\u0631\u0648\u0634 \u0641\u0631\u0648\u0634\u06af\u0627\u0647\u06cc"),
        Invoicing(3, "\u0635\u062f\u0648\u0631 \u0641\u0627\u06a9\u062a\u0648\u0631");
        public final int code;
        public final String title;

        SalesChannel(int code, String title) {
            this.code = code;
            this.title = title;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Barcode kinds use codes 0 to 2 in declaration order, matching their ordinals. They are found
     * by code through `findBarcodeTypeByCode`.
     */
    public static enum BarcodeType {
        Normal(0, "\u0628\u0627\u0631\u06a9\u062f \u0639\u0627\u062f\u06cc"),
        Weight(1, "\u0628\u0627\u0631\u06a9\u062f \u0648\u0632\u0646\u06cc"),
        Number(2, "\u0628\u0627\u0631\u06a9\u062f \u062a\u0639\u062f\u0627\u062f\u06cc");
        public final int code;
        public final String title;

        BarcodeType(int code, String title) {
            this.code = code;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Trade kinds: Buy is 1, Sale is 2, the combined SaleBuy is 0 and All is -1.
     */
    public static enum TradeType {
        Buy(1, "\u062d\u0631\u06cc\u062f"),
        Sale(2, "\u0641\u0631\u0648\u0634"),
        SaleBuy(0, "\u062e\u0631\u06cc\u062f \u0648 \u0641\u0631\u0648\u0634"),
        All(-1, "\u0647\u0645\u0647");
        public final int code;
        public final String title;

        TradeType(int code, String title) {
            this.code = code;
            this.title = title;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Report actions use codes 1 to 6. There is no getter, so the public `code` field is read
     * directly.
     */
    public static enum ReportAction {
        Show(1),
        Share(2),
        Save(3),
        SaveEncrypt(4),
        Print(5),
        PrintViaEmbeddedPrinter(6);
        public final int code;

        ReportAction(int code) {

            this.code = code;
        }
    }

    /**
     * Each file type pairs an extension, written without a leading dot, with a MIME type string.
     * Only `getExtension` has a getter, and `mimeType` is read through its public field.
     */
    public static enum FileType {
        Pdf("pdf", "application/pdf"),
        Jpg("jpg", "image/jpeg"),
        Bgs("bgs", ""),
        Xls("xls", ""),
        Png("png", "image/png");

        public final String extension;
        public final String mimeType;


        FileType(String extension, String mimeType) {
            this.extension = extension;
            this.mimeType = mimeType;
        }

        public String getExtension() {
            return extension;
        }


    }

    /**
     * Each folder constant carries a lowercase folder name string, returned by `getValue`.
     */
    public static enum FolderName {
        BackUp("backup"),
        Report("report"),
        Temp("temp"),
        ProductExcel("product_excel");
        public final String value;


        FolderName(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }


    }

    /**
     * These constants carry no code. They are told apart only by name and `ordinal()`, so
     * reordering them changes any stored ordinal.
     */
    public static enum PasswordAction {
        ChangePassword,
        ForgetPassword,
        NewUser,
        ForceChangePassword
    }

    /**
     * Like `PasswordAction`, this enum has no codes. Only the constant names and their order
     * identify the values.
     */
    public static enum SyncStatus {
        FetchData,
        NoItem,
        NotConnect
    }

    /**
     * Each scan code constant carries a fixed int value, returned by `getCode`. There is no lookup
     * helper, so mapping a raw int back requires scanning `values()`.
     */
    public static enum ScanCode {
        CashBarcode(670971151), PosBarcode(80111115), ChequeBarcode(67104101), NoBarcode(78111000);

        private final int code;

        /**
         * Stores the int once per constant. The value is private and reachable only through
         * `getCode`.
         */
        ScanCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

}
