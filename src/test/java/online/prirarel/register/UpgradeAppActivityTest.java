/*
 * Starts the upgrade screen with a MobileVersionModel parsed from JSON shaped like the server's
 * reply, varying only the forced flag. Each test then checks the summary text, the close button's
 * label, or where that button leads for a registered user.
 */
package online.prirarel.register;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;


import com.cyridex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import app.settings.model.AppSettings;
import online.cyvevan.general.MobileVersionModel;

/**
 * The new-version screen lists the features one a line; a forced update offers only leaving, a
 * free one lets a registered user go on to login.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeAppActivityTest {

    private UpgradeAppActivity start(boolean forced) {
        // As the server sends it.
        MobileVersionModel version = new Gson().fromJson("{\"Feature\":[\"گزارش سود روزانه\",\"چاپ فاکتور کوچک\"],"
                + "\"DownloadUrl\":\"http://127.0.0.1/app.apk\"}", MobileVersionModel.class);
        version.setForced(forced);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpgradeAppActivity.class);
        // The model travels as an intent extra, so it has to be Serializable or Parcelable for
        // putExtra to accept it.
        intent.putExtra("summery", version);
        return Robolectric.buildActivity(UpgradeAppActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheFeaturesOneALine() {
        UpgradeAppActivity activity = start(false);
        // Every feature is followed by a newline, the last one included, so two features give two
        // lines plus a trailing newline.
        assertEquals("گزارش سود روزانه\nچاپ فاکتور کوچک\n",
                ((TextView) activity.findViewById(R.id.upgrade_app_summery_txt)).getText().toString());
    }

    @Test
    public void forcedUpdateOffersOnlyLeaving() {
        UpgradeAppActivity activity = start(true);
        assertEquals(activity.getString(R.string.exit_app),
                ((TextView) activity.findViewById(R.id.upgrade_app_close_btn)).getText().toString());
    }

    @Test
    public void laterTakesARegisteredUserToLogin() {
        // The registered flag is written before the screen starts, because the close button's
        // destination depends on it.
        new AppSettings(RuntimeEnvironment.getApplication()).setRegistered(true);
        UpgradeAppActivity activity = start(false);

        activity.findViewById(R.id.upgrade_app_close_btn).performClick();

        assertEquals(RegisterLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
