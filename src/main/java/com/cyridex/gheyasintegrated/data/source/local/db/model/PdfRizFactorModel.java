/*
 * Turns one invoice line into a list of display strings, one per requested column, for an A4 or an
 * A8 layout. The line's data is row, detail, unit name, price, count, discount and tax. Both
 * builders first reload eight header labels from the pdf_utils_header_discount string array into
 * static fields. They then walk the caller's key list and, for each key equal to one of those
 * labels, append the matching formatted value. The labels are shared by every instance and
 * overwritten on each call, and a key that matches no label adds nothing, so the result can be
 * shorter than Keys.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import android.content.Context;

import androidx.annotation.Keep;

import digits.DigitMap;

import com.cyridex.shop.R;

import display.DisplayUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Keep
public class PdfRizFactorModel {

    /**
     * These labels are filled only by createHeaderKeyWord and stay null until a builder has run.
     * Key_TotalNet is public; the other seven are private.
     */
    public static String Key_TotalNet;
    private static String Key_Additives;
    private static String Key_Discount;
    private static String Key_PPU;
    private static String Key_Unit;
    private static String Key_Count;
    private static String Key_Description;
    private static String Key_Row;

    private String NameKala;
    private String UnitName;
    private String Detail;
    private Integer Row;
    private double Price;
    private double Count;
    private double Discount;
    private double taxToll;

    /**
     * Net here is tax + price × count − discount: price 1000, count 2, tax 90 and discount 100
     * give 1990. Output by label index: 0 row number, 1 detail, 2 count, 3 unit name, 4 price, 5
     * discount, 6 tax, 7 net.
     */
    public List<String> getA4StringModel(Context context, List<String> Keys) {
        createHeaderKeyWord(context);
        List<String> tmp = new ArrayList<String>();
        double priceKala = getPrice();
        double orginalAssument = priceKala * getCount();
        double net = ((double) getTaxToll() + orginalAssument) - getDiscount();


        for (String Key_Type : Keys) {
            if (Key_TotalNet.equals(Key_Type)) {
                // getRow() returns a boxed Integer, so a row that was never set throws
                // NullPointerException here.
                tmp.add(getRow().toString());
            } else if (Key_Additives.equals(Key_Type)) {
                tmp.add(getDetail());
            } else if (Key_Discount.equals(Key_Type)) {
                // The ##.# pattern keeps at most one fractional digit and uses DecimalFormat's
                // half-even rounding: 3.0 gives 3, and 2.25 gives 2.2.
                DecimalFormat myFormat = new DecimalFormat("##.#");
                String countStr = myFormat.format(getCount());
                List<Character> persianNumbers = DigitMap.persianDigits;
                StringBuilder stringBuilder = new StringBuilder();
                // DecimalFormat writes digits for the default locale. Each character in
                // U+06F0–U+06F9 (Extended Arabic-Indic digits) is replaced by the
                // DigitMap.latinDigits entry at the index that character has in
                // DigitMap.persianDigits; all other characters pass through unchanged.
                for (char c : countStr.toCharArray()) {
                    if (0x06F0 <= c && c <= 0x06F9) {
                        int i = persianNumbers.indexOf(c);
                        stringBuilder.append(DigitMap.latinDigits.get(i));
                    } else {
                        stringBuilder.append(c);
                    }
                }
                tmp.add(stringBuilder.toString());
            } else if (Key_PPU.equals(Key_Type)) {
                tmp.add(getUnitName());
            } else if (Key_Unit.equals(Key_Type)) {
                String val = "";
                // A zero price leaves val empty. The value, empty or formatted, is then passed
                // through the String overload of formatNumber before it is added.
                if (getPrice() != 0)
                    val = DisplayUtils.getInstance().formatNumber(getPrice(), true);
                tmp.add(DisplayUtils.getInstance().formatNumber(val, true));
            } else if (Key_Count.equals(Key_Type)) {
                String val = "";
                // Only the assignment is conditional: the add that follows also runs for a zero
                // discount, with val still empty.
                if (getDiscount() != 0)
                    val = DisplayUtils.getInstance().formatNumber(getDiscount(), true);
                    tmp.add(DisplayUtils.getInstance().formatNumber(val, true));
            } else if (Key_Description.equals(Key_Type)) {
                String val = "";
                // As with the discount, the add always runs; a zero tax leaves val empty.
                if ((getTaxToll()) != 0)
                    val = DisplayUtils.getInstance().formatNumber(getTaxToll(), true);
                    tmp.add(DisplayUtils.getInstance().formatNumber(val, true));
            } else if (Key_Row.equals(Key_Type)) {
                String price = DisplayUtils.getInstance().formatNumber(net, true);
                tmp.add(price);
            }
        }
        return tmp;
    }

    /**
     * Net here leaves tax out and is price × count − discount, so price 1000, count 2 and discount
     * 100 give 1900. Only labels 1, 2, 4, 5 and 7 produce output; keys equal to labels 0, 3 or 6
     * add nothing.
     */
    public List<String> getA8StringModel(Context context, List<String> Keys) {
        createHeaderKeyWord(context);
        List<String> tmp = new ArrayList<String>();
        double priceKala = getPrice();
        double orginalAssument = priceKala * getCount();
        double net = orginalAssument - getDiscount();


        for (String Key_Type : Keys) {
            if (Key_Additives.equals(Key_Type)) {
                tmp.add(getDetail());
            } else if (Key_Discount.equals(Key_Type)) {
                DecimalFormat myFormat = new DecimalFormat("##.#");
                // Unlike the A4 builder, this adds the count text as DecimalFormat produced it,
                // without mapping Extended Arabic-Indic digits to Latin ones.
                String countStr = myFormat.format(getCount());
                tmp.add(countStr);
            } else if (Key_Row.equals(Key_Type)) {
                String price = DisplayUtils.getInstance().formatNumber(net, true);
                tmp.add(price);
            } else if (Key_Unit.equals(Key_Type)) {
                String val = "";
                if (getPrice() != 0)
                    val = DisplayUtils.getInstance().formatNumber(getPrice(), true);
                tmp.add(DisplayUtils.getInstance().formatNumber(val, true));
            } else if (Key_Count.equals(Key_Type)) {
                String val = "";
                if (getDiscount() != 0)
                    val = DisplayUtils.getInstance().formatNumber(getDiscount(), true);
                tmp.add(DisplayUtils.getInstance().formatNumber(val, true));
            }
        }
        return tmp;
    }


    public String getNameKala() {
        return NameKala;
    }

    public void setNameKala(String nameKala) {
        NameKala = nameKala;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public Integer getRow() {
        return Row;
    }

    public void setRow(Integer row) {
        Row = row;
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

    public double getDiscount() {
        return Discount;
    }

    public void setDiscount(double discount) {
        Discount = discount;
    }

    /**
     * The array needs at least eight entries; with fewer, one of the get calls throws. Index 0 is
     * read through a second getStringArray call instead of headerList. Because the labels are
     * static, calls made with contexts in different locales overwrite each other's labels.
     */
    private void createHeaderKeyWord(Context context) {
        String[] header = context.getResources().getStringArray(R.array.pdf_utils_header_discount);
        List<String> headerList = Arrays.asList(header);
        Key_TotalNet = String.valueOf(context.getResources().getStringArray(R.array.pdf_utils_header_discount)[0]);
        Key_Additives = headerList.get(1);
        Key_Discount = headerList.get(2);
        Key_PPU = headerList.get(3);
        Key_Unit = headerList.get(4);
        Key_Count = headerList.get(5);
        Key_Description = headerList.get(6);
        Key_Row = headerList.get(7);


    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    public double getTaxToll() {
        return taxToll;
    }

    public void setTaxToll(double taxToll) {
        this.taxToll = taxToll;
    }
}
