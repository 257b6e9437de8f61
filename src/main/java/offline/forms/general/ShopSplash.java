/*
 * A timed splash screen. Its settings field is filled by ShopSplashBase during onCreate, before
 * startCountdown runs. The CountDownTimer drives showRemaining on each tick and calls
 * openNextScreen when it finishes. nextScreen picks the destination from the stored settings, and
 * onDestroy cancels the timer so no navigation happens after the screen is gone.
 */
package offline.forms.general;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import app.binding.SplashBinding;
import app.shop.PrefStore;

import offline.forms.setting.Lock;

import online.prirarel.register.RegisterLoginActivity;

/**
 * The splash screen that LanguageActivity opens once a language is chosen. It shows the logo and a
 * short countdown, then hands on to the mode the stored settings name: the cloud login once this
 * device has logged in to the cloud, else the local registration until a local user is saved, else
 * the local main screen, behind the lock screen when a password is set.
 */
public class ShopSplash extends ShopSplashBase {

    /**
     * How long the splash stays, and the step of its countdown.
     */
    static final long SPLASH_MILLIS = 3000;
    private static final long TICK_MILLIS = 1000;

    PrefStore settings;
    private SplashBinding binding;
    /**
     * Kept so onDestroy can cancel it.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        startCountdown();
    }

    private void startCountdown() {
        // Fills the view at 3 seconds and 0% at once, before the timer's first tick.
        showRemaining(SPLASH_MILLIS);
        timer = new CountDownTimer(SPLASH_MILLIS, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                showRemaining(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showRemaining(0);
                openNextScreen();
            }
        };
        timer.start();
    }

    private void showRemaining(long millisUntilFinished) {
        // Rounds up to whole seconds, so 2400 ms shows 2 only after it drops to 2000 ms or below;
        // 2400 shows 3 and 0 shows 0.
        long seconds = (millisUntilFinished + TICK_MILLIS - 1) / TICK_MILLIS;
        binding.splashTimer.setText(String.valueOf(seconds));
        // The share of time elapsed; at 2400 ms left, (3000 - 2400) * 100 / 3000 gives 20.
        binding.splashProgressbar.setProgress((int) ((SPLASH_MILLIS - millisUntilFinished) * 100 / SPLASH_MILLIS));
    }

    /**
     * The screen the app goes on to, chosen from the stored settings.
     */
    Intent nextScreen() {
        // The checks run in order: cloud login first, then a missing customer id, then a set
        // password, and otherwise the main screen.
        if (settings.isCloudRegistered()) {
            return new Intent(this, RegisterLoginActivity.class);
        }
        if (settings.getCustomerId() == null) {
            return new Intent(this, ShopMainLoginActivity.class);
        }
        if (settings.getUserPassword() != null) {
            // Lock opens the main screen itself after the right PIN when it comes from here.
            Intent intent = new Intent(this, Lock.class);
            intent.putExtra("activity", "Index");
            return intent;
        }
        return new Intent(this, MainShopActivity.class);
    }

    private void openNextScreen() {
        // If the screen is already closing, no new screen is started.
        if (isFinishing()) {
            return;
        }
        startActivity(nextScreen());
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Stops a pending onFinish from opening a screen after destroy.
            timer.cancel();
        }
        super.onDestroy();
    }
}
