/*
 * Constants for external-storage folder paths and a default item; ROOT_DIRECTORY and APP_DIRECTORY
 * resolve to the same folder, and the export and image folders sit beneath it.
 */
package app.settings.model;

import android.os.Environment;

import online.cyvevan.ItemModel;

public class AppPaths {
    public static final String ROOT_DIRECTORY = Environment.getExternalStorageDirectory().toString() + "/Vendora/";
    public static final String EXPORTS_DIRECTORY = ROOT_DIRECTORY + "Exports/";
    public static final String ANDROID_DATA_DIRECTORY = Environment.getExternalStorageDirectory().toString() + "/Android/data/com.vendora/files/";
    public static final String APP_DIRECTORY = Environment.getExternalStorageDirectory().toString() + "/Vendora/";
    public static final String IMAGE_DIRECTORY = APP_DIRECTORY + "Image/";

    /**
     * Built once, when the class is first loaded.
     */
    public static final ItemModel DEFAULT_ITEM = new ItemModel(422L, "نسخه10 تومانی");
}
