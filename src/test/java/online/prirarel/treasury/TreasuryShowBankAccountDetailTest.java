/*
 * Checks the bank account page's delete action against the server. Setup saves one account through
 * the API and fetches it back by code. open passes the fetched account to the page in the Intent.
 * One test deletes an unused account and expects the page to close with RESULT_OK and the table to
 * be empty. The other first saves a receipt with a bank article on that account and expects the
 * delete to leave both the page and the record.
 */
package online.prirarel.treasury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

import app.api.ApiFactory;
import app.api.TreasuryApi;
import app.settings.model.EnumLookup;
import online.cyvevan.BankModel;
import online.cyvevan.ItemModel;
import online.cyvevan.PayReceiveArticleModel;
import online.cyvevan.treasury.PayReceiveSaveReqModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * A bank account's page: it shows the saved account; deleting it removes it from the server and
 * closes the page, unless a saved document uses the account, in which case it stays.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryShowBankAccountDetailTest {

    private CloudStubServer server;
    private TreasuryApi api;
    /**
     * The account as the server returns it, which both tests hand to the page.
     */
    private BankModel bank;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        api = new ApiFactory(CloudTestSupport.settings()).getTreasuryApi();
        BankModel account = new BankModel();
        account.setName("Mellat 42");
        account.setAddress("Enghelab Sq.");
        assertTrue(api.insertBankAccount(account).execute().body().isResult());
        ItemModel code = new ItemModel();
        // On a fresh server the one account saved just above is fetched with code 1.
        code.setCode(1L);
        bank = api.getBankAccount(code).execute().body();
        assertNotNull(bank);
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private TreasuryShowBankAccountDetail open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreasuryShowBankAccountDetail.class);
        // The whole BankModel is passed under BankCode, not just its code.
        intent.putExtra("BankCode", bank);
        return Robolectric.buildActivity(TreasuryShowBankAccountDetail.class, intent).setup().get();
    }

    @Test
    public void theAccountIsShownAndDeleted() {
        TreasuryShowBankAccountDetail screen = open();
        assertEquals("Mellat 42", ((TextView) screen.findViewById(R.id.activity_show_bank_account_detail_name_txt)).getText().toString());

        screen.findViewById(R.id.activity_show_bank_account_detail_delete_img).performClick();
        // A delete that succeeds finishes the page, so the result code and the table are read only
        // after that.
        CloudTestSupport.waitUntil("deleted", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals(0, server.store().table("banks").size());
    }

    @Test
    public void anAccountUsedByADocumentStays() throws Exception {
        PayReceiveArticleModel article = new PayReceiveArticleModel();
        article.setTrsOperationType(EnumLookup.TransactionKind.Receive.getCode());
        // A receipt article of the Bank payment method referencing the account makes the account
        // in use.
        article.setTrsType(EnumLookup.PaymentMethod.Bank.getCode());
        article.setBankCode(bank.getCode());
        article.setPrice(5000L);
        PayReceiveSaveReqModel doc = new PayReceiveSaveReqModel();
        doc.setCode(-1L);
        doc.setDate("1404/09/20");
        doc.setTrsArtikles(Arrays.asList(article));
        assertTrue(api.insertPayReceive(doc).execute().isSuccessful());

        TreasuryShowBankAccountDetail screen = open();
        screen.findViewById(R.id.activity_show_bank_account_detail_delete_img).performClick();
        // Nothing is expected to finish here, so settle is used rather than waiting on a
        // condition.
        CloudTestSupport.settle();
        assertFalse(screen.isFinishing());
        // The record is still on the server after the delete attempt.
        assertEquals(1, server.store().table("banks").size());
    }
}
