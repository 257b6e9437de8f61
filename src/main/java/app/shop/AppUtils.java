/*
 * Static helpers and a few instance helpers for the shop app: permission requests, digit
 * normalization, a compact base-62 text encoding used for unique ids, money rounding, formatting,
 * and small UI helpers. Several static methods build a fresh CloudBaseApplication only to reach
 * the app context for PrefStore or system services. The instance methods are reached through
 * getInstance(), which lazily creates one shared object. Most helpers are independent;
 * encodeCompact relies on toBase62 and takeLastChars, and generateUniqueId feeds a UUID plus the
 * device id through encodeCompact.
 */
package app.shop;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import app.database.ShopDbHelper;
import offline.model.Factor;
import offline.model.Kala_Category;
import offline.model.Money;
import online.draberex.CloudBaseApplication;
import app.factor.FactorEnums;
import date.DateHelper;

@SuppressLint({"Recycle","ClickableViewAccessibility"})
public class AppUtils {

    // On API 33 and above the three media-read permissions are requested, but only the images
    // grant is checked, so the dialog is skipped once images is granted. The result arrives in the
    // activity's permission callback with request code 8524.
    public static void requestStoragePermission(Activity mActivity){
        int permissionCheck;
        String[] permission;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            permissionCheck = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }else {
            permission = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO};
            permissionCheck = ContextCompat.checkSelfPermission(mActivity,Manifest.permission.READ_MEDIA_IMAGES);
        }
        if (permissionCheck != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(mActivity, permission, 8524);
    }



    private static AppUtils instance = null;

    // Slashes are removed and both sides parsed as integers, e.g. "1402/01/05" becomes 14020105;
    // equal versions count as newer, and any other non-digit character makes parseInt throw.
    public static boolean isNewerVersion(String oldVersion, String newVersion) {
        return (Integer.parseInt(newVersion.replace("/","")) >= Integer.parseInt(oldVersion.replace("/","")));
    }

    // Lazily creates the single shared instance; synchronized so concurrent first calls cannot
    // create two.
    public static synchronized AppUtils getInstance() {
        if (null == instance)
            instance = new AppUtils();
        return instance;
    }

    // Returns null for null or empty input; otherwise trims, applies the letter substitutions,
    // then the index-for-index digit mapping below.
    public static String toLatinDigits(Object value) {
        if (value == null || value.toString().isEmpty())
            return null;
        value = value.toString().trim();

        value = value.toString().replace(Character.toString('\u064a'), "\u06cc");
        value = value.toString().replace(Character.toString('\u0643'), "\u06a9");
        value = value.toString().replace(Character.toString('\u200f'), "");

        // Each char in Num[0] is replaced by the char at the same index in Num[1], so both rows
        // must stay the same length (29).
        char Num[][]=new char[2][];
        Num[0] = "\u06f0\u0660\u0661\u06f2\u0662\u06f3\u0663\u06f4\u0664\u06f5\u06f6\u0666\u0667\u06f7\u06f8\u0668\u0669\u06f9\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9\u0665".toCharArray();
        Num[1] = "00122334456677889901234567895".toCharArray();

        for (int i = 0; i < Num[0].length; i++) {
            value = value.toString().replace(Num[0][i], Num[1][i]);
        }
        return value.toString();
    }

    // A letter is capitalized only when it is the first letter since the start or since the last
    // whitespace, so "9abc def" becomes "9Abc Def"; non-letters do not clear the flag.
    public static String capitalizeWords(String str) {
        if(TextUtils.isEmpty(str)) return str;

        char[] arr = str.toCharArray();
        boolean capitalizeNext = true;

        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }

    public static void clearZeroText (final EditText editText) {
        String text=editText.getText().toString();
        if (text.equals("0")){
            editText.setText("");
        }
    }

    // Keeps the last count characters; count larger than the string length makes substring throw.
    private static String takeLastChars(String str, int count){
        return str.substring(str.length()-count);
    }

    // Digits 0-9, 10-35 and 36-61 map to '0'-'9', 'A'-'Z' and 'a'-'z' by adding 48, 55 and 61;
    // e.g. 66 gives remainder 4 then 1, so "14". Zero yields "0".
    private static String toBase62(int value) {
        String result = "";
        while (value != 0) {
            int remainder = value % 62;
            value /= 62;

            boolean cond0 = ((remainder >= 0) & (remainder <= 9));
            boolean cond1 = ((remainder >= 10) & (remainder <= 35));
            boolean cond2 = ((remainder >= 36) & (remainder <= 61));
            if (cond0) {
                remainder += 48;
            } else if (cond1) {
                remainder += 55;
            } else if (cond2) {
                remainder += 61;
            }
            result = (char) remainder + result;
        }
        return result.isEmpty() ? "0" : result;
    }

    // Every character is written as a fixed-width base-62 group, the width being the base-62
    // length of the largest char, and that width is appended as a final digit. Example "AB": max
    // 'B' (66) is "14", width 2; 'A' is "13", so the result is "13142". The widest char needs 3
    // digits, which the "000" padding covers.
    public static String encodeCompact(String input) {
        if (input.isEmpty())
            return "";
        char c = '\0';
        int len = input.length();
        for (int i = 0; i < len; i++)
            if (c < input.charAt(i))
                c = input.charAt(i);
        String convStr = toBase62(c);
        int step = convStr.length();
        char[] cc = new char[input.length() * step];
        for (int i = 0; i < input.length(); i++) {
            String newChar = "000" + toBase62(input.charAt(i));
            newChar = takeLastChars(newChar, step);
            // Group i starts at index step*i in cc; the +1 and -1 cancel out.
            int sC = (step * i) + 1;
            for (int j = 0; j < step; j++) {
                cc[sC + j - 1] = newChar.charAt(j);
            }
        }
        String res = "";
        for (int i = 0; i < cc.length; i++)
            res = res + cc[i];
        return res + String.valueOf(step);
    }

    // Sync state is read from the lock-activated flag in PrefStore.
    public static boolean isSyncEnabled() {
        CloudBaseApplication app=new CloudBaseApplication();
        PrefStore prefStore=new PrefStore(app.getAppContext());
        return prefStore.isLockActivated();
    }

	// Counts only visible categories; true when there are zero or one.
	public static boolean hasAtMostOneCategory(){
        boolean result = false;
        int counter= 0;
        List<Kala_Category> kala_categories = ShopDbHelper.getInstance().findWhere(Kala_Category.class, "");
        for (Kala_Category k : kala_categories) {
            if (k.isVisible()){
                counter++;
            }
        }
        if (counter <2) {
            result = true;
        }

        return result;
    }

    // Decimal currencies round to the stored decimal count, e.g. 12.345 with 2 gives
    // round(1234.5)=1235, so 12.35; other currencies round to whole units, e.g. 12.5 to 13.
    public static double roundMoney(double value,String moneyId) {
        boolean isDecimal= Money.isMoneyDecimal(moneyId);
        CloudBaseApplication app=new CloudBaseApplication();
        PrefStore prefStore=new PrefStore(app.getAppContext());
        double decimal=prefStore.getCurrencyDecimalCount();
        if(isDecimal) {
            double multiplier = Math.pow(10, decimal);
            value = Math.round(value * multiplier) / multiplier;
        }else{
            value =Math.round(value);
        }
        return value;
    }

    // No active network yields false rather than an exception.
    public static boolean isNetworkConnected() {
        CloudBaseApplication app=new CloudBaseApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    // With no focused view a throwaway View stands in, so getWindowToken is always called on a
    // non-null view.
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        if(imm!=null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // The output length is the input length times the group width plus one, since encodeCompact
    // expands every character.
    public static String generateUniqueId() {
        String id=UUID.randomUUID().toString()+new DeviceInfo().getDeviceId();
        return encodeCompact(id);
    }

    // Returns a new LinkedHashMap whose iteration order is ascending by value; Collections.sort is
    // stable, so equal values keep the input map's entry order.
    public static <K, V extends Comparable<? super V>> Map<K, V> sortMapByValue(Map<K, V> map) {
        List<Map.Entry<K, V>> list = new LinkedList<Map.Entry<K, V>>(map.entrySet());

        java.util.Collections.sort(list, new Comparator<Map.Entry<K, V>>() {
            public int compare(Map.Entry<K, V> o1, Map.Entry<K, V> o2) {
                return (o1.getValue()).compareTo(o2.getValue());
            }
        });
        Map<K, V> result = new LinkedHashMap<K, V>();
        for (Map.Entry<K, V> entry : list) {
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }

    // The result arrives in the activity's permission callback with request code 5277.
    public static void requestContactsPermission(Activity mActivity) {
        int permissionCheck = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CONTACTS);
        String[] permissions = {Manifest.permission.READ_CONTACTS};
        if (permissionCheck != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(mActivity, permissions, 5277);
    }

    // subDate is in epoch seconds and is scaled to milliseconds; the date is taken in the device's
    // default time zone.
    public String formatDate(long subDate) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(subDate * 1000L);
        String datetime = DateFormat.format("dd-MM-yyyy", cal).toString();
        return datetime;
    }

    // With the custom font on, codes longer than two chars are cut: a "13" prefix keeps chars 2-3,
    // e.g. "130512" gives "05"; a "14" prefix keeps the first four, e.g. "140512" gives "1405";
    // others keep the first two. Otherwise the part before the first "/" is returned.
    public String extractCode(String code) {
        if (AppSettings.fontEnabled) {
            if (code.length() > 2) {
                String tmp = code;
                if (tmp.startsWith("13")) {
                    tmp = tmp.substring(2, 4);
                } else if (tmp.startsWith("14")) {
                    tmp = tmp.substring(0, 4);
                } else
                    tmp = tmp.substring(0, 2);
                return tmp;
            } else {
                return code;
            }
        } else {
            return code.split("/")[0];
        }
    }

    // Strips colons, slashes and spaces from the current date-time string so it can serve as a
    // single-token key.
    public String getCurrentTimeKey() {
        DateHelper dateHelper = new DateHelper();
        return dateHelper.getCurrentDateTime().replace(":", "").replace("/", "").replace(" ", "");
    }

    // The path ends with a separator, so callers can append a file name directly.
    public String buildExportPath(FactorEnums.ExportKind type) {
        String path = Environment.getExternalStorageDirectory() + File.separator + "Documents" + File.separator + "StoreApp" + File.separator + type.getValue() + File.separator;
        return path;
    }

    public int getColor(int i) {
        return getColorByIndex(i);
    }

    // Indexes above 15 map by i % 15, e.g. 16 gives 1 and 30 gives 0; 0, 6, negatives and any
    // other unlisted value get the default color.
    public int getColorByIndex(int i) {
        // indexes above 15 wrap around the palette
        switch (i > 15 ? i % 15 : i) {
            case 1:
                return Color.parseColor("#B71C1C");
            case 2:
                return Color.parseColor("#880E4F");
            case 3:
                return Color.parseColor("#4A148C");
            case 4:
                return Color.parseColor("#311B92");
            case 5:
                return Color.parseColor("#1A237E");
            case 7:
                return Color.parseColor("#006064");
            case 8:
                return Color.parseColor("#004D40");
            case 9:
                return Color.parseColor("#1B5E20");
            case 10:
                return Color.parseColor("#827717");
            case 11:
                return Color.parseColor("#FF6F00");
            case 12:
                return Color.parseColor("#E65100");
            case 13:
                return Color.parseColor("#BF360C");
            case 14:
                return Color.parseColor("#3E2723");
            case 15:
                return Color.parseColor("#263238");
            default:
                return Color.parseColor("#0D47A1");
        }
    }

    // At most six fraction digits with US symbols, so the separator is always '.'; 2.5000 gives
    // "2.5" and 3.0 gives "3".
    public static String formatDecimal(double input) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat decimalFormat = new DecimalFormat("#.######", symbols);
        return decimalFormat.format(input);
    }

    // Drops a trailing ".0" and turns the resulting "-0" into "0", e.g. "-0.0" gives "0" and "5.0"
    // gives "5".
    public static String trimTrailingZero(String s){
        if(s.endsWith(".0")){
            s=s.substring(0,s.length()-2);
        }
        if(s.equals("-0")){
            s="0";
        }
        return s;
    }


    // When the model already begins with the manufacturer, only the model is used, so the maker is
    // not repeated.
    public static  String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalizeWords(model);
        } else {
            return capitalizeWords(manufacturer) + " " + model;
        }
    }

    // The description is split on the separator character and the fifth field is returned trimmed;
    // fewer than five fields, or a null factor or description, gives "". split drops trailing
    // empty fields, so an empty fifth field at the end also gives "".
    public static String getCustomerNote(Factor factor) {
        if(factor==null||factor.getCustomerDesc()==null) return "";

        String customerDesc=factor.getCustomerDesc();
        List<String> parts = Arrays.asList(customerDesc.split(Pattern.quote("\u00a9")));
        if (parts.size() > 4) {
            return parts.get(4).trim();
        } else {
            return "";
        }
    }

}
