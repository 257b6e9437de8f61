/*
 * Wraps one private SharedPreferences file with typed getters and setters for user, customer,
 * server, PDF and display settings, plus a JSON list of notices. Each instance creates a single
 * Editor and reuses it, and every write method calls commit, so changes reach disk before the
 * method returns. Notices are kept as one Gson-serialized array under the "Notice" key: getNotices
 * parses it, addNotice appends to it, and removeNotice and markAllNoticesRead rebuild it by
 * clearing the key and re-adding the entries one at a time. Getters fall back to fixed defaults
 * for keys that were never written.
 */
package app.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.factor.FactorEnums;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import offline.model.Notice;
import offline.modelserver.ServerConfigModel;

public class PrefStore {

    private SharedPreferences prefs;
    /**
     * This editor is shared by all methods of the instance, so a value put by one method stays
     * pending until some later commit writes it.
     */
    private SharedPreferences.Editor editor;
    private int placeholder = 0;
    /**
     * Every PrefStore reads and writes this same file, so separate instances see each other's
     * committed values.
     */
    private String prefsName = "androidhive-settings";
    private String keyWebUserId = "WebUserID";
    private String keyCustomerId = "CustomerID";
    private String keyIdentityKey = "IdentityKey";
    private String keyName = "Name";
    private String keyTelNo = "TelNo";
    private String keyEmail = "Email";
    private String keyUserPassword = "UserPassword";
    private String keyAdminPassword = "AdminPassword";
    private String keyHavePassword = "HavePassword";
    private String keyRegisterInWebsite = "RegisterInWebsite";
    private String keyCompanyNameForPdf = "ComponyNameForPdfChecked";
    private String keyCompanyLogoForPdf = "ComponyLogoForPdfChecked";
    private String keyLastWebsiteNotifyId = "LastWebsiteNotifyID";
    private String keyFontSize = "FontSize";
    private String keyFingerLock = "FingerLock";
    private String keySearchList = "PREF_SEARCH_LIST";
    private String keyPdfPageType = "PDF_PAGE_TYPE";
    private String keyLastBankCode = "LastBankCode";
    private String keyLockActivate = "LockActivate";
    private String keyWebApiAddress = "WebApiAddress";
    private String keyPersonMoein = "PersonMoein";
    private String keyUserMoein = "UserMoein";
    private String keySaleMoein = "SaleMoein";
    private String keyTaxMoein = "TaxMoein";
    private String keyTollMoein = "TollMoein";
    private String keyShowAd = "ShowAd";
    private String keyIsPersianLanguage= "isPersianLanguage";
    private String keyIsFirstInstall = "isFirstInstall";
    private String keyShowPopUpBanner = "showPopUpBanner";
    private String keyPopUpVersion ="popUpVersion";
    private String keyServerConfigModel ="ServerConfigModel";
    private String keyCurrencyDecimalCount ="CurrencyDecimalCount";
    private String keyIsCurrencySelected ="isCurrencySelected";
    private String keyIsCloudRegistered ="isCloudRegistered";

    /**
     * SuppressLint silences lint's warning about calling edit() here without a commit; each write
     * method commits on its own.
     */
    @SuppressLint("CommitPrefEdits")
    public PrefStore(Context context) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Removes only the stored notice list; all other settings stay.
     */
    public void clearNotices() {
        editor.remove("Notice");
        editor.commit();
    }

    public void clearPendingExport() {
        editor.remove("PendingExport");
        editor.commit();
    }

    public void clearExportCache() {
        editor.remove("ExportCache");
        editor.commit();
    }

    /**
     * Rebuilds the list without the notice whose ID equals id. The key is removed before the null
     * check, so a null id clears every notice. Each surviving notice goes back through addNotice,
     * which re-reads and commits each time, so the order is kept and there is one commit per
     * notice.
     */
    public void removeNotice(String id) {
        List<Notice> noticeList = getNotices();
        editor.remove("Notice");
        editor.commit();
        if (id != null && noticeList != null) {
            for (Notice notice : noticeList) {
                if (!notice.getID().equals(id)) {
                    addNotice(notice);
                }
            }
            editor.commit();
        }
    }

    /**
     * Returns null, not an empty list, when nothing is stored, so callers must check for null;
     * addNotice treats null as an empty list.
     */
    public List<Notice> getNotices() {
        Gson jsonMapper = new Gson();
        String noticeJson = prefs.getString("Notice", "");
        if (!noticeJson.isEmpty()) {
            Type listNoticeType = new TypeToken<List<Notice>>() {
            }.getType();
            return jsonMapper.fromJson(noticeJson, listNoticeType);
        } else {
            return null;
        }
    }

    public void setAdminPassword(String newAdminPassword) {
        editor.putString(keyAdminPassword, newAdminPassword);
        editor.commit();
    }

    public void setCloudRegistered(boolean isCloudRegistered){
        editor.putBoolean(keyIsCloudRegistered, isCloudRegistered);
        editor.commit();
    }

    public void setCompanyLogoForPdf(boolean isCheck) {
        editor.putBoolean(keyCompanyLogoForPdf, isCheck);
        editor.commit();
    }

    public void setCompanyNameForPdf(boolean isCheck) {
        editor.putBoolean(keyCompanyNameForPdf, isCheck);
        editor.commit();
    }

    public void setCurrencyDecimalCount(int currencyDecimalCount){
        editor.putInt(keyCurrencyDecimalCount, currencyDecimalCount);
        editor.commit();
    }

    public void setCurrencySelected(boolean currencySelected){
        editor.putBoolean(keyIsCurrencySelected, currencySelected);
        editor.commit();
    }

    public void setFingerLock(boolean isChecked) {
        editor.putBoolean(keyFingerLock, isChecked);
        editor.commit();
    }

    public void setFirstInstall(boolean isFirstInstall){
        editor.putBoolean(keyIsFirstInstall, isFirstInstall);
        editor.commit();
    }

    /**
     * Stored as a string, but applyFontRecursive parses it with Integer.valueOf, so it must hold a
     * whole number such as "15".
     */
    public void setFontSize(String fontSize) {
        editor.putString(keyFontSize, fontSize);
        editor.commit();
    }

    public void setHavePassword(boolean havePassword) {
        editor.putBoolean(keyHavePassword, havePassword);
        editor.commit();
    }

    public void setIdentityKey(String identityKey) {
        editor.putString(keyIdentityKey, identityKey);
        editor.commit();
    }

    /**
     * AppHelper.showNotification calls this only after a Notice commit succeeds.
     */
    public void setLastWebsiteNotifyId(long lastWebsiteNotifyId) {
        editor.putLong(keyLastWebsiteNotifyId, lastWebsiteNotifyId);
        editor.commit();
    }

    /**
     * Rewrites every stored notice with isNew set to false, keeping their order; when nothing is
     * stored, it only clears the key.
     */
    public void markAllNoticesRead() {
        List<Notice> noticeList = getNotices();
        editor.remove("Notice");
        editor.commit();
        if (noticeList != null) {
            for (Notice notice : noticeList) {
                notice.setIsNew(false);
                addNotice(notice);
            }
            editor.commit();
        }
    }

    public void setPdfPageType(String pdfPageType) {
        editor.putString(keyPdfPageType, pdfPageType);
        editor.commit();
    }

    public void setPersianLanguage(boolean persianLanguage) {
        editor.putBoolean(keyIsPersianLanguage, persianLanguage);
        editor.commit();
    }

    public void setPopUpBannerShown(boolean showPopUpBanner) {
        editor.putBoolean(keyShowPopUpBanner, showPopUpBanner);
        editor.commit();
    }

    public void setPopUpVersion(int popUpVersion){
        editor.putInt(keyPopUpVersion, popUpVersion);
        editor.commit();
    }

    /**
     * Writes all four customer fields in one commit, so they are saved together.
     */
    public void saveCustomer(String customerId,  String name, String telNo, String email) {
        editor.putString(keyCustomerId, customerId);
        editor.putString(keyName, name);
        editor.putString(keyTelNo, telNo);
        editor.putString(keyEmail, email);
        editor.commit();
    }

    public void setRegisteredInWebsite() {
        editor.putBoolean(keyRegisterInWebsite, true);
        editor.commit();
    }

    /**
     * Stores the list as a single string joined with ",,,", and null removes the key. An entry
     * that itself contains ",,," comes back from getSearchList as several entries.
     */
    public void setSearchList(List<String> searchList) {
        if (searchList == null) {
            editor.remove(keySearchList);
        } else
            editor.putString(keySearchList, TextUtils.join(",,,", searchList));
        editor.commit();
    }

    /**
     * The value from getUserTafsil is written under the key held in keyUserMoein, and
     * getServerConfig reads it from the same key, so the pair stays consistent.
     */
    public void saveServerConfig(ServerConfigModel model) {
        editor.putString(keyWebApiAddress, model.getWebApiAddress());
        editor.putLong(keyUserMoein, model.getUserTafsil());
        editor.putLong(keyPersonMoein, model.getPersonMoein());
        editor.putLong(keySaleMoein, model.getSaleMoein());
        editor.putLong(keyTaxMoein, model.getTaxMoein());
        editor.putLong(keyTollMoein, model.getTollMoein());
        editor.commit();
    }

    public void setShowAd(boolean showAd) {
        editor.putBoolean(keyShowAd, showAd);
        editor.commit();
    }

    public void setUserPassword(String newUserPassword) {
        editor.putString(keyUserPassword, newUserPassword);
        editor.commit();
    }

    /**
     * Returns a built-in default when no admin password has been saved.
     */
    public String getAdminPassword() {
        return prefs.getString(keyAdminPassword, "1234");
    }

    public void setWebUserId(String userId) {
        editor.putString(keyWebUserId, userId);
        editor.commit();
    }

    public int getCurrencyDecimalCount() {
        return prefs.getInt(keyCurrencyDecimalCount, 2);
    }

    public String getCustomerId() {
        return prefs.getString(keyCustomerId, null);
    }

    public String getEmail() {
        return prefs.getString(keyEmail, null);
    }

    /**
     * True until setFirstInstall(false) is called.
     */
    public Boolean isFirstInstall() {
        return prefs.getBoolean(keyIsFirstInstall,true);
    }

    /**
     * The default "13" is the baseline that applyFontRecursive subtracts, so an unset preference
     * adds no offset.
     */
    public String getFontSize() {
        return prefs.getString(keyFontSize, "13");
    }

    public boolean hasPassword() {
        return prefs.getBoolean(keyHavePassword, false);
    }

    public String getIdentityKey() {
        return prefs.getString(keyIdentityKey, null);
    }

    /**
     * -1 means no website notification has been recorded yet.
     */
    public long getLastWebsiteNotifyId() {
        return prefs.getLong(keyLastWebsiteNotifyId, -1L);
    }

    public String getName() {
        return prefs.getString(keyName, null);
    }

    /**
     * Falls back to the name of the A4 paper size.
     */
    public String getPdfPageType() {
        return prefs.getString(keyPdfPageType, FactorEnums.PaperSize.A4.getName());
    }

    public boolean isPersianLanguage() {
        return prefs.getBoolean(keyIsPersianLanguage, true);
    }

    public int getPopUpVersion() {
        return prefs.getInt(keyPopUpVersion, 0);
    }

    /**
     * Returns null when the list was never set or was cleared. A saved empty list comes back as an
     * empty list, because TextUtils.split returns no entries for an empty string.
     */
    public List<String> getSearchList() {
        String temp = prefs.getString(keySearchList, null);
        if (temp == null)
            return null;
        List<String> searchList = new ArrayList<>();
        searchList.addAll(Arrays.asList(TextUtils.split(temp, ",,,")));
        return searchList;
    }

    /**
     * Missing values come back as "" for the address and -1 for each number, so -1 means a value
     * was never configured.
     */
    public ServerConfigModel getServerConfig() {
        ServerConfigModel model = new ServerConfigModel();
        model.setWebApiAddress(prefs.getString(keyWebApiAddress, ""));
        model.setUserTafsil(prefs.getLong(keyUserMoein, -1L));
        model.setPersonMoein(prefs.getLong(keyPersonMoein, -1L));
        model.setSaleMoein(prefs.getLong(keySaleMoein,-1L));
        model.setTaxMoein(prefs.getLong(keyTaxMoein,-1L));
        model.setTollMoein(prefs.getLong(keyTollMoein,-1L));
        return model;
    }

    public String getTelNo() {
        return prefs.getString(keyTelNo, null);
    }

    public String getUserPassword() {
        return prefs.getString(keyUserPassword, null);
    }

    public String getWebUserId() {
        return prefs.getString(keyWebUserId, null);
    }

    /**
     * Parses the whole stored array, appends one notice and writes the whole array back, returning
     * commit's success flag. Duplicates are not checked, so adding the same notice twice stores it
     * twice.
     */
    public boolean addNotice(Notice notice) {
        List<Notice> noticeList;
        noticeList = getNotices();
        if (noticeList == null) {
            noticeList = new ArrayList<>();
        }
        noticeList.add(notice);
        Gson jMapper = new Gson();
        String jsonNotice = jMapper.toJson(noticeList);
        editor.putString("Notice", jsonNotice);
        return editor.commit();
    }

    public boolean isCloudRegistered(){
        return prefs.getBoolean(keyIsCloudRegistered, false);
    }

    public boolean isCompanyLogoForPdf() {
        return prefs.getBoolean(keyCompanyLogoForPdf, false);
    }

    public boolean isCompanyNameForPdf() {
        return prefs.getBoolean(keyCompanyNameForPdf, false);
    }

    public boolean isCurrencySelected(){
        return prefs.getBoolean(keyIsCurrencySelected, false);
    }

    /**
     * Finger lock counts as on until it has been set.
     */
    public boolean isFingerLock() {
        return prefs.getBoolean(keyFingerLock, true);
    }

    public boolean isLockActivated() {
        return prefs.getBoolean(keyLockActivate, false);
    }

    public boolean isRegisteredInWebsite() {
        return prefs.getBoolean(keyRegisterInWebsite, false);
    }
}
