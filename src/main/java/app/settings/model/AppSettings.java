/*
 * Keeps the cloud-mode settings in one private SharedPreferences file, one key per value. Getters
 * fall back to a default; setters put the value on the single editor made in the constructor and
 * commit at once, so the value is on disk before the setter returns and any later getter sees it,
 * even in another instance. Several getters only pass through to another one: getBaseUrl to
 * getServerUrl, getToken to getSessionId, getRouteSerial to getLockSerial, getId to
 * getTicketUserId, isCloudEnabled to isRegistered. Each pair therefore always gives the same
 * value. The lock serial is also split into a letter prefix and a number part.
 */
package app.settings.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import online.cyvevan.StringHolder;
import online.cyvevan.general.RecentActivityModel;

/**
 * The stored settings of cloud mode: the server address (the base URL of every API call), the
 * session token, the chosen company (lock serial), the user and the screen flags.
 */
public class AppSettings {

    /**
     * Every instance opens the same named file, so values one AppSettings writes are read by every
     * other.
     */
    private SharedPreferences prefs;
    /**
     * One editor is shared by all setters, and each setter commits right after its put, so no edit
     * stays pending between calls.
     */
    private SharedPreferences.Editor editor;
    /**
     * Name of the preferences file; the key strings below name the stored entries, so renaming any
     * of them makes existing installs fall back to the defaults.
     */
    private String prefsName = "androidhive-settings";
    private String keyServerUrl = "ServerUrl";
    private String keyServerCode = "ServerCode";
    private String keyCloudUser = "CloudUser";
    private String keyLocalMode = "LocalMode";
    private String keyLastSystemError = "LastSystemError";
    private String keySessionId = "SessionId";
    private String keyUserCode = "UserCode";
    private String keyLockSerial = "LockSerial";
    private String keyCompanyName = "CompanyName";
    private String keyNameTarafH = "NameTarafH";
    private String keyEtebarTa = "EtebarTa";
    private String keyMobileNumber = "UserPhoneNumber";
    private String keyRegistered = "RegisteredProgram";
    private String keyLoggedIn = "LoggedIn";
    private String keySavedUserName = "SavedUserName";
    private String keyRememberUser = "RememberUser";
    private String keySavedLoginUser = "SavedLoginUser";
    private String keySavedLoginPassword = "SavedLoginPassword";
    private String keyBiometricEnabled = "BiometricEnabled";
    private String keyFingerprintAsked = "FingerprintAsked";
    private String keyFingerprintEnabled = "FingerprintEnabled";
    private String keyShowFirstLogin = "ShowFirstLogin";
    private String keySmsCode = "SmsCode";
    private String keyWebUserId = "WebUserID";
    private String keyTicketUserId = "TicketUserId";
    private String keySelectedBank = "SelectedBank";
    private String keySavedPosCode = "SavedPosCode";
    private String keyDefaultPosCode = "DefaultPosCode";
    private String keySelectedCashDeskIndex = "SelectedCashDeskIndex";
    /**
     * Only a prefix: the screen's class name is appended to it, which gives each screen a flag of
     * its own.
     */
    private String keyHelpVisible = "HelpVisible_";
    /**
     * Holds a single RecentActivityModel as JSON; every save replaces the one before.
     */
    private String keyRecentActivity = "RecentActivity";

    /**
     * edit() is called here without a commit, which the lint check flags; the commits happen in
     * the setters.
     */
    @SuppressLint("CommitPrefEdits")
    public AppSettings(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * The address of the server, ending in "/"; the API paths are added to it.
     */
    public String getBaseUrl() {
        return getServerUrl();
    }

    /**
     * Before an address is entered: the vendor's cloud, the default server the address screen
     * offers.
     */
    public String getServerUrl() {
        // Falls back to the built-in cloud address until setServerUrl stores one.
        return prefs.getString(keyServerUrl, "https://www.vendor.example/web/");
    }

    public void setServerUrl(String serverUrl) {
        editor.putString(keyServerUrl, serverUrl);
        // commit() writes to disk on the calling thread before it returns, which is why a value
        // read right after a setter is the new one.
        editor.commit();
    }

    /**
     * The database picked on the server (InitServers); sent with every login.
     */
    public String getServer() {
        // Empty until a database has been picked.
        return prefs.getString(keyServerCode, "");
    }

    public void setServerCode(String serverCode) {
        editor.putString(keyServerCode, serverCode);
        editor.commit();
    }

    /**
     * True when the app works on the vendor's cloud (company chosen by lock serial), false when it
     * works on a server whose address the user gave.
     */
    public boolean isOnlineMode() {
        // Defaults to false, so a fresh install is in the user-address mode until
        // setCloudUser(true) is stored.
        return prefs.getBoolean(keyCloudUser, false);
    }

    public void setCloudUser(boolean cloudUser) {
        editor.putBoolean(keyCloudUser, cloudUser);
        editor.commit();
    }

    public void setLocalMode(boolean localMode) {
        editor.putBoolean(keyLocalMode, localMode);
        editor.commit();
    }

    /**
     * The lock serial of the chosen company: the login names it so that the server opens that
     * company's database.
     */
    public String getRouteSerial() {
        return getLockSerial();
    }

    public String getLastSystemError() {
        return prefs.getString(keyLastSystemError, "");
    }

    /**
     * The session token that the server gave at login; sent as the Token header.
     */
    public String getToken() {
        return getSessionId();
    }

    public String getSessionId() {
        // Unlike most strings here, the default is null, so before login getToken returns null
        // rather than an empty string.
        return prefs.getString(keySessionId, null);
    }

    public void setSessionId(String sessionId) {
        editor.putString(keySessionId, sessionId);
        editor.commit();
    }

    public String getUserCode() {
        return prefs.getString(keyUserCode, "");
    }

    public void setUserCode(String userCode) {
        editor.putString(keyUserCode, userCode);
        editor.commit();
    }

    public String getLockSerial() {
        return prefs.getString(keyLockSerial, "");
    }

    public void setLockSerial(String lockSerial) {
        editor.putString(keyLockSerial, lockSerial);
        editor.commit();
    }

    /**
     * The letters that begin the lock serial; getSerialNumber() holds the rest.
     */
    public String getSerialPrefix() {
        // Scans up to the first digit; a serial with no digit is all prefix, and an empty serial
        // gives an empty prefix.
        String serial = getLockSerial();
        int i = 0;
        while (i < serial.length() && !Character.isDigit(serial.charAt(i)))
            i++;
        // For "AB1234" the loop stops at i = 2 and returns "AB"; getSerialNumber then gives
        // "1234".
        return serial.substring(0, i);
    }

    public String getSerialNumber() {
        // Drops as many characters as the prefix has, so the prefix followed by the number
        // rebuilds the serial; a serial of only letters gives an empty number.
        return getLockSerial().substring(getSerialPrefix().length());
    }

    public String getCompanyName() {
        return prefs.getString(keyCompanyName, "");
    }

    public void setCompanyName(String companyName) {
        editor.putString(keyCompanyName, companyName);
        editor.commit();
    }

    public void setNameTarafH(String nameTarafH) {
        editor.putString(keyNameTarafH, nameTarafH);
        editor.commit();
    }

    /**
     * The date up to which the chosen company's credit runs.
     */
    public void setEtebarTa(String etebarTa) {
        editor.putString(keyEtebarTa, etebarTa);
        editor.commit();
    }

    /**
     * True when the chosen company came with a credit date.
     */
    public boolean isHaveCredit() {
        // Only an empty or absent value counts as no credit; the text is not parsed or compared
        // with today.
        String etebarTa = prefs.getString(keyEtebarTa, "");
        return etebarTa != null && !etebarTa.isEmpty();
    }

    public String getPhoneNumber() {
        return prefs.getString(keyMobileNumber, "");
    }

    public void setMobileNumber(String mobileNumber) {
        editor.putString(keyMobileNumber, mobileNumber);
        editor.commit();
    }

    /**
     * True once the phone number was verified on the cloud.
     */
    public boolean isRegistered() {
        // Defaults to false on a fresh install.
        return prefs.getBoolean(keyRegistered, false);
    }

    public void setRegistered(boolean registered) {
        editor.putBoolean(keyRegistered, registered);
        editor.commit();
    }

    /**
     * Users can be invited to the cloud only from a registered install.
     */
    public boolean isCloudEnabled() {
        return isRegistered();
    }

    /**
     * A Boolean boxed from isRegistered(), so it is never null.
     */
    public Boolean canInvite() {
        return isCloudEnabled();
    }

    public void setLoggedIn(boolean loggedIn) {
        editor.putBoolean(keyLoggedIn, loggedIn);
        editor.commit();
    }

    public String getSavedUserName() {
        return prefs.getString(keySavedUserName, "");
    }

    public void setSavedUserName(String userName) {
        editor.putString(keySavedUserName, userName);
        editor.commit();
    }

    public boolean isRememberUser() {
        return prefs.getBoolean(keyRememberUser, false);
    }

    public void setRememberUser(boolean rememberUser) {
        editor.putBoolean(keyRememberUser, rememberUser);
        editor.commit();
    }

    /**
     * The user name (first) and password (second) kept for the biometric login.
     */
    public StringHolder getSavedLogin() {
        StringHolder holder = new StringHolder();
        // Each part stays null until saveLogin has stored it.
        holder.setFirst(prefs.getString(keySavedLoginUser, null));
        holder.setSecond(prefs.getString(keySavedLoginPassword, null));
        return holder;
    }

    public void saveLogin(StringHolder login) {
        // Both parts go into one commit, so the user and the password are written together.
        editor.putString(keySavedLoginUser, login.getFirst());
        editor.putString(keySavedLoginPassword, login.getSecond());
        editor.commit();
    }

    public boolean isBiometricEnabled() {
        return prefs.getBoolean(keyBiometricEnabled, false);
    }

    public void setBiometricEnabled(boolean enabled) {
        editor.putBoolean(keyBiometricEnabled, enabled);
        editor.commit();
    }

    public boolean isFingerprintAsked() {
        return prefs.getBoolean(keyFingerprintAsked, false);
    }

    public void setFingerprintAsked(boolean asked) {
        editor.putBoolean(keyFingerprintAsked, asked);
        editor.commit();
    }

    public boolean isFingerprintEnabled() {
        return prefs.getBoolean(keyFingerprintEnabled, false);
    }

    public void setFingerprintEnabled(boolean enabled) {
        editor.putBoolean(keyFingerprintEnabled, enabled);
        editor.commit();
    }

    public boolean isFirstLogin() {
        // Defaults to true, so the first-login screen shows until setShowFirstLogin(false) is
        // stored.
        return prefs.getBoolean(keyShowFirstLogin, true);
    }

    public void setShowFirstLogin(Boolean show) {
        editor.putBoolean(keyShowFirstLogin, show);
        editor.commit();
    }

    public String getSmsCode() {
        return prefs.getString(keySmsCode, "");
    }

    public void setSmsCode(String smsCode) {
        editor.putString(keySmsCode, smsCode);
        editor.commit();
    }

    public void setWebUserId(String webUserId) {
        editor.putString(keyWebUserId, webUserId);
        editor.commit();
    }

    /**
     * The support ticket account: the web user id that SaveWebUser gave.
     */
    public String getTicketUserId() {
        // Null until setTicketToken stores a value; setTicketToken writes this same key.
        return prefs.getString(keyTicketUserId, null);
    }

    public String getId() {
        return getTicketUserId();
    }

    public void setTicketToken(String ticketToken) {
        // Stored under the ticket user id key, so getTicketUserId and getId return what is passed
        // here.
        editor.putString(keyTicketUserId, ticketToken);
        editor.commit();
    }

    public String getSelectedBank() {
        return prefs.getString(keySelectedBank, "");
    }

    public void setSelectedBank(String bankCode) {
        editor.putString(keySelectedBank, bankCode);
        editor.commit();
    }

    public String getSavedPosCode() {
        return prefs.getString(keySavedPosCode, "");
    }

    public void setSavedPosCode(String posCode) {
        editor.putString(keySavedPosCode, posCode);
        editor.commit();
    }

    /**
     * The POS last used on a sale factor; 0 when none was used yet.
     */
    public long getDefaultPosCode() {
        // The value is stored with putLong, so this key must always be read as a long; another
        // typed getter on it throws ClassCastException.
        return prefs.getLong(keyDefaultPosCode, 0);
    }

    public void setDefaultPosCode(long posCode) {
        editor.putLong(keyDefaultPosCode, posCode);
        editor.commit();
    }

    public int getSelectedCashDeskIndex() {
        // 0 both before any desk has been chosen and after the first desk is chosen.
        return prefs.getInt(keySelectedCashDeskIndex, 0);
    }

    public void setSelectedCashDeskIndex(int index) {
        editor.putInt(keySelectedCashDeskIndex, index);
        editor.commit();
    }

    /**
     * Whether the help of the screen of this class is still shown.
     */
    public boolean isHelpVisible(String className) {
        // True until setHelpVisible(className, false) is stored for that class, so every screen's
        // help shows by default.
        return prefs.getBoolean(keyHelpVisible + className, true);
    }

    public void setHelpVisible(String className, boolean visible) {
        editor.putBoolean(keyHelpVisible + className, visible);
        editor.commit();
    }

    public void saveRecentActivity(RecentActivityModel recentActivity) {
        // Gson turns the model's fields into JSON text; a null model is stored as the text null.
        editor.putString(keyRecentActivity, new Gson().toJson(recentActivity));
        editor.commit();
    }
}
