/*
 * Drives ReportParameterActivity under Robolectric against a stub server that each test starts in
 * setUp and stops in tearDown. setUp also logs in and stores one cash receipt through the treasury
 * API, so the server holds a document before any report runs. Tests reach the screen through
 * start, which passes a ReportChildModel parsed from JSON, or through open, which also waits for
 * the parameters and forces a layout so every row is bound. Assertions read the type field's
 * error, the adapter and the intent the screen starts.
 */
package online.prirarel.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

import app.api.ApiFactory;
import app.settings.model.EnumLookup;
import online.cyvevan.PayReceiveArticleModel;
import online.cyvevan.report.ReportChildModel;
import online.cyvevan.report.ReportParamModel;
import online.cyvevan.treasury.PayReceiveSaveReqModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Running a report: the chosen report's parameters come from the server and show (the customers
 * report's check box among them); without a report type
 * nothing is asked for; with one, the report is fetched from the server and shown. The type field
 * waits for the parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportParameterActivityTest {

    /**
     * Started anew for each test and kept so tearDown can stop it.
     */
    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        // The login comes before the insert below, which goes through ApiFactory with the same
        // test settings.
        CloudTestSupport.loginBehindTheCheck();
        // One receipt line paid in cash: 4200 into cash desk 1.
        PayReceiveArticleModel cash = new PayReceiveArticleModel();
        cash.setTrsOperationType(EnumLookup.TransactionKind.Receive.getCode());
        cash.setTrsType(EnumLookup.PaymentMethod.Cash.getCode());
        cash.setCashDeskCode(1L);
        cash.setPrice(4200L);
        PayReceiveSaveReqModel doc = new PayReceiveSaveReqModel();
        doc.setCode(-1L);
        doc.setDate("1404/09/20");
        doc.setTrsArtikles(Arrays.asList(cash));
        // The assertion fails setUp itself if the server refuses the document, so no test runs on
        // an empty server.
        assertTrue(new ApiFactory(CloudTestSupport.settings()).getTreasuryApi().insertPayReceive(doc).execute().isSuccessful());
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private static ReportParameterActivity start(String group) {
        // The group is spliced into the JSON text unescaped, so start("FormTarafhasab") parses
        // {"GroupName":"FormTarafhasab","Name":"Documents"}; a quote inside the group would break
        // the parse.
        ReportChildModel child = new Gson().fromJson("{\"GroupName\":\"" + group + "\",\"Name\":\"Documents\"}", ReportChildModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportParameterActivity.class);
        intent.putExtra("ReportModelReq", child);
        // setup() takes the activity through create, start and resume, which is where it asks the
        // server for parameters.
        return Robolectric.buildActivity(ReportParameterActivity.class, intent).setup().get();
    }

    private static ReportParameterActivity open(String group, int parameterCount) {
        ReportParameterActivity screen = start(group);
        RecyclerView parameters = screen.findViewById(R.id.report_parameter_recycler);
        // The adapter is set only once the parameters arrive, so a null adapter means the request
        // is still pending.
        CloudTestSupport.waitUntil("parameters", () -> parameters.getAdapter() != null);
        assertEquals(parameterCount, parameters.getAdapter().getItemCount());
        // RecyclerView creates its row views only during layout, so the window is measured and
        // laid out at a fixed 1080 by 4000 to give every row room; otherwise getChildCount below
        // could be smaller than the item count.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        assertEquals(parameterCount, parameters.getChildCount());
        return screen;
    }

    @Test
    public void theCustomersReportAsksForItsNameAndCheckBox() {
        // The whole check is inside open: the customers group must give exactly two rows, both
        // bound.
        open("FormTarafhasab", 2);
    }

    @Test
    public void withoutAReportTypeNothingIsAskedFor() {
        // This group has three parameters; the type field is left empty.
        ReportParameterActivity screen = open("FormDaryaftPardakht", 3);
        screen.findViewById(R.id.report_parameter_accept_lin).performClick();
        // settle lets any pending work run, so an activity started late would still show up in the
        // assertion below.
        CloudTestSupport.settle();

        EditText type = screen.findViewById(R.id.report_parameter_type_txt);
        // The error sits on the TextInputLayout two parents up, because that layout wraps its
        // EditText in an inner frame.
        assertNotNull(((TextInputLayout) type.getParent().getParent()).getError());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theTypeFieldWaitsForTheParameters() {
        // The server has no parameters for this report, so they never arrive.
        ReportParameterActivity screen = start("NoSuchForm");
        // Settles rather than waiting, as nothing is expected to arrive.
        CloudTestSupport.settle();
        screen.findViewById(R.id.report_parameter_type_txt).performClick();

        // Still no adapter: the click on the type field neither built the list nor closed the
        // screen.
        assertNull(((RecyclerView) screen.findViewById(R.id.report_parameter_recycler)).getAdapter());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theChosenReportIsFetchedAndShown() throws Exception {
        ReportParameterActivity screen = open("FormDaryaftPardakht", 3);
        ((EditText) screen.findViewById(R.id.report_parameter_type_txt)).setText("لیست اسناد دریافت و پرداخت");
        // With a type chosen, accept is expected to fetch the report.
        screen.findViewById(R.id.report_parameter_accept_lin).performClick();

        // peek leaves the intent in place; getNextStartedActivity then takes it off the queue.
        CloudTestSupport.waitUntil("report shown", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent shown = shadowOf(screen).getNextStartedActivity();
        // The report is handed over as an ACTION_VIEW intent with a data URI, for another app to
        // display.
        assertEquals(Intent.ACTION_VIEW, shown.getAction());
        assertNotNull(shown.getData());
    }

    @Test
    public void theParametersOfAReportCanBeSerialized() throws Exception {
        // A minimal model with one report type and one parameter, so serializing touches every
        // nested model class.
        ReportParamModel model = new Gson().fromJson("{\"ReportTypes\":[{\"Name\":\"List\"}],"
                + "\"Parameters\":[{\"Name\":\"FromDate\",\"CtrlType\":\"1\"}]}", ReportParamModel.class);
        // The bytes are discarded: the test passes only if writeObject throws no
        // NotSerializableException.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(model);
    }
}
