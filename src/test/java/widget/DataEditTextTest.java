package widget;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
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
        EditText field = (EditText) LayoutInflater.from(context).createView(context, "widget.DataEditText", null,
                Robolectric.buildAttributeSet().build());
        field.setText("1234");
        assertEquals("1234", field.getText().toString());
    }
}
