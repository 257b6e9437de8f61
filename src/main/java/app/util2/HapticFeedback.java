package app.util2;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;

public class HapticFeedback {
    private final Context context;
    private final ContentObserver settingsObserver;
    private boolean hapticEnabled;
    private Vibrator vibrator;
    private long lastVibrateTime;

    public HapticFeedback(Context context) {
        this.context = context;

        // The cached flag follows the system setting while registered, so each tick avoids a
        // settings query.
        this.settingsObserver = new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                hapticEnabled = isHapticEnabled(context);
            }
        };
    }

    /**
     * بررسی مقدار تنظیم سیستمی لمس (Haptic Feedback)
     */
    private static boolean isHapticEnabled(Context context) {
        // A missing setting reads as 0, which counts as disabled.
        return Settings.System.getInt(
                context.getContentResolver(),
                Settings.System.HAPTIC_FEEDBACK_ENABLED,
                0
        ) == 1;
    }

    /**
     * ثبت Observer برای تغییرات تنظیم و خواندن مقدار اولیه
     */
    public void register() {
        // Until register() runs, vibrator is null and every tick is ignored.
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        hapticEnabled = isHapticEnabled(context);

        Uri uri = Settings.System.getUriFor(Settings.System.HAPTIC_FEEDBACK_ENABLED);
        context.getContentResolver().registerContentObserver(uri, false, settingsObserver);
    }

    /**
     * آزاد کردن ارجاعات و لغو ثبت Observer
     */
    public void unregister() {
        // After this, vibrateTick returns at once, since vibrator is null.
        vibrator = null;
        context.getContentResolver().unregisterContentObserver(settingsObserver);
    }

    /**
     * ارتعاش کوتاه
     * ۵ میلی‌ثانیه، با حداقل ۱۲۵ میلی‌ثانیه فاصله بین ارتعاش‌ها
     */
    public void vibrateTick() {
        if (vibrator == null || !hapticEnabled) return;

        // Uptime does not jump when the wall clock changes. lastVibrateTime starts at 0, so the
        // first tick passes once uptime exceeds 125 ms.
        final long now = SystemClock.uptimeMillis();

        // جلوگیری از ارسال بیش از حد ارتعاش
        if (now - lastVibrateTime < 125) return;

        vibrator.vibrate(5L);
        // Updated only when a vibration fires, so dropped ticks do not push the 125 ms window
        // forward.
        lastVibrateTime = now;

    }
}
