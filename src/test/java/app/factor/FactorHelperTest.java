/*
 * Works out the sums of a sale invoice through FactorHelper on a fresh database with the shipped
 * toll and tax rows. The setup saves one customer; saveInvoice turns product lines into invoice
 * lines with buildRizFactors and saves them with saveFactorWithLines, which sets the invoice code.
 * The levy and total methods read the fiscal year's rates from Sl_DefaultElements. That is why the
 * invoices of 1405 carry the 9 % toll and no tax.
 */
package app.factor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.database.ShopDbHelper;
import offline.forms.LocalTestSetup;
import offline.model.Factor;
import offline.model.ProductModel;
import offline.model.TarafH;

/**
 * The sums an invoice rests on, on a new install: the toll and tax of the fiscal year, the invoice
 * total, an invoice discount spread over the lines, and deleting one invoice of a year.
 */
@RunWith(RobolectricTestRunner.class)
public class FactorHelperTest {

    /**
     * A fresh database from LocalTestSetup for each test.
     */
    private ShopDbHelper db;
    private int customerCode;

    @Before
    public void setUp() throws Exception {
        db = LocalTestSetup.freshDb();

        TarafH customer = new TarafH();
        customer.setName("Reza Karimi");
        customer.setIsCustomer(true);
        assertTrue(db.lastError, db.insert(customer));
        // Every invoice of these tests is made out to this customer.
        customerCode = db.lastInsertId;
    }

    /**
     * All invoices get ID 1; saveFactorWithLines gives each one a code within its fiscal year.
     */
    private Factor saveInvoice(String date, int year, List<ProductModel> products) {
        Factor factor = new Factor();
        factor.setDateF(date);
        factor.setInsertTime("09:00");
        factor.setState(2);
        factor.setStateSanad(0);
        factor.setCode_Tarafh(customerCode);
        factor.setID(1);
        factor.setSalMali(year);
        factor.setMoneyCode("1");
        assertTrue(FactorHelper.saveFactorWithLines(factor, FactorHelper.buildRizFactors(factor, products), null));
        return factor;
    }

    @Test
    public void tollOfTheFiscalYearIsChargedOnTheDiscountedLine() {
        // 1405: toll 9 %, tax 0 % (set by the migrations)
        ProductModel tolled = LocalTestSetup.savedProduct(db, "Rice 10 kg", 1000, 2, 100, true);
        // The flag picks the levy: (1000 × 2 − 100) × 9 % = 1900 × 0.09 = 171 for the toll.
        assertEquals(171.0, FactorHelper.calcLevy(tolled, true, "1405"), 0.001);
        // With the flag false the 1405 tax rate of 0 % is used, giving 0.
        assertEquals(0.0, FactorHelper.calcLevy(tolled, false, "1405"), 0.001);

        ProductModel free = LocalTestSetup.savedProduct(db, "Bread", 1000, 2, 100, false);
        // A product saved without the levy flag bears none, whatever the rate.
        assertEquals(0.0, FactorHelper.calcLevy(free, true, "1405"), 0.001);
    }

    @Test
    public void invoiceTotalAddsTheLeviesAndTakesOffTheDiscounts() {
        Factor factor = saveInvoice("1405/02/10", 1405, new ArrayList<>(Arrays.asList(
                LocalTestSetup.savedProduct(db, "Rice 10 kg", 1000, 2, 100, true),
                LocalTestSetup.savedProduct(db, "Bread", 500, 3, 0, false))));

        // lines 2000 + 1500, toll 9 % of 1900, discount 100
        assertEquals(171.0, FactorHelper.sumLevies(factor), 0.001);
        assertEquals(100.0, FactorHelper.sumRizDiscounts(factor), 0.001);
        // 3500 of lines − 100 of discount + 171 of toll = 3571.
        assertEquals(3571.0, FactorHelper.calcFactorTotal(factor), 0.001);
    }

    @Test
    public void invoiceDiscountIsSpreadByLineValueAndTheLastLineTakesTheRest() {
        List<ProductModel> products = new ArrayList<>(Arrays.asList(
                LocalTestSetup.savedProduct(db, "A", 100, 1, 0, false),
                LocalTestSetup.savedProduct(db, "B", 100, 1, 0, false),
                LocalTestSetup.savedProduct(db, "C", 100, 1, 0, false)));

        // Each share is 100 × 100 / 300 = 33.33, cut to 33; the last line takes 100 − 33 − 33 =
        // 34, so the shares add up to the whole discount.
        FactorHelper.distributeDiscount(products, 100);

        assertEquals(33.0, products.get(0).getDiscount(), 0.001);
        assertEquals(33.0, products.get(1).getDiscount(), 0.001);
        assertEquals(34.0, products.get(2).getDiscount(), 0.001);
        assertEquals(100.0, FactorHelper.sumDiscounts(products), 0.001);
        // the levies are worked out again from the new discounts
        assertNull(products.get(0).getAvarez());
    }

    @Test
    public void deletingAnInvoiceKeepsTheInvoiceOfTheSameNumberInAnotherYear() {
        // Both invoices are the first of their own year.
        Factor lastYear = saveInvoice("1404/12/20", 1404, new ArrayList<>(Arrays.asList(LocalTestSetup.savedProduct(db, "Tea", 800, 1, 0, false))));
        Factor thisYear = saveInvoice("1405/01/05", 1405, new ArrayList<>(Arrays.asList(LocalTestSetup.savedProduct(db, "Sugar", 600, 1, 0, false))));
        // numbers start again each fiscal year
        assertEquals(lastYear.getCode(), thisYear.getCode());

        // After this call the 1405 invoice and its lines are gone, as the counts below show.
        assertTrue(FactorHelper.validateFactor(thisYear));

        assertEquals(0, db.count("Factor", "SalMali=1405"));
        assertEquals(0, db.count("RizFactor", "SalMali=1405"));
        // The 1404 invoice with the same code is still there, so the delete matched on code and
        // year together.
        assertEquals(1, db.count("Factor", "Code=" + lastYear.getCode() + " AND SalMali=1404"));
        assertEquals(1, FactorHelper.loadRizFactors(lastYear).size());
    }
}
