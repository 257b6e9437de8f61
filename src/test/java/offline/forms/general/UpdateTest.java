/*
 * Opens the Update screen with a version built from JSON and checks what it shows and how its
 * buttons and back key behave. open parses the JSON with Gson into MobileVersionModel and passes
 * it as the summery extra, the key the screen reads. Fields left out of the JSON keep their
 * defaults, as in the forced test, which gives only Version and IsForced.
 */
package offline.forms.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import offline.model.MobileVersionModel;

/**
 * The update screen the main screen opens for a newer version: it shows the version and its
 * changes, opens the download link, and a forced update can't be put off.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private Update open(String versionJson) {
        MobileVersionModel version = new Gson().fromJson(versionJson, MobileVersionModel.class);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Update.class);
        // The key is spelled summery, and the screen reads that same spelling, so renaming it on
        // one side only leaves the screen without a version.
        intent.putExtra("summery", version);
        return Robolectric.buildActivity(Update.class, intent).setup().get();
    }

    @Test
    public void showsTheNewVersionAndOpensItsDownload() {
        Update update = open("{\"Version\":\"2.1.0\",\"Content\":\"Faster invoices\",\"Feature\":[\"Dark mode\",\"Backup to file\"],"
                + "\"DownloadUrl\":\"https://downloads.shop.example/app.apk\",\"IsForced\":false}");

        assertEquals("2.1.0", ((TextView) update.findViewById(R.id.txt_header)).getText().toString());
        // The description is the Content text followed by one bulleted line per Feature entry,
        // joined by newlines.
        assertEquals("Faster invoices\n• Dark mode\n• Backup to file",
                ((TextView) update.findViewById(R.id.txt_description)).getText().toString());
        // An optional update shows the cancel button.
        assertEquals(View.VISIBLE, update.findViewById(R.id.txt_cancel).getVisibility());

        update.findViewById(R.id.txt_update).performClick();
        // The download is an implicit ACTION_VIEW intent that carries the download URL as its
        // data.
        Intent download = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse("https://downloads.shop.example/app.apk"), download.getData());

        update.findViewById(R.id.txt_cancel).performClick();
        assertTrue(update.isFinishing());
    }

    @Test
    public void aForcedUpdateCanNotBePutOff() {
        Update update = open("{\"Version\":\"3.0.0\",\"IsForced\":true}");

        // A forced update hides the cancel button and ignores the back key, so the screen stays
        // open.
        assertEquals(View.GONE, update.findViewById(R.id.txt_cancel).getVisibility());
        update.onBackPressed();
        assertFalse(update.isFinishing());
    }
}
