/*
 * Defines each kind of treasury property through its list screen and form, then checks the stored
 * row through BllDataAccess and the list and detail screens that show it. Each flow clicks add on
 * a list, takes the started form through follow, fills and saves it, and then pauses and resumes
 * the list before settling and checking it. defineBankAccount is the shared first step, because
 * POS devices and cheque books are tied to a bank account picked by its name. It returns the saved
 * account from the form's view model.
 */
package com.cyridex.gheyasintegrated.presentation.treasury;

import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.reset;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.settle;
import static com.cyridex.gheyasintegrated.presentation.treasury.TreasuryTestSetup.binding;
import static com.cyridex.gheyasintegrated.presentation.treasury.TreasuryTestSetup.follow;
import static com.cyridex.gheyasintegrated.presentation.treasury.TreasuryTestSetup.pick;
import static com.cyridex.gheyasintegrated.presentation.treasury.TreasuryTestSetup.returnResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK;
import com.cyridex.gheyasintegrated.data.source.local.db.model.DASTACHAK;
import com.cyridex.gheyasintegrated.data.source.local.db.model.Khz_Sandogh;
import com.cyridex.shop.databinding.ActivityBankDetailBinding;
import com.cyridex.shop.databinding.ActivityCashDesksBinding;
import com.cyridex.shop.databinding.ActivityChequeDetailBinding;
import com.cyridex.shop.databinding.ActivityDefineBankAccountBinding;
import com.cyridex.shop.databinding.ActivityDefineCashdeskBinding;
import com.cyridex.shop.databinding.ActivityDefineChequeBookBinding;
import com.cyridex.shop.databinding.ActivityDefinePosBinding;
import com.cyridex.shop.databinding.ActivityPosDetailBinding;
import com.cyridex.shop.databinding.ActivityPropertyListBinding;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Defining a cash desk, a bank account, a POS device and a cheque book, and seeing each in its list and detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class TreasuryDefinitionsTest {

    /**
     * Returns the account held in the form's view model after saving; the branch is always the
     * same fixed text.
     */
    static BANK defineBankAccount(String name, String number) throws Exception {
        ActivityController<BanksActivity> banks = Robolectric.buildActivity(BanksActivity.class).setup();
        settle();
        ((ActivityPropertyListBinding) binding(banks.get())).addButton.performClick();
        DefineBankAccountActivity form = follow(banks.get(), DefineBankAccountActivity.class);
        ActivityDefineBankAccountBinding f = binding(form);
        // The bank is picked by its listed name in the bank name field.
        pick(f.bankNameInput, "بانک ملت");
        f.nameInput.setText(name);
        f.accountNumberInput.setText(number);
        f.branchInput.setText("Vanak");
        f.saveButton.performClick();
        assertTrue(form.isFinishing());
        // The list is paused and resumed after the save, and the item checks that follow rely on
        // this step.
        banks.pause().resume();
        settle();
        return form.getViewModel().getBankState().getValue();
    }

    @Test
    public void aCashDeskDefinedComesBackInTheList() throws Exception {
        BllDataAccess bll = reset();
        ActivityController<CashDesksActivity> desks = Robolectric.buildActivity(CashDesksActivity.class).setup();
        settle();
        ActivityCashDesksBinding list = binding(desks.get());
        // An empty list shows the no-result layout.
        assertEquals(View.VISIBLE, list.noResultLayout.getVisibility());
        list.addButton.performClick();
        DefineCashDeskActivity form = follow(desks.get(), DefineCashDeskActivity.class);
        ActivityDefineCashdeskBinding f = binding(form);
        // A new form shows code 1 when no desk exists yet.
        assertEquals("1", f.codeText.getText().toString());
        f.nameInput.setText("Front desk");
        f.descriptionInput.setText("by the door");
        f.saveButton.performClick();
        assertTrue(form.isFinishing());
        desks.pause().resume();
        settle();
        // After saving, the no-result layout is gone, one desk is listed, and the description is
        // stored in Tozihat.
        assertEquals(View.GONE, list.noResultLayout.getVisibility());
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
        List<Khz_Sandogh> stored = bll.select(Khz_Sandogh.class, "", null);
        assertEquals("Front desk", stored.get(0).getName());
        assertEquals("by the door", stored.get(0).getTozihat());
    }

    @Test
    public void aBankAccountDefinedComesBackInTheListAndItsDetail() throws Exception {
        BllDataAccess bll = reset();
        defineBankAccount("Shop account", "1234-5678");
        List<BANK> stored = bll.select(BANK.class, "", null);
        assertEquals(1, stored.size());
        assertEquals(Integer.valueOf(2), stored.get(0).getIrBankCode());
        assertEquals(Integer.valueOf(0), stored.get(0).getParentCode());

        ActivityController<BanksActivity> banks = Robolectric.buildActivity(BanksActivity.class).setup();
        settle();
        ActivityPropertyListBinding list = binding(banks.get());
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
        // The list is laid out by hand so that row 0 has a view holder to click.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1000, 1000);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        BankDetailActivity detail = follow(banks.get(), BankDetailActivity.class);
        ActivityBankDetailBinding d = binding(detail);
        assertEquals("Shop account", d.nameText.getText().toString());
        assertEquals("بانک ملت", d.bankNameText.getText().toString());
        // Copy puts the account number on the clipboard as the first item of the primary clip.
        d.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1234-5678", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Delete removes the account row and closes the detail screen.
        d.deleteButton.performClick();
        settle();
        assertTrue(detail.isFinishing());
        assertEquals(0, bll.getCount("BANK", ""));
    }

    @Test
    public void aPosDeviceDefinedUnderAnAccountComesBackInTheListAndItsDetail() throws Exception {
        BllDataAccess bll = reset();
        defineBankAccount("Shop account", "1234-5678");
        ActivityController<PosDevicesActivity> devices = Robolectric.buildActivity(PosDevicesActivity.class).setup();
        settle();
        ActivityPropertyListBinding list = binding(devices.get());
        assertEquals(View.VISIBLE, list.noResultLayout.getVisibility());
        list.addButton.performClick();
        DefinePosActivity form = follow(devices.get(), DefinePosActivity.class);
        ActivityDefinePosBinding f = binding(form);
        f.nameInput.setText("Counter POS");
        f.terminalInput.setText("T-100");
        // The POS type is picked by its listed name.
        pick(f.posTypeInput, "سیار");
        f.saveButton.performClick();
        settle();
        // With no bank account picked nothing is saved, the form stays and the account field says it is required.
        assertEquals(1, bll.getCount("BANK", ""));
        // getError is passed through String.valueOf because it returns a CharSequence, which would
        // not equal the String.
        assertEquals(form.getString(com.cyridex.shop.R.string.field_required), String.valueOf(f.parentBankInput.getError()));
        // Once an account is picked, the same save succeeds.
        pick(f.parentBankInput, "Shop account");
        settle();
        f.saveButton.performClick();
        settle();
        assertTrue(form.isFinishing());
        devices.pause().resume();
        settle();
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1000, 1000);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        PosDetailActivity detail = follow(devices.get(), PosDetailActivity.class);
        ActivityPosDetailBinding d = binding(detail);
        assertEquals("Counter POS", d.nameText.getText().toString());
        // The detail shows the account's name as the device's parent.
        assertEquals("Shop account", d.parentBankText.getText().toString());
        assertEquals("سیار", d.posTypeText.getText().toString());
        assertEquals("T-100", d.terminalText.getText().toString());
    }

    @Test
    public void aPosDevicesDetailShowsTheTypeItIsEditedTo() throws Exception {
        TreasuryPaymentsTest.defineAll(reset());
        // The POS device with id 2 comes from defineAll and is passed under "posId".
        PosDetailActivity detail = Robolectric.buildActivity(PosDetailActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), PosDetailActivity.class).putExtra("posId", 2)).setup().get();
        ActivityPosDetailBinding d = binding(detail);
        assertEquals("باسیم", d.posTypeText.getText().toString());
        d.editButton.performClick();
        DefinePosActivity form = follow(detail, DefinePosActivity.class);
        ActivityDefinePosBinding f = binding(form);
        // Part of the type is typed before picking, as a user filtering the list would, and pick
        // then chooses the full type.
        f.posTypeInput.setText("مو");
        settle();
        pick(f.posTypeInput, "موبایلی");
        settle();
        f.saveButton.performClick();
        settle();
        assertTrue(form.isFinishing());
        // The form's result is handed back to the detail screen, which then shows the new type.
        returnResult(detail, form);
        assertEquals("موبایلی", d.posTypeText.getText().toString());
    }

    @Test
    public void aChequeBookDefinedComesBackInTheListAndShowsItsCheques() throws Exception {
        BllDataAccess bll = reset();
        defineBankAccount("Shop account", "1234-5678");
        ActivityController<ChequebooksActivity> books = Robolectric.buildActivity(ChequebooksActivity.class).setup();
        settle();
        ActivityPropertyListBinding list = binding(books.get());
        list.addButton.performClick();
        DefineChequeBookActivity form = follow(books.get(), DefineChequeBookActivity.class);
        ActivityDefineChequeBookBinding f = binding(form);
        pick(f.bankInput, "Shop account");
        f.nameInput.setText("Book A");
        f.firstSerialInput.setText("100201");
        f.lastSerialInput.setText("100210");
        // The count of 10 matches the serials 100201 to 100210 and is stored as TedadBarg, under
        // the bank account's code.
        f.countInput.setText("10");
        f.saveButton.performClick();
        assertTrue(form.isFinishing());
        DASTACHAK stored = bll.select(DASTACHAK.class, "", null).get(0);
        assertEquals(Integer.valueOf(10), stored.getTedadBarg());
        assertEquals(bll.select(BANK.class, "", null).get(0).getCode(), stored.getCodeBank());
        books.pause().resume();
        settle();
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1000, 1000);
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChequeBookDetailActivity detail = follow(books.get(), ChequeBookDetailActivity.class);
        ActivityChequeDetailBinding d = binding(detail);
        assertEquals("Book A", d.nameInput.getText().toString());
        // The range 100201 to 100204 set in the detail defines four cheques, listed on a batch
        // screen.
        d.firstSerialInput.setText("100201");
        d.lastSerialInput.setText("100204");
        d.defineChequeButton.performClick();
        ChequesBatchActivity batch = follow(detail, ChequesBatchActivity.class);
        // The first child of the batch screen's content view is a ListView of cheque numbers.
        ListView cheques = (ListView) ((android.view.ViewGroup) batch.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(4, cheques.getAdapter().getCount());
        // The last item is the last serial, so the range includes both ends.
        assertEquals("100204", cheques.getAdapter().getItem(3));
    }
}
