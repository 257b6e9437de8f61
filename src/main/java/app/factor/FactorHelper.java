/*
 * Static helpers for factors (sales and purchase documents) stored through ShopDbHelper. They load
 * product rows, spread a document-wide discount over ProductModel lines, and turn those lines into
 * RizFactor rows with tax and toll amounts. They also save or delete a factor together with its
 * lines and payments inside one transaction. Levy rates come from the fiscal year's
 * Sl_DefaultElements rows, and most totals pass through AppUtils.roundMoney with a money code. A
 * typical save runs distributeDiscount, then buildRizFactors, then saveFactorWithLines; totals,
 * products and PDF rows are later rebuilt from the stored lines via loadRizFactors.
 */
package app.factor;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.List;

import app.database.ObjectDatabase;
import app.database.ShopDbHelper;
import app.shop.AppSettings;
import app.shop.AppState;
import app.shop.AppUtils;
import app.util.PersianText;
import offline.model.Factor;
import offline.model.FactorTypes;
import offline.model.Kala;
import offline.model.Kala_Unit;
import offline.model.ProductModel;
import offline.model.RizFactor;
import offline.model.Sl_DefaultElements;
import offline.model.Sl_PayInfo;

import online.draberex.CloudBaseApplication;

public class FactorHelper {


    /**
     * Returns the first Factor whose ID, SalMali and State all match, or null when the lookup
     * gives null or no rows. The three values are concatenated straight into the where clause.
     */
    public static Factor findFactor(Integer factorCode, Integer salMali, Integer state) {
        List<Factor> factors = ShopDbHelper.getInstance().findWhere(Factor.class, "ID=" + String.valueOf(factorCode) + " And SalMali=" + String.valueOf(salMali) + " And State=" + String.valueOf(state));
        if (factors == null || factors.isEmpty()) {
            return null;
        }
        return factors.get(0);
    }

    /**
     * Splits a document-level discount across lines in proportion to each line's price times
     * count, writing it into each ProductModel in place and returning the same list. For example,
     * lines worth 200 and 50 sharing a discount of 30 give a ratio of 0.12, so they get 24 and 6.
     * An empty list comes back unchanged, because both the loop and the remainder step are
     * skipped.
     */
    public static List<ProductModel> distributeDiscount(List<ProductModel> baseProducts, double priceDiscount) {
        double sumProductPrices = sumProductPrices(baseProducts);
        double koeff = priceDiscount / sumProductPrices;

        double sumDiscount = 0;

        for (ProductModel baseProduct : baseProducts) {
            double productPrice = baseProduct.getPrice();
            double totalProductPrice = productPrice * baseProduct.getCount();
            double disc = AppUtils.roundMoney(totalProductPrice * koeff, baseProduct.getMoneyCode());

            baseProduct.setDiscount(disc);
            sumDiscount += disc;

            // Clearing the stored toll and tax makes buildRizFactors recompute them with calcLevy,
            // since the taxable base changed with the new discount.
            baseProduct.setAvarez(null);
            baseProduct.setMaliat(null);
        }

        if (!baseProducts.isEmpty()) {
            // Per-line rounding can drift from the requested amount. If amounts round to whole
            // units, three lines of 100 sharing a discount of 100 get 33 each, the rounded sum is
            // 99, and the last line is raised to 34.
            sumDiscount = AppUtils.roundMoney(sumDiscount, baseProducts.get(0).getMoneyCode());

            // the last product takes the rounding remainder
            ProductModel lastProduct = baseProducts.get(baseProducts.size() - 1);
            double discDiff = priceDiscount - sumDiscount;
            double productDiscount = lastProduct.getDiscount() + discDiff;
            lastProduct.setDiscount(AppUtils.roundMoney(productDiscount, lastProduct.getMoneyCode()));
        }

        return baseProducts;
    }

    /**
     * Turns priced products into unsaved RizFactor rows for the given factor; saveFactorWithLines
     * overwrites Factor_No again once it assigns the final code. Each product code must match a
     * Kala row, or get(0) throws.
     */
    public static List<RizFactor> buildRizFactors(Factor factor, List<ProductModel> baseRiz) {
        List<RizFactor> result = new ArrayList<>();

        for (ProductModel baseProduct : baseRiz) {
            List<Kala> kalas = ShopDbHelper.getInstance().findWhere(Kala.class, "Code=" + String.valueOf(baseProduct.getCode()));
            Kala kala = kalas.get(0);
            RizFactor newRiz = new RizFactor();

            newRiz.setFactor_No(factor.getCode());
            // Every line is booked to warehouse 1.
            newRiz.setCode_Anbar(1);
            newRiz.setCode_kala(kala.getCode());

            newRiz.setCode_Unit(kala.getUnit());
            newRiz.setQty(baseProduct.getCount());
            newRiz.setFi(baseProduct.getPrice());
            newRiz.setFi_forush(0.0);
            newRiz.setTozihat(kala.getTozihat());
            newRiz.setActive_No(null);
            newRiz.setActive_Date(null);
            newRiz.setTadad_Basteh(0.0);
            newRiz.setTakhfif_Riz(baseProduct.getDiscount());

            newRiz.setGeymatTamamShodeh(0.0);
            // The fiscal year is the code AppUtils extracts from the factor date, and it must
            // parse as an integer or NumberFormatException is thrown.
            newRiz.setSalMali(Integer.parseInt(AppUtils.getInstance().extractCode(factor.getDateF())));

            // A tax amount already on the product, such as one copied by productsFromFactor, is
            // kept. Null means it is recomputed from the current price, count and discount.
            Double mMaliyat = baseProduct.getMaliat();
            if (mMaliyat == null) {
                mMaliyat = FactorHelper.calcLevy(baseProduct, false, AppUtils.getInstance().extractCode(factor.getDateF()));
            }
            newRiz.setMablaghMaliyat(mMaliyat);

            Double mAvarez = baseProduct.getAvarez();

            if (mAvarez == null) {
                mAvarez = FactorHelper.calcLevy(baseProduct, true, AppUtils.getInstance().extractCode(factor.getDateF()));
            }

            newRiz.setMablaghAvarez(mAvarez);

            newRiz.setCodeRizMabna(null);
            newRiz.setCode_SrvPerson(null);
            newRiz.setCode_SrvPerson(null);
            // The line sum is the gross price times count, before discount and levies, rounded
            // with the factor's money code rather than the product's. calcFactorTotal later
            // subtracts discounts and adds levies separately.
            double sMablagh = AppUtils.roundMoney(baseProduct.getCount() * baseProduct.getPrice(), factor.getMoneyCode());
            newRiz.setSumMablagh(sMablagh);
            newRiz.setCanBeMabna(true);
            result.add(newRiz);
        }
        return result;
    }

    /**
     * Runs the deletions of validateFactorInDb on the shared ShopDbHelper instance; true means all
     * three deletes succeeded.
     */
    public static boolean validateFactor(Factor factor) {
        return validateFactorInDb(factor, null);
    }

    // Deletes the factor's lines, payments and the factor itself in one transaction
    public static boolean validateFactorInDb(Factor factor, ShopDbHelper db) {
        // A helper passed in by the caller is used as is; only a null argument falls back to the
        // shared instance.
        boolean ext = db != null;
        if (!ext) {
            db = ShopDbHelper.getInstance();
        }
        db.beginTransaction();

        // Lines go first, then payments, then the header. At the first failed delete the
        // transaction is ended without a commit and false is returned.
        if (!db.delete("RizFactor", "Factor_No=" + factor.getCode() + " AND SalMali=" + factor.getSalMali())) {
            db.endTransaction();
            return false;
        }

        // Payment rows are linked through CodeSanad, and both values are compared as quoted text.
        if (!db.delete("Sl_PayInfo", "CodeSanad='" + factor.getCode() + "' AND SalMali='" + factor.getSalMali() + "'")) {
            db.endTransaction();
            return false;
        }

        // The fiscal year goes in as a bound argument here, while the code is concatenated.
        if (!db.delete("Factor", "Code=" + factor.getCode() + " AND SalMali=?", String.valueOf(factor.getSalMali()))) {
            db.endTransaction();
            return false;
        }

        db.commitTransaction();
        return true;
    }

    /**
     * Adds the raw discounts of in-memory products without rounding; an empty list gives 0.
     */
    public static double sumDiscounts(List<ProductModel> products) {
        double sumDiscounts = 0;
        for (ProductModel product : products) {
            sumDiscounts += product.getDiscount();
        }
        return sumDiscounts;
    }

    /**
     * The same unrounded sum over the factor's stored lines, unlike roundedDiscountTotal, which
     * calcFactorTotal uses.
     */
    public static double sumRizDiscounts(Factor factor) {
        double sumDiscounts = 0;
        for (RizFactor rizFactor : loadRizFactors(factor)) {
            sumDiscounts += rizFactor.getTakhfif_Riz();
        }
        return sumDiscounts;
    }

    /**
     * Rounds the total of line discounts once with the factor's money code; calcFactorTotal is its
     * only caller.
     */
    private static double roundedDiscountTotal(final List<RizFactor> lines, final Factor factor) {
        double sum = 0;
        for (RizFactor line : lines) {
            sum += line.getTakhfif_Riz();
        }

        sum = AppUtils.roundMoney(sum, factor.getMoneyCode());
        return sum;
    }

    /**
     * Document kinds resolved from a factor type's CodeMoadel; NAN stands for any code that is not
     * mapped.
     */
    public enum FactorKind {
        CELL, //فاکتور فروش
        BUY, //فاکتور خرید
        CELL_RETURN, //برگشت از فروش
        BUY_RETURN, //برگشت از خرید
        PRE,
        NAN
    }

    /**
     * Looks up the FactorTypes row, which must exist or get(0) throws, and maps its CodeMoadel: 1
     * to CELL, 2 to BUY, 10 to CELL_RETURN, 13 to BUY_RETURN and 20 to PRE; anything else gives
     * NAN.
     */
    public static FactorKind getFactorKind(int factorTypeCode) {
        List<FactorTypes> factorTypes = ShopDbHelper.getInstance().findWhere(FactorTypes.class, "Code=" + factorTypeCode);
        int factorTypeCodeMoadel = factorTypes.get(0).getCodeMoadel();


        switch (factorTypeCodeMoadel) {
            case 1:
                return FactorKind.CELL;
            case 2:
                return FactorKind.BUY;
            case 10:
                return FactorKind.CELL_RETURN;
            case 20:
                return FactorKind.PRE;
            case 13:
                return FactorKind.BUY_RETURN;
            default:
                return FactorKind.NAN;
        }
    }

    public static String getFactorTypeName(FactorKind factorKind) {
        // The factor_type_names array needs at least six entries. Index 0 is never returned here,
        // CELL_RETURN takes index 3 and BUY_RETURN index 4, and NAN yields an empty string.
        String[] factorTypeNames = new CloudBaseApplication().getAppContext().getResources().getStringArray(R.array.factor_type_names);

        switch (factorKind) {
            case CELL:
                return factorTypeNames[1];
            case BUY:
                return factorTypeNames[2];
            case BUY_RETURN:
                return factorTypeNames[4];
            case CELL_RETURN:
                return factorTypeNames[3];
            case PRE:
                return factorTypeNames[5];
            default:
                return "";
        }
    }

    /**
     * Chains the two lookups, so even an unmapped type code costs a database query before it
     * resolves to an empty name.
     */
    public static String getFactorTypeNameByCode(int factorTypeCode) {
        FactorKind factorKind = getFactorKind(factorTypeCode);

        return getFactorTypeName(factorKind);
    }

    /**
     * Computes one levy for a line, chosen by isAvarez. If the product is flagged for that levy,
     * the base is price times count (rounded) minus the line discount, and it is multiplied by the
     * year's rate. For example, price 1000, count 3, discount 300 and a 9 percent rate give 2700 ×
     * 0.09 = 243. Products not flagged give 0.0.
     */
    public static double calcLevy(ProductModel product, boolean isAvarez, String salMali) {
        if ((product.isMashmol_Avarez() && isAvarez) || (product.isMashmol_Maleyat() && !isAvarez)) {
            double unitPrice = product.getPrice();
            double totalDiscount = product.getDiscount();

            double qty = product.getCount();

            // getLevyPercent returns a percentage such as 9, so it is divided down to a fraction.
            double percent = getLevyPercent(isAvarez, salMali) / 100;

            double mAvarez = (AppUtils.roundMoney(unitPrice * qty, product.getMoneyCode()) - totalDiscount) * percent;

            mAvarez = AppUtils.roundMoney(mAvarez, product.getMoneyCode());
            return mAvarez;
        }
        return 0.0;
    }

    // true sums the tax (maliyat) amounts, false the toll (avarez) amounts
    public static double sumLevy(final List<RizFactor> lines, final boolean forAvaez, final Factor factor) {
        // Adds the stored amounts line by line and rounds only the final total with the factor's
        // money code.
        double sum = 0.0;
        for (RizFactor riz : lines) {
            if (forAvaez) {
                sum += riz.getMablaghMaliyat();
            } else {
                sum += riz.getMablaghAvarez();
            }
        }
        sum = AppUtils.roundMoney(sum, factor.getMoneyCode());
        return sum;
    }

    /**
     * Finds the fiscal year's rate by its label. The first Sl_DefaultElements row whose normalized
     * TypeName equals the tax or toll label wins, and its Qty text loses any percent sign before
     * parsing, so "9%" becomes 9.0. A null result or no matching row gives 0.0, and a non-numeric
     * Qty throws NumberFormatException.
     */
    private static Double getLevyPercent(final boolean isAvarez, final String salMali) {

        String taxLevy = "Tax";
        String tollLevy = "Toll";

        // With AppSettings.fontEnabled the escaped strings are compared instead of the plain
        // words, so stored type names must match that form after normalizePersianChars.
        if (AppSettings.fontEnabled) {
            taxLevy = "\u0645\u0627\u0644\u06cc\u0627\u062a";
            tollLevy = "\u0639\u0648\u0627\u0631\u0636";
        }

        List<Sl_DefaultElements> sl_defaultElements = ShopDbHelper.getInstance().findWhere(Sl_DefaultElements.class, "SalMali='" + salMali + "'");

        if (sl_defaultElements == null) {
            return 0.0;
        }

        for (Sl_DefaultElements sl_defaultElement : sl_defaultElements) {
            String valueInString = sl_defaultElement.getQty().replace("%", "");
            String typeName = PersianText.getInstance().normalizePersianChars(sl_defaultElement.getTypeName());


            if (isAvarez && typeName.equals(tollLevy)) {
                return Double.parseDouble(valueInString);
            }

            if (!isAvarez && typeName.equals(taxLevy)) {
                return Double.parseDouble(valueInString);
            }
        }

        return 0.0;
    }

    /**
     * Each line's price times count is rounded with its own money code before it is added, and the
     * total is then rounded with the first product's code; an empty list gives 0.0.
     * distributeDiscount divides by this value.
     */
    public static double sumProductPrices(List<ProductModel> products) {
        double sum = 0.0;
        if (products.size() > 0) {
            for (ProductModel product : products) {
                sum += AppUtils.roundMoney(product.getPrice() * product.getCount(), product.getMoneyCode());
            }
            sum = AppUtils.roundMoney(sum, products.get(0).getMoneyCode());
        }
        return sum;
    }

    /**
     * Sums the stored gross line sums and rounds once; a null list gives 0.0.
     */
    public static Double sumLineTotals(final List<RizFactor> lines, final Factor factor) {
        if (lines == null) {
            return 0.0;
        }

        double sum = 0.0;
        for (RizFactor line : lines) {
            sum += line.getSumMablagh();
        }
        return AppUtils.roundMoney(sum, factor.getMoneyCode());
    }

    /**
     * Loads the lines once, then computes gross plus tax plus toll minus the rounded discounts and
     * rounds again. For example, gross 3000, tax 243, toll 81 and discount 300 give 3024.
     */
    public static double calcFactorTotal(Factor factor) {
        List<RizFactor> lines = loadRizFactors(factor);
        double factorTotal = sumLineTotals(lines, factor) + (sumLevy(lines, true, factor) + sumLevy(lines, false, factor)) - roundedDiscountTotal(lines, factor);
        factorTotal = AppUtils.roundMoney(factorTotal, factor.getMoneyCode());

        return factorTotal;
    }

    public static List<ProductModel> loadProducts(String filter, boolean useEshop) {
        return loadProductsLimited(filter, useEshop, -1);
    }

    /**
     * Builds one SQL query that joins each Kala row to its market-list entry, group, category and
     * unit. Left joins keep products that lack any of those rows, and a product listed several
     * times in An_MarketKalaList comes back once per entry.
     */
    public static List<ProductModel> loadProductsLimited(String filter, boolean useEshop, int max) {
        // -1 means no LIMIT clause; any other value is appended after the filter.
        String limit = (max == -1) ? "" : " LIMIT " + max;

        ObjectDatabase db = ShopDbHelper.getInstance();

        String query = "";

        query += "select";
        query += " ka.Shenaseh as Id,";
        query += " ka.Code as Code,";
        query += " kl.Code as MarketId,";
        query += " kl.KalaOrder as KalaOrder,";

        query += " ka.Name as Name,";
        // The Price column is EshopPrice or BuyPrice, depending on useEshop.
        if (useEshop) {
            query += " ka.EshopPrice as Price,";
        } else {
            query += " ka.BuyPrice as Price,";
        }

        // The current AppState money code is inlined as a literal, so every row carries the
        // currency that is active at query time.
        query += AppState.money.getCode() + " as MoneyCode,";
        query += " ka.PicThumb as Picture,";

        query += " gr.Code as ParentCode,";

        query += " ka.Mashmol_Avarez as Mashmol_Avarez,";
        query += " ka.Mashmol_Maleyat as Mashmol_Maleyat,";
        query += " Un.Name as Unit,";
        query += " kg.Code as CodeCategory,";

        query += " ka.CanSale as CanSale,";
        query += " ka.No_Fany as Barcode,";
        // Units whose Type is 2 are marked as allowing fractional quantities, the same rule
        // productsFromFactor applies.
        query += " case when Un.Type=2 then 1 else 0 end as IsKalaUnitFloat";

        query += " from";
        query += " Kala ka";

        query += " left join An_MarketKalaList kl on ka.Code = kl.CodeKala";
        query += " left join Kala_Grp gr  on gr.Code = ka.ParentCode";
        query += " left join Kala_Category kg  on kl.CodeCategory = kg.Code";
        query += " left join Kala_Unit Un  on Un.Code = ka.Unit";

        // filter is appended as is after the joins, so it must begin with its own clause such as
        // WHERE or ORDER BY, or be empty.
        query += " " + filter + limit;

        List<ProductModel> products = db.findRaw(ProductModel.class, query, 0);

        return products;
    }

    /**
     * Rebuilds editable ProductModel lines from a stored factor. Each line's Kala and unit must
     * exist, or a get(0) throws. Stored tax and toll amounts are copied, so a later
     * buildRizFactors keeps them instead of recomputing, and the money code comes from the factor.
     */
    public static List<ProductModel> productsFromFactor(Factor f) {
        List<ProductModel> products = new ArrayList<>();

        List<RizFactor> riz = loadRizFactors(f);

        for (RizFactor i : riz) {
            List<Kala> k = ShopDbHelper.getInstance().findWhere(Kala.class, "Code=" + String.valueOf(i.getCode_kala()));
            Kala_Unit kala_unit = KalaUnitRepo.getKalaUnitByCode(k.get(0).getUnit() + "");
            Kala kala = k.get(0);
            ProductModel p = new ProductModel();

            double price = i.getFi();
            double qty = i.getQty();
            double discount = i.getTakhfif_Riz();

            Double mablaghAvarez = i.getMablaghAvarez();
            Double mablaghMaliyat = i.getMablaghMaliyat();

            p.setCode(i.getCode_kala());
            p.setName(kala.getName());
            p.setPrice(price);
            p.setCount(qty);
            p.setPicture(kala.getPicThumb());
            p.setMashmol_Avarez(kala.getMashmol_Avarez());
            p.setMashmol_Maleyat(kala.getmashmol_Maleyat());
            p.setAvarez(mablaghAvarez);
            p.setMaliat(mablaghMaliyat);
            p.setDiscount(discount);
            p.setUnit(kala_unit.getName());

            p.setCanSale(kala.getCanSale());
            p.setKalaUnitFloat(kala_unit.getType() != null && kala_unit.getType() == 2);
            p.setMoneyCode(f.getMoneyCode());
            products.add(p);
        }
        return products;
    }

    /**
     * Selects the lines by factor code and fiscal year; the two must match the values used when
     * the lines were saved.
     */
    public static List<RizFactor> loadRizFactors(final Factor factor) {
        ObjectDatabase db = ShopDbHelper.getInstance();
        List<RizFactor> riz = db.findWhere(RizFactor.class, "Factor_No=" + String.valueOf(factor.getCode()) + " AND SalMali=" + String.valueOf(factor.getSalMali()));
        return riz;
    }

    /**
     * Computes tax only, on the same base as calcLevy: price times count (rounded) minus the
     * product discount, which is held in the local named toll. Products not flagged for tax give
     * 0.0.
     */
    public static double calcTaxAmount(ProductModel product, String salMali) {
        double mMaliyat = 0.0;
        double price = product.getPrice();
        double count = product.getCount();
        double totalPrice = AppUtils.roundMoney(price * count, product.getMoneyCode());
        double toll = product.getDiscount();

        double mashmolMaliyat = totalPrice - toll;
        if (product.isMashmol_Maleyat()) {
            mMaliyat = AppUtils.roundMoney(mashmolMaliyat * getLevyPercent(false, salMali) / 100, product.getMoneyCode());
        }

        mMaliyat = AppUtils.roundMoney(mMaliyat, product.getMoneyCode());

        return mMaliyat;
    }

    /**
     * Loads the stored lines once and adds the two levy totals, each already rounded.
     */
    public static double sumLevies(final Factor factor) {
        final List<RizFactor> lines = loadRizFactors(factor);
        return sumLevy(lines, true, factor) + sumLevy(lines, false, factor);
    }

    /**
     * Adds each product's tax plus toll, then rounds with the first product's money code; an empty
     * list gives 0.0.
     */
    public static Double sumProductLevies(List<ProductModel> products, String salMali) {
        double sum = 0.0;
        if (products.size() > 0) {
            for (ProductModel product : products) {
                sum += calcProductLevies(product, salMali);
            }
            sum = AppUtils.roundMoney(sum, products.get(0).getMoneyCode());
        }
        return sum;
    }

    /**
     * Both levies share one base, price times count (rounded) minus the discount, and each is
     * rounded before they are added. For example, a base of 2700 with tax at 9 percent and toll at
     * 3 percent gives 243 + 81 = 324.
     */
    public static double calcProductLevies(ProductModel product, String salMali) {
        double mMaliyat = 0.0;
        double mAvarez = 0.0;
        double price = product.getPrice();
        double count = product.getCount();
        double totalPrice = AppUtils.roundMoney(price * count, product.getMoneyCode());
        double discount = product.getDiscount();

        double mashmolMaliyat = totalPrice - discount;
        if (product.isMashmol_Maleyat()) {
            mMaliyat = mashmolMaliyat * getLevyPercent(false, salMali) / 100;
        }
        mMaliyat = AppUtils.roundMoney(mMaliyat, product.getMoneyCode());

        if (product.isMashmol_Avarez()) {
            mAvarez = mashmolMaliyat * getLevyPercent(true, salMali) / 100;
        }
        mAvarez = AppUtils.roundMoney(mAvarez, product.getMoneyCode());

        return AppUtils.roundMoney(mMaliyat + mAvarez, product.getMoneyCode());
    }

    /**
     * Computes toll only, on the same discounted base; products not flagged for toll return 0.0.
     */
    public static double calcAvarezAmount(ProductModel product, String salMali) {
        double mAvarez = 0.0;
        double price = product.getPrice();
        double count = product.getCount();
        double totalPrice = AppUtils.roundMoney(price * count, product.getMoneyCode());
        double toll = product.getDiscount();

        double mashmolMaliyat = totalPrice - toll;
        if (product.isMashmol_Avarez()) {
            mAvarez = mashmolMaliyat * getLevyPercent(true, salMali) / 100;
            mAvarez = AppUtils.roundMoney(mAvarez, product.getMoneyCode());
        }

        return mAvarez;
    }

    /**
     * A non-null Code marks a factor that has been saved before.
     */
    private static boolean hasCode(Factor factor) {
        return factor.getCode() != null;
    }

    /**
     * Writes a factor, its lines and any payments inside one transaction on the shared helper. At
     * the first failed step it ends the transaction without a commit and returns false.
     */
    public static boolean saveFactorWithLines(Factor factor, final List<RizFactor> lines, List<Sl_PayInfo> payInfo) {
        ShopDbHelper.getInstance().beginTransaction();

        // A factor that already has a code first has its old lines, payments and header deleted
        // through validateFactor; it is then saved under a fresh code rather than its old one.
        if (hasCode(factor)) {
            if (!validateFactor(factor)) {
                ShopDbHelper.getInstance().endTransaction();
                return false;
            }
        }

        // The new code is the highest Code within the same SalMali plus one, so codes are numbered
        // per fiscal year.
        factor.setCode((int) ShopDbHelper.getInstance().maxValueWhere("Factor", "Code", "SalMali=" + factor.getSalMali(), int.class) + 1);

        if (!ShopDbHelper.getInstance().insert(factor)) {
            ShopDbHelper.getInstance().endTransaction();
            return false;
        }

        for (RizFactor rizFactor : lines) {
            // Each line is pointed at the new code before it is inserted, which also covers lines
            // built before that code was known.
            rizFactor.setFactor_No(factor.getCode());

            if (!ShopDbHelper.getInstance().insert(rizFactor)) {
                ShopDbHelper.getInstance().endTransaction();
                return false;
            }
        }

        // Payments are stored only when sync is enabled and a list is given.
        if (AppUtils.isSyncEnabled() && payInfo != null) {
            for (Sl_PayInfo pay : payInfo) {
                // The highest payment Code across all years is read again for each payment, and
                // each insert raises it, so payments in one save get consecutive codes, stored as
                // strings.
                int code = (int) ShopDbHelper.getInstance().maxValue("Sl_PayInfo", "Code", int.class);

                pay.setCodeSanad(factor.getCode());
                pay.setCode(String.valueOf(code + 1));
                pay.setSalMali(factor.getSalMali());
                if (!ShopDbHelper.getInstance().insert(pay)) {
                    ShopDbHelper.getInstance().endTransaction();
                    return false;
                }
            }
        }


        ShopDbHelper.getInstance().commitTransaction();
        return true;
    }
}
