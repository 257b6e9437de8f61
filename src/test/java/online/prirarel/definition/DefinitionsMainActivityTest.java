/*
 * Checks which definition rows the hub lists for the logged-in user's menus on the stub server,
 * and what the persons row opens. Each test starts a fresh server. open builds the screen and
 * forces a measure and layout on its whole window so the RecyclerView creates its rows. The
 * recursive helpers list and find then walk the view tree for the first RecyclerView, or the first
 * TextView with a given text. The second test turns a menu off on the server before logging in, so
 * the login has to come after the change.
 */
package online.prirarel.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.settings.model.EnumLookup;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The definitions hub: it offers persons, person groups, users and financial years as far as the
 * user's menu grants them, and the persons row opens the customer list.
 */
@RunWith(RobolectricTestRunner.class)
public class DefinitionsMainActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private static DefinitionsMainActivity open() {
        DefinitionsMainActivity screen = Robolectric.buildActivity(DefinitionsMainActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // Without a layout pass RecyclerView creates no child views and find would see no rows;
        // the exact 1080 by 4000 size leaves room for every row.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return screen;
    }

    /**
     * Depth-first search in child order; returns the first RecyclerView met, or null when there is
     * none under view.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same depth-first walk as list; contentEquals compares against any CharSequence text. Returns
     * null when nothing matches, which the second test relies on.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theAdminGetsFourDefinitionsAndPersonsOpensTheCustomerList() throws Exception {
        CloudTestSupport.loginBehindTheCheck();
        DefinitionsMainActivity screen = open();
        // The adapter count, not the laid-out children, is the number of definitions offered.
        assertEquals(4, list(screen.getWindow().getDecorView()).getAdapter().getItemCount());

        View row = find(screen.getWindow().getDecorView(), screen.getString(com.cyridex.shop.R.string.characters));
        assertNotNull(row);
        // The matching TextView can sit inside the clickable row, so the walk climbs parents until
        // one has a click listener.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DefinitionCustomerListActivity.class.getName(), next.getComponent().getClassName());
        // The default of true makes the check fail when the extra is missing, so the screen must
        // put false explicitly.
        assertEquals(false, next.getBooleanExtra("fromFactorRegister", true));
    }

    @Test
    public void aUserWithoutTheYearMenuGetsNoYearRow() throws Exception {
        List<JsonObject> menus = server.store().table("menus", "ID").all();
        for (JsonObject m : menus) {
            // Every menu row whose GhId equals the financial-year menu key is switched off by ID;
            // the update object carries only IsActive.
            if (EnumLookup.MenuItem2.General_Financial_period_definition.getKey().equals(m.get("GhId").getAsString())) {
                JsonObject off = new JsonObject();
                off.addProperty("IsActive", false);
                server.store().table("menus", "ID").update(m.get("ID").getAsLong(), off);
            }
        }
        // Logging in after the change means the permissions fetched at login already lack the year
        // menu.
        CloudTestSupport.loginBehindTheCheck();
        DefinitionsMainActivity screen = open();
        // One of the four rows is gone, so three remain, and no view carries the year row's text.
        assertEquals(3, list(screen.getWindow().getDecorView()).getAdapter().getItemCount());
        assertNull(find(screen.getWindow().getDecorView(), screen.getString(com.cyridex.shop.R.string.Financial_course_management)));
    }
}
