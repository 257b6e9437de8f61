/*
 * Exercises the customer list screen against a CloudStubServer. setUp seeds two customers, Ali and
 * Sara, through the app's GeneralApi, so the list starts with exactly two rows. The search test
 * types into the search field and advances the main looper past the search delay before waiting
 * for a single row. The filter test adds a Wholesale group and a third customer in it, then goes
 * through the filter screen by hand: it takes the intent the list started for a result, builds the
 * filter activity from it, presses apply and feeds the filter's result back to the list. Row text
 * is read only after forcing a layout, because a RecyclerView that has not been laid out has no
 * row views to find.
 */
package online.prirarel.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

import app.api.ApiFactory;
import app.api.GeneralApi;
import online.cyvevan.general.CustomerGroupModel;
import online.cyvevan.general.CustomerModel;
import online.cyvevan.general.ResultModel;
import online.ixdavik.StaticManagerCloud;
import online.prirarel.CloudTestSupport;
import retrofit2.Response;
import server.CloudStubServer;

/**
 * The customer list of the definitions: two customers defined through the app's API come back in
 * the list, the search field finds one of them after the typing delay, the filter screen narrows
 * the list to a customer group (none picked: all groups), and a customer without a name is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class DefinitionCustomerListActivityTest {

    private CloudStubServer server;
    private GeneralApi api;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        api = new ApiFactory(CloudTestSupport.settings()).getGeneralApi();
        assertTrue(define("Ali", "Rezaei").isResult());
        assertTrue(define("Sara", "Karimi").isResult());
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    /**
     * Returns the server's ResultModel so callers can assert either acceptance or refusal; the
     * HTTP call itself must succeed in both cases.
     */
    private ResultModel define(String name, String family) throws IOException {
        CustomerModel customer = new CustomerModel();
        customer.setName(name);
        customer.setFamilyName(family);
        customer.setCustomer(true);
        Response<ResultModel> saved = api.insertCustomer(customer).execute();
        assertTrue(saved.isSuccessful());
        return saved.body();
    }

    /**
     * Measures and lays out the view tree at a fixed 1080 by 4000 pixels; without this,
     * Robolectric leaves the RecyclerView unlaid and findViewByPosition returns null. The height
     * is enough for the few rows these tests show.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /**
     * The window is laid out again on every call because the adapter may have changed since the
     * last layout.
     */
    private static String nameAt(DefinitionCustomerListActivity screen, RecyclerView list, int position) {
        layout(screen.getWindow().getDecorView());
        View row = list.getLayoutManager().findViewByPosition(position);
        return ((TextView) row.findViewById(R.id.customer_list_item_txt_name)).getText().toString();
    }

    @Test
    public void theDefinedCustomersAreListedAndTheSearchFindsOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefinitionCustomerListActivity.class);
        intent.putExtra("fromFactorRegister", false);
        DefinitionCustomerListActivity screen = Robolectric.buildActivity(DefinitionCustomerListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_customer_list);
        // The wait is for the full count of two, not just for an adapter to exist.
        CloudTestSupport.waitUntil("customers", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Ali, defined first, is expected at position 0.
        assertTrue(nameAt(screen, list, 0).contains("Ali"));

        ((TextView) screen.findViewById(R.id.edt_search)).setText("Sara");
        // The search runs StaticManagerCloud.searchDelay milliseconds after typing, and
        // Robolectric's main looper is paused, so it is advanced 100 ms past that delay to let the
        // search fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StaticManagerCloud.searchDelay + 100));
        // The search reply arrives on its own, so the count is awaited rather than checked at
        // once.
        CloudTestSupport.waitUntil("search", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(nameAt(screen, list, 0).contains("Sara"));
    }

    @Test
    public void theFilterScreenNarrowsTheListToAGroup() throws IOException {
        CustomerGroupModel group = new CustomerGroupModel();
        group.setName("Wholesale");
        // Wholesale is the first group in the table, so it gets code 1; Reza is placed in that
        // group and applyFilter later passes the same code as the tag.
        assertTrue(api.insertCustomerGroup(group).execute().body().isResult());
        CustomerModel reza = new CustomerModel();
        reza.setName("Reza");
        reza.setCustomerGroupCode(1);
        assertTrue(api.insertCustomer(reza).execute().body().isResult());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefinitionCustomerListActivity.class);
        intent.putExtra("fromFactorRegister", false);
        DefinitionCustomerListActivity screen = Robolectric.buildActivity(DefinitionCustomerListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_customer_list);
        // Three rows: the two seeded customers plus Reza.
        CloudTestSupport.waitUntil("customers", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        // no group picked: all groups
        applyFilter(screen, null);
        CloudTestSupport.settle();
        // With no group chosen, all three rows remain.
        assertEquals(3, list.getAdapter().getItemCount());

        // Code 1 is Wholesale, so only Reza should remain.
        applyFilter(screen, 1L);
        CloudTestSupport.waitUntil("filtered", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(nameAt(screen, list, 0).contains("Reza"));
    }

    /**
     * Replays the round trip to the filter screen by hand, because Robolectric neither starts the
     * next activity nor delivers its result on its own.
     */
    private static void applyFilter(DefinitionCustomerListActivity screen, Long group) {
        screen.findViewById(R.id.img_filter).performClick();
        // The list must have started the filter for a result; its intent is reused so the filter
        // receives whatever the list passed.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        DefinitionCustomerListFilterActivity filter = Robolectric.buildActivity(DefinitionCustomerListFilterActivity.class, asked).setup().get();
        if (group != null) {
            EditText groupField = filter.findViewById(R.id.activity_definition_customer_list_filer_group_edt);
            groupField.setText("Wholesale");
            // The group code is carried in the field's tag as a Long.
            groupField.setTag(group);
        }
        filter.findViewById(R.id.activity_definition_customer_list_filter_apply_filter_btn).performClick();
        // Applying must finish the filter, otherwise there is no result to hand back.
        assertTrue(filter.isFinishing());
        // Passes the filter's result code and intent to the list as its activity result, for the
        // list to act on.
        shadowOf(screen).receiveResult(asked, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    @Test
    public void aCustomerWithoutANameIsRefused() throws IOException {
        // The refusal comes in the server's result, not as an HTTP failure, because define asserts
        // that the call itself succeeded.
        assertTrue(!define("", "").isResult());
        // The table still holds only the two seeded customers.
        assertEquals(2, server.store().table("customers").size());
    }
}
