/*
 * Tests the database chooser that registration opens with a phone number. setUp adds two companies
 * to the stub server: one under the test number and one under another number. Together with the
 * company the server already holds, the chooser lists two rows. open passes the number in the
 * intent, waits for the asynchronous load to set the adapter, and lays out the list so its rows
 * exist. Tests then tap rows and the submit button and check the saved settings and the activity's
 * result.
 */
package online.prirarel.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.model.AppSettings;
import online.cyvevan.CloudUser;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Choosing the database (company) of a phone number: the server's companies of that number are
 * listed and counted, the one of the saved lock serial comes chosen, a tapped one is stored
 * (lock serial, company name) and returned; leaving without any choice is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterChooseDatabaseActivityTest {

    /**
     * The number the chooser is opened with; companies under any other number must not appear.
     */
    private static final String MOBILE = "09120000000";

    private CloudStubServer server;
    private AppSettings settings;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        settings = CloudTestSupport.settings();
        JsonObject second = new JsonObject();
        second.addProperty("Code", 2);
        second.addProperty("Name", "فروشگاه دوم");
        second.addProperty("MobileNo", MOBILE);
        second.addProperty("LockSerial", "CS100002");
        second.addProperty("NameTarafH", "مالک دوم");
        second.addProperty("EtebarTa", "1400/01/01");
        // The credit date and online-user count fill out the company row. The test checks only
        // that choosing this company marks the settings as having credit.
        second.addProperty("OnlineUser", 1);
        server.store().table("companies").insert(second);
        // A company under a different number, present to show that the list is filtered by number.
        JsonObject otherNumber = new JsonObject();
        otherNumber.addProperty("Code", 3);
        otherNumber.addProperty("Name", "شرکت دیگر");
        otherNumber.addProperty("MobileNo", "09350000000");
        otherNumber.addProperty("LockSerial", "CS100003");
        server.store().table("companies").insert(otherNumber);
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private RegisterChooseDatabaseActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterChooseDatabaseActivity.class);
        intent.putExtra("PHONE_NUMBER", MOBILE);
        RegisterChooseDatabaseActivity screen = Robolectric.buildActivity(RegisterChooseDatabaseActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_choose_database);
        // The companies arrive from the server after setup returns, so the test waits for the
        // adapter before laying out rows.
        CloudTestSupport.waitUntil("no databases listed", () -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return screen;
    }

    @Test
    public void theCompaniesOfTheNumberAreListedAndCounted() {
        RegisterChooseDatabaseActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_choose_database);
        // Two rows are expected: the server's own company and the one added in setUp. The third
        // company has another number, and the count label must show the same 2.
        assertEquals(2, list.getAdapter().getItemCount());
        String count = ((TextView) screen.findViewById(R.id.txt_database_count)).getText().toString();
        assertTrue(count, count.contains("2"));
    }

    @Test
    public void aTappedCompanyIsStoredAndReturned() {
        RegisterChooseDatabaseActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_choose_database);
        // Position 1 is the company added in setUp, listed after the server's own company.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Submit stores the marked company's lock serial and name in settings, then finishes with
        // RESULT_OK.
        screen.findViewById(R.id.btn_txt_submit).performClick();

        assertEquals("CS100002", settings.getLockSerial());
        assertEquals("فروشگاه دوم", settings.getCompanyName());
        assertTrue(settings.isHaveCredit());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result intent carries the chosen company as a serializable CloudUser under the key
        // chosenCloudUser.
        CloudUser chosen = (CloudUser) shadowOf(screen).getResultIntent().getSerializableExtra("chosenCloudUser");
        assertEquals("CS100002", chosen.getLockSerial());
    }

    @Test
    public void theSavedLockSerialComesChosen() {
        // Settings already hold the serial of the server's own company, so its row comes chosen
        // and submit works without any tap.
        settings.setLockSerial("CS100001");
        RegisterChooseDatabaseActivity screen = open();

        screen.findViewById(R.id.btn_txt_submit).performClick();

        assertEquals("CS100001", settings.getLockSerial());
        assertEquals("شرکت نمونه", settings.getCompanyName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void leavingWithoutAChoiceIsRefused() {
        // An empty serial matches no company, so nothing is chosen and submit has to be refused.
        settings.setLockSerial("");
        RegisterChooseDatabaseActivity screen = open();

        screen.findViewById(R.id.btn_txt_submit).performClick();

        assertEquals("", settings.getLockSerial());
        assertFalse(screen.isFinishing());
        // The screen stays open, and its result stays at the default, cancelled.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
