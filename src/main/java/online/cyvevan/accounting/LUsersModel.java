/*
 * Serializable bean for one user's account record: identity codes, contact strings, password and
 * SQL login strings, several flags, a role list, a roles string and a thumbnail as raw bytes. Each
 * field has a plain getter and setter that return or store the value as is, with no checks or
 * copying. Because the class implements Serializable, the list instance and each CheckedModel in
 * it must also be serializable at run time, or writing the whole object fails. @Keep stops code
 * shrinking from removing or renaming the class and its members.
 */
package online.cyvevan.accounting;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import online.cyvevan.CheckedModel;

@Keep
public class LUsersModel implements Serializable
{
    /**
     * Primitive boolean fields read as false until a setter or deserialization assigns them.
     */
    private boolean EncryptedPass;
    private boolean FourceChangePass;
    private boolean IsActiveUser;
    private boolean IsAdminUser;
    private boolean IsRabetCyridex;
    private boolean Flag;
    /**
     * CodeTarafH and WebUserId are primitive longs, so an unset value reads as 0, never null.
     */
    private long CodeTarafH , WebUserId;
    private long State, UserCode;
    /**
     * These strings start as null, and their getters return null as is rather than an empty
     * string.
     */
    private String FileImage, IsCheched, MyShareMessage, NameTarafH, PassWord, Tozihat, UserEmail, UserMobile, UserName, UserTelNo, SqlPassword , SqlUserName;
    /**
     * UserRoleList and userRoles are stored independently, so setting one leaves the other
     * unchanged.
     */
    private List<CheckedModel> UserRoleList;
    private String userRoles;
    /**
     * Raw image bytes. The getter and setter pass the same array reference, so changing the array
     * outside also changes this object.
     */
    private byte[] PicThumb;

    public long getCodeTarafH()
    {
        return CodeTarafH;
    }

    public String getFileImage()
    {
        return FileImage;
    }

    public String getIsCheched()
    {
        return IsCheched;
    }

    public String getMyShareMessage()
    {
        return MyShareMessage;
    }

    public String getNameTarafH()
    {
        return NameTarafH;
    }

    public String getPassWord()
    {
        return PassWord;
    }

    public byte[] getPicThumb()
    {
        return PicThumb;
    }

    public String getSqlPassword()
    {
        return SqlPassword;
    }

    public String getSqlUserName()
    {
        return SqlUserName;
    }

    public long getState()
    {
        return State;
    }

    public String getTozihat()
    {
        return Tozihat;
    }

    public long getUserCode()
    {
        return UserCode;
    }

    public String getUserEmail()
    {
        return UserEmail;
    }

    public String getUserMobile()
    {
        return UserMobile;
    }

    public String getUserName()
    {
        return UserName;
    }

    public List<CheckedModel> getUserRoleList()
    {
        return UserRoleList;
    }

    public String getUserRoles()
    {
        return userRoles;
    }

    public String getUserTelNo()
    {
        return UserTelNo;
    }

    public long getWebUserId()
    {
        return WebUserId;
    }

    /**
     * The accessor names drop the Is prefix that the IsActiveUser field carries, and isAdminUser
     * and isRabetCyridex follow the same pattern.
     */
    public boolean isActiveUser()
    {
        return IsActiveUser;
    }

    public boolean isAdminUser()
    {
        return IsAdminUser;
    }

    public boolean isEncryptedPass()
    {
        return EncryptedPass;
    }

    public boolean isFlag()
    {
        return Flag;
    }

    public boolean isFourceChangePass()
    {
        return FourceChangePass;
    }

    /**
     * Reads HasPicThumb, which is declared at the end of the class. Fields are class members, so a
     * method may use one declared below it.
     */
    public boolean isHasPicThumb()
    {
        return HasPicThumb;
    }

    public boolean isHasSign()
    {
        return HasSign;
    }

    public boolean isRabetCyridex()
    {
        return IsRabetCyridex;
    }

    public void setActiveUser(boolean activeUser)
    {
        IsActiveUser = activeUser;
    }

    public void setAdminUser(boolean adminUser)
    {
        IsAdminUser = adminUser;
    }

    public void setCodeTarafH(long codeTarafH)
    {
        CodeTarafH = codeTarafH;
    }

    public void setEncryptedPass(boolean encryptedPass)
    {
        EncryptedPass = encryptedPass;
    }

    public void setFileImage(String fileImage)
    {
        FileImage = fileImage;
    }

    public void setFlag(boolean flag)
    {
        Flag = flag;
    }

    public void setFourceChangePass(boolean fourceChangePass)
    {
        FourceChangePass = fourceChangePass;
    }

    public void setHasPicThumb(boolean hasPicThumb)
    {
        HasPicThumb = hasPicThumb;
    }

    public void setHasSign(boolean hasSign)
    {
        HasSign = hasSign;
    }

    /**
     * IsCheched is a String, not a boolean, so it holds whatever text is set, including null.
     */
    public void setIsCheched(String isCheched)
    {
        IsCheched = isCheched;
    }

    public void setMyShareMessage(String myShareMessage)
    {
        MyShareMessage = myShareMessage;
    }

    public void setNameTarafH(String nameTarafH)
    {
        NameTarafH = nameTarafH;
    }

    public void setPassWord(String passWord)
    {
        PassWord = passWord;
    }

    public void setPicThumb(byte[] picThumb)
    {
        PicThumb = picThumb;
    }

    public void setRabetCyridex(boolean rabetCyridex)
    {
        IsRabetCyridex = rabetCyridex;
    }

    public void setSqlPassword(String sqlPassword)
    {
        SqlPassword = sqlPassword;
    }

    public void setSqlUserName(String sqlUserName)
    {
        SqlUserName = sqlUserName;
    }

    public void setState(long state)
    {
        State = state;
    }

    public void setTozihat(String tozihat)
    {
        Tozihat = tozihat;
    }

    public void setUserCode(long userCode)
    {
        UserCode = userCode;
    }

    public void setUserEmail(String userEmail)
    {
        UserEmail = userEmail;
    }

    public void setUserMobile(String userMobile)
    {
        UserMobile = userMobile;
    }

    public void setUserName(String userName)
    {
        UserName = userName;
    }

    public void setUserRoleList(List<CheckedModel> userRoleList)
    {
        UserRoleList = userRoleList;
    }

    public void setUserRoles(String userRoles)
    {
        this.userRoles = userRoles;
    }

    public void setUserTelNo(String userTelNo)
    {
        UserTelNo = userTelNo;
    }

    public void setWebUserId(long webUserId)
    {
        WebUserId = webUserId;
    }

    /**
     * Independent of PicThumb: setting or clearing the byte array does not change this flag, so
     * callers must keep the two in step.
     */
    private  boolean HasPicThumb;
    private  boolean HasSign;
}
