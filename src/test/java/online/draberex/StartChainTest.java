/*
 * Runs LanguageActivity, the first screen of the launch, through Robolectric and reads where it
 * goes with shadowOf(...).getNextStartedActivity(). Robolectric starts each test with empty shared
 * preferences, so PrefStore reports a first install unless a test clears that flag itself. The
 * choice made on the screen is then read back through a new PrefStore over the application
 * context.
 */
package online.draberex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.shop.PrefStore;

import offline.forms.general.LanguageActivity;
import offline.forms.general.ShopSplash;

/**
 * The start of the app through its own Application and launcher: on the first run the language
 * screen shows and Next stores the choice and opens the splash; later runs skip the choice.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Test
    public void firstRunShowsTheLanguageChoiceAndNextOpensTheSplash() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertFalse(language.isFinishing());
        // On a first install the screen waits for the choice: nothing is started and the screen
        // stays open.
        assertNull(shadowOf(language).getNextStartedActivity());

        // English is chosen at start; Next stores it and goes on.
        language.findViewById(R.id.choose_language_next_txt).performClick();

        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(ShopSplash.class.getName(), next.getComponent().getClassName());
        assertTrue(language.isFinishing());
        // A new PrefStore reads what the screen stored, which shows the values were written to the
        // preferences and were not only held by the screen.
        PrefStore prefs = new PrefStore(ApplicationProvider.getApplicationContext());
        assertFalse(prefs.isFirstInstall());
        assertFalse(prefs.isPersianLanguage());
    }

    @Test
    public void persianChoiceIsStoredAfterSwitchingBackAndForth() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // Persian, English, Persian: only the last radio button clicked before Next decides what
        // is stored.
        language.findViewById(R.id.choose_persian_language_radio_btn).performClick();
        language.findViewById(R.id.choose_english_language_radio_btn).performClick();
        language.findViewById(R.id.choose_persian_language_radio_btn).performClick();
        language.findViewById(R.id.choose_language_next_txt).performClick();

        assertTrue(new PrefStore(ApplicationProvider.getApplicationContext()).isPersianLanguage());
        assertEquals(ShopSplash.class.getName(),
                shadowOf(language).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterRunsGoStraightToTheSplash() {
        // Clearing the flag before the activity is built makes setup() itself forward to the
        // splash, with no click.
        new PrefStore(ApplicationProvider.getApplicationContext()).setFirstInstall(false);

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();

        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(ShopSplash.class.getName(), next.getComponent().getClassName());
        assertTrue(language.isFinishing());
    }
}
