/*
 * Checks the font size screen: a seek bar whose progress 0 to 3 gives the sizes 11, 13, 14 and 15,
 * buttons that step it, a sample text that follows it, and save and close actions that either
 * write the size to PrefStore or leave it. Sizes are compared in sp by dividing the pixel text
 * size by scaledDensity. The last test reads the saved size through AppHelper.applyFontSize, which
 * shifts a requested size by the saved size's distance from the default 13.
 */
package offline.forms.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.shop.AppHelper;
import app.shop.PrefStore;

/**
 * The font size setting: the bar steps through 11, 13, 14 and 15, the sample shows the size, the
 * saved size is kept for the next start and shifts the text sizes of the other screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeFontSizeTest {

    private Context context;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
    }

    private ChangeFontSize open() {
        return Robolectric.buildActivity(ChangeFontSize.class, new Intent(context, ChangeFontSize.class)).setup().get();
    }

    /**
     * Converts the sample's pixel size back to sp; with a scaledDensity of 1.5, a 21px text gives
     * 14.
     */
    private static float sampleSize(Activity screen) {
        TextView sample = screen.findViewById(R.id.change_font_txtSample);
        return sample.getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void aLargerSizeIsSavedAndShownOnTheNextOpen() {
        ChangeFontSize screen = open();
        SeekBar bar = screen.findViewById(R.id.change_font_seekbar);
        // nothing stored yet: the default 13, the second step
        assertEquals(1, bar.getProgress());
        // The 0.01 tolerance absorbs float rounding from the pixel conversion.
        assertEquals(13f, sampleSize(screen), 0.01f);

        // The large button moves one step, from progress 1 to 2, which is size 14.
        screen.findViewById(R.id.change_font_font_large).performClick();
        assertEquals(2, bar.getProgress());
        assertEquals(14f, sampleSize(screen), 0.01f);

        screen.findViewById(R.id.activity_change_font_save_txt).performClick();
        // The size is stored as a string.
        assertEquals("14", new PrefStore(context).getFontSize());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        // Besides finishing with RESULT_OK, saving starts the settings hub again.
        assertEquals(ActivityMainSettings.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // A new screen sets progress 2 from the stored 14, so the mapping works in both
        // directions.
        ChangeFontSize again = open();
        assertEquals(2, ((SeekBar) again.findViewById(R.id.change_font_seekbar)).getProgress());
        assertEquals(14f, sampleSize(again), 0.01f);
    }

    @Test
    public void theSmallButtonStopsAtTheSmallestSize() {
        ChangeFontSize screen = open();
        SeekBar bar = screen.findViewById(R.id.change_font_seekbar);

        screen.findViewById(R.id.change_font_font_small).performClick();
        // Two clicks from progress 1 reach 0 on the first and must not go below it on the second.
        screen.findViewById(R.id.change_font_font_small).performClick();

        assertEquals(0, bar.getProgress());
        assertEquals(11f, sampleSize(screen), 0.01f);
        screen.findViewById(R.id.activity_change_font_save_txt).performClick();
        assertEquals("11", new PrefStore(context).getFontSize());
    }

    @Test
    public void closingWithoutSavingKeepsTheStoredSize() {
        ChangeFontSize screen = open();
        screen.findViewById(R.id.change_font_font_large).performClick();

        screen.findViewById(R.id.activity_change_font_close_img).performClick();

        // Nothing was ever saved, yet the getter reads 13, so it returns the default when no size
        // is stored, and closing discards the unsaved step.
        assertEquals("13", new PrefStore(context).getFontSize());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void theSavedSizeShiftsTheTextOfOtherScreens() {
        ChangeFontSize screen = open();
        screen.findViewById(R.id.change_font_font_large).performClick();
        // Two large steps from 13 reach 15, the top of the bar.
        screen.findViewById(R.id.change_font_font_large).performClick();
        screen.findViewById(R.id.activity_change_font_save_txt).performClick();
        assertEquals("15", new PrefStore(context).getFontSize());

        // a text the app sets to 12 is shown 2 larger, as 15 is 2 above the default 13
        TextView text = new TextView(screen);
        AppHelper.applyFontSize(text, 12);
        // The result is read in sp, like the sample, so it does not depend on the display density.
        assertEquals(14f, text.getTextSize() / screen.getResources().getDisplayMetrics().scaledDensity, 0.01f);
    }
}
