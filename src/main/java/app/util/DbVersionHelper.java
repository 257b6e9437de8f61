package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.cyridex.shop.R;

/** Device and app facts that screens size or branch on. */
public class DbVersionHelper {
    private static final DbVersionHelper INSTANCE = new DbVersionHelper();

    public static DbVersionHelper getInstance() {
        return INSTANCE;
    }

    /** Height of one list row, in pixels. */
    public int getItemHeight(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.list_item_height);
    }

    /** Whether an app with the given package name is installed on the device. */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
