/*
 * Bitmap helpers behind a lazily created shared instance: downsampled decoding of byte arrays,
 * Base64 round trips, background download from a URL, image URL building, a fixed index-to-color
 * palette and center cropping. decodeSampledBitmap decodes the same bytes twice with one Options
 * object, first for the bounds only and then for the pixels at the computed sample size.
 * loadBitmapAsync starts a new thread that runs downloadBitmap, so the BitmapListener is called on
 * that thread, not on the caller's. The only shared state is the singleton field.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.Base64;
import android.util.Log;

import listener.BitmapListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;

public class BitmapUtils {

    /**
     * Set on the first getInstance call; the constructor is public, so other instances can still
     * be made.
     */
    static BitmapUtils instance ;
    public BitmapUtils()
    {

    }
    /**
     * Returns the largest power of two that still keeps both halved dimensions at or above 700.
     * Example: a 3000x2000 image has halves 1500x1000; 1500 and 1000 are both at least 700, so the
     * size becomes 2; then 750 and 500 fail, so it returns 2 and decodes at 1500x1000. An image no
     * larger than 700 on either side returns 1.
     */
    private int calculateInSampleSize(BitmapFactory.Options opts) {
        final int reqHeight = 700;
        final int reqWidth = 700;

        // Raw height and width of image
        final int height = opts.outHeight;
        final int width = opts.outWidth;

        int sampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / sampleSize) >= reqHeight &&
                    (halfWidth / sampleSize) >= reqWidth) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    public Bitmap decodeSampledBitmap(byte[] bytes){
        Bitmap bitmap = null;
        if(bytes!=null) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 stores two bytes per pixel and has no alpha channel.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inJustDecodeBounds = true;
            // Read only the image bounds so the sample size can be computed
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            // Relies on outHeight and outWidth, which the bounds-only pass above has filled in.
            options.inSampleSize = calculateInSampleSize(options);
            // Must be cleared before the second pass, or that decode would again return bounds and
            // no bitmap.
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        }
        return bitmap;
    }

    public static BitmapUtils getInstance()
    {
        if(instance==null)
            instance = new BitmapUtils();
        return instance;
    };

    public String encodeToBase64(Bitmap image){
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Scales to exactly 512x512 whatever the source aspect ratio, with filtering turned off.
        Bitmap bitmap = Bitmap.createScaledBitmap(image,512,512,false);
        // PNG is lossless, so the quality value 50 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG,50,byteArrayOutputStream);
        byte[] bytes = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(bytes,Base64.DEFAULT);
    }

    public Bitmap decodeBase64(String input){
        // Flag 0 equals Base64.DEFAULT; bytes that are not an image make decodeByteArray return
        // null.
        byte[] decodedBytes = Base64.decode(input,0);
        return BitmapFactory.decodeByteArray(decodedBytes,0,decodedBytes.length);
    }

    private static void downloadBitmap(String url, BitmapListener callback) {
        try {
            URL newurl = new URL(url);
            // Runs on the download thread; if the stream cannot be decoded, decodeStream returns
            // null and the listener still receives that null.
            callback.onBitmapLoaded(BitmapFactory.decodeStream(newurl.openConnection().getInputStream()));

        } catch (IOException e) {
            // On an I/O failure a log line is written and the listener is not called.
            Log.d("ContentValues", "getBitmapFromURL: " + e.getMessage());
        }
    }

    public void loadBitmapAsync(String url , BitmapListener bitmapListener){
        // Returns at once; the thread is neither kept nor joined.
        new Thread(() -> downloadBitmap(url, bitmapListener)).start();
    }

    public String buildImageUrl(String HOST_URL, String IMAGE_FOLDER, String fileName, boolean preventCache) {
        // The parts are joined exactly as given, with no separator added. When preventCache is
        // set, "?v=" and a random double in [0,1) are appended, so each call yields a different
        // URL.
        return HOST_URL + IMAGE_FOLDER + fileName + ".jpg" + (preventCache ? "?v=" + Math.random() : "");
    }

    public int getColor(int index){

        // Indexes above 15 wrap modulo 15: 16 gives 1, 29 gives 14 and 30 gives 0. Values from 0
        // to 15 and negative values pass through unchanged.
        int colorPack = (index>15? index%15:index);
        return  getColorByIndex(colorPack);
    }

    public int getColorByIndex(int index){
        int Color = 0;
        // Any value without its own case, such as 0, 6 or a negative number, gets the default
        // color.
        switch (index){
            case 1 : Color =  android.graphics.Color.parseColor("#B71C1C"); break;
            case 2 : Color =  android.graphics.Color.parseColor("#880E4F"); break;
            case 3 : Color =  android.graphics.Color.parseColor("#4A148C"); break;
            case 4 : Color =  android.graphics.Color.parseColor("#311B92"); break;
            case 5 : Color =  android.graphics.Color.parseColor("#1A237E"); break;
            case 7 : Color =  android.graphics.Color.parseColor("#006064"); break;
            case 8 : Color =  android.graphics.Color.parseColor("#004D40"); break;
            case 9 : Color =  android.graphics.Color.parseColor("#1B5E20"); break;
            case 10 : Color =  android.graphics.Color.parseColor("#827717"); break;
            case 11 : Color =  android.graphics.Color.parseColor("#FF6F00"); break;
            case 12 : Color =  android.graphics.Color.parseColor("#E65100"); break;
            case 13 : Color =  android.graphics.Color.parseColor("#BF360C"); break;
            case 14 : Color =  android.graphics.Color.parseColor("#3E2723"); break;
            case 15 : Color =  android.graphics.Color.parseColor("#263238"); break;
            default:  Color =  android.graphics.Color.parseColor("#0D47A1"); break ;
        }
        return Color;
    }

    /**
     * Scales by the larger of the two ratios so the image covers the target, centers it, and lets
     * the canvas clip the overflow. Note that height comes before width in the arguments. Example:
     * a 400x200 source cropped to 100x100 gets scale max(0.25, 0.5) = 0.5, a scaled size of
     * 200x100, left -50 and top 0.
     */
    public Bitmap centerCrop(Bitmap src, int desiredHeight, int desiredWidth) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();

        // Calculate the scale so the image covers the desired dimensions
        float scale = Math.max(
                (float) desiredWidth / srcWidth,
                (float) desiredHeight / srcHeight);

        // Size of the scaled image
        float scaledWidth = srcWidth * scale;
        float scaledHeight = srcHeight * scale;

        // Calculate the position to start drawing the scaled image
        float left = (desiredWidth - scaledWidth) / 2;
        float top = (desiredHeight - scaledHeight) / 2;
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // Create a new bitmap of the desired size
        Bitmap dest = Bitmap.createBitmap(desiredWidth, desiredHeight, src.getConfig());

        // Draw the scaled image onto the new bitmap
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(src, null, targetRect, null);

        return dest;
    }

}
