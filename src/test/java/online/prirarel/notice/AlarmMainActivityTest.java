/*
 * Exercises the alarms screen against a stub cloud server. Each test seeds server tables, logs in
 * past the licence check, opens the activity and reads one tab of its ViewPager2. list switches to
 * a tab, waits until the fragment's view and the list's adapter exist, then lays the list out at a
 * fixed size so that rows can be read. row and texts draw one row through the adapter and gather
 * all of its text. A new server is started before each test and stopped after it, so each test
 * sees only the rows it inserts.
 */
package online.prirarel.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The alarms screen of cloud mode: each tab lists what the server holds: the received and paid
 * cheques of the saved documents still open, the products whose stock has fallen to their order point (worked out from the
 * saved products and invoices), and the messages; an empty tab says so.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmMainActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private AlarmMainActivity open() throws Exception {
        // The session is set up before the activity is built, because the screen's tabs are filled
        // from the server once it starts.
        CloudTestSupport.loginBehindTheCheck();
        return Robolectric.buildActivity(AlarmMainActivity.class).setup().get();
    }

    /** The list of one tab (FragmentStateAdapter tags its pages "f" + position). */
    private static RecyclerView list(AlarmMainActivity screen, int tab, int listId) {
        ViewPager2 pager = screen.findViewById(R.id.view_pager);
        // Passing false skips the scroll animation, so the tab's page can be created without
        // waiting for it to finish.
        pager.setCurrentItem(tab, false);
        // The fragment and its data come in asynchronously, so the helper polls instead of reading
        // at once. The tab number in the message shows which step timed out.
        CloudTestSupport.waitUntil("tab " + tab + " not shown", () -> {
            Fragment page = screen.getSupportFragmentManager().findFragmentByTag("f" + tab);
            return page != null && page.getView() != null;
        });
        View page = screen.getSupportFragmentManager().findFragmentByTag("f" + tab).getView();
        RecyclerView list = page.findViewById(listId);
        // The adapter is only present once the tab has its data, so the test waits for it before
        // touching the rows.
        CloudTestSupport.waitUntil("tab " + tab + " not filled", () -> list.getAdapter() != null);
        // Under Robolectric the RecyclerView creates no row views until it is measured and laid
        // out. The tall fixed height leaves room for every seeded row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    /**
     * Builds a product row with the fields the screen compares: Stock is the current count and
     * OrderCountAlarm is the order point it is checked against.
     */
    private static JsonObject product(long code, String id, String name, double stock, double orderPoint) {
        JsonObject p = new JsonObject();
        p.addProperty("Code", code);
        p.addProperty("Id", id);
        p.addProperty("Name", name);
        p.addProperty("UnitName", "عدد");
        p.addProperty("Stock", stock);
        p.addProperty("OrderCountAlarm", orderPoint);
        return p;
    }

    @Test
    public void onlyProductsAtOrBelowTheirOrderPointAreAlarmed() throws Exception {
        // Four cases are seeded: below the order point, above it, equal to it, and zero stock with
        // a zero order point. Only products 1 and 3 are expected, so equality counts as an alarm
        // but the zero/zero product does not.
        server.store().table("products").insert(product(1, "P-1", "شیر", 2, 5));
        server.store().table("products").insert(product(2, "P-2", "نان", 10, 5));
        server.store().table("products").insert(product(3, "P-3", "پنیر", 5, 5));
        server.store().table("products").insert(product(4, "P-4", "ماست", 0, 0));
        AlarmMainActivity screen = open();

        // Tab 2 holds the products. Its list id differs from the message tab's, so each call names
        // the id of its own tab.
        RecyclerView list = list(screen, 2, R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        String shown = texts(row(list, 0))
                + texts(row(list, 1));
        assertTrue(shown, shown.contains("شیر"));
        assertTrue(shown, shown.contains("پنیر"));
    }

    @Test
    public void withoutMessagesTheMessageTabSaysItIsEmpty() throws Exception {
        AlarmMainActivity screen = open();

        // Tab 3 is the message tab. With nothing seeded, the adapter is still set (the helper
        // waits for it) but holds no rows.
        RecyclerView list = list(screen, 3, R.id.recycle);
        assertEquals(0, list.getAdapter().getItemCount());
        View page = screen.getSupportFragmentManager().findFragmentByTag("f3").getView();
        // An empty list is hidden and the empty notice is shown in its place, so both visibilities
        // are checked.
        assertEquals(View.VISIBLE, page.findViewById(R.id.lin_empty_list).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void aMessageOfTheServerIsListed() throws Exception {
        JsonObject message = new JsonObject();
        message.addProperty("AlarmCode", 7);
        message.addProperty("MessageSummary", "به‌روزرسانی سرور امشب");
        message.addProperty("DateLocal", "1403/05/10");
        server.store().table("messageAlarms", "AlarmCode").insert(message);
        AlarmMainActivity screen = open();

        RecyclerView list = list(screen, 3, R.id.recycle);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains("به‌روزرسانی سرور امشب"));
    }

    /**
     * Builds one article of a treasury document. As the test's own comments use it, TrsType 2 is a
     * cheque and 0 is cash, and TrackingCode carries the cheque number. ChequeState is written
     * only when it is non-zero.
     */
    private static JsonObject article(int trsType, String chequeNo, long price, String customer, long state) {
        JsonObject a = new JsonObject();
        a.addProperty("TrsType", trsType);
        a.addProperty("TrackingCode", chequeNo);
        a.addProperty("TrackingDate", "1403/06/15");
        a.addProperty("Price", price);
        a.addProperty("CustomerName", customer);
        // A zero state leaves the field out, so the cheque is saved with no state. This is the
        // open case that the screen alarms.
        if (state != 0) {
            a.addProperty("ChequeState", state);
        }
        return a;
    }

    /** A pay or receive document as the treasury screens save it. */
    private void document(long code, int operation, JsonObject... articles) {
        // Operation 1 is a receipt and operation 2 a payment, as the calls below mark them. The
        // articles go into one Articles array of the saved document.
        JsonObject doc = new JsonObject();
        doc.addProperty("Code", code);
        doc.addProperty("TrsOperationCode", operation);
        doc.addProperty("Date", "1403/05/01");
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject a : articles) {
            list.add(a);
        }
        doc.add("Articles", list);
        server.store().table("payReceives").insert(doc);
    }

    @Test
    public void theOpenChequesOfTheSavedDocumentsAreAlarmed() throws Exception {
        // a receipt: one cheque still open, one already cashed, and cash
        document(1, 1, article(2, "556677", 3000000, "رضا کریمی", 0), article(2, "556678", 1000000, "رضا کریمی", 3),
                article(0, null, 500000, "رضا کریمی", 0));
        // a payment by cheque
        document(2, 2, article(2, "100001", 2000000, "پخش البرز", 0));
        // Of document 1's three articles, only the cheque without a state is expected in the
        // received tab: the cheque in state 3 and the cash line are left out. So one row is
        // expected there, not three, and one row in the paid tab from document 2.
        AlarmMainActivity screen = open();

        // Tab 0 lists received cheques and tab 1 lists paid cheques; each uses its own list id.
        RecyclerView received = list(screen, 0, R.id.recycler_view);
        assertEquals(1, received.getAdapter().getItemCount());
        String shown = texts(row(received, 0));
        assertTrue(shown, shown.contains("556677"));
        assertTrue(shown, shown.contains("رضا کریمی"));

        RecyclerView paid = list(screen, 1, R.id.recycler);
        assertEquals(1, paid.getAdapter().getItemCount());
        assertTrue(texts(row(paid, 0)).contains("پخش البرز"));
    }

    /** A row of the list as its adapter draws it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        // A fresh holder is created and bound for the given position, so reading a row does not
        // depend on which rows the layout pass attached. Raw types let any adapter's holder type
        // be used.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** All the text a row shows. */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Walks the view tree depth first, so the text comes out in layout order, one line per
        // TextView found.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
