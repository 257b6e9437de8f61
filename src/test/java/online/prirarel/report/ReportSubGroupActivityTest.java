/*
 * Fetches the report list from the stub server directly through the API, then starts the subgroup
 * screen with that list and its first report. After laying the window out, it searches the views
 * depth-first for the text of the first kind's name and climbs to the nearest ancestor that has a
 * click listener. Clicking that ancestor must start the parameter screen with a ReportChildModel
 * of the same group name.
 */
package online.prirarel.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.List;

import app.api.ApiFactory;
import online.cyvevan.report.ReportChildModel;
import online.cyvevan.report.ReportModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * A report's groups: the kinds of the chosen report are listed, and a kind opens the parameter
 * screen of its report group.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportSubGroupActivityTest {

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

    /**
     * Depth-first, pre-order search that returns the first TextView whose text equals the given
     * string, or null; with duplicate names the earliest view in child order wins.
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
    public void aKindOpensItsParameters() throws Exception {
        List<ReportModel> reports = new ApiFactory(CloudTestSupport.settings()).getGeneralApi().getReports().execute().body();
        ReportModel chosen = reports.get(0);
        // Marks the chosen report as the list's first entry, matching reports.get(0).
        chosen.setPosition(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportSubGroupActivity.class);
        // The cast picks the Serializable overload of putExtra, so the list returned by the API
        // must actually be serializable.
        intent.putExtra("REPORT_MODEL_LIST", (Serializable) reports);
        intent.putExtra("SELECTED_REPORT", chosen);
        ReportSubGroupActivity screen = Robolectric.buildActivity(ReportSubGroupActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        // Layout is repeated, so lists created or filled during one pass are measured and given
        // rows in the next.
        for (int i = 0; i < 3; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
        }

        ReportChildModel kind = chosen.getReportGroups().get(0).getReportChildren().get(0);
        View row = find(root, kind.getName());
        assertNotNull(row);
        // The matching text view is seldom the clickable one, so this climbs parents until it
        // reaches the row that holds the listener.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReportParameterActivity.class.getName(), next.getComponent().getClassName());
        // Only the group name is compared, because the parameter screen needs it to load its
        // parameters.
        assertEquals(kind.getGroupName(), ((ReportChildModel) next.getSerializableExtra("ReportModelReq")).getGroupName());
    }
}
