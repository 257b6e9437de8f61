/*
 * Robolectric tests of the CyridexText field, built from an attribute set that sets numeric and
 * dataID. setUp pins the default locale to US and tearDown restores it, so the grouping separator
 * is a comma and the decimal mark a period on any host. The context wraps the application in the
 * app theme, so themed attributes resolve when the view is built. Each test then checks one
 * behavior: digit grouping, the clear icon, a disabled touch, or the text listener.
 */
package online.ellalix.cyridex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ContextThemeWrapper;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CyridexTextTest {
    private ContextThemeWrapper context;
    private Locale saved;

    @Before
    public void setUp() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
        context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    @After
    public void tearDown() {
        Locale.setDefault(saved);
    }

    /**
     * numeric selects digit grouping; dataID "Price" is what getDataID returns.
     */
    private CyridexText field(boolean numeric) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.numeric, String.valueOf(numeric))
                .addAttribute(R.attr.dataID, "Price")
                .build();
        return new CyridexText(context, attrs);
    }

    @Test
    public void numericFieldGroupsDigitsAsTheUserTypes() {
        CyridexText price = field(true);
        assertEquals("Price", price.getDataID());

        price.setText("1234567");
        // 1234567 is grouped in threes from the right: 1, 234, 567.
        assertEquals("1,234,567", price.getText().toString());

        // A decimal point being typed is kept, and so are the decimals typed after it.
        price.setText("1234.");
        assertEquals("1,234.", price.getText().toString());
        price.setText("1,234.5");
        // Text that already holds the comma is grouped to the same string, so reformatting is
        // stable.
        assertEquals("1,234.5", price.getText().toString());
    }

    @Test
    public void plainFieldKeepsTextAndShowsTheClearIconOnlyWhenFilled() {
        CyridexText name = field(false);

        name.setText("1234567");
        assertEquals("1234567", name.getText().toString());
        // Index 0 is the left compound drawable, where the clear icon shows while there is text.
        assertNotNull(name.getCompoundDrawables()[0]);

        name.setText("");
        assertNull(name.getCompoundDrawables()[0]);
    }

    @Test
    public void aDisabledFieldKeepsItsTextWhenTappedAtItsLeftEdge() {
        CyridexText name = field(false);
        name.setText("Ali Rezaei");
        name.setEnabled(false);

        // An ACTION_DOWN at x 4, y 4 lands on the left edge where the clear icon sits; the
        // disabled field must not clear.
        name.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 4, 4, 0));
        assertEquals("Ali Rezaei", name.getText().toString());
    }

    @Test
    public void theAfterTextChangedListenerHearsLaterEdits() {
        CyridexText name = field(false);
        StringBuilder heard = new StringBuilder();
        name.setAfterTextChangedListener(text -> heard.append(text).append(';'));
        name.setText("Ali");
        // A single entry shows the listener ran once for this setText and was given the whole new
        // text.
        assertEquals("Ali;", heard.toString());
    }

    @Test
    public void theSearchToolbarIsBuiltInItsScreen() {
        // Building with a null attribute set must work in the themed context.
        assertNotNull(new online.ellalix.searchBar.SearchToolbar(context, null).getContext());
    }
}
