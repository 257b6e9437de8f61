/*
 * Holds one shopping centre record in private fields with no accessors, so the shown code neither
 * reads nor writes them.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class ShoppingCenterModel {

    private long Code;
    private String Name;
    private int State;
    private String StateName;
    private String Summery;
    private long TafsilCode;
    private long TafsilGroupCode;
    private long __RC;
    private int __RowNo_;

}
