/*
 * Turns one invoice line into the list of cell strings for an A4 or A8 PDF table. Each builder
 * first calls createHeaderKeyWord, which reloads the static Key_ strings from the app's resource
 * array. It then walks the caller's header list in order and appends one cell for every header
 * equal to one of those keys. Money values are rounded with AppUtils.roundMoney using the current
 * AppState.money name, so AppState.money must be set before either builder runs.
 */
package offline.model;

import androidx.annotation.Keep;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import online.draberex.CloudBaseApplication;

import app.util.ConvertUtils;

import app.shop.AppUtils;
import app.shop.AppState;

@Keep
public class PdfRizFactorModel {
    private double Count;
    private double Discount;
    private double Price;
    private double taxToll;
    private String UnitName;
    private String NameKala;
    private Integer Row;
    private String Detail;


    /**
     * These keys are static, so all instances share them and every builder call overwrites them.
     * They stay null until createHeaderKeyWord first runs, which is why both builders call it
     * before any comparison.
     */
    public static String Key_TotalNet;
    private static String Key_Additives;
    private static String Key_Discount;
    private static String Key_PPU;
    private static String Key_Unit;
    private static String Key_Count;
    private static String Key_Description;
    private static String Key_Row;


    /**
     * Needs the resource array to have at least eight entries, or get(7) throws
     * IndexOutOfBoundsException. Index 0 is read from a second fetch of the same array, so it
     * holds the same string as pdfHeaderItems.get(0).
     */
    private void createHeaderKeyWord() {

        List<String> pdfHeaderItems = Arrays.asList(new CloudBaseApplication().getAppContext().getResources().getStringArray(R.array.pdf_utils_header_discount));
        Key_TotalNet = new CloudBaseApplication().getAppContext().getResources().getStringArray(R.array.pdf_utils_header_discount)[0];
        Key_Additives = pdfHeaderItems.get(1);
        Key_Discount = pdfHeaderItems.get(2);
        Key_PPU = pdfHeaderItems.get(3);
        Key_Unit = pdfHeaderItems.get(4);
        Key_Count = pdfHeaderItems.get(5);
        Key_Description = pdfHeaderItems.get(6);
        Key_Row = pdfHeaderItems.get(7);
    }

    public List<String> getA4StringModel(List<String> pdfHeaderItems) {
        createHeaderKeyWord();
        List<String> model = new ArrayList<>();
        // Price times count is rounded first, then tax is added and discount taken off, and the
        // sum is rounded again. For example, price 1500 and count 2 give 3000, and with tax 270
        // and discount 100 the total is 3170.
        double roundPrice = AppUtils.roundMoney(getPrice() * getCount(), AppState.money.getName());
        double total = AppUtils.roundMoney(roundPrice + getTaxToll() - getDiscount(), AppState.money.getName());
        // A header equal to none of the keys adds no cell, so the result can be shorter than the
        // header list, and its cell order follows the caller's header order.
        for (String key : pdfHeaderItems) {
            if (Key_TotalNet.equals(key)) {
                // Row must be set: calling toString on a null Integer throws NullPointerException.
                model.add(getRow().toString());
            } else if (Key_Additives.equals(key)) {
                // Detail is added as is, so a null detail becomes a null element in the list.
                model.add(this.getDetail());
            } else if (Key_Discount.equals(key)) {
                model.add(String.valueOf(this.getCount()));
            } else if (Key_PPU.equals(key)) {
                model.add(this.getUnitName());
            } else if (Key_Unit.equals(key)) {
                // A zero amount leaves the value empty, and either way the string passes through
                // the String overload of formatNumber a second time.
                String value = "";
                if (this.getPrice() != 0) {
                    value = ConvertUtils.getInstance().formatNumber(this.getPrice());
                }
                model.add(ConvertUtils.getInstance().formatNumber(value));
            } else if (Key_Count.equals(key)) {
                String value = "";
                if (this.getDiscount() != 0) {
                    value = ConvertUtils.getInstance().formatNumber(this.getDiscount());
                }
                model.add(ConvertUtils.getInstance().formatNumber(value));
            } else if (Key_Description.equals(key)) {
                String value = "";
                if (this.getTaxToll() != 0) {
                    value = ConvertUtils.getInstance().formatNumber(this.getTaxToll());
                }
                model.add(ConvertUtils.getInstance().formatNumber(value));
            } else if (Key_Row.equals(key)) {
                model.add(ConvertUtils.getInstance().formatNumber(Double.valueOf(total)));
            }
        }

        return model;
    }

    /**
     * Builds a shorter row than the A4 version. It has five branches, and its total leaves out
     * tax: with price 1500, count 2 and discount 100 it gives 2900.
     */
    public List<String> getA8StringModel(List<String> pdfHeaderItems) {
        createHeaderKeyWord();
        List<String> model = new ArrayList<>();
        double roundPrice = AppUtils.roundMoney(getPrice() * getCount(), AppState.money.getName());
        double total = AppUtils.roundMoney(roundPrice - getDiscount(), AppState.money.getName());
        for (String key : pdfHeaderItems) {
            if (Key_Additives.equals(key)) {
                model.add(this.getDetail());
            } else if (Key_Discount.equals(key)) {
                model.add(String.valueOf(this.getCount()));
            } else if (Key_Row.equals(key)) {
                model.add(ConvertUtils.getInstance().formatNumber(Double.valueOf(total)));
            } else if (Key_Unit.equals(key)) {
                String value = "";
                if (this.getPrice() != 0) {
                    value = ConvertUtils.getInstance().formatNumber(this.getPrice());
                }
                model.add(ConvertUtils.getInstance().formatNumber(value));
            } else if (Key_Count.equals(key)) {
                String value = "";
                if (this.getDiscount() != 0) {
                    value = ConvertUtils.getInstance().formatNumber(this.getDiscount());
                }
                model.add(ConvertUtils.getInstance().formatNumber(value));
            }
        }
        return model;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public String getNameKala() {
        return NameKala;
    }

    public void setNameKala(String nameKala) {
        NameKala = nameKala;
    }

    public Integer getRow() {
        return Row;
    }

    public void setRow(Integer row) {
        Row = row;
    }

    public double getDiscount() {
        return Discount;
    }

    public void setDiscount(double discount) {
        Discount = discount;
    }


    public double getTaxToll() {
        return taxToll;
    }

    public void setTaxToll(double taxToll) {
        this.taxToll = taxToll;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public double getCount() {
        return Count;
    }

    public void setCount(double count) {
        Count = count;
    }


}
