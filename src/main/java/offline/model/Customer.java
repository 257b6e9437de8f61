/*
 * Holder for a customer's identity and contact details: ID, name, email, phone number, related ID,
 * phone model, and an app code.
 */
package offline.model;

import androidx.annotation.Keep;

import app.shop.Constants;

@Keep
public class Customer {

    /**
     * The String fields start as null, and their setters store any value given, null included.
     */
    private String CustomerID;
    private String Name;
    private String Email;
    private String TelNo;
    private String RelatedID;
    private String PhoneModel;
    /**
     * Initialized from Constants.DEFAULT_DECIMALS; no member of this class changes it afterwards,
     * so every instance carries that value.
     */
    private Integer AppCode = Constants.DEFAULT_DECIMALS;

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getTelNo() {
        return TelNo;
    }

    public void setTelNo(String telNo) {
        TelNo = telNo;
    }

    public String getRelatedID() {
        return RelatedID;
    }

    public void setRelatedID(String relatedID) {
        RelatedID = relatedID;
    }

    public String getPhoneModel() {
        return PhoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        PhoneModel = phoneModel;
    }
}
