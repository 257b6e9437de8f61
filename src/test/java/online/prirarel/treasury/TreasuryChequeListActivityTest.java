/*
 * Checks that the cheque book list shows one book per bank account. setUp inserts two accounts
 * through the treasury API, and the test opens the list and waits for its adapter.
 */
package online.prirarel.treasury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiFactory;
import online.cyvevan.BankModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * The cheque books: each defined bank account has its book, and the list shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryChequeListActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        for (String name : new String[] {"Melli 1234", "Mellat 42"}) {
            BankModel bank = new BankModel();
            bank.setName(name);
            // No cheque book is inserted directly; the books the list shows come from the accounts
            // alone.
            assertTrue(new ApiFactory(CloudTestSupport.settings()).getTreasuryApi().insertBankAccount(bank).execute().body().isResult());
        }
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    @Test
    public void eachBankAccountHasItsChequeBook() {
        TreasuryChequeListActivity screen = Robolectric.buildActivity(TreasuryChequeListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.chequebook_list_recycler_view);
        // Only the adapter's presence is awaited, and the count of 2 is read at once, so the rows
        // must be there when the adapter is attached.
        CloudTestSupport.waitUntil("cheque books", () -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
