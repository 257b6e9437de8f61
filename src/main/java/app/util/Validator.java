/*
 * Holds input checks for permissions, URLs, placeholder values and digit patterns, shared through
 * one instance made on the first getInstance call.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validator
{
    static Validator instance = null;

    public static Validator getInstance()
    {
        if (instance == null)
        {
            instance = new Validator();
        }
        return instance;
    }

    public boolean isPermissionGranted(Context context, String permission)
    {   // permission like Manifest.permission.VIBRATE
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isHttpUrl(String input)
    {
        if (input == null || input.isEmpty())
            return false;
        return ( input.toLowerCase()
                      .startsWith("http://")
                || input.toLowerCase()
                        .startsWith("https://")
               );
    }

    public boolean isValidValue(String value)
    {
        return (value != null && !value.equals("") && !value.equals("-1"));
    }

    /**
     * @return true if the number is empty or is 09 followed by nine digits
     */
    public boolean isMobileNumber(String mobileNumber)
    {
        // An empty number counts as valid, while a null one throws NullPointerException. matches()
        // must cover the whole string, so only 11 characters such as "09123456789" pass.
        if (mobileNumber.isEmpty())
        {
            return true;
        }
        Pattern pattern = Pattern.compile("09\\d{9}");
        Matcher matcher = pattern.matcher(mobileNumber);
        return matcher.matches();
    }

    public boolean isTenDigits(String value)
    {
        if (value == null || value.equals(""))
            return false;
        // \d matches only ASCII digits here, so Persian digits fail unless first converted, e.g.
        // with PersianText.toEnglishDigits.
        return value.matches("\\d{10}");
    }
}
