/*
 * Holds a person's name, user name, password and telephone number, all set at construction and
 * changeable through setters; it has no no-argument constructor and does not implement
 * Serializable.
 */
package online.cyvevan;

import androidx.annotation.Keep;

@Keep
public class WebUser {
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassWord() {
        return PassWord;
    }

    public void setPassWord(String passWord) {
        PassWord = passWord;
    }

    public String getTelNo() {
        return TelNo;
    }

    public void setTelNo(String telNo) {
        TelNo = telNo;
    }

    private String Name;
    private String UserName;
    private String PassWord;
    private String TelNo;

    /**
     * The four String parameters are assigned in the order name, username, password, telno;
     * swapped arguments still compile.
     */
    public WebUser(String name,String username, String password,String telno) {
        this.Name = name;
        this.UserName = username;
        this.PassWord = password;
        this.TelNo = telno;
    }
}
