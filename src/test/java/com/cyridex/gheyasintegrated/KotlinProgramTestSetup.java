/*
 * Helpers for tests of the other program. reset gives each test a fresh test WorkManager, built
 * from the application's own configuration, and a new BllDataAccess. settle lets the main looper
 * run for a while, storeUser inserts a user through that data access, and opened reports which
 * activity was started next.
 */
package com.cyridex.gheyasintegrated;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;
import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers;

import java.time.Duration;

/**
 * What the Kotlin program's tests share: a fresh copy of the shipped database and WorkManager's
 * test set-up for each test (both are process-wide and Robolectric keeps the process), letting the
 * program's work go on, and a stored user.
 */
public final class KotlinProgramTestSetup {
    private KotlinProgramTestSetup() {
    }

    public static BllDataAccess reset() {
        Context context = ApplicationProvider.getApplicationContext();
        // Requires the application to implement Configuration.Provider; otherwise the cast throws.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                ((Configuration.Provider) context).getWorkManagerConfiguration());
        return BllDataAccess.newInstance(context, null, null, false);
    }

    /** Runs the main looper for a while, giving server calls and animations time to end. */
    public static void settle() throws InterruptedException {
        // Twenty rounds, each advancing the looper's clock by 500 ms and then sleeping 20 ms of
        // real time so other threads can post. That is about 10 s of looper time in all.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
    }

    public static LUsers storeUser(BllDataAccess bll, int code, String name, String mobile) {
        LUsers user = new LUsers();
        user.setUserCode(code);
        user.setUserName(name);
        user.setUserTelNo(mobile);
        // Fails the test with the data access's Error text whenever insert returns false.
        if (!bll.insert(user)) throw new AssertionError(bll.Error);
        return user;
    }

    public static String opened(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Gives null when nothing was started or when the intent names no component, such as an
        // implicit intent; otherwise it gives the started class's name.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }
}
