/*
 * Holds a phone number, a random number and a validTime Date, with plain accessors. Unlike most
 * sibling models, it is not Serializable.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.util.Date;

@Keep
public class RandomNumberModel {
    private String phoneNumber;
    /**
     * randomNumber is a String, so leading zeros are kept.
     */
    private String randomNumber;
    private Date validTime;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRandomNumber() {
        return randomNumber;
    }

    /**
     * Returns the stored Date itself, not a copy, so changing that Date changes this model.
     */
    public Date getValidTime() {
        return validTime;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    public void setValidTime(Date validTime) {
        this.validTime = validTime;
    }
}
