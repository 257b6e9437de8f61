/*
 * Checks PrefStore's notice list: notices are kept in insertion order, removed by id, marked read,
 * stored so a new PrefStore sees them, and cleared. An empty store answers null rather than an
 * empty list. setUp clears the notices so every test starts with none.
 */
package app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import offline.model.Notice;

@RunWith(RobolectricTestRunner.class)
public class PrefStoreNoticeTest {
    private PrefStore store;

    @Before
    public void setUp() {
        store = new PrefStore(RuntimeEnvironment.getApplication());
        store.clearNotices();
    }

    private static Notice notice(String id, String title) {
        Notice notice = new Notice();
        notice.setID(id);
        notice.setTitle(title);
        notice.setIsNew(true);
        return notice;
    }

    @Test
    public void noticesAreKeptInOrderAndRemovedById() {
        // With no notices stored, getNotices gives null.
        assertNull(store.getNotices());
        // addNotice reports success by returning true.
        assertTrue(store.addNotice(notice("a", "Update")));
        store.addNotice(notice("b", "Backup"));
        store.addNotice(notice("c", "Offer"));

        // Removing the middle notice leaves the other two in their original order.
        store.removeNotice("b");

        List<Notice> left = store.getNotices();
        assertEquals(2, left.size());
        assertEquals("a", left.get(0).getID());
        assertEquals("c", left.get(1).getID());
    }

    @Test
    public void markingAllReadKeepsEveryNotice() {
        store.addNotice(notice("a", "Update"));
        store.addNotice(notice("b", "Backup"));

        store.markAllNoticesRead();

        // A second PrefStore reads the list back, showing that the read flags were stored and not
        // only held by the first instance.
        List<Notice> notices = new PrefStore(RuntimeEnvironment.getApplication()).getNotices();
        assertEquals(2, notices.size());
        assertFalse(notices.get(0).getIsNew());
        assertFalse(notices.get(1).getIsNew());
        assertEquals("Backup", notices.get(1).getTitle());

        // Clearing takes the store back to null, not to an empty list.
        store.clearNotices();
        assertNull(store.getNotices());
    }

    @Test
    public void removingANoticeWhileNoneIsStoredLeavesNone() {
        // Removing from an empty store does not throw and leaves getNotices null.
        store.removeNotice("a");
        assertNull(store.getNotices());
    }
}
