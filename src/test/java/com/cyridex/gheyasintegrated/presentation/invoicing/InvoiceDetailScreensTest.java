package com.cyridex.gheyasintegrated.presentation.invoicing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.cyridex.gheyasintegrated.CyridexShopApplication;
import com.cyridex.gheyasintegrated.KotlinProgramTestSetup;
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess;
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import utils.InvoiceTables;

/** The invoice screens that nothing opens, started directly with the extras they read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CyridexShopApplication.class)
public class InvoiceDetailScreensTest {
    private static final int YEAR = 1405;
    private BllDataAccess bll;

    @Before
    public void setUp() {
        bll = KotlinProgramTestSetup.reset();
        InvoiceTables.INSTANCE.ensure(RuntimeEnvironment.getApplication(), bll);
        execute("INSERT INTO Kala (Code, Name, Unit, BuyPrice, EshopPrice, CanSale) VALUES (501, 'Pen', 1, 800, 1000, 1), (502, 'Book', 1, 4000, 5000, 1)");
    }

    private void execute(String sql, Object... args) {
        bll.getWritableDatabase().execSQL(sql, args);
    }

    /** An invoice of [state] to party 3 (in the shipped database), of the lines [product, sum, discount, tax] given. */
    private Factor savedInvoice(int code, int state, double[]... lines) {
        execute("INSERT INTO Factor (Code, Code_Tarafh, DateF, StateSanad, State, SalMali, ID) VALUES (?, 3, '1405/02/10', 0, ?, ?, ?)",
                code, state, YEAR, code);
        for (double[] line : lines) {
            execute("INSERT INTO RizFactor (Factor_No, Code_Anbar, Code_kala, Code_Unit, Qty, SalMali, SumMablagh, Takhfif_Riz, MablaghMaliyat, MablaghAvarez) "
                    + "VALUES (?, 1, ?, 1, 1, ?, ?, ?, ?, 0)", code, (int) line[0], YEAR, line[1], line[2], line[3]);
        }
        Factor factor = new Factor();
        factor.setCode(code);
        factor.setState(state);
        factor.setCode_Tarafh(3);
        factor.setSalMali(YEAR);
        return factor;
    }

    private FactorDetailActivity details(Factor factor) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FactorDetailActivity.class).putExtra("factor", factor);
        FactorDetailActivity screen = Robolectric.buildActivity(FactorDetailActivity.class, intent).setup().visible().get();
        KotlinProgramTestSetup.settle();
        return screen;
    }

    private String page(FactorDetailActivity screen, int position) throws InterruptedException {
        screen.binding.viewPager.setCurrentItem(position, false);
        KotlinProgramTestSetup.settle();
        return ((TextView) screen.getSupportFragmentManager().findFragmentByTag("f" + position).getView()).getText().toString();
    }

    @Test
    public void aSavedInvoiceShowsItsPartyLinesSumsAndWhatIsLeftAfterItsPayment() throws InterruptedException {
        Factor factor = savedInvoice(50, 2, new double[]{501, 1000, 100, 90}, new double[]{502, 2000, 0, 0});
        execute("INSERT INTO Trs_SanadS (Code, FactorCode, Salmali) VALUES (1, 50, ?)", YEAR);
        execute("INSERT INTO Trs_Rizsanad (CodeRiz, CodeSanads, Mablagh) VALUES (1, 1, 990)");

        FactorDetailActivity screen = details(factor);

        assertEquals("فاکتور فروش", screen.binding.txtStatus.getText().toString());
        String sale = page(screen, 0);
        assertTrue(sale, sale.contains("طرف حساب: مشتری متفرقه"));
        assertTrue(sale, sale.contains("Pen × 1.0 = 1,000 ریال") && sale.contains("Book × 1.0 = 2,000 ریال"));
        assertTrue(sale, sale.contains("تعداد اقلام: 2"));
        assertTrue(sale, sale.contains("جمع فاکتور: 2,990 ریال"));
        String settlement = page(screen, 2);
        assertTrue(settlement, settlement.contains("پرداخت: 990 ریال"));
        assertTrue(settlement, settlement.contains("مانده: 2,000 ریال"));
    }

    @Test
    public void theReturnsPageListsThePartysSavedReturnsAndPrintOpensThePrintoutOfTheInvoice() throws InterruptedException {
        Factor factor = savedInvoice(60, 2, new double[]{501, 500, 0, 0});
        savedInvoice(61, 8, new double[]{501, 500, 0, 0});

        FactorDetailActivity screen = details(factor);

        assertEquals("فاکتور مرجوعی 61 - 1405/02/10", page(screen, 1));
        screen.binding.btnPrint.performClick();
        Intent print = shadowOf(screen).getNextStartedActivity();
        assertEquals(PrintOptionsActivity.class.getName(), print.getComponent().getClassName());
        assertEquals(60, print.getIntExtra("factorCode", 0));
    }
}
