/*
 * Exercises the data layer through the shared test setup: reset() gives each test its handle and
 * storeUser() adds rows. Reads and writes then go through select, Max, getCount, update and
 * delete, which take raw SQL where clauses and order-by column names as strings. A failing
 * statement shows up as a null result with a message left in the public Error field, and stored
 * rows outlive a close followed by a new instance.
 */
package com.cyridex.gheyasintegrated.data.bll;

import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.reset;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.storeUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.test.core.app.ApplicationProvider;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class BllDataAccessTest {

    @Test
    public void savedRowsComeBackByWhereAndOrderAndChangeByWhere() {
        BllDataAccess bll = reset();
        storeUser(bll, 2, "Bahram", "0935");
        storeUser(bll, 1, "Ali", "0912");
        storeUser(bll, 3, "Chista", "0901");
        // Of the three stored rows, the clause keeps codes 2 and 3, and ordering by name returns
        // them in that order.
        List<LUsers> users = bll.select(LUsers.class, null, "UserCode > 1", "UserName");
        assertEquals("Bahram", users.get(0).getUserName());
        assertEquals("Chista", users.get(1).getUserName());
        // Max takes the table and column as plain strings plus the wanted result type; over codes
        // 1, 2 and 3 it returns 3.
        assertEquals(3, bll.Max("LUsers", "UserCode", null, int.class));
        LUsers ali = bll.select(LUsers.class, null, "UserCode = 1", null).get(0);
        ali.setUserTelNo("0999");
        // The row is read back whole and changed in one field, and update is given that object and
        // a where clause choosing the rows to replace.
        bll.update(ali, "UserCode = 1");
        assertEquals("0999", bll.select(LUsers.class, null, "UserCode = 1", null).get(0).getUserTelNo());
        // An empty where string counts every row: 3 before the delete, 2 after.
        assertEquals(3, bll.getCount("LUsers", ""));
        bll.delete("LUsers", "UserCode = 2");
        assertEquals(2, bll.getCount("LUsers", ""));
    }

    @Test
    public void aFailingStatementLeavesItsErrorAndNoList() {
        BllDataAccess bll = reset();
        // A clause naming an unknown column makes the statement fail; select then answers null
        // rather than an empty list and leaves the message in Error.
        assertNull(bll.select(LUsers.class, null, "NoSuchColumn = 1", null));
        assertNotNull(bll.Error);
        storeUser(bll, 1, "Ali", "0912");
        // Inserting the row just read back, with the same code, fails, and insert answers false
        // instead of throwing.
        assertFalse(bll.insert(bll.select(LUsers.class, null, "", null).get(0)));
    }

    @Test
    public void theShippedDatabaseIsCopiedOnceSoSavedRowsStay() {
        BllDataAccess bll = reset();
        storeUser(bll, 0, "Sara", "0912");
        bll.close();
        // A second instance opened after close still sees the stored row, so the database file was
        // not replaced on reopening; getInstance then returns that newest instance.
        BllDataAccess again = BllDataAccess.newInstance(ApplicationProvider.getApplicationContext(), null, null, false);
        assertEquals(1, again.getCount("LUsers", ""));
        assertSame(again, BllDataAccess.getInstance(ApplicationProvider.getApplicationContext()));
    }
}
