/*
 * Opens the cloud-mode report list against a stub server, after a login step, and waits until the
 * recycler gets an adapter, which happens once the report fetch has returned. It then forces a
 * layout so the recycler creates its first row and clicks that row. The intent captured by the
 * shadow must target the subgroup screen and carry both the whole list and the chosen report as
 * serializable extras.
 */
package online.prirarel.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import online.cyvevan.report.ReportModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The report list of cloud mode: the reports come from the server, each described by the kinds of
 * its groups, and a tapped report opens its groups with the list and the chosen report.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportMainActivityTest {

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
     * A RecyclerView creates row views only once it has been measured and laid out; an exact 1080
     * by 4000 size gives it room, so findViewByPosition has a child to return.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theReportsOfTheServerAreListedAndOneOpensItsGroups() {
        ReportMainActivity screen = Robolectric.buildActivity(ReportMainActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.report_main_recycler);
        // The adapter is set only after the asynchronous fetch, so its presence is the sign that
        // the data has arrived.
        CloudTestSupport.waitUntil("reports", () -> list.getAdapter() != null);
        // The stub server is expected to serve two reports; the same count is checked again on the
        // list passed along.
        assertEquals(2, list.getAdapter().getItemCount());

        layout(screen.getWindow().getDecorView());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertNotNull(first);
        first.performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReportSubGroupActivity.class.getName(), next.getComponent().getClassName());
        ReportModel chosen = (ReportModel) next.getSerializableExtra("SELECTED_REPORT");
        List<ReportModel> all = (List<ReportModel>) next.getSerializableExtra("REPORT_MODEL_LIST");
        assertEquals(2, all.size());
        // The first row must hand over the first report of the list, compared by name.
        assertEquals(all.get(0).getName(), chosen.getName());
        // The description names the kinds of the report's group.
        assertTrue(chosen.getDesc().contains(all.get(0).getReportGroups().get(0).getReportChildren().get(0).getName()));
    }
}
