/*
 * Checks the DataEditText widget under the app theme in three ways: inflating it by class name,
 * the after-text-changed callback, and touching its left drawable to unmask text. Each test builds
 * its own field, with no shared state.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.graphics.drawable.ColorDrawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.EditText;

import com.cyridex.shop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataEditTextTest {

    @Test
    public void aLayoutBuildsTheFieldAndItHoldsTheTypedText() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Builds the widget by its class name from an empty attribute set, the way layout
        // inflation does.
        EditText field = (EditText) LayoutInflater.from(context).createView(context, "widget.DataEditText", null,
                Robolectric.buildAttributeSet().build());
        field.setText("1234");
        assertEquals("1234", field.getText().toString());
    }

    @Test
    public void theAfterTextChangedListenerHearsLaterEdits() {
        DataEditText field = new DataEditText(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        StringBuilder heard = new StringBuilder();
        // The listener is set before the text, so the one edit is heard once, giving "Ali;".
        field.setAfterTextChangedListener(text -> heard.append(text).append(';'));
        field.setText("Ali");
        assertEquals("Ali;", heard.toString());
    }

    @Test
    public void pressingTheLeftIconRevealsTheMaskedText() {
        DataEditText field = new DataEditText(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        ColorDrawable eye = new ColorDrawable();
        // The 48 by 48 bounds give the left icon a width, so a touch near the left edge lands on
        // it.
        eye.setBounds(0, 0, 48, 48);
        field.setCompoundDrawables(eye, null, null, null);
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // A press at (4, 4) falls inside the icon, and the expected outcome is a switch from
        // password masking to plain text.
        field.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 4, 4, 0));
        assertSame(HideReturnsTransformationMethod.getInstance(), field.getTransformationMethod());
    }
}
