/*
 * Drives the group-definition screen under Robolectric against a CloudStubServer that is started
 * fresh for each test. Each test then checks the outcome on the screen (finishing, result code or
 * field error) and in the server's customerGroups table. Every test goes through save, which
 * builds the activity, types a name and a fixed summary, and clicks save. The server must be
 * started and the login done before any screen is built, and the server is stopped afterwards so
 * no test sees another test's rows.
 */
package online.prirarel.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.EditText;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;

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
 * Defining a group of persons: the name and summary are saved and the screen closes; a group of
 * an existing name is refused and the screen stays; a group without a name is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DefinitionAddCharacterGroupActivityTest {

    /**
     * A new server for each test means the customerGroups table starts empty, so the first group
     * saved gets key 1, which the assertions read back.
     */
    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        // This runs after the server starts because the login goes against that server, and every
        // screen built later relies on it.
        CloudTestSupport.loginBehindTheCheck();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /**
     * Returns right after the click without waiting, so each caller decides whether to wait for
     * the screen to finish or only let pending work settle.
     */
    private static DefinitionAddCharacterGroupActivity save(String name) {
        DefinitionAddCharacterGroupActivity screen = Robolectric.buildActivity(DefinitionAddCharacterGroupActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.add_character_group_define_name_edt)).setText(name);
        ((EditText) screen.findViewById(R.id.add_character_group_define_summary_edt)).setText("shop customers");
        screen.findViewById(R.id.add_character_group_define_save_txt).performClick();
        return screen;
    }

    @Test
    public void theGroupIsSaved() {
        DefinitionAddCharacterGroupActivity screen = save("Retail");
        // The save is answered asynchronously, so the test waits for the screen to finish instead
        // of asserting at once.
        CloudTestSupport.waitUntil("saved", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        // Key 1 is the first row of the empty table; the summary is read back under the key
        // Summery, as the store holds it.
        assertEquals("Retail", server.store().table("customerGroups").get(1).get("Name").getAsString());
        assertEquals("shop customers", server.store().table("customerGroups").get(1).get("Summery").getAsString());
    }

    @Test
    public void aSecondGroupOfTheSameNameIsRefused() {
        // The first save must finish before the second starts, so the duplicate check meets a row
        // that already exists.
        CloudTestSupport.waitUntil("first", save("Retail")::isFinishing);
        DefinitionAddCharacterGroupActivity second = save("Retail");
        // A refused save does not finish the screen, so there is nothing to wait for and pending
        // work is only settled.
        CloudTestSupport.settle();
        assertFalse(second.isFinishing());
        // A single row shows the second Retail never reached the table.
        assertEquals(1, server.store().table("customerGroups").size());
    }

    @Test
    public void aGroupWithoutANameIsNotSent() {
        DefinitionAddCharacterGroupActivity screen = save("");
        CloudTestSupport.settle();
        EditText name = screen.findViewById(R.id.add_character_group_define_name_edt);
        // The error is set on the TextInputLayout two parents above the EditText, not on the
        // EditText itself.
        assertNotNull(((TextInputLayout) name.getParent().getParent()).getError());
        assertEquals(0, server.store().table("customerGroups").size());
    }
}
