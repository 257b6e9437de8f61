/*
 * Checks where the splash screen sends the user: with no stored user it opens sign-up, and with
 * one it opens the landing screen. The class runs under Robolectric's native graphics mode, and
 * settle() waits for the splash's work before opened() reads the started activity.
 */
package com.cyridex.gheyasintegrated.presentation;

import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.opened;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.reset;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.settle;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.storeUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;
import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers;
import com.cyridex.gheyasintegrated.presentation.main.LandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = CyridexShopApplication.class)
public class SplashScreenTest {

    @Test
    public void aFirstRunGoesOnToSignUp() throws Exception {
        // A reset database holds no user, which the splash treats as a first run.
        reset();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        settle();
        assertEquals(SignUpActivity.class.getName(), opened(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aStoredUserGoesOnToLandingWithCodeOneResetToZero() throws Exception {
        BllDataAccess bll = reset();
        // The user is stored under code 1, yet after the splash runs exactly one row has code 0,
        // so the screen renumbers the stored user.
        storeUser(bll, 1, "Sara", "0912");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        settle();
        assertEquals(LandingActivity.class.getName(), opened(splash));
        assertEquals(1, bll.select(LUsers.class, null, "UserCode = 0", null).size());
    }
}
