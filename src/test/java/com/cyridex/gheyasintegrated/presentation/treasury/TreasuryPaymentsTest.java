/*
 * Tests each treasury payment screen (cash, bank, cheque and POS) as a picker that hands back one
 * TreasuryItem. Every test resets the store and uses defineAll to define one desk, one account,
 * one POS device, one cheque book and one party. It opens the screen with the intent built by
 * request, fills the fields through the screen's data binding and clicks submit. handedBack checks
 * that the screen finished with RESULT_OK and pulls the item out of the result's "data" extra. The
 * tests then assert the row's amount, desk, bank, party and operation code.
 */
package com.cyridex.gheyasintegrated.presentation.treasury;

import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.reset;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.settle;
import static com.cyridex.gheyasintegrated.presentation.treasury.TreasuryTestSetup.binding;
import static com.cyridex.gheyasintegrated.presentation.treasury.TreasuryTestSetup.pick;
import static com.cyridex.gheyasintegrated.presentation.treasury.TreasuryTestSetup.storeParty;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;
import com.cyridex.gheyasintegrated.data.model.OperationType;
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository;
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK;
import com.cyridex.gheyasintegrated.data.source.local.db.model.DASTACHAK;
import com.cyridex.gheyasintegrated.data.source.local.db.model.Khz_Sandogh;
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH;
import com.cyridex.shop.databinding.ActivityBankPaymentBinding;
import com.cyridex.shop.databinding.ActivityCashPaymentBinding;
import com.cyridex.shop.databinding.ActivityChequePaymentBinding;
import com.cyridex.shop.databinding.ActivityPosPaymentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import payment.SourceType;
import treasurymodel.TreasuryItem;

/** Each payment screen hands back the row it was given: amount, party, and what it is paid through. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class TreasuryPaymentsTest {

    /** A cash desk (1), a bank account (1) with a POS device (2) under it, a cheque book (1), and a party (2). */
    static TarafH defineAll(BllDataAccess bll) {
        new TreasuryRepository(bll);
        // Desk, account and cheque book all use code 1 in their own tables. The POS device uses
        // code 2, so a row that names it can be told apart from one naming its parent account.
        Khz_Sandogh desk = new Khz_Sandogh();
        desk.setCode(1);
        desk.setName("Front desk");
        BANK account = new BANK();
        account.setCode(1);
        account.setName("Shop account");
        // The account has parent code 0. The POS device names 1 as its parent code and has POS
        // type 1, which puts it under this account.
        account.setParentCode(0);
        BANK pos = new BANK();
        pos.setCode(2);
        pos.setName("Counter POS");
        pos.setParentCode(1);
        pos.setPosType(1);
        DASTACHAK book = new DASTACHAK();
        book.setCode(1);
        book.setName("Book A");
        // codeBank ties the cheque book to account 1.
        book.setCodeBank(1);
        for (Object row : new Object[] {desk, account, pos, book})
            if (!bll.insert(row)) throw new AssertionError(bll.Error);
        // The party gets code 2. That value comes back later as codeTarafHesab in the bank and
        // cheque rows.
        return storeParty(bll, 2, "Ali Rezaei");
    }

    /**
     * The operation is put in twice, under trsType and under data, and the party goes under
     * tarafH. These three extras are everything the screens under test are given.
     */
    static Intent request(Class<? extends Activity> screen, OperationType operation, TarafH party) {
        return new Intent(ApplicationProvider.getApplicationContext(), screen)
                .putExtra("trsType", operation).putExtra("data", operation).putExtra("tarafH", party);
    }

    static TreasuryItem handedBack(Activity screen) {
        // The screen must have finished with RESULT_OK before its result is read. A screen that is
        // still open or was cancelled fails here.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The item comes back as a Serializable under the same key, data, that carried the
        // operation in.
        return (TreasuryItem) shadowOf(screen).getResultIntent().getSerializableExtra("data");
    }

    @Test
    public void cashIsTakenIntoTheDeskPicked() throws Exception {
        TarafH party = defineAll(reset());
        CashPaymentActivity screen = Robolectric.buildActivity(CashPaymentActivity.class,
                request(CashPaymentActivity.class, OperationType.Receive, party)).setup().get();
        settle();
        ActivityCashPaymentBinding b = binding(screen);
        pick(b.cashDeskInput, "Front desk");
        // The amount is typed with a grouping comma. The returned row holds 150000, so the comma
        // is dropped during parsing.
        b.amountInput.setText("150,000");
        b.cashButton.performClick();
        TreasuryItem item = handedBack(screen);
        assertEquals(SourceType.Cash, item.getSourceType());
        assertEquals(150000, item.getRizsanad().getMablagh());
        assertEquals(Integer.valueOf(1), item.getRizsanad().getCodeSandog());
        // The row's operation code is the code of Receive, the operation passed in by request.
        assertEquals(Integer.valueOf(OperationType.Receive.getCode()), item.getRizsanad().getCodeNoeAmaliyat());
    }

    @Test
    public void aDeskPickedFromTheListNarrowedByTypingIsTheOneTaken() throws Exception {
        BllDataAccess bll = reset();
        TarafH party = defineAll(bll);
        // A second desk, with code 2, gives the filter something to narrow between.
        Khz_Sandogh back = new Khz_Sandogh();
        back.setCode(2);
        back.setName("Back office");
        assertTrue(bll.insert(back));
        CashPaymentActivity screen = Robolectric.buildActivity(CashPaymentActivity.class,
                request(CashPaymentActivity.class, OperationType.Receive, party)).setup().get();
        settle();
        ActivityCashPaymentBinding b = binding(screen);
        ListAdapter desks = b.cashDeskInput.getAdapter();
        ((Filterable) desks).getFilter().filter("Back");
        settle();
        assertEquals(1, desks.getCount());
        // A ListView over the same filtered adapter stands in for the dropdown's popup. Position 0
        // is therefore resolved against the filtered list and names desk 2, not desk 1, which is
        // first in the unfiltered list.
        ListView popup = new ListView(screen);
        popup.setAdapter(desks);
        b.cashDeskInput.getOnItemClickListener().onItemClick(popup, null, 0, 0);
        b.amountInput.setText("20000");
        b.cashButton.performClick();
        // Getting desk code 2 shows the pick was taken from the filtered position.
        assertEquals(Integer.valueOf(2), handedBack(screen).getRizsanad().getCodeSandog());
    }

    @Test
    public void aBankPaymentGoesThroughTheAccountPicked() throws Exception {
        TarafH party = defineAll(reset());
        BankPaymentActivity screen = Robolectric.buildActivity(BankPaymentActivity.class,
                request(BankPaymentActivity.class, OperationType.Pay, party)).setup().get();
        settle();
        ActivityBankPaymentBinding b = binding(screen);
        // The screen shows the requested party's name before anything is picked.
        assertEquals("Ali Rezaei", b.remainedFromPerson.getText().toString());
        pick(b.bankDropdown, "Shop account");
        b.amountInput.setText("70000");
        b.submitButton.performClick();
        TreasuryItem item = handedBack(screen);
        assertEquals(SourceType.Bank, item.getSourceType());
        assertEquals(70000, item.getRizsanad().getMablagh());
        // Bank code 1 is the account that was picked, and party code 2 comes from the party in the
        // request.
        assertEquals(Integer.valueOf(1), item.getRizsanad().getCodeBank());
        assertEquals(Integer.valueOf(2), item.getRizsanad().getCodeTarafHesab());
        assertEquals(Integer.valueOf(OperationType.Pay.getCode()), item.getRizsanad().getCodeNoeAmaliyat());
    }

    @Test
    public void aChequeIsHandedBackWithItsBookNumberAndAmount() throws Exception {
        TarafH party = defineAll(reset());
        ChequePaymentActivity screen = Robolectric.buildActivity(ChequePaymentActivity.class,
                request(ChequePaymentActivity.class, OperationType.Pay, party)).setup().get();
        settle();
        ActivityChequePaymentBinding b = binding(screen);
        // The cheque book is picked by position 0, since it is the only book defined.
        TreasuryTestSetup.pick(b.chequeBookDropdown, 0);
        b.chequeNumberInput.setText("100201");
        b.amountEditText.setText("30000");
        // The date field is already filled in, so the test submits without typing a date.
        assertFalse(b.dateEditText.getText().toString().isEmpty());
        b.submitButton.performClick();
        TreasuryItem item = handedBack(screen);
        assertEquals(SourceType.Cheque, item.getSourceType());
        assertEquals(30000, item.getRizsanad().getMablagh());
        assertEquals(Integer.valueOf(2), item.getRizsanad().getCodeTarafHesab());
        // The cheque's details come back in a separate cheque item: book code 1, and the number
        // exactly as typed, kept as text.
        assertEquals(Integer.valueOf(1), item.getChequeItem().getChequeBookCode());
        assertEquals("100201", item.getChequeItem().getNumber());
        // Here the operation is checked on the item itself rather than as a code on the row.
        assertEquals(OperationType.Pay, item.getOperationType());
    }

    @Test
    public void aPosPaymentNeedsAnAmountAndGoesThroughTheDevicePicked() throws Exception {
        TarafH party = defineAll(reset());
        PosPaymentActivity screen = Robolectric.buildActivity(PosPaymentActivity.class,
                request(PosPaymentActivity.class, OperationType.Receive, party)).setup().get();
        settle();
        ActivityPosPaymentBinding b = binding(screen);
        pick(b.posDropdown, "Counter POS");
        // Submitting with no amount sets an error on the amount field. The screen stays open and
        // sets no result.
        b.submitButton.performClick();
        assertNotNull(b.amountInput.getError());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getResultIntent());
        b.amountInput.setText("50000");
        b.submitButton.performClick();
        TreasuryItem item = handedBack(screen);
        assertEquals(50000, item.getRizsanad().getMablagh());
        // Bank code 2 is the POS device itself, not its parent account 1.
        assertEquals(Integer.valueOf(2), item.getRizsanad().getCodeBank());
        assertEquals("Counter POS", item.getBank().getName());
    }

    @Test
    public void aPosPaymentKeepsTheDevicesBankWhenTheScreenIsTurned() throws Exception {
        TarafH party = defineAll(reset());
        ActivityController<PosPaymentActivity> screen = Robolectric.buildActivity(PosPaymentActivity.class,
                request(PosPaymentActivity.class, OperationType.Receive, party)).setup();
        settle();
        // The device is picked before recreate, so the screen has to carry that pick across
        // recreation.
        pick(((ActivityPosPaymentBinding) binding(screen.get())).posDropdown, "Counter POS");
        screen.recreate();
        settle();
        // The binding is fetched again because recreate builds a new activity with new views.
        ActivityPosPaymentBinding b = binding(screen.get());
        b.amountInput.setText("50000");
        b.submitButton.performClick();
        // Code 2 still comes back, even though the device was not picked again after recreate.
        assertEquals(Integer.valueOf(2), handedBack(screen.get()).getRizsanad().getCodeBank());
    }
}
