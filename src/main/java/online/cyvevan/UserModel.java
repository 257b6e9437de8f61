/*
 * Holds login-related values (user name, password, captcha, server, info, guId, language) plus a
 * DeviceDetailsModel, each behind a setter and mostly a getter. The constructor presets the
 * language so a fresh instance already carries one.
 */
package online.cyvevan;

import androidx.annotation.Keep;

import java.io.Serializable;

import online.cyvevan.general.DeviceDetailsModel;

/**
 * ما برای نگهداری اطلاعات کاربرزی خود در برنامه کاربردی از این مدل استفاده نموده ایم
 * */
@Keep
public class UserModel implements Serializable {
    public UserModel() {
    this.Lang="fa";
    }
    /**
     * getUser and setUser read and write the UserName field; there is no accessor named after
     * UserName itself.
     */
    public String getUser() {
        return UserName;
    }

    public void setUser(String user) {
        UserName = user;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getCaptcha() {
        return Captcha;
    }

    public void setCaptcha(String captcha) {
        Captcha = captcha;
    }

    /**
     * For a UserModel to be Java-serialized with this field set, the DeviceDetailsModel instance
     * must itself be serializable, or writing fails with NotSerializableException.
     */
    public void setRegistrationSystem(DeviceDetailsModel registrationSystem) {
        RegistrationSystem = registrationSystem;
    }

    public String getLang() {
        return Lang;
    }

    public void setLang(String lang) {
        Lang = lang;
    }

    public String getServer() {
        return Server;
    }

    public void setServer(String server) {
        Server = server;
    }

    public String getInfo() { return Info; }

    public void setInfo(String info) {
        Info = info;
    }

    public String getGuId() {
        return guId;
    }

    public void setGuId(String guId) {
        this.guId = guId;
    }

    private String UserName;
    private String Password;
    private String Captcha;
    private DeviceDetailsModel RegistrationSystem;
    private String Lang;
    private String Server;
    private String Info;
    private String guId;

}
