/*
 * Stores notices through PrefStore, opens the main screen on the notices tab, then checks what the
 * tab lists and what it writes back to the store. Deletion goes through the Confirm activity. The
 * tests take the intent the tab started for a result and feed a result back through the shadow
 * activity, so the tab's result handling runs as if the confirm screen had answered. After the tab
 * acts, the test reads the store again to see the effect. Each test starts from a cleared local
 * database and cleared static state.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cyridex.shop.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.database.ShopDbHelper;
import app.shop.AppState;
import app.shop.PrefStore;

import offline.forms.Confirm;
import offline.forms.general.MainShopActivity;
import offline.model.Notice;

/**
 * The notices tab lists the stored notices, marks them read when opened, and deletes one or all of
 * them after the confirm screen agrees.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemNotificationFragmentTest {

    /**
     * Application context, shared by the store and the intents.
     */
    private Context context;
    private PrefStore prefs;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        NotificationTestSetup.forgetLocalState();
        prefs = new PrefStore(context);
    }

    /**
     * Stores one unread notice; opening the tab is expected to list it and clear its new flag.
     */
    private void storeNotice(String id, String title) {
        Notice notice = new Notice();
        notice.setID(id);
        notice.setTitle(title);
        notice.setBody("Body of " + title);
        notice.setIsNew(true);
        prefs.addNotice(notice);
    }

    /**
     * Set by openNotices; the delete tests use it to read the activities the tab started and to
     * answer them.
     */
    private MainShopActivity main;

    private SystemNotificationFragment openNotices() {
        main = Robolectric.buildActivity(MainShopActivity.class, new Intent(context, MainShopActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) main.findViewById(R.id.main_bottomBar)).setSelectedItemId(R.id.tab_notification);
        shadowOf(Looper.getMainLooper()).idle();
        // Drops any activity the main screen started while opening. That way the next started
        // activity a test reads is the one its own click started.
        shadowOf(main).clearNextStartedActivities();
        // The cast fails if the container holds some other fragment.
        return (SystemNotificationFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static RecyclerView list(SystemNotificationFragment tab) {
        return tab.getView().findViewById(R.id.system_notification_recycle);
    }

    @Test
    public void storedNoticesAreListedAndMarkedRead() {
        storeNotice("n1", "Price list updated");
        storeNotice("n2", "New version");

        SystemNotificationFragment tab = openNotices();

        // Two stored notices give two rows, and the no-notices text is hidden.
        assertEquals(2, list(tab).getAdapter().getItemCount());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.system_notification_txtNo).getVisibility());
        // Simply opening the tab has already written the read flag back to the store.
        for (Notice notice : prefs.getNotices()) {
            assertFalse(notice.getIsNew());
        }
    }

    @Test
    public void aNoticeIsDeletedOnlyAfterTheConfirmScreenAgrees() {
        storeNotice("n1", "Price list updated");
        storeNotice("n2", "New version");
        SystemNotificationFragment tab = openNotices();

        // the delete button of the first row asks the confirm screen
        RecyclerView rows = list(tab);
        // The row is created and bound by hand, the way the adapter would do it, to reach its
        // delete button without a layout pass.
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.notification_template_txtDelete).performClick();
        ShadowActivity.IntentForResult confirm = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Confirm.class.getName(), confirm.intent.getComponent().getClassName());
        // The notice's id travels to the confirm screen in the "id" extra.
        assertEquals("n1", confirm.intent.getStringExtra("id"));

        // cancelled: both stay
        shadowOf(main).receiveResult(confirm.intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, prefs.getNotices().size());

        // An agreeing reply carrying id "n1" removes that notice from both the store and the list,
        // leaving "n2".
        shadowOf(main).receiveResult(confirm.intent, Activity.RESULT_OK, new Intent().putExtra("id", "n1"));
        List<Notice> left = prefs.getNotices();
        assertEquals(1, left.size());
        assertEquals("n2", left.get(0).getID());
        assertEquals(1, list(tab).getAdapter().getItemCount());
    }

    @Test
    public void deletingAllLeavesTheEmptyText() {
        storeNotice("n1", "Price list updated");
        SystemNotificationFragment tab = openNotices();

        // the menu's delete-all entry asks the confirm screen with this request code, and it agrees
        Intent request = new Intent(main, Confirm.class);
        // The tab recognises this result only by the request code REQUEST_CONFIRM_DELETE_ALL, so
        // starting the request directly reaches the same handling.
        main.startActivityForResult(request, tab.REQUEST_CONFIRM_DELETE_ALL);
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent());

        // After deleting all, getNotices gives null rather than an empty list, and the no-notices
        // text shows again.
        assertNull(prefs.getNotices());
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.system_notification_txtNo).getVisibility());
    }
}
