/*
 * Maps an export's chosen header labels to this record's field values. getReportStingModel first
 * loads seven labels from a string-array resource into static keys, then walks the requested
 * labels and collects the matching fields in the order asked. The class has no setters, so nothing
 * in its own code fills the fields.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model;

import android.content.Context;

import androidx.annotation.Keep;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Keep
public class FactorExportModel {

    /**
     * Shared by every instance and null until createHeaderKeyWord runs; each call overwrites them
     * from the given context's resources.
     */
    public static String Key_Invoice_Num ;
    private static String Key_Invoice_Date ;
    private static String Key_Invoice_Desc ;
    private static String Key_Customer ;
    private static String Key_Discount ;
    private static String Key_Tax_Toll ;
    private static String Key_Price ;



    private String id;
    private String date;
    private String detail;
    private String customerName;
    private String discount;
    private String price;
    private String taxToll;

    /**
     * Position fixes meaning: entry 0 is the number label and entry 6 the price label. The array
     * needs at least seven entries, or get throws an IndexOutOfBoundsException.
     */
    private void createHeaderKeyWord(Context context){
        List<String> headerKey = Arrays.asList(context.getResources().
                getStringArray(R.array.report_pdf_util_header));
        Key_Invoice_Num =headerKey.get(0);
        Key_Invoice_Date =headerKey.get(1);
        Key_Invoice_Desc =headerKey.get(2);
        Key_Customer =headerKey.get(3);
        Key_Discount =headerKey.get(4);
        Key_Tax_Toll =headerKey.get(5);
        Key_Price =headerKey.get(6);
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
     * Example: if P is entry 6 and N is entry 0 of the label array, a request [P, N, X] yields
     * [price, id]. X matches no label and is skipped, a label asked for twice is added twice, and
     * a null field is added as null.
     */
    public List<String> getReportStingModel(Context context, List<String> listOfModel) {
        createHeaderKeyWord(context);
        List<String> itemList = new ArrayList<>();
        for (String item : listOfModel) {
            if(Key_Invoice_Num.equals(item)){
                itemList.add(getId());
            }else if(Key_Invoice_Date.equals(item)){
                itemList.add(getDate());
            }else if(Key_Invoice_Desc.equals(item)){
                itemList.add(getDetail());
            }else if(Key_Customer.equals(item)){
                itemList.add(getCustomerName());
            }else if(Key_Discount.equals(item)){
                itemList.add(getDiscount());
            }else if(Key_Tax_Toll.equals(item)){
                itemList.add(getTaxToll());
            }else if(Key_Price.equals(item)){
                itemList.add(getPrice());
            }
        }
        return itemList;
    }

    public String getTaxToll() {
        return taxToll;
    }
}
