/*
 * Checks the confirm dialog. intent builds a fresh request with a title, a message and an extra
 * position. Each test opens the dialog with it, presses one button and reads the result that
 * Robolectric recorded for the activity.
 */
package online.prirarel.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;


import com.cyridex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The confirmation dialog shows the caller's title and message, and answers OK with the caller's
 * own extras, or CANCELED.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmTest {

    private Intent intent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Confirm.class);
        intent.putExtra("title", "حذف کالا");
        intent.putExtra("message", "کالای شماره ۱۲ حذف شود؟");
        // The dialog does not show position; it is there to prove that the caller's extras come
        // back in the result.
        intent.putExtra("position", 12);
        return intent;
    }

    @Test
    public void yesAnswersOkWithTheCallersExtras() {
        Confirm confirm = Robolectric.buildActivity(Confirm.class, intent()).setup().get();
        assertEquals("حذف کالا", ((TextView) confirm.findViewById(R.id.delete_confirm_txtTitle)).getText().toString());
        assertEquals("کالای شماره ۱۲ حذف شود؟", ((TextView) confirm.findViewById(R.id.delete_confirm_txtMessage)).getText().toString());

        confirm.findViewById(R.id.delete_confirm_OK).performClick();

        assertTrue(confirm.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        // The default of -1 tells a missing extra apart from the 12 that was sent.
        assertEquals(12, shadowOf(confirm).getResultIntent().getIntExtra("position", -1));
    }

    @Test
    public void noAnswersCancelled() {
        Confirm confirm = Robolectric.buildActivity(Confirm.class, intent()).setup().get();

        confirm.findViewById(R.id.delete_confirm_NO).performClick();

        assertTrue(confirm.isFinishing());
        // On cancel only the result code is checked, not the result intent.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(confirm).getResultCode());
    }
}
