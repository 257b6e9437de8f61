/*
 * Robolectric tests for treasury screens outside the article form. These are a payment started
 * from a bank account's detail, the definitions list's navigation, deleting and exporting from the
 * main list, deleting a POS device, the filter's date range and clear button, and a picker dialog
 * across recreation. tapRow lays out a RecyclerView so that its rows exist before they are
 * clicked. host attaches a fragment to a fresh ChequesBatchActivity. Data comes from defineAll,
 * and from TreasuryArticlesTest.saveTwoArticles where saved articles are needed.
 */
package com.cyridex.gheyasintegrated.presentation.treasury;

import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.opened;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.reset;
import static com.cyridex.gheyasintegrated.KotlinProgramTestSetup.settle;
import static com.cyridex.gheyasintegrated.presentation.treasury.TreasuryPaymentsTest.defineAll;
import static com.cyridex.gheyasintegrated.presentation.treasury.TreasuryTestSetup.binding;
import static com.cyridex.gheyasintegrated.presentation.treasury.TreasuryTestSetup.follow;
import static com.cyridex.gheyasintegrated.presentation.treasury.TreasuryTestSetup.pick;
import static com.cyridex.gheyasintegrated.presentation.treasury.TreasuryTestSetup.returnResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK;
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_Rizsanad;
import com.cyridex.shop.databinding.ActivityBankDetailBinding;
import com.cyridex.shop.databinding.ActivityBankPaymentBinding;
import com.cyridex.shop.databinding.ActivityPosDetailBinding;
import com.cyridex.shop.databinding.ActivityTreasuryFilterBinding;
import com.cyridex.gheyasintegrated.presentation.settings.PaymentMethodsActivity;
import com.cyridex.shop.databinding.FragmentTreasuryDefinitionsBinding;
import com.cyridex.shop.databinding.FragmentTreasuryMainNewBinding;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The treasury's other jobs: a bank account's payment, the definitions, deleting, exporting and the filter's range. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class TreasuryScreensTest {

    /**
     * A RecyclerView creates no view holders until it is measured and laid out. The 1000 by 3000
     * area gives room for the rows clicked here. A position outside the laid-out rows would return
     * a null holder and throw.
     */
    private static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static ChequesBatchActivity host(androidx.fragment.app.Fragment fragment) throws Exception {
        // ChequesBatchActivity only serves as a container. The fragment goes into
        // android.R.id.content, and commitNow makes its view available straight away.
        ChequesBatchActivity host = Robolectric.buildActivity(ChequesBatchActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return host;
    }

    @Test
    public void aPaymentFromABankAccountIsSavedAsAnArticle() throws Exception {
        BllDataAccess bll = reset();
        defineAll(bll);
        // The account with Code 1 is passed whole in the "bank" extra, not by its code.
        BANK account = bll.select(BANK.class, null, "Code = 1", null).get(0);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BankDetailActivity.class).putExtra("bank", account);
        BankDetailActivity detail = Robolectric.buildActivity(BankDetailActivity.class, intent).setup().get();
        ActivityBankDetailBinding d = binding(detail);
        d.paymentButton.performClick();
        BankPaymentActivity payment = follow(detail, BankPaymentActivity.class);
        ActivityBankPaymentBinding p = binding(payment);
        pick(p.bankDropdown, "Shop account");
        p.amountInput.setText("80000");
        p.submitButton.performClick();
        returnResult(detail, payment);
        Trs_Rizsanad row = bll.select(Trs_Rizsanad.class, "", null).get(0);
        assertEquals(80000, row.getMablagh());
        assertEquals(Integer.valueOf(1), row.getCodeBank());
        // The single row holds the 80,000 and bank code 1. Exactly one article was created to hold
        // it.
        assertEquals(1, bll.getCount("Trs_SanadS", ""));
    }

    @Test
    public void theTreasuryDefinitionsOpenWhatTheyDefine() throws Exception {
        reset();
        // The ways of payment (from the landing screen and the invoice settings) are the treasury's definitions.
        PaymentMethodsActivity host = Robolectric.buildActivity(PaymentMethodsActivity.class).setup().get();
        settle();
        // PaymentMethodsActivity puts TreasuryDefinitionsFragment in android.R.id.content, which
        // is where it is looked up.
        TreasuryDefinitionsFragment definitions =
                (TreasuryDefinitionsFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        FragmentTreasuryDefinitionsBinding b = DataBindingUtil.getBinding(definitions.requireView());
        // The list's rows in order. Positions 2 and 4 both open the cash desks screen.
        String[] screens = {"BanksActivity", "PosDevicesActivity", "CashDesksActivity", "ChequebooksActivity", "CashDesksActivity"};
        for (int i = 0; i < screens.length; i++) {
            tapRow(b.definitionsList, i);
            // Each expected name is built from BanksActivity's package, so all five screens are
            // expected to sit in that package.
            assertEquals(BanksActivity.class.getPackage().getName() + "." + screens[i], opened(host));
        }
        b.articlesButton.performClick();
        assertEquals(TreasuryArticleDetailsActivity.class.getName(), opened(host));
    }

    @Test
    public void anArticleDeletedFromTheMainListGoesWithItsRowsAndTheListExports() throws Exception {
        BllDataAccess bll = reset();
        TreasuryArticlesTest.saveTwoArticles(defineAll(bll));
        TreasuryMainFragment list = new TreasuryMainFragment();
        host(list);
        FragmentTreasuryMainNewBinding m = DataBindingUtil.getBinding(list.requireView());
        m.exportButton.performClick();
        settle();
        // The export writes a non-empty treasury.xls into the app's files directory.
        assertTrue(new File(list.requireContext().getFilesDir(), "treasury.xls").length() > 0);
        m.recyclerView.measure(0, 0);
        m.recyclerView.layout(0, 0, 1000, 3000);
        m.recyclerView.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Long-pressing a row opens a popup whose first item deletes the article.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        settle();
        assertEquals(1, m.recyclerView.getAdapter().getItemCount());
        assertEquals(1, bll.getCount("Trs_SanadS", ""));
        // Each saved article had two rows, so two rows remain whichever article was at position 0.
        assertEquals(2, bll.getCount("Trs_Rizsanad", ""));
        assertEquals("1", m.tvSum12.getText().toString());
    }

    @Test
    public void aPosDeviceDeletedFromItsDetailLeavesTheDevices() throws Exception {
        BllDataAccess bll = reset();
        defineAll(bll);
        // Device 2 is expected to belong to the "Shop account" bank.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PosDetailActivity.class).putExtra("posId", 2);
        PosDetailActivity detail = Robolectric.buildActivity(PosDetailActivity.class, intent).setup().get();
        ActivityPosDetailBinding d = binding(detail);
        assertEquals("Shop account", d.parentBankText.getText().toString());
        d.deleteButton.performClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(detail.isFinishing());
        assertEquals(1, bll.getCount("BANK", ""));
    }

    @Test
    public void theFilterTakesADateRangeAndClears() throws Exception {
        reset();
        TreasuryFilterActivity filter = Robolectric.buildActivity(TreasuryFilterActivity.class).setup().get();
        ActivityTreasuryFilterBinding f = binding(filter);
        f.dateRangeButton.performClick();
        DateRangePickerActivity range = follow(filter, DateRangePickerActivity.class);
        // The range screen's fields are reached by position. The first child of the content view
        // holds the from field, the to field, and at index 2 the control that confirms them.
        android.view.ViewGroup fields = (android.view.ViewGroup)
                ((android.view.ViewGroup) range.findViewById(android.R.id.content)).getChildAt(0);
        ((android.widget.EditText) fields.getChildAt(0)).setText("1403/01/01");
        ((android.widget.EditText) fields.getChildAt(1)).setText("1403/12/29");
        fields.getChildAt(2).performClick();
        returnResult(filter, range);
        assertEquals("1403/01/01", f.fromDate.getText().toString());
        // The to-date is checked in the view model's filter, while the from-date is checked in the
        // filter's own field.
        assertEquals("1403/12/29", filter.getViewModel().getFilterLiveData().getValue().getToDate());
        f.clearButton.performClick();
        assertTrue(filter.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // Clearing finishes with RESULT_OK and no "filter" extra, so the caller receives no filter
        // at all.
        assertNull(shadowOf(filter).getResultIntent().getSerializableExtra("filter"));
    }

    @Test
    public void aPartyPickerShownWhenTheFilterIsRecreatedClosesInsteadOfCrashing() throws Exception {
        defineAll(reset());
        ActivityController<TreasuryFilterActivity> controller = Robolectric.buildActivity(TreasuryFilterActivity.class).setup();
        ActivityTreasuryFilterBinding f = binding(controller.get());
        f.partyInput.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        settle();
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(d -> d instanceof ListPickerDialog));

        // recreate destroys and rebuilds the activity, and its fragment manager restores the shown
        // dialog. settle lets the restored dialog close before the check.
        controller.recreate();
        settle();

        // Its names and listener were the screen's and are gone, so it closes.
        assertTrue(controller.get().getSupportFragmentManager().getFragments().stream().noneMatch(d -> d instanceof ListPickerDialog));
    }
}
