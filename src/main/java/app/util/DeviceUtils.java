/*
 * Gathers size, install and version lookups behind one eagerly made shared instance; only
 * isPackageInstalled is static. Sizes come back in pixels, read either from resources or from the
 * activity's display.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import com.cyridex.shop.R;

import app.shop.AppHelper;

/** Device and app facts that screens size or branch on. */
public class DeviceUtils {
    /**
     * Made when the class loads; getInstance always returns this one object.
     */
    private static final DeviceUtils INSTANCE = new DeviceUtils();

    public static DeviceUtils getInstance() {
        return INSTANCE;
    }

    /** Height of one list row, in pixels. */
    public int getItemHeight(Context context) {
        // getDimensionPixelSize converts the dimension to whole pixels for the current density.
        return context.getResources().getDimensionPixelSize(R.dimen.list_item_height);
    }

    /** Whether an app with the given package name is installed on the device. */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flags are 0 because only the lookup matters; a missing package throws
            // NameNotFoundException, which becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Version the local database is brought up to: the app's version code, as the database helper uses. */
    public int getDbVersion(Context context) {
        return AppHelper.getVersionCode(context);
    }

    /** Width of the screen, in pixels. */
    public int getScreenSize(Context context) {
        // Read from the resources' display metrics, so unlike getScreenWidth it needs no Activity.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Width of the activity's display, in pixels. */
    public int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
