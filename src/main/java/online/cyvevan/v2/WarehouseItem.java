/*
 * Maps one warehouse entry from a Gson-parsed response, pairing a numeric Code with a Name and an
 * all-product-credit flag.
 */
package online.cyvevan.v2;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public class WarehouseItem {
    @SerializedName("Code")
    private int code;
    /**
     * Because this is primitive, a response without IsAllProductCredit reads as false rather than
     * null.
     */
    @SerializedName("IsAllProductCredit")
    private boolean isAllProductCredit;
    @SerializedName("Name")
    private String name;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isAllProductCredit() {
        return isAllProductCredit;
    }

    public void setAllProductCredit(boolean allProductCredit) {
        isAllProductCredit = allProductCredit;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
