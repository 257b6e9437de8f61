/*
 * Checks that the clearable text field calls its after-text-changed listener once per later
 * setText, so two edits give a count of two.
 */
package offline.controls;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import com.cyridex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClearEditTextTest {

    @Test
    public void theAfterTextChangedListenerHearsEachLaterEdit() {
        ClearEditText field = new ClearEditText(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        // A one-element array lets the lambda increment a counter, since a captured local must be
        // effectively final.
        int[] heard = {0};
        field.setAfterTextChangedListener(() -> heard[0]++);
        field.setText("Ali");
        field.setText("Ali Rezaei");
        assertEquals(2, heard[0]);
    }
}
