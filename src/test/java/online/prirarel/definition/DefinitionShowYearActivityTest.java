/*
 * Opens a financial year's page under Robolectric against a CloudStubServer and tries to delete
 * the year through its confirmation dialog. setUp writes a non-current year with code 1499
 * straight into the server's years table, next to the current year the table already holds, so the
 * table has two rows. year fetches a year by code through the app's GeneralApi. deleteFromPage
 * passes that year to the page in the YEAR_INFO extra, waits for the name to show, then deletes
 * and confirms. It returns without waiting for the page to finish, so each test can check either
 * outcome.
 */
package online.prirarel.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiFactory;
import online.cyvevan.ItemModel;
import online.cyvevan.general.YearModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * A financial year's page: it shows the year; an added year is deleted after the confirmation,
 * while the current year is refused and stays.
 */
@RunWith(RobolectricTestRunner.class)
public class DefinitionShowYearActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        JsonObject other = new JsonObject();
        other.addProperty("Code", 1499);
        other.addProperty("Name", "Year 1499");
        other.addProperty("FromDatePersian", "1499/01/01");
        other.addProperty("ToDatePersian", "1499/12/29");
        other.addProperty("IsCurrent", false);
        other.addProperty("Active", true);
        // The row is inserted into the store directly, not through the API, so the test sets
        // IsCurrent and Active itself.
        server.store().table("years").insert(other);
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private static YearModel year(long code) throws Exception {
        ItemModel item = new ItemModel();
        item.setCode(code);
        // The year is read back from the server rather than built locally, so the page gets the
        // fields the server reports.
        return new ApiFactory(CloudTestSupport.settings()).getGeneralApi().getYear(item).execute().body();
    }

    private static DefinitionShowYearActivity deleteFromPage(YearModel year) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefinitionShowYearActivity.class);
        intent.putExtra("YEAR_INFO", year);
        DefinitionShowYearActivity screen = Robolectric.buildActivity(DefinitionShowYearActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.txt_year_name);
        // The page shows the year only after loading, so delete is pressed only once the name
        // appears.
        CloudTestSupport.waitUntil("year", () -> year.getName().contentEquals(name.getText()));
        screen.findViewById(R.id.img_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CloudTestSupport.settle();
        return screen;
    }

    @Test
    public void anAddedYearIsDeleted() throws Exception {
        DefinitionShowYearActivity screen = deleteFromPage(year(1499));
        // Once the delete is confirmed and done, the page finishes and the row is gone.
        CloudTestSupport.waitUntil("deleted", screen::isFinishing);
        assertNull(server.store().table("years").get(1499));
    }

    @Test
    public void theCurrentYearStays() throws Exception {
        // The current year is found by its IsCurrent flag rather than a fixed code, so the test
        // does not depend on the code the server seeds.
        JsonObject current = server.store().table("years").first(y -> y.get("IsCurrent").getAsBoolean());
        assertNotNull(current);
        DefinitionShowYearActivity screen = deleteFromPage(year(current.get("Code").getAsLong()));
        // A refused delete leaves the page open, the current year still stored and both rows in
        // place.
        assertFalse(screen.isFinishing());
        assertTrue(server.store().table("years").get(current.get("Code").getAsLong()) != null);
        assertEquals(2, server.store().table("years").size());
    }
}
