/*
 * Runs the tax screens against a TaxRepository built over the database from reset(). A test opens
 * the detail screen with a Tax in its "tax" extra, clicks save, and then reads the rows back
 * through the repository. The list test polls the main looper until the list's adapter reports the
 * expected number of years.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.KotlinProgramTestSetup;
import com.cyridex.gheyasintegrated.data.source.local.db.model.Tax;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import taxes.TaxRepository;

/**
 * The tax rates of the fiscal years: a year's rates are changed and read back; a year that has
 * none gets its rows; an empty rate is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class TaxScreensTest {

    /**
     * A new repository is built for each test, over the freshly reset database.
     */
    private TaxRepository taxes;

    @Before
    public void setUp() {
        taxes = new TaxRepository(KotlinProgramTestSetup.reset());
    }

    /**
     * Scans every row on each call and returns null when no row has that SalMali. Because it
     * rereads each time, it sees whatever the screens have just saved.
     */
    private Tax year(int salMali) {
        for (Tax tax : taxes.getTaxes()) if (tax.getSalMali() == salMali) return tax;
        return null;
    }

    /**
     * With no tax, no "tax" extra is sent. The idle call runs work posted to the main thread, so
     * the fields are filled in before the test reads them.
     */
    private static TaxDetailActivity openDetail(Tax tax) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaxDetailActivity.class);
        if (tax != null) intent.putExtra("tax", tax);
        TaxDetailActivity detail = Robolectric.buildActivity(TaxDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    @Test
    public void aYearsRatesAreChangedAndANewYearGetsItsRows() {
        TaxDetailActivity detail = openDetail(year(1405));
        // The stored row for 1405 is expected to open with a PercentMaliat of 6.
        assertEquals("6", detail.binding.edtTaxRate.getText().toString());
        detail.binding.edtTaxRate.setText("9");
        // The text "2%" is typed with its sign; the assertion below expects it to be stored as 2.
        detail.binding.edtTollRate.setText("2%");
        detail.binding.txtSave.performClick();
        assertTrue(detail.isFinishing());
        assertEquals(9, year(1405).getPercentMaliat());
        assertEquals(2, year(1405).getPercentAvarez());

        // Saving a Tax for a SalMali that has no row adds one, and its two rates read back as
        // given.
        taxes.save(new Tax(1450, 10, 1));
        assertNotNull(year(1450));
        assertEquals(10, year(1450).getPercentMaliat());
        assertEquals(1, year(1450).getPercentAvarez());
    }

    @Test
    public void anEmptyRateIsRefused() {
        TaxDetailActivity detail = openDetail(year(1405));
        // With the toll field blank, the save must be refused. The layout shows an error and the
        // stored PercentAvarez stays at 3.
        detail.binding.edtTollRate.setText("");
        detail.binding.txtSave.performClick();
        assertNotNull(detail.binding.tollRateDefineLayout.getError());
        assertEquals(3, year(1405).getPercentAvarez());
    }
    /** The list is read in the background: the main thread runs until it shows [count] years. */
    private static void shows(TaxListActivity list, int count) throws InterruptedException {
        // Polls up to 500 times with a 10 ms sleep, about 5 seconds in all. The sleep lets the
        // background read finish, and idle delivers the result it posts to the main thread.
        for (int i = 0; i < 500 && list.binding.recyclerView.getAdapter().getItemCount() != count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, list.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theListShowsEachYearsRatesAndADeletedYearLeavesIt() throws Exception {
        TaxListActivity list = Robolectric.buildActivity(TaxListActivity.class).setup().get();
        int years = taxes.getTaxes().size();
        shows(list, years);
        // The listener is invoked directly with a null dialog; 2 is passed as it stands. It must
        // remove the row and make the list shrink by one.
        new dialogs.TaxDeleteClickListener(list, year(1405), 2).onClick(null, 0);
        assertEquals(null, year(1405));
        shows(list, years - 1);
    }
}
