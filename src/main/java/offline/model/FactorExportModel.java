/*
 * Converts Factor rows into rows of formatted text for export. getListFactorModel fills one model
 * per factor: it looks up the customer name by the factor's Code_Tarafh, takes the total, levies
 * and row discounts from FactorHelper, and formats them through ConvertUtils. getReportStingModel
 * then picks those texts in the order of a caller's header labels. It matches them against labels
 * read from the report_pdf_util_header string array into static fields that every instance shares.
 * getHeaderNameList and getRequiredFieldList supply the header texts and the field names
 * separately.
 */
package offline.model;

import androidx.annotation.Keep;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.database.ObjectDatabase;
import app.database.ShopDbHelper;

import online.draberex.CloudBaseApplication;

import app.util.ConvertUtils;

import app.factor.FactorHelper;

@Keep
public class FactorExportModel {

    private String customerName;
    private String date;
    private String detail;
    private String discount;
    private String id;
    private String price;
    private String taxToll;

    /**
     * Static, so all instances share them; they stay null until createHeaderKeyWord runs and are
     * refilled on every getReportStingModel call.
     */
    public static String Key_Invoice_Num;
    private static String Key_Invoice_Date;
    private static String Key_Invoice_Desc;
    private static String Key_Customer;
    private static String Key_Discount;
    private static String Key_Tax_Toll;
    private static String Key_Price;


    /**
     * Positions 0 to 6 of the string array fill the seven keys in order, so the resource needs at
     * least seven items or get throws IndexOutOfBoundsException. Reordering the resource changes
     * which value each label selects.
     */
    private void createHeaderKeyWord() {
        CloudBaseApplication app = new CloudBaseApplication();
        List<String> headerList = Arrays.asList(app.getAppContext()
                .getResources().getStringArray(R.array.report_pdf_util_header));
        Key_Invoice_Num = headerList.get(0);
        Key_Invoice_Date = headerList.get(1);
        Key_Invoice_Desc = headerList.get(2);
        Key_Customer = headerList.get(3);
        Key_Discount = headerList.get(4);
        Key_Tax_Toll = headerList.get(5);
        Key_Price = headerList.get(6);
    }

    /**
     * Arrays.asList returns a fixed-size list, so callers cannot add items to it or remove items
     * from it.
     */
    public static List<String> getHeaderNameList() {
        CloudBaseApplication app = new CloudBaseApplication();
        List<String> headerList = Arrays.asList(app.getAppContext().getResources()
                .getStringArray(R.array.factor_header));
        return headerList;
    }

    public static List<FactorExportModel> getListFactorModel(List<Factor> factorList) {

        List<FactorExportModel> retList = new ArrayList<>();

        // An empty input gives an empty result; otherwise each factor yields exactly one model, in
        // input order.
        for (Factor factor : factorList) {
            Double total = FactorHelper.calcFactorTotal(factor);

            ObjectDatabase db = ShopDbHelper.getInstance();
            // String.valueOf on a null Integer yields the text "null", which goes into the query
            // condition unchanged.
            String code = String.valueOf(factor.getCode_Tarafh());
            List<TarafH> tarafHList = db.findWhere(TarafH.class, "Code=" + code);
            // Only the first matching TarafH is used; an empty result makes get(0) throw
            // IndexOutOfBoundsException.
            TarafH tarafH = tarafHList.get(0);
            Double maliat = FactorHelper.sumLevies(factor);


            FactorExportModel factorExportModel = new FactorExportModel();
            // Throws NullPointerException when the factor has no ID.
            factorExportModel.id = factor.getID().toString();
            factorExportModel.date = factor.getDateF();
            factorExportModel.detail = factor.getTozihat();
            factorExportModel.customerName = tarafH.getName();
            factorExportModel.price = ConvertUtils.getInstance().formatNumber(total);
            factorExportModel.taxToll = ConvertUtils.getInstance().formatNumber(maliat);

            factorExportModel.discount = ConvertUtils.getInstance().formatNumber(FactorHelper.sumRizDiscounts(factor));
            retList.add(factorExportModel);
        }
        return retList;
    }

    /**
     * Each entry spells a private field of this class exactly, so renaming a field means changing
     * the matching string here.
     */
    public static List<String> getRequiredFieldList() {
        List<String> retList = new ArrayList<>();
        retList.add("id");
        retList.add("date");
        retList.add("detail");
        retList.add("customerName");
        retList.add("discount");
        retList.add("taxToll");
        retList.add("price");
        return retList;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDate() {
        return date;
    }

    public String getDetail() {
        return detail;
    }

    public String getDiscount() {
        return discount;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Example: given headers [price label, unmatched text, invoice number label], this returns
     * [price, id]. Labels that match no key add nothing, so the result can be shorter than the
     * input, and a repeated label repeats its value.
     */
    public List<String> getReportStingModel(List<String> headerStringKeyList) {
        createHeaderKeyWord();
        List<String> list = new ArrayList<>();
        for (String keyWord : headerStringKeyList) {

            if (Key_Invoice_Num.equals(keyWord)) {
                list.add(getId());
            } else if (Key_Invoice_Date.equals(keyWord)) {
                list.add(getDate());
            } else if (Key_Invoice_Desc.equals(keyWord)) {
                list.add(getDetail());
            } else if (Key_Customer.equals(keyWord)) {
                list.add(getCustomerName());
            } else if (Key_Discount.equals(keyWord)) {
                list.add(getDiscount());
            } else if (Key_Tax_Toll.equals(keyWord)) {
                list.add(getTaxToll());
            } else if (Key_Price.equals(keyWord)) {
                list.add(getPrice());
            }
        }


        return list;
    }

    public String getTaxToll() {
        return taxToll;
    }
}
