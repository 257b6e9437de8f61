/*
 * Groups shared string constants: keys, export folder paths and two text values. Each field is
 * static final with a constant value, so the Java compiler copies the value into every class that
 * reads it, and a change takes effect only after those classes are rebuilt.
 */
package online.ixdavik;

import androidx.annotation.Keep;

@Keep
public final class ConstantsCloud {
    public final static String exeToWebAddress  ="http://exetoweb.acme.example/?web=1";
    public final static String TYPE="TYPE";
    /**
     * Both export paths start and end with a slash.
     */
    public final static String PDF_ADDRESS = "/Acme/Exports/Report/";
    public final static String ATTACH_ADDRESS = "/Acme/Exports/Attachment/";
    public final static String SELECTED_NUMBER="SELECTED_NUMBER";
    public final static String DATE="DATE";
    public final static String FORGET_LIST_USER="ForgetListUser";
    public final static String ChangeUserName="ChangeUserName";
    public final static String IS_DIALOG_CANCELABLE="IS_DIALOG_CANCELABLE";
    public final static String TITLE="title";
    public final static String KEY_RECEIPT = "دریافت";
    public final static String KEY_PAYMENT = "پرداخت";
    /**
     * Has the same value as TITLE, so the two keys address the same entry.
     */
    public final static String CONFIRM_TITLE="title";
    public final static String CONFIRM_MESSAGE="message";
    public final static String CHEQUE_FILTER_MODEL="CHEQUE_FILTER_MODEL";
    public final static String ReportListModel="ReportListModel";
    public final static String FilterQuery="FilterQuery";
    public final static String SortQuery="SortQuery";
    public final static String Cost="Cost";
    public final static String Income="Income";
    public final static String ITEM="ITEM";
    public final static String ITEM_VALUE="ITEM_VALUE";
    public final static String TYPE_AMALIAT_ITEMS="TYPE_AMALIAT_ITEMS";
    public final static String  ID="ID";
    public final static String CODE_SANAD="CODE_SANAD";
    public final static String CODE_NOE_AMALIYAT="CODE_NOE_AMALIYAT";
}
