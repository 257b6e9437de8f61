/*
 * Attaches ThousandsTextWatcher to an EditText and checks what the field holds after each setText.
 * Integer digits are grouped by three with commas and decimals are left ungrouped. A leading zero
 * is dropped, input is cut at twelve digits, one minus sign is kept and the cursor ends after the
 * text.
 */
package app.shop;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThousandsTextWatcherTest {
    private EditText editText;

    @Before
    public void setUp() {
        editText = new EditText(RuntimeEnvironment.getApplication());
        editText.addTextChangedListener(new ThousandsTextWatcher(editText));
    }

    /**
     * setText fires the watcher, so the returned text is the watcher's rewrite of the input.
     */
    private String type(String text) {
        editText.setText(text);
        return editText.getText().toString();
    }

    @Test
    public void groupsIntegerDigitsByThree() {
        assertEquals("1,234,567", type("1234567"));
        assertEquals("123", type("123"));
        assertEquals("1,000", type("1000"));
        // the cursor ends after the formatted text
        type("9876543");
        // The selection start equals the text length, so the cursor sits at the end.
        assertEquals(editText.getText().length(), editText.getSelectionStart());
    }

    @Test
    public void keepsDecimalsUngrouped() {
        assertEquals("12,345.678", type("12345.678"));
        assertEquals("1,234.0", type("1234.0"));
        // No comma, because the integer part has only two digits.
        assertEquals("12.05", type("12.05"));
    }

    @Test
    public void dropsLeadingZeroAndCutsAtTwelveDigits() {
        assertEquals("5", type("05"));
        // Thirteen digits are typed; the last one, 3, is dropped, and the remaining twelve are
        // grouped.
        assertEquals("123,456,789,012", type("1234567890123"));
    }

    @Test
    public void keepsOneMinusSignOnNegativeNumbers() {
        assertEquals("-1,234", type("-1234"));
        assertEquals("-1,234.5", type("-1234.5"));
    }
}
