/*
 * Holds Name, UserName, PassWord and TelNo for a web user, set together by the constructor and
 * changed one at a time through setters.
 */
package offline.model;

import androidx.annotation.Keep;

import app.shop.Constants;

@Keep
public class WebUser {
    private String Name;
    private String UserName;
    private String PassWord;
    private String TelNo;
    /**
     * AppCode takes its value from Constants.DEFAULT_DECIMALS when the object is created, before
     * the constructor body runs.
     */
    private int AppCode = Constants.DEFAULT_DECIMALS;

    /**
     * There is no no-argument constructor, so every instance is created with all four values, any
     * of which may be null.
     */
    public WebUser(String Name, String UserName, String PassWord, String TelNo) {
        this.Name = Name;
        this.UserName = UserName;
        this.PassWord = PassWord;
        this.TelNo = TelNo;
    }

    public String getName() {
        return Name;
    }

    public String getPassWord() {
        return PassWord;
    }

    public String getTelNo() {
        return TelNo;
    }

    public String getUserName() {
        return UserName;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setPassWord(String passWord) {
        this.PassWord = passWord;
    }

    public void setTelNo(String telNo) {
        this.TelNo = telNo;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }
}
