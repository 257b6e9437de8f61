/*
 * Drives the bank account form against the local server. fill types the name, address and summary
 * and, when asked, sets the currency text with tag 1 as the picker would. The save test waits for
 * the activity to finish and checks RESULT_OK and the stored row. It then asks the treasury API
 * for the account list with each BankReq flag and for the cheque book list. The other test leaves
 * the currency unset and expects an error, an open form and an empty banks table.
 */
package online.prirarel.treasury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.IOException;
import java.util.List;

import app.api.ApiFactory;
import online.cyvevan.BankModel;
import online.cyvevan.treasury.BankReq;
import online.cyvevan.treasury.ChequeBookModel;
import online.cyvevan.general.FilterModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * Defining a bank account: the name, address, currency (text and code, as the currency picker
 * fills them) and summary of the form are saved; the account comes back in the bank account list
 * that the treasury screens ask for, with its cheque book; a form without a currency is marked and
 * not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryBankAccountDetailActivityTest {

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
     * When withCurrency is false, the currency field is left as the screen built it, with no text
     * and no tag set by the test.
     */
    private static TreasuryBankAccountDetailActivity fill(String name, boolean withCurrency) {
        TreasuryBankAccountDetailActivity screen = Robolectric.buildActivity(TreasuryBankAccountDetailActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_bank_name)).setText(name);
        ((EditText) screen.findViewById(R.id.edt_address)).setText("Valiasr St.");
        ((EditText) screen.findViewById(R.id.edt_summery)).setText("main account");
        if (withCurrency) {
            EditText currency = screen.findViewById(R.id.edt_currency_type);
            currency.setText("Rial");
            // The tag carries the currency code; the save test expects it stored as
            // TafsilCurrencyCode 1.
            currency.setTag(1L);
        }
        return screen;
    }

    @Test
    public void theAccountIsSavedAndListedWithItsChequeBook() throws IOException {
        TreasuryBankAccountDetailActivity screen = fill("Melli 1234", true);
        screen.findViewById(R.id.txt_register).performClick();
        // The save goes to the server asynchronously, so the test waits for the activity to finish
        // instead of checking at once.
        CloudTestSupport.waitUntil("saved", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());

        // Read from the server's own table, so this checks what was sent, apart from what the list
        // call later returns.
        JsonObject saved = server.store().table("banks").get(1);
        assertEquals("Melli 1234", saved.get("Name").getAsString());
        assertEquals("Valiasr St.", saved.get("Address").getAsString());
        assertEquals(1, saved.get("TafsilCurrencyCode").getAsLong());

        ApiFactory api = new ApiFactory(CloudTestSupport.settings());
        List<BankModel> accounts = api.getTreasuryApi().getBankAccountList(new BankReq(true)).execute().body();
        assertEquals(1, accounts.size());
        assertEquals("Melli 1234", accounts.get(0).getName());
        // The account appears only when the list is asked for with BankReq(true); with false the
        // list comes back empty.
        assertTrue(api.getTreasuryApi().getBankAccountList(new BankReq(false)).execute().body().isEmpty());
        List<ChequeBookModel> books = api.getTreasuryApi().getChequeBookList(new FilterModel()).execute().body();
        assertEquals(1, books.size());
        // Saving one account yields one cheque book, and the book's bank code must equal the
        // account's code.
        assertEquals(accounts.get(0).getCode(), books.get(0).getBankCode());
    }

    @Test
    public void withoutACurrencyNothingIsSent() {
        TreasuryBankAccountDetailActivity screen = fill("Melli 1234", false);
        screen.findViewById(R.id.txt_register).performClick();
        CloudTestSupport.settle();

        EditText currency = screen.findViewById(R.id.edt_currency_type);
        // The error sits on the TextInputLayout two parents above the field, not on the EditText
        // itself.
        TextInputLayout layout = (TextInputLayout) currency.getParent().getParent();
        assertNotNull(layout.getError());
        assertFalse(screen.isFinishing());
        // An empty table shows that the request was never sent.
        assertEquals(0, server.store().table("banks").size());
    }
}
