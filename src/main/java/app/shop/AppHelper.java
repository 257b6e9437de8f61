/*
 * Groups UI and system helpers used across the app: applying the font and size over view trees,
 * red-tint validation feedback on inputs, styled spannables, version lookups, opening app
 * settings, killing the process and posting notifications. Most methods get the application
 * context by constructing CloudBaseApplication and calling getAppContext rather than taking a
 * Context. Notifications flow from postNotification, which normalizes the URL and starts a
 * background thread, into showNotification, which caches icons under AppPaths.appDir, posts the
 * notification and can store a Notice through PrefStore. Font sizing reads the user's size
 * preference from PrefStore, whose default "13" is the baseline the scaling subtracts.
 */
package app.shop;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.UUID;

import offline.model.Notice;
import offline.model.Notify;

import online.draberex.CloudBaseApplication;

import app.util.ConvertUtils;
import app.util.Validator;

public class AppHelper {
    /**
     * Created on the first getInstance call and reused after that; the private constructor stops
     * other code from making more.
     */
    private static AppHelper instance = null;

    private AppHelper() {
    }

    public static AppHelper getInstance() {
        if (instance == null) {
            instance = new AppHelper();
        }
        return instance;
    }

    /**
     * Looks up a drawable by name at runtime, e.g. "logo" resolves drawable/logo in the app's
     * package; getIdentifier returns 0 when no such resource exists, so callers must check for 0
     * before using the id.
     */
    public int getDrawableId(String resourceName) {
        Context ctx = new CloudBaseApplication().getAppContext();
        return ctx.getResources().getIdentifier("drawable/" + resourceName, null,
                ctx.getPackageName());
    }

    /**
     * Marks an input as invalid by tinting its current background red and showing the error text;
     * watchEditText undoes both on the next edit.
     */
    public void markInvalid(View view, TextView text) {
        Drawable mDrawable = view.getBackground();
        mDrawable.setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);
        view.setBackgroundDrawable(mDrawable);
        text.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the error label now. On every text change it retints the background with color_primary
     * and hides the label again, so a red mark from markInvalid lasts only until the user types.
     */
    public static void watchEditText(final EditText view, final TextView error) {
        error.setVisibility(View.INVISIBLE);
        view.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Drawable mDrawable = view.getBackground();
                mDrawable.setColorFilter(ContextCompat.getColor(new CloudBaseApplication().getAppContext(), R.color.color_primary), PorterDuff.Mode.SRC_ATOP);
                view.setBackgroundDrawable(mDrawable);
                error.setVisibility(View.INVISIBLE);
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Size 13 matches the default that PrefStore.getFontSize returns, so with no saved preference
     * the text stays at 13sp.
     */
    public static void applyDefaultFont(View view) {
        applyFont(view, AppSettings.fontFileName,13);
    }

    public static void applyFontSize(View view, int size) {
        applyFont(view, AppSettings.fontFileName,size);
    }

    /**
     * Passes shouldScale false, so the given size is used exactly and the user's size preference
     * is not added.
     */
    public static void applyFontSizeUnscaled(View view, int size, boolean bold) {
        applyFontRecursive(view, AppSettings.fontFileName,size ,false);
    }

    public static void applyFont(View v, String fontPath,Integer size){
        applyFontRecursive(v,fontPath,size,true);
    }

    /**
     * Sets the typeface from an asset path and the size in sp on a single text view, or walks a
     * ViewGroup's children and applies the same values to each. A null fontPath or size leaves
     * that property unchanged. The preference offset is applied only at the top call: children are
     * visited with shouldScale false, so the offset is not added again at each level.
     */
    public static void applyFontRecursive(View v, String fontPath,Integer size,boolean shouldScale) {
        Context ctx = new CloudBaseApplication().getAppContext();
        if (shouldScale) {
            // Shift the size by the user's font size preference relative to the default of 13
            PrefStore prefStore = new PrefStore(ctx);
            // Example: a saved preference of "15" gives an offset of 2, so a requested 13 becomes
            // 15 and 20 becomes 22. The stored value must be a whole-number string, because
            // Integer.valueOf runs outside the try block.
            String font = prefStore.getFontSize();
            if(!font.equals("13")){
                Integer fontDiff = Integer.valueOf(font) - 13;
                size += fontDiff;
            }
        }
        try {
            // The checks run from most to least specific. AppCompatEditText and EditText are both
            // TextViews, and TextInputLayout is itself a ViewGroup, so TextInputLayout is matched
            // before the ViewGroup branch and its children are never walked.
            if (v instanceof androidx.appcompat.widget.AppCompatEditText) {
                if(fontPath != null){
                    ((androidx.appcompat.widget.AppCompatEditText) v).setTypeface(Typeface.createFromAsset(ctx.getAssets(), fontPath));
                }
                if(size != null){
                    ((androidx.appcompat.widget.AppCompatEditText) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                }
                return;
            }
            if (v instanceof EditText) {
                if(fontPath != null) {
                    ((EditText) v).setTypeface(Typeface.createFromAsset(ctx.getAssets(), fontPath));
                }
                if(size != null){
                    ((EditText) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                }
                return;
            }
            if (v instanceof TextView) {
                if(fontPath != null){
                    ((TextView) v).setTypeface(Typeface.createFromAsset(ctx.getAssets(), fontPath));
                }
                if(size != null){
                    ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
                }
                return;
            }
            else if (v instanceof TextInputLayout) {
                if(fontPath != null) {
                    ((TextInputLayout) v).setTypeface(Typeface.createFromAsset(ctx.getAssets(), fontPath));
                }
                return;
            }
            else if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    View child = g.getChildAt(i);
                    applyFontRecursive(child,fontPath,size,false);
                }
                return;
            }
        } catch (Exception e) {
            // Errors are caught per call. A child that fails, for example on a missing font asset,
            // is logged inside its own recursive call, and its siblings are still processed.
            Log.e("Error", e.toString());
        }
    }

    /**
     * Returns the package versionCode, or 0 if the lookup throws.
     */
    public static Integer getVersionCode(Context context) {
        Integer verCode = 0;
        try {
            verCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
        return verCode;
    }

    /**
     * Turns versionName into a number by deleting the dots, e.g. "2.4.1" becomes 241. A name with
     * any other non-digit character fails to parse and 0 is returned. Different names can give the
     * same value: "1.23" and "12.3" both become 123.
     */
    public static Integer getVersionNumber() {
        Context ctx = new CloudBaseApplication().getAppContext();
        Integer verNumber = 0;
        try {
            verNumber = Integer.parseInt(ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName.replace(".", ""));
        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
        return verNumber;
    }

    /**
     * Must run off the main thread, because it opens network connections to fetch the icons;
     * postNotification arranges that. Icons are fetched and cached only when write-storage
     * permission is granted. Without it the notification is posted without images, and a stored
     * Notice gets null icon names.
     */
    private static void showNotification (Context context, String icon , String bigIcon, Notify notice, String title, String body, String url,
                                          Class<?> className, Long noticeId, boolean saveNotification, String noticeType, PrefStore prefStore) {
        Bitmap theIcon = null ;
        String iconLocalUri = null;
        String bigIconLocalUri = null;
        Bitmap theBigIcon = null;
        if (Validator.getInstance().isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            String imagePath = AppPaths.appDir + "Image/";
            // Create dir
            File d = new File(imagePath);
            if (!d.exists()) {
                d.mkdirs();
            }
            // Each icon is decoded and saved as a PNG under a random UUID file name, and that
            // local name, not the remote URL, is what the Notice stores. A failure is logged and
            // leaves out only that icon; the other download is still tried.
            if (icon != null && !icon.isEmpty()) {
                try {
                    URL url1 = new URL(icon);
                    URLConnection connection = url1.openConnection();
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    theIcon = BitmapFactory.decodeStream(new BufferedInputStream(input, 2048576));
                    iconLocalUri = UUID.randomUUID().toString() + ".png";
                    File f1 = new File(imagePath + iconLocalUri);
                    FileOutputStream fos = new FileOutputStream(f1);
                    BufferedOutputStream stream = new BufferedOutputStream(fos);
                    theIcon.compress(Bitmap.CompressFormat.PNG, 60, stream);
                    stream.flush();
                    stream.close();
                } catch (Exception e) {
                    Log.e("Error", e.toString());
                }
            }
            if (bigIcon != null && !bigIcon.isEmpty()) {
                try {
                    URL url2 = new URL(bigIcon);
                    URLConnection connection = url2.openConnection();
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    theBigIcon = BitmapFactory.decodeStream(new BufferedInputStream(input, 512000));
                    bigIconLocalUri = UUID.randomUUID().toString() + ".png";
                    File f2 = new File(imagePath + bigIconLocalUri);
                    FileOutputStream fos = new FileOutputStream(f2);
                    BufferedOutputStream stream = new BufferedOutputStream(fos);
                    theBigIcon.compress(Bitmap.CompressFormat.PNG, 60, stream);
                    stream.flush();
                    stream.close();
                } catch (Exception e) {
                    Log.e("Error", e.toString());
                }
            }
        }


        // A fixed notification id, so each new notification replaces the one shown before it
        // instead of stacking.
        int uniqueCode = 8877;
        NotificationCompat.Builder builder;
        final int SDK_INT = Build.VERSION.SDK_INT;
        // The builder's channel id is the notify's ID as a string. postNotification passes that
        // same ID as noticeId, which names the channel created below, so the two match.
        builder = new NotificationCompat.Builder(context, String.valueOf(notice.getID()));
        builder.setSmallIcon(R.drawable.logo_pass);
        builder.setContentTitle(title);
        builder.setContentText(body);
        NotificationCompat.BigTextStyle s = new NotificationCompat.BigTextStyle().bigText(body);
        builder.setStyle(s);
        if (theIcon != null) {
            builder.setLargeIcon(theIcon);
        }
        // A big picture style replaces the big text style set above, so the expanded notification
        // shows the image instead of the full body.
        if (theBigIcon != null) {
            NotificationCompat.BigPictureStyle st1 = new NotificationCompat.BigPictureStyle().bigPicture(theBigIcon);
            builder.setStyle(st1);
        }
        Intent resultIntent = null;
        // A URL takes precedence over className: tapping opens the link in whatever app handles
        // ACTION_VIEW. Only without a URL does tapping open the given class, and with neither,
        // tapping does nothing.
        if (url != null && !url.isEmpty()) {
            resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else if (className != null) {
            resultIntent = new Intent(context, className);
        }
        if (resultIntent != null) {
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
        }
        final NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        builder.setDefaults(3);
        // Channels exist only from Android O on; IMPORTANCE_LOW posts the notification without
        // sound.
        if (SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(noticeId), title, NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        mNotificationManager.notify(uniqueCode, builder.build());

        // The stored Notice gets a fresh UUID as its own ID, separate from noticeId, and is marked
        // new. The last website notify id advances only when the commit reports success.
        if (saveNotification) {
            Notice storedNotice = new Notice();
            storedNotice.setNoticeID(noticeId);
            storedNotice.setID(UUID.randomUUID().toString());
            storedNotice.setTitle(title);
            storedNotice.setBody(body);
            storedNotice.setIcon(iconLocalUri);
            storedNotice.setBigIcon(bigIconLocalUri);
            storedNotice.setUrl(url);
            storedNotice.setIsNew(true);
            storedNotice.setType(noticeType);
            boolean result = prefStore.addNotice(storedNotice);
            if (result) {
                prefStore.setLastWebsiteNotifyId(noticeId);
            }
        }
    }

    /**
     * Opens the system details screen for this app's package, where the user can change its
     * permissions.
     */
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    /**
     * Finds this app's process by comparing each processName to the package name, ignoring case,
     * then kills it. If several processes match, the pid of the last one in the list is used.
     */
    public void killApp() {
        int pid = 0;
        Context ctx = new CloudBaseApplication().getAppContext();

        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        ArrayList<ActivityManager.RunningAppProcessInfo> procInfos = (ArrayList) am
                .getRunningAppProcesses();
        for (int i = 0; i < procInfos.size(); i++) {
            if (procInfos.get(i).processName
                    .equalsIgnoreCase(ctx.getPackageName())) {
                pid = procInfos.get(i).pid;
            }
        }
        android.os.Process.killProcess(pid);
    }


    /**
     * These wrappers pass 0 for size and color, which FontSpan treats as "use 13" and "keep the
     * paint's color".
     */
    public SpannableString createFontSpannable(String str) {
        return createSizedSpannable(str, 0);
    }

    public SpannableString createSizedSpannable(String str, int size) {
        return createStyledSpannable(str, size, 0);
    }

    /**
     * Covers the whole string with one FontSpan. Color is a color resource id that is resolved
     * when the span paints. EXCLUSIVE_EXCLUSIVE means text later inserted at either edge does not
     * take the style.
     */
    public SpannableString createStyledSpannable(String str, int size, int color) {
        FontSpan fontSpan = new FontSpan(size ,color);
        SpannableString s = new SpannableString(str);
        s.setSpan(fontSpan, 0, s.length() ,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    public void postNotification(boolean saveNotification, Notify notify, Class<?> className, String noticeType) {
        Context context = new CloudBaseApplication().getAppContext();
        PrefStore prefStore = new PrefStore(context);
        Long noticeId = notify.getID();
        String icon = notify.getIcon();
        String bigIcon = notify.getBigIcon();
        String title = notify.getTitle();
        String body = notify.getBody();
        String url = notify.getUrl();
        if (url != null && !url.isEmpty() && !url.contains("https://") && !url.contains("http://")) {
            url = "https://" + url;
        }
        // This copy is needed because url may be reassigned above, and the lambda can capture only
        // effectively final locals.
        String finalUrl = url;
        Thread thread = new Thread(() -> showNotification(context, icon, bigIcon, notify, title, body, finalUrl, className, noticeId, saveNotification, noticeType, prefStore));
        thread.start();
    }

    /**
     * Paints its text with the app font asset, a size passed through ConvertUtils.dpToPx and an
     * optional color. Both update methods apply the same changes, so the measured width matches
     * what is drawn.
     */
    private class FontSpan extends TypefaceSpan {

        Context ctx;
        private int textSize;
        private int color;
        private Typeface typeface;

        public FontSpan(int size, int color) {
            super("");
            ctx = new CloudBaseApplication().getAppContext();
            this.textSize = 13;
            this.color = 0;
            // The font asset is loaded again for every span created.
            this.typeface = Typeface.createFromAsset(ctx.getAssets(), AppSettings.fontFileName);
            // A size of 0 means none was given, so the default of 13 stays.
            if (size != 0){
                this.textSize = size;
            }
            this.color = color;
        }

        private void applyToPaint(Paint p) {
            p.setTypeface(typeface);
            p.setTextSize(ConvertUtils.getInstance().dpToPx(textSize));
            // A color of 0 leaves the paint's color alone, so the text keeps its view's color.
            if (color != 0)
                p.setColor(ctx.getResources().getColor(color));
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            applyToPaint(textPaint);
        }

        @Override
        public void updateMeasureState(TextPaint textPaint) {
            applyToPaint(textPaint);
        }
    }

}
