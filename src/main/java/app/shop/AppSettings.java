/*
 * Static app-wide settings; the font file name is chosen from fontEnabled once, when the class
 * first loads.
 */
package app.shop;

import android.os.Environment;

public class AppSettings {

    public static Boolean fontEnabled = true;

    public static String fontFileName = fontEnabled ? "SeyaghFontMobileV1.0.ttf" : "roboto.ttf";

    public static String storageFolder = Environment.getExternalStorageDirectory().toString() + "/Android/data/com.example.store/files/";
}
