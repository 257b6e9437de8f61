/*
 * Builds one sale invoice per test on a fresh database and checks how it is saved, read back and
 * exported. The setup saves a customer and two goods, turns two product lines into invoice lines
 * with FactorHelper.buildRizFactors and saves them with saveFactorWithLines, which also gives the
 * invoice its code. The tests then read that invoice back, render it to an HTML page through
 * FactorPdfExporter and FactorHtmlBuilder, and write the invoice list to an Excel workbook. They
 * also check how CurrencyTextFormatter writes amounts out in words.
 */
package app.factor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.ShopDbHelper;
import app.shop.AppState;
import offline.forms.LocalTestSetup;
import offline.controls.CurrencyTextFormatter;
import offline.model.Factor;
import offline.model.FactorExportModel;
import offline.model.Kala;
import offline.model.Money;
import offline.model.PdfRizFactorModel;
import offline.model.ProductModel;
import offline.model.RizFactor;
import offline.model.TarafH;

/**
 * A sale invoice with two lines is saved through FactorHelper on a new install, read back, and
 * exported: the printable HTML page and the Excel list of invoices.
 */
@RunWith(RobolectricTestRunner.class)
public class FactorExportTest {

    /**
     * A fresh database for every test, from LocalTestSetup.
     */
    private ShopDbHelper db;
    /**
     * The invoice saved in setUp; its code is set by saveFactorWithLines.
     */
    private Factor factor;

    @Before
    public void setUp() throws Exception {
        db = LocalTestSetup.freshDb();
        // the active currency, as the app holds it once a currency is chosen
        AppState.money = db.findWhere(Money.class, "IsActive= 1").get(0);

        TarafH customer = new TarafH();
        customer.setName("Sara Ahmadi");
        customer.setMobileNo("09121112233");
        customer.setIsCustomer(true);
        assertTrue(db.lastError, db.insert(customer));
        // The new customer's key from lastInsertId ties the invoice to it.
        int customerCode = db.lastInsertId;

        List<ProductModel> products = new ArrayList<>();
        // Line one is 2 × 1000 = 2000 with no discount; line two is 1 × 2500 with 500 off, so 2000
        // + 2000 = 4000 in all.
        products.add(product(saveKala("Notebook"), 1000, 2, 0));
        products.add(product(saveKala("Pencil case"), 2500, 1, 500));

        factor = new Factor();
        factor.setDateF("1405/09/24");
        factor.setInsertTime("10:30");
        factor.setState(2);
        factor.setStateSanad(0);
        factor.setCode_Tarafh(customerCode);
        factor.setID(1);
        factor.setSalMali(1405);
        // Money code "1" is the same one the product lines carry.
        factor.setMoneyCode("1");
        List<RizFactor> lines = FactorHelper.buildRizFactors(factor, products);
        // A null third argument is what every test in these files passes.
        assertTrue(FactorHelper.saveFactorWithLines(factor, lines, null));
    }

    /**
     * Saves a good with unit 1 and returns its new code for the product line.
     */
    private int saveKala(String name) {
        Kala kala = new Kala();
        kala.setName(name);
        kala.setUnit(1);
        assertTrue(db.lastError, db.insert(kala));
        return db.lastInsertId;
    }

    /**
     * Builds one product line in money code "1" from a good's code, unit price, count and
     * discount.
     */
    private static ProductModel product(int code, double price, double count, double discount) {
        ProductModel p = new ProductModel();
        p.setCode(code);
        p.setPrice(price);
        p.setCount(count);
        p.setDiscount(discount);
        p.setMoneyCode("1");
        return p;
    }

    @Test
    public void savedInvoiceIsListedBackWithItsLines() {
        // Invoices are keyed by code and fiscal year together, so both are in the filter.
        assertEquals(1, db.count("Factor", "Code=" + factor.getCode() + " AND SalMali=1405"));
        List<RizFactor> lines = FactorHelper.loadRizFactors(factor);
        assertEquals(2, lines.size());
        assertEquals(1405, lines.get(0).getSalMali().intValue());
        // The loaded lines carry the invoice's year and store 1.
        assertEquals(Integer.valueOf(1), lines.get(0).getCode_Anbar());
        // a second invoice of the same year gets the next code
        Factor next = new Factor();
        next.setDateF("1405/09/25");
        next.setState(2);
        next.setStateSanad(0);
        next.setCode_Tarafh(factor.getCode_Tarafh());
        next.setID(2);
        next.setSalMali(1405);
        next.setMoneyCode("1");
        assertTrue(FactorHelper.saveFactorWithLines(next, new ArrayList<>(), null));
        // The second invoice of 1405 gets the code after the first; saveFactorWithLines writes
        // that code back into the object passed to it.
        assertEquals(factor.getCode() + 1, next.getCode().intValue());
    }

    @Test
    public void invoiceExportsToHtml() throws Exception {
        // One model per invoice line, numbered from 1 in the order the lines were built.
        List<PdfRizFactorModel> models = FactorPdfExporter.buildPdfModels(factor);
        assertEquals(2, models.size());
        assertEquals("Notebook", models.get(0).getNameKala());
        assertEquals(1, models.get(0).getRow().intValue());
        assertEquals(500.0, models.get(1).getDiscount(), 0.001);

        // The page is built from the invoice and its models at size "A4".
        String html = new FactorHtmlBuilder().buildFactorPage("A4", factor, models);
        assertTrue(html.contains("Sara Ahmadi"));
        assertTrue(html.contains("Notebook"));
        assertTrue(html.contains("Pencil case"));
        assertTrue(html.contains("09121112233"));
        // 2 x 1000 + 2500 - 500 in words
        assertTrue(html.contains(CurrencyTextFormatter.toPriceText(java.math.BigDecimal.valueOf(4000.0), "")
                .trim()));

        // The file name is the base name plus the extension, here invoice.html.
        File page = FactorPdfExporter.createPdfFile("invoice", RuntimeEnvironment.getApplication(), "html", false);
        // The page is written as UTF-8 so the Persian text keeps its characters.
        java.nio.file.Files.write(page.toPath(), html.getBytes("UTF-8"));
        assertTrue(page.getName().equals("invoice.html") && page.length() > 0);
    }

    @Test
    public void invoiceListExportsToExcel() throws Exception {
        List<Factor> saved = db.findWhere(Factor.class, "Code=" + factor.getCode());
        // HSSFWorkbook reads the older binary .xls format, which is the format exportFactors has
        // to write for this to open.
        File file = FactorExporter.exportFactors("factors", FactorExportModel.getListFactorModel(saved));
        assertTrue(file.exists());
        try (HSSFWorkbook workbook = new HSSFWorkbook(new FileInputStream(file))) {
            Sheet sheet = workbook.getSheetAt(0);
            // header, one invoice, the totals
            assertEquals(3, sheet.getPhysicalNumberOfRows());
            // every field of the export has its column: no., date, description, customer,
            // discount, tax and toll, price
            assertEquals(7, sheet.getRow(0).getPhysicalNumberOfCells());
            // Customer is column 3 and Discount column 4 in the order of fields listed above.
            assertEquals("Customer", sheet.getRow(0).getCell(3).toString());
            assertEquals("Discount", sheet.getRow(0).getCell(4).toString());
            assertEquals("Sara Ahmadi", sheet.getRow(1).getCell(3).toString());
            // The discount is written as "500", without a decimal part.
            assertEquals("500", sheet.getRow(1).getCell(4).toString());
            // the total row sums the discount column too
            assertEquals("500", sheet.getRow(2).getCell(4).toString());
        }
    }

    @Test
    public void amountsAreWrittenOutInWords() {
        // 1250 is written out in words with the unit given to toPriceText appended at the end.
        assertEquals("یک هزار و دویست و پنجاه ریال", CurrencyTextFormatter.toPriceText(java.math.BigDecimal.valueOf(1250), "ریال"));
        // 2000011 has an empty thousands group, which is skipped, and the millions and units are
        // joined.
        assertEquals("دو میلیون و یازده", CurrencyTextFormatter.toWords(2000011));
        // Zero gets its own word instead of an empty string.
        assertEquals("صفر", CurrencyTextFormatter.toWords(0));
        // The hundreds group comes before the word for thousand, and the empty units group adds
        // nothing after it.
        assertEquals("سیصد و بیست و یک هزار", CurrencyTextFormatter.toWords(321000));
    }

    @Test
    public void aFractionBelowATenthIsWrittenWithItsLeadingZero() {
        // With 12.05 the fraction keeps its zero, so it is not read as 12.5.
        assertEquals("دوازده ممیز صفر پنج", CurrencyTextFormatter.toPriceText(new java.math.BigDecimal("12.05"), ""));
    }
}
