/*
 * Groups the app's factor-related enums with one lookup that maps a stored factor model code to a
 * FactorType. findFactorType reads the FactorTypes table through the shared database helper and
 * matches the model code of the row it finds against each FactorType code. The other enums carry
 * fixed codes, labels, file extensions or names for factor actions, output actions and exports.
 */
package app.factor;

import com.cyridex.shop.R;

import java.util.List;

import offline.model.FactorTypes;

import app.database.ObjectDatabase;
import app.database.ShopDbHelper;

public class FactorEnums {

    /**
     * یافتن نوع فاکتور بر اساس کد مدل ثبت‌شده برای کد داده‌شده.
     */
    public static FactorType findFactorType(Integer factorModel) {
        // The condition is built by string concatenation, so a null factorModel yields
        // "Code=null". The method expects at least one matching row, because it reads only the
        // first row's model code.
        final ObjectDatabase dbHelper = ShopDbHelper.getInstance();
        List<FactorTypes> factorTypes = dbHelper.findWhere(FactorTypes.class,
                "Code=" + factorModel);
        final int codeMoadel = factorTypes.get(0).getCodeMoadel();
        // This is a linear scan over the constants. For example, a row whose CodeMoadel is 13
        // returns BuyRefund, and a code that matches no constant returns null.
        for (FactorType factorType : FactorType.values()) {
            if (codeMoadel == factorType.getCode()) {
                return factorType;
            }
        }
        return null;
    }

    // --- نوع فاکتور ---
    public enum FactorType {
        /**
         * Each constant takes, in order: the code that findFactorType matches, a primary colour,
         * an icon, a title string, a darker colour, and an order value. The order value differs
         * from the declaration order; for example, BuyFactor has 1 and SaleFactor has 2.
         */
        BuyRefund(13, R.color.md_indigo_800, R.drawable.refund,
                R.string.return_purchase, R.color.md_indigo_900, 7),
        SaleRefund(10, R.color.md_deep_orange_700, R.drawable.refund,
                R.string.return_sales, R.color.md_deep_orange_800, 8),
        PreFactor(20, R.color.md_blue_700, R.drawable.pre_factor,
                R.string.pre_factor, R.color.md_blue_800, 17),
        BuyFactor(2, R.color.md_red_700, R.drawable.buy,
                R.string.purchase_factor, R.color.md_red_800, 1),
        SaleFactor(1, R.color.md_cyan_700, R.drawable.sell,
                R.string.Sale_factor, R.color.md_cyan_800, 2),
        /**
         * all uses -1 for both code and order, which lies outside the codes given to the real
         * factor types here.
         */
        all(-1, R.color.md_grey_800, R.drawable.add_shopping_cart, R.string.all_factor_type, R.color.md_grey_900, -1);

        public final int code;
        public final int primaryColor;
        public final int iconRes;
        public final int titleRes;
        public final int darkColor;
        /**
         * This is the sort key that getOrder returns, and it is independent of ordinal().
         */
        public final int order;

        FactorType(int code, int primaryColor, int iconRes, int titleRes, int darkColor, int order) {
            this.code = code;
            this.primaryColor = primaryColor;
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.darkColor = darkColor;
            this.order = order;
        }

        public int getOrder() {
            return order;
        }

        public int getCode() {
            return code;
        }

        public int getPrimaryColor() {
            return primaryColor;
        }

        public int getIconRes() {
            return iconRes;
        }

        public int getDarkColor() {
            return darkColor;
        }

        public int getTitleRes() {
            return titleRes;
        }

    }

    // --- اکشن فاکتور (ویرایش، تبدیل و...) ---
    public enum FactorAction {
        /**
         * Each constant's label is the same text as its name, and its code runs from 0 to 3 in
         * declaration order.
         */
        NONE(0, "NONE"),
        EDIT(1, "EDIT"),
        CONVERT(2, "CONVERT"),
        COPY(3, "COPY");

        public final int code;
        public final String label;

        FactorAction(int code, String label) {
            this.code = code;
            this.label = label;
        }


    }

    // --- نوع خروجی ---
    public enum OutputAction {
        /**
         * The codes run from 1 to 5 in declaration order.
         */
        Show(1), Share(2), Save(3), SaveEncrypt(4), Print(5);
        public final int code;

        OutputAction(int code) {
            this.code = code;
        }
    }

    public enum ExportKind {
        /**
         * value holds the lowercase text form of each kind.
         */
        BackUp("backup"),
        Report("report"),
        Temp("temp"),
        ProductExcel("product_excel");
        public final String value;
        ExportKind(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }
    }

    public enum ExportFormat {
        /**
         * extension holds the bare extension text, with no leading dot.
         */
        Pdf("pdf"),
        Jpg("jpg"),
        Bgs("bgs"),
        Xls("xls");
        public final String extension;
        ExportFormat(String extension) {
            this.extension = extension;
        }
        public String getExtension() {
            return extension;
        }
    }

    public enum PaperSize {
        A8("A8"),
        A4("A4");
        /**
         * getName returns the same text as the constant's own name().
         */
        public final String name;
        PaperSize(String name) {
            this.name = name;
        }
        public String getName() {
            return name;
        }
    }

}
