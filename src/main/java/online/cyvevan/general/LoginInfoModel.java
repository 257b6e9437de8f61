/*
 * Holds the session and account details for a logged-in user: session id, user identity, current
 * year range, base currency, expiry state, lock info and the folder paths used to build image
 * locations. Most accessors pass values straight through. The exceptions are the person, product,
 * user and user-sign folder getters, which append a slash, and the decimal-count getter, which
 * widens int to long. Unset primitives read as 0 or false, and unset Strings read as null.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class LoginInfoModel implements Serializable {
    private long Bankha_Group;
    private long BaseCurrencyCode;
    /**
     * Stored as an int but returned as a long by getBaseCurrencyDecimalCount. The setter still
     * takes an int, so values are limited to the int range.
     */
    private int BaseCurrencyDecimalCount;
    private String BaseCurrencyName;
    private long BranchCode;
    private String BranchName;
    private String BuildNumber;
    private String CnxSt;
    private long CodeActiveShobe;
    private long CodeTarafHesab;
    private String companyName;
    private long CorrespondenceCode;
    private long CurrentYear;
    private String CurrentYearFromDate;
    private String CurrentYearName;
    private String CurrentYearToDate;
    private String EmailAddress;
    private String ExpireDate;
    private String ExpireDateLocal;
    private boolean ForceChangePass;
    /**
     * Read and written through isFourceChangePass and setFourceChangePass. The similarly named
     * ForceChangePass field above is a separate field that these accessors do not touch.
     */
    private boolean FourceChangePass;
    private boolean HasCurrencySystem;
    private boolean HasSerialState;
    private String HolyDayDesc;
    private String HolyDayName;
    /**
     * The Is-prefixed flags drop the prefix in their accessors. IsAdminUser is read by isAdminUser
     * and written by setAdminUser; IsExpiredDate is read by isExpiredDate and written by
     * setExpiredDate.
     */
    private boolean IsAdminUser;
    private boolean IsExpiredDate;
    private String Language;
    private String LockSerial;
    private String LockState;
    private String LogoImageFolderPath;
    private String MobileNo;
    private String NameActiveShobe;
    private boolean NeedChanges;
    private long OnlineUser;
    private String PersonImageFolderPath;
    private String ProductImageFolderPath;
    /**
     * A nested device record. Because DeviceDetailsModel is also Serializable, serializing this
     * object carries it along. It stays null unless it is assigned.
     */
    private DeviceDetailsModel RegistrationSystem;
    /**
     * An int, unlike the long counters around it; reads 0 when unset.
     */
    private int RemainedExpireDays;
    private long Sandoog_Group;
    private String SessionId;
    private String StateMent;
    private String UserCode;
    private String UserImageFolderPath;
    private String UserName;
    private String UserSignFolderPath;
    private long WebUserId;
    private boolean AccessCashDesk;
    private boolean AccessStore;

    public long getBankha_Group() {
        return Bankha_Group;
    }

    public long getBaseCurrencyCode() {
        return BaseCurrencyCode;
    }

    /**
     * Widens the int field to a long; for example, a stored 2 comes back as 2L, so callers that
     * need an int must cast.
     */
    public long getBaseCurrencyDecimalCount() {
        return BaseCurrencyDecimalCount;
    }

    public String getBaseCurrencyName() {
        return BaseCurrencyName;
    }

    public String getBuildNumber() {
        return BuildNumber;
    }

    public String getCnxSt() {
        return CnxSt;
    }

    public long getCodeActiveShobe() {
        return CodeActiveShobe;
    }

    public long getCodeTarafHesab() {
        return CodeTarafHesab;
    }

    public long getCurrentYear() {
        return CurrentYear;
    }

    public String getCurrentYearFromDate() {
        return CurrentYearFromDate;
    }

    public String getCurrentYearName() {
        return CurrentYearName;
    }

    public String getCurrentYearToDate() {
        return CurrentYearToDate;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public String getExpireDateLocal() {
        return ExpireDateLocal;
    }

    public String getHolyDayDesc() {
        return HolyDayDesc;
    }

    public String getHolyDayName() {
        return HolyDayName;
    }

    public String getLockSerial() {
        return LockSerial;
    }

    public String getLockState() {
        return LockState;
    }

    /**
     * Unlike the other folder-path getters, this one returns the stored value as is, with no
     * trailing slash added.
     */
    public String getLogoImageFolderPath() {
        return LogoImageFolderPath;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getNameActiveShobe() {
        return NameActiveShobe;
    }

    public long getOnlineUser() {
        return OnlineUser;
    }

    /**
     * Appends a slash so callers can add a file name directly: a stored images/person gives
     * images/person/. String concatenation turns an unset null field into the text null/, and a
     * path that already ends in a slash comes back with two.
     */
    public String getPersonImageFolderPath() {
        return PersonImageFolderPath + "/";
    }

    /**
     * Follows the same slash rule as getPersonImageFolderPath, so a null field gives null/.
     */
    public String getProductImageFolderPath() {
        return ProductImageFolderPath + "/";
    }

    public int getRemainedExpireDays() {
        return RemainedExpireDays;
    }

    public long getSandoog_Group() {
        return Sandoog_Group;
    }

    public String getSessionId() {
        return SessionId;
    }

    public String getStateMent() {
        return StateMent;
    }

    public String getUserCode() {
        return UserCode;
    }

    /**
     * Adds a trailing slash like the other image folder getters, without checking for one already
     * present.
     */
    public String getUserImageFolderPath() {
        return UserImageFolderPath + "/";
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * Also appends a slash. The setter stores the raw value, so this returns the set value plus
     * one character.
     */
    public String getUserSignFolderPath() {
        return UserSignFolderPath + "/";
    }

    public long getWebUserId() {
        return WebUserId;
    }

    public boolean isAccessCashDesk() {
        return AccessCashDesk;
    }

    public boolean isAccessStore() {
        return AccessStore;
    }

    public boolean isAdminUser() {
        return IsAdminUser;
    }

    public boolean isExpiredDate() {
        return IsExpiredDate;
    }

    public boolean isFourceChangePass() {
        return FourceChangePass;
    }

    public boolean isNeedChanges() {
        return NeedChanges;
    }

    public void setAccessCashDesk(boolean accessCashDesk) {
        AccessCashDesk = accessCashDesk;
    }

    public void setAccessStore(boolean accessStore) {
        AccessStore = accessStore;
    }

    public void setAdminUser(boolean adminUser) {
        IsAdminUser = adminUser;
    }

    public void setBankha_Group(long bankha_Group) {
        Bankha_Group = bankha_Group;
    }

    public void setBaseCurrencyCode(long baseCurrencyCode) {
        BaseCurrencyCode = baseCurrencyCode;
    }

    /**
     * Takes an int to match the field, although the getter returns a long.
     */
    public void setBaseCurrencyDecimalCount(int baseCurrencyDecimalCount) {
        BaseCurrencyDecimalCount = baseCurrencyDecimalCount;
    }

    public void setBaseCurrencyName(String baseCurrencyName) {
        BaseCurrencyName = baseCurrencyName;
    }

    public void setBuildNumber(String buildNumber) {
        BuildNumber = buildNumber;
    }

    public void setCnxSt(String cnxSt) {
        CnxSt = cnxSt;
    }

    public void setCodeActiveShobe(long codeActiveShobe) {
        CodeActiveShobe = codeActiveShobe;
    }

    public void setCodeTarafHesab(long codeTarafHesab) {
        CodeTarafHesab = codeTarafHesab;
    }

    public void setCurrentYear(long currentYear) {
        CurrentYear = currentYear;
    }

    public void setCurrentYearFromDate(String currentYearFromDate) {
        CurrentYearFromDate = currentYearFromDate;
    }

    public void setCurrentYearName(String currentYearName) {
        CurrentYearName = currentYearName;
    }

    public void setCurrentYearToDate(String currentYearToDate) {
        CurrentYearToDate = currentYearToDate;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public void setExpireDate(String expireDate) {
        ExpireDate = expireDate;
    }

    public void setExpireDateLocal(String expireDateLocal) {
        ExpireDateLocal = expireDateLocal;
    }

    /**
     * Writes only IsExpiredDate. RemainedExpireDays and ExpireDate are untouched, so these values
     * can disagree if they are set separately.
     */
    public void setExpiredDate(boolean expiredDate) {
        IsExpiredDate = expiredDate;
    }

    public void setFourceChangePass(boolean fourceChangePass) {
        FourceChangePass = fourceChangePass;
    }

    public void setHolyDayDesc(String holyDayDesc) {
        HolyDayDesc = holyDayDesc;
    }

    public void setHolyDayName(String holyDayName) {
        HolyDayName = holyDayName;
    }

    public void setLockSerial(String lockSerial) {
        LockSerial = lockSerial;
    }

    public void setLockState(String lockState) {
        LockState = lockState;
    }

    public void setLogoImageFolderPath(String logoImageFolderPath) {
        LogoImageFolderPath = logoImageFolderPath;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public void setNameActiveShobe(String nameActiveShobe) {
        NameActiveShobe = nameActiveShobe;
    }

    public void setNeedChanges(boolean needChanges) {
        NeedChanges = needChanges;
    }

    public void setOnlineUser(long onlineUser) {
        OnlineUser = onlineUser;
    }

    /**
     * Stores the path as given. The getter adds a slash on every read, so pass the path without a
     * trailing slash to avoid a double slash.
     */
    public void setPersonImageFolderPath(String personImageFolderPath) {
        PersonImageFolderPath = personImageFolderPath;
    }

    public void setProductImageFolderPath(String productImageFolderPath) {
        ProductImageFolderPath = productImageFolderPath;
    }

    /**
     * Accepts any int, including negative values; nothing here ties it to IsExpiredDate.
     */
    public void setRemainedExpireDays(int remainedExpireDays) {
        RemainedExpireDays = remainedExpireDays;
    }

    public void setSandoog_Group(long sandoog_Group) {
        Sandoog_Group = sandoog_Group;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }

    public void setStateMent(String stateMent) {
        StateMent = stateMent;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public void setUserImageFolderPath(String userImageFolderPath) {
        UserImageFolderPath = userImageFolderPath;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setUserSignFolderPath(String userSignFolderPath) {
        UserSignFolderPath = userSignFolderPath;
    }

    public void setWebUserId(long webUserId) {
        WebUserId = webUserId;
    }
}
