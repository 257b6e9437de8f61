/*
 * Holds storage path roots computed once at class load: appDir, where notification images are kept
 * under Image/, and dataDir.
 */
package app.shop;

import android.os.Environment;

public class AppPaths {
    public static String appDir = Environment.getExternalStorageDirectory().toString()
            + "/AcmeStore/";
    public static String dataDir = Environment.getExternalStorageDirectory().toString()
            + "/Android/data/" + "com.acme" + "/files/";
    public static boolean enabled = false;
}
