/*
 * Tests that the pay/receive filter screen prefills its form from a previous PayReceiveFilterModel
 * and returns the filter when saved. The same "FilterQuery" extra carries the filter into the
 * screen and back out in the result intent. A stub server and a login are set up around the test.
 */
package online.prirarel.treasury;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import online.cyvevan.PayReceiveFilterModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The filter of pay/receive documents opened with the filter used before: its values are in the
 * form, and searching again sends them back.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryFilterPayRecActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    @Test
    public void thePreviousFilterIsInTheFormAndSentAgain() {
        PayReceiveFilterModel previous = new PayReceiveFilterModel();
        // The document code is checked in the form; the description is checked in the result.
        previous.setCodeSanad("125");
        previous.setDescription("rent");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreasuryFilterPayRecActivity.class);
        intent.putExtra("FilterQuery", previous);
        TreasuryFilterPayRecActivity screen = Robolectric.buildActivity(TreasuryFilterPayRecActivity.class, intent).setup().get();
        // The code from the previous filter must already be in the field when the screen opens.
        assertEquals("125", ((EditText) screen.findViewById(R.id.edt_document_cod)).getText().toString());

        screen.findViewById(R.id.txt_save_filter).performClick();
        // The description was never edited, so it can only come back by being carried over from
        // the incoming filter.
        PayReceiveFilterModel sent = (PayReceiveFilterModel) shadowOf(screen).getResultIntent().getSerializableExtra("FilterQuery");
        assertEquals("rent", sent.getDescription());
    }
}
