/*
 * Static helpers for ending the app's process, reading a numeric version, hiding the keyboard and
 * building text spans in the app font. The three create methods chain down to
 * createCustomFontText, which wraps the whole string in a private span that sets the typeface and
 * size on every measure and draw. The network check is an instance method, so it needs the single
 * instance that getInstance creates lazily.
 */
package app.settings.model;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;

import app.fonts.FontResources;
import app.util.ConvertUtils;
import app.util.PersianText;

public class AppUtils {

    private static AppUtils instance = null;

    private AppUtils() {
    }

    public static void killApp(Context context) {
        // Scans the running processes for one whose name matches the package, ignoring case; the
        // last match's pid is killed, and with no match 0 is passed on.
        int PID = 0;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ArrayList<ActivityManager.RunningAppProcessInfo> services = (ArrayList<ActivityManager.RunningAppProcessInfo>) manager.getRunningAppProcesses();
        for (int i = 0; i < services.size(); i++) {
            if (services.get(i).processName.equalsIgnoreCase(context.getPackageName())) {
                PID = services.get(i).pid;
            }
        }
        android.os.Process.killProcess(PID);
    }

    public static SpannableString createStyledText(Context context, String text) {
        // A size of 0 here leaves the span at its 13 dp default.
        return createSizedStyledText(context, text, 0);
    }

    public static SpannableString createSizedStyledText(Context context, String text, int textSize) {
        return createCustomFontText(context, text, textSize, 0);
    }

    public static SpannableString createCustomFontText(Context context, String text, int textSize, int extra) {
        TypefaceSpan typefaceSpan = new CustomTypefaceSpan(context, textSize, extra);
        SpannableString spannableString = new SpannableString(text);
        // The span covers index 0 to the full length, so every character gets the font;
        // EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge unstyled.
        spannableString.setSpan(typefaceSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static AppUtils getInstance() {
        if (instance == null) {
            instance = new AppUtils();
        }
        return instance;
    }

    public static Integer getAppVersionCode(Context context) {
        Integer versionCode = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String strVersion = pInfo.versionName;
            // Dots are stripped before parsing, so "1.2.3" gives 123; a non-numeric or null name
            // throws, is logged, and leaves 0 as the result.
            strVersion = strVersion.replace(".", "");
            versionCode = Integer.parseInt(strVersion);
        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
        return versionCode;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // check if no view has focus:
        View v = activity.getCurrentFocus();
        if (v == null) {
            // A throwaway view stands in when nothing has focus, so getWindowToken has an object
            // to be called on.
            v = new View(activity);
        }

        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // With no active network this returns false instead of dereferencing null.
        if (ni == null) {
            return false;
        }
        return ni.isConnected();
    }

    private static class CustomTypefaceSpan extends TypefaceSpan {
        private Typeface typeface;
        private int textSize = 13;
        private int extra = 0;

        public CustomTypefaceSpan(Context context, int textSize, int extra) {
            // The font is fetched once here and reused on every measure and draw; a size of 0
            // keeps the 13 default.
            super("");
            this.typeface = PersianText.getInstance().getFont(context, FontResources.DEFAULT_FONT);
            if (textSize != 0) {
                this.textSize = textSize;
            }
            this.extra = extra;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            applyFont(paint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            // Measuring with the same font and size as drawing keeps the text layout sized to the
            // glyphs that are drawn.
            applyFont(paint);
        }

        private void applyFont(Paint paint) {
            paint.setTypeface(typeface);
            // The size is stored in dp and converted to pixels each time a paint is updated.
            paint.setTextSize(new ConvertUtils().dpToPx(this.textSize));
        }
    }

}
