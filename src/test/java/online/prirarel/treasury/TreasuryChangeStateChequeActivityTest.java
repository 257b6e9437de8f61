/*
 * Tests cheque state changes and the cheque filter screen against the local server. setUp inserts
 * one bank account, keeps the code the server returns, and saves a receive document holding a
 * single cheque with tracking code 700001 and price 5000. open builds the change-state screen for
 * that cheque with a given operation code. assertSavedAs taps the toolbar action, waits for the
 * screen to finish, then checks the toast and the ChequeState of the first article in the stored
 * document. The filter tests build TreasuryChequeFilterActivity directly, with or without a filter
 * extra.
 */
package online.prirarel.treasury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;


import com.cyridex.shop.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.api.ApiFactory;
import app.api.TreasuryApi;
import app.settings.model.EnumLookup;
import online.cyvevan.BankModel;
import online.cyvevan.ChequeFilterModel;
import online.cyvevan.PayReceiveArticleModel;
import online.cyvevan.TrsChequeManagerModel;
import online.cyvevan.treasury.PayReceiveSaveReqModel;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * A received cheque changes state: its receipt on the bank it names, or its deposit on a bank
 * picked from the list, is saved with the app's toast; an empty date, and a minimum price above
 * the maximum in the cheque filter, show the app's message; the cheque filter returns the maximum
 * typed last and shows unset prices as empty fields.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryChangeStateChequeActivityTest {

    private CloudStubServer server;
    /**
     * The code the server gave the bank account; open sets it as the cheque's CodeMahal, so the
     * receipt is tied to that bank.
     */
    private long bankCode;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        TreasuryApi api = new ApiFactory(CloudTestSupport.settings()).getTreasuryApi();
        BankModel bank = new BankModel();
        bank.setName("Melli 1234");
        // The insert reports the new code as a string in its return value, hence the parse.
        bankCode = Long.parseLong(api.insertBankAccount(bank).execute().body().getReturnValue());
        PayReceiveArticleModel cheque = new PayReceiveArticleModel();
        cheque.setTrsOperationType(EnumLookup.TransactionKind.Receive.getCode());
        cheque.setTrsType(EnumLookup.PaymentMethod.Cheque.getCode());
        cheque.setTrackingCode("700001");
        cheque.setPrice(5000L);
        PayReceiveSaveReqModel doc = new PayReceiveSaveReqModel();
        doc.setCode(-1L);
        doc.setDate("1404/09/20");
        doc.setTrsArtikles(Arrays.asList(cheque));
        // Only the HTTP success is asserted here, not a result flag in the body.
        assertTrue(api.insertPayReceive(doc).execute().isSuccessful());
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    private TreasuryChangeStateChequeActivity open(String operation) {
        TrsChequeManagerModel cheque = new TrsChequeManagerModel();
        cheque.setCode_chek("700001");
        cheque.setCodeMahal(bankCode);
        cheque.setNameBank("Melli 1234");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreasuryChangeStateChequeActivity.class);
        intent.putExtra("CHEQUE_MODEL", cheque);
        // The operation code, passed as a string; the tests use 5 for the receipt and 3 for the
        // deposit, and expect the saved ChequeState to equal it.
        intent.putExtra("CODE_NOE_AMALIYAT", operation);
        intent.putExtra("TYPE_AMALIAT_ITEMS", "1");
        return Robolectric.buildActivity(TreasuryChangeStateChequeActivity.class, intent).setup().get();
    }

    private void assertSavedAs(TreasuryChangeStateChequeActivity screen, long state) {
        screen.findViewById(R.id.toolbar_action).performClick();
        CloudTestSupport.waitUntil("saved", screen::isFinishing);
        // The toast is posted on the main looper, so the looper is idled before the latest toast
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.data_saved_successfully), ShadowToast.getTextOfLatestToast());
        // The first document in payReceives is the one setUp saved, so its first article is the
        // cheque whose state changed.
        assertEquals(state, server.store().table("payReceives").all().get(0)
                .getAsJsonArray("Articles").get(0).getAsJsonObject().get("ChequeState").getAsLong());
    }

    @Test
    public void theReceiptOnTheChequesBankIsSavedWithTheToast() {
        assertSavedAs(open("5"), 5);
    }

    @Test
    public void aDepositGoesToTheBankPickedFromTheList() {
        TreasuryChangeStateChequeActivity screen = open("3");
        // The other-bank option opens a list, and pickFirstRow chooses its first row as the
        // deposit bank.
        screen.findViewById(R.id.cheque_management_other).performClick();
        CloudTestSupport.pickFirstRow(screen);
        assertSavedAs(screen, 3);
    }

    @Test
    public void anEmptyDateShowsTheAppsMessage() {
        TreasuryChangeStateChequeActivity screen = open("5");
        ((EditText) screen.findViewById(R.id.cheque_management_date)).setText("");
        screen.findViewById(R.id.toolbar_action).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aMinimumAboveTheMaximumShowsTheAppsMessage() {
        ChequeFilterModel filter = new ChequeFilterModel();
        // A minimum of 500 above a maximum of 100 is the range the filter must refuse before
        // closing.
        filter.setPriceMin(500L);
        filter.setPriceMax(100L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreasuryChequeFilterActivity.class);
        intent.putExtra(ChequeFilterModel.class.getName(), filter);
        TreasuryChequeFilterActivity screen = Robolectric.buildActivity(TreasuryChequeFilterActivity.class, intent).setup().get();
        screen.findViewById(R.id.toolbar_action).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void theMaximumTypedLastReachesTheReturnedFilter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreasuryChequeFilterActivity.class);
        TreasuryChequeFilterActivity screen = Robolectric.buildActivity(TreasuryChequeFilterActivity.class, intent).setup().get();
        EditText max = screen.findViewById(R.id.cheque_filter_max_price_txt);
        // The maximum field has focus while the value is typed, as it would for a user; the
        // returned filter must still carry 900.
        max.requestFocus();
        max.setText("900");
        screen.findViewById(R.id.toolbar_action).performClick();
        // The result comes back under CHEQUE_FILTER_MODEL, while the input filter is passed under
        // the class name.
        ChequeFilterModel filter = (ChequeFilterModel) shadowOf(screen).getResultIntent().getSerializableExtra("CHEQUE_FILTER_MODEL");
        assertEquals(Long.valueOf(900), filter.getPriceMax());
    }

    @Test
    public void aFilterWithoutPricesShowsEmptyPriceFields() {
        ChequeFilterModel filter = new ChequeFilterModel();
        // Only a date is set, so both prices stay unset, and the fields must show that as empty
        // text.
        filter.setDateAz("1404/09/01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreasuryChequeFilterActivity.class);
        intent.putExtra(ChequeFilterModel.class.getName(), filter);
        TreasuryChequeFilterActivity screen = Robolectric.buildActivity(TreasuryChequeFilterActivity.class, intent).setup().get();
        assertEquals("", ((EditText) screen.findViewById(R.id.cheque_filter_minimum_price_txt)).getText().toString());
        assertEquals("", ((EditText) screen.findViewById(R.id.cheque_filter_max_price_txt)).getText().toString());
    }
}
