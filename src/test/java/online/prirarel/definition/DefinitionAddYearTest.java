/*
 * Checks the year-definition form end to end under Robolectric against a CloudStubServer. fill
 * builds the screen and types a fixed code 1499, the name under test and a from/to date pair; each
 * test then clicks save. The save test reads the row back from the server's years table by that
 * code, then opens the year list screen and counts its rows. The empty-name test checks the form
 * error and that the table did not grow. The table is not empty at the start, so both tests count
 * rows relative to a size taken before the form is used.
 */
package online.prirarel.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Adding a financial year: the code, name and dates of the form are saved and the year list shows
 * it beside the current year; a year without a name is marked and not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DefinitionAddYearTest {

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

    private static DefinitionAddYear fill(String name) {
        DefinitionAddYear screen = Robolectric.buildActivity(DefinitionAddYear.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_code)).setText("1499");
        ((EditText) screen.findViewById(R.id.edt_year_name)).setText(name);
        ((EditText) screen.findViewById(R.id.edt_from_date)).setText("1499/01/01");
        ((EditText) screen.findViewById(R.id.edt_to_date)).setText("1499/12/29");
        return screen;
    }

    @Test
    public void theYearIsSavedAndListed() {
        // The size is taken first because the years table already holds the current year before
        // any save, so the list check compares against this count rather than a fixed number.
        int before = server.store().table("years").size();
        DefinitionAddYear screen = fill("Year 1499");
        screen.findViewById(R.id.txt_save).performClick();
        CloudTestSupport.waitUntil("saved", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());

        // The row is keyed by the typed code, so get(1499) finds it; null would mean the save
        // stored nothing.
        JsonObject year = server.store().table("years").get(1499);
        assertNotNull(year);
        assertEquals("Year 1499", year.get("Name").getAsString());
        // Both dates are stored exactly as typed, under FromDatePersian and ToDatePersian.
        assertEquals("1499/01/01", year.get("FromDatePersian").getAsString());
        assertEquals("1499/12/29", year.get("ToDatePersian").getAsString());

        // A new list screen is built after the save, so its load includes the added row.
        DefinitionYearList list = Robolectric.buildActivity(DefinitionYearList.class).setup().get();
        RecyclerView years = list.findViewById(R.id.activity_definition_year_list_recycler);
        // The test takes the adapter being set as the sign that the list has loaded; the count
        // must then be exactly one more than before.
        CloudTestSupport.waitUntil("years", () -> years.getAdapter() != null);
        assertEquals(before + 1, years.getAdapter().getItemCount());
    }

    @Test
    public void aYearWithoutANameIsNotSent() {
        int before = server.store().table("years").size();
        DefinitionAddYear screen = fill("");
        screen.findViewById(R.id.txt_save).performClick();
        // No finishing is expected here, so the test only lets pending work run before checking.
        CloudTestSupport.settle();

        EditText name = screen.findViewById(R.id.edt_year_name);
        // The error is read from the TextInputLayout two parents up from the name field.
        assertNotNull(((TextInputLayout) name.getParent().getParent()).getError());
        assertFalse(screen.isFinishing());
        // An unchanged size shows that the year without a name never reached the table.
        assertEquals(before, server.store().table("years").size());
    }
}
