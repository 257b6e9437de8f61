/*
 * Tests saving a POS as a child row of a bank account on a stub server. setUp inserts one bank
 * account through the treasury API. The first test picks that account from a dialog and saves a
 * new POS. The second inserts a POS directly, opens the screen with its code and saves over it.
 * Both read the server's "banks" table directly, where a POS row has a positive ParentCode.
 */
package online.prirarel.treasury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.cyridex.shop.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.api.ApiFactory;
import app.api.TreasuryApi;
import online.cyvevan.BankModel;
import online.cyvevan.treasury.BankReq;
import online.prirarel.CloudTestSupport;
import server.CloudStubServer;

/**
 * A POS defined on a bank account made in the app is saved under that account; one opened by its
 * id is saved again under its bank, with the description typed.
 */
@RunWith(RobolectricTestRunner.class)
public class TreasuryPosSaveActivityTest {

    private CloudStubServer server;

    @Before
    public void setUp() throws Exception {
        server = CloudTestSupport.startServer();
        CloudTestSupport.loginBehindTheCheck();
        BankModel bank = new BankModel();
        bank.setName("Melli 1234");
        // The insert must report a true result, or neither test has an account to attach a POS to.
        assertTrue(new ApiFactory(CloudTestSupport.settings()).getTreasuryApi().insertBankAccount(bank).execute().body().isResult());
    }

    @After
    public void tearDown() {
        CloudTestSupport.stop(server);
    }

    @Test
    public void aPosIsSavedOnThePickedBankAccount() {
        TreasuryPosSaveActivity screen = Robolectric.buildActivity(TreasuryPosSaveActivity.class).setup().get();
        screen.findViewById(R.id.activity_pos_save_accountName_edt).performClick();
        // The account list is fetched before the dialog opens, so this polls until an AlertDialog
        // appears.
        CloudTestSupport.waitUntil("bank accounts", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView banks = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 0 is the account inserted in setUp.
        banks.performItemClick(null, 0, 0);
        ((EditText) screen.findViewById(R.id.activity_pos_save_pos_name_edt)).setText("Counter POS");
        // The toolbar's first action saves the form.
        screen.findViewById(R.id.toolbar_imgAction1).performClick();

        // The screen finishes only after the save completes, so finishing marks the end of the
        // save.
        CloudTestSupport.waitUntil("saved", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The filter excludes the account row from setUp and leaves only POS rows.
        List<JsonObject> pos = server.store().table("banks").list(b -> b.has("ParentCode") && b.get("ParentCode").getAsLong() > 0);
        assertEquals(1, pos.size());
        assertEquals("Counter POS", pos.get(0).get("Name").getAsString());
    }

    @Test
    public void aPosOpenedByItsIdIsSavedOverItselfOnItsBankWithItsDescription() throws Exception {
        TreasuryApi api = new ApiFactory(CloudTestSupport.settings()).getTreasuryApi();
        // The first account in the list is the one inserted in setUp.
        BankModel bank = api.getBankAccountList(new BankReq(true)).execute().body().get(0);
        BankModel saved = new BankModel();
        saved.setName("Counter POS");
        // The parent code and the tafsil codes copied from the bank attach this POS row to that
        // account.
        saved.setParentCode(bank.getCode());
        saved.setTafsilCode(bank.getTafsilCode());
        saved.setTafsilCurrencyCode(bank.getTafsilCurrencyCode());
        saved.setTafsilGroupCode(bank.getTafsilGroupCode());
        // The returned value is the new row's code as a string.
        long posCode = Long.parseLong(api.insertBankAccount(saved).execute().body().getReturnValue());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TreasuryPosSaveActivity.class);
        // Passing the code under "ID" makes the screen load that POS instead of starting empty.
        intent.putExtra("ID", posCode);
        TreasuryPosSaveActivity screen = Robolectric.buildActivity(TreasuryPosSaveActivity.class, intent).setup().get();
        // Lets the loaded POS fill the form before the fields are overwritten below.
        CloudTestSupport.settle();
        ((EditText) screen.findViewById(R.id.activity_pos_save_accountName_edt)).setText("Melli 1234");
        ((EditText) screen.findViewById(R.id.activity_pos_save_pos_name_edt)).setText("Counter POS 2");
        ((EditText) screen.findViewById(R.id.activity_pos_save_desc_edt)).setText("front desk");
        screen.findViewById(R.id.toolbar_imgAction1).performClick();

        CloudTestSupport.waitUntil("saved", screen::isFinishing);
        // Reads the code the screen returns and fetches that row; -1 is used when the extra is
        // absent.
        JsonObject pos = server.store().table("banks").get(shadowOf(screen).getResultIntent().getLongExtra("insertedPosCode", -1));
        assertEquals(bank.getCode(), pos.get("ParentCode").getAsLong());
        // The typed description is stored under the key "Summery".
        assertEquals("front desk", pos.get("Summery").getAsString());
        // saved over itself, not inserted again
        List<JsonObject> all = server.store().table("banks").list(b -> b.has("ParentCode") && b.get("ParentCode").getAsLong() > 0);
        // Exactly one POS row, with the new name, shows the save updated the row instead of
        // inserting a second one.
        assertEquals(1, all.size());
        assertEquals("Counter POS 2", all.get(0).get("Name").getAsString());
    }
}
