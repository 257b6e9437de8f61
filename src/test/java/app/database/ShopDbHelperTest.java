package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import offline.forms.LocalTestSetup;
import offline.model.FactorTypes;
import offline.model.Kala_Unit;
import offline.model.LUsers;
import offline.model.Money;
import offline.model.TarafH;

/**
 * A new install: the shipped database asset is copied, migrated to version 70 and used through
 * ObjectDatabase's reflective insert/find/save/count; a backup written the way the app writes it
 * is restored through importDatabase.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopDbHelperTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // every test is a new install: no open helper left from an earlier test
        LocalTestSetup.forgetLocalDb();
    }

    @Test
    public void newInstallCopiesTheAssetAndRunsTheMigrations() {
        ShopDbHelper db = ShopDbHelper.getInstance();

        assertTrue(new File(db.getDbPath() + db.getDbName()).exists());
        assertEquals(70, db.getWritableDatabase().getVersion());
        // fiscal years 97..1403 come from the migrations, the later ones from the asset
        assertEquals(1, db.count("HS_SalMali", "Code=97"));
        assertEquals(1, db.count("HS_SalMali", "Code=1403"));
        assertEquals(1, db.count("HS_SalMali", "Code=1405"));
        // the Money table is created and filled by the version-9 migration, one currency active
        List<Money> active = db.findWhere(Money.class, "IsActive=1");
        assertEquals(8, db.count("Money", null));
        assertEquals(1, active.size());
        // tax rows of years after 1401 are set by the version-65 migration
        assertEquals("9", db.queryScalar("SELECT Qty FROM Sl_DefaultElements WHERE SalMali=1405 AND TypeName='عوارض'", String.class));
        assertEquals("0", db.queryScalar("SELECT Qty FROM Sl_DefaultElements WHERE SalMali=1405 AND TypeName='مالیات'", String.class));
        // the invoice types the screens look up by code
        List<FactorTypes> sale = db.findWhere(FactorTypes.class, "Code=2");
        assertEquals(Integer.valueOf(1), sale.get(0).getCodeMoadel());
    }

    @Test
    public void objectDatabaseInsertsFindsSavesAndCounts() {
        ShopDbHelper db = ShopDbHelper.getInstance();
        int before = db.count(TarafH.tablename, null);

        TarafH customer = new TarafH();
        customer.setName("Ali Rezaei");
        customer.setMobileNo("09120000000");
        customer.setIsCustomer(true);
        assertTrue(db.lastError, db.insert(customer));
        int code = db.lastInsertId;
        assertTrue(code > 0);

        List<TarafH> found = db.findWhere(TarafH.class, "Code=" + code);
        assertEquals(1, found.size());
        assertEquals("Ali Rezaei", found.get(0).getName());
        assertTrue(found.get(0).getIsCustomer());

        TarafH changed = found.get(0);
        changed.setName("Ali Rezaei Tehrani");
        assertTrue(db.saveWhere(changed, "Code=" + code));
        assertEquals("Ali Rezaei Tehrani", db.findWhere(TarafH.class, "Code=" + code).get(0).getName());
        assertEquals(before + 1, db.count(TarafH.tablename, null));

        List<TarafH> names = db.findColumns(TarafH.class, new String[]{"Code", "Name"}, "Code=" + code, null);
        assertEquals("Ali Rezaei Tehrani", names.get(0).getName());
        assertNull(names.get(0).getMobileNo());
        assertEquals(code, ((Integer) db.maxValue(TarafH.tablename, "Code", int.class)).intValue());
    }

    @Test
    public void objectDatabaseReportsItsErrors() {
        ShopDbHelper db = ShopDbHelper.getInstance();

        LUsers admin = new LUsers();
        admin.setUserCode(1);
        admin.setUserName("admin");
        assertTrue(db.lastError, db.insert(admin));
        // a second row with the same key is refused, and the caller falls back to an update
        assertFalse(db.insert(admin));
        assertNotNull(db.lastError);
        assertEquals(Integer.valueOf(-1), db.lastInsertId);
        admin.setUserName("owner");
        assertTrue(db.saveWhere(admin, "UserCode=1"));
        assertNull(db.lastError);
        assertEquals("owner", db.findWhere(LUsers.class, "UserCode=1").get(0).getUserName());

        // a bad filter gives null and the message, not an empty list
        assertNull(db.findWhere(Kala_Unit.class, "NoSuchColumn=1"));
        assertNotNull(db.lastError);
        assertEquals(0, db.count("NoSuchTable", null));
        assertNotNull(db.lastError);
        assertFalse(db.execute("UPDATE NoSuchTable SET A=1"));
        assertNotNull(db.lastError);

        // a line naming no stored unit breaks the foreign key and is not saved
        assertFalse(db.execute("INSERT INTO RizFactor(Factor_No, Code_Anbar, Code_kala, Code_Unit, Qty, SalMali) VALUES (1, 1, 999, 999, 1, 1405)"));
        assertEquals(0, db.count("RizFactor", null));
    }

    @Test
    public void transactionEndedWithoutCommitKeepsNothing() {
        ShopDbHelper db = ShopDbHelper.getInstance();
        int before = db.count(Kala_Unit.tablename, null);
        db.beginTransaction();
        Kala_Unit unit = new Kala_Unit();
        unit.setName("Box");
        assertTrue(db.insert(unit));
        db.endTransaction();
        assertEquals(before, db.count(Kala_Unit.tablename, null));

        db.beginTransaction();
        assertTrue(db.insert(unit));
        db.commitTransaction();
        assertEquals(before + 1, db.count(Kala_Unit.tablename, null));
    }

    @Test
    public void migrationRebuildsAnOldInvoiceTable() throws Exception {
        // an install from before version 16: Factor keyed by Code, lines tied to it by a foreign key
        File file = context.getDatabasePath("gheyasshop.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE HS_SalMali(Code integer PRIMARY KEY, Tozihat text, Start_Date text, End_Date text, IsReadOnly bit, IsActive bit)");
        old.execSQL("CREATE TABLE Sl_DefaultElements(CodeRiz integer PRIMARY KEY, Radif integer, TypeName text, Qty text, StateSabt integer, SalMali integer)");
        old.execSQL("CREATE TABLE Kala(Code integer PRIMARY KEY, Name text, Shenaseh text)");
        StringBuilder columns = new StringBuilder("Code integer PRIMARY KEY");
        for (String c : new String[]{"CodeUser", "Code_Tarafh", "DateF", "Date_Reg", "Date_Edit", "StateSanad", "State",
                "Tozihat", "AddressTahvilKala", "AddressTahvilFactor", "KarParDaz", "BazarYab", "MablagBazarYab", "Takhfif",
                "Picture", "Gatee", "CodeUserInsert", "CodeUserUpdate", "CodeUserGhatie", "SaveCase", "InsertTime", "EditTime",
                "CodeHsSanad", "CodeMhazineh", "IsSanadUpdated", "MablaghAvarez", "MablaghMaliat", "Code_Hs_Sanad_An", "SalMali",
                "CodeAnbarMoghabel", "CustomerDesc", "ID", "CodeSandogh", "IsEbtal", "SeriFactor", "CodeOwnerShobeh"})
            columns.append(", ").append(c);
        old.execSQL("CREATE TABLE Factor(" + columns + ")");
        old.execSQL("INSERT INTO Factor(Code, Code_Tarafh, DateF, StateSanad, State, Gatee, IsSanadUpdated, SalMali, ID, CustomerDesc) "
                + "VALUES (5, 1, '99/02/03', 0, 2, 0, 0, 99, 5, 'a:b')");
        old.execSQL("CREATE TABLE RizFactor(Code integer PRIMARY KEY AUTOINCREMENT, Factor_No integer REFERENCES Factor(Code), Code_Anbar, Code_kala, Code_Unit, Qty, Fi_forush, Tozihat, Active_No, Active_Date, Tadad_Basteh, Takhfif_Riz, GeymatTamamShodeh, SalMali, MablaghMaliyat numeric, MablaghAvarez, CodeRizMabna, Code_SrvPerson, Code_Hs_SanadAn, SumMablagh, Fi, CanBeMabna)");
        old.execSQL("INSERT INTO RizFactor(Factor_No, Code_Anbar, Code_kala, Code_Unit, Qty, SalMali, MablaghMaliyat) VALUES (5, 1, 1, 1, 2, 99, NULL)");
        old.setVersion(8);
        old.close();

        ShopDbHelper db = ShopDbHelper.getInstance();
        SQLiteDatabase opened = db.getWritableDatabase();
        assertEquals(70, opened.getVersion());

        // Factor.Code is no longer the primary key, the rows are kept
        assertEquals("0", columnInfo(opened, "Factor", "Code", 5));
        assertEquals(1, db.count("Factor", "Code=5"));
        // the version-9 step wrote the dates with the century, the colon in CustomerDesc is replaced
        assertEquals("1399/02/03", db.queryScalar("SELECT DateF FROM Factor WHERE Code=5", String.class));
        assertEquals("a©b", db.queryScalar("SELECT CustomerDesc FROM Factor WHERE Code=5", String.class));
        // RizFactor: float amounts, no foreign key to Factor, empty amounts set to 0
        assertEquals("float", columnInfo(opened, "RizFactor", "MablaghMaliyat", 2));
        Cursor fk = opened.rawQuery("PRAGMA foreign_key_list(RizFactor)", null);
        while (fk.moveToNext()) {
            assertFalse("Factor".equals(fk.getString(2)));
            // nor to the table Factor was renamed to while it was rebuilt
            assertFalse("tmp".equals(fk.getString(2)));
        }
        fk.close();
        assertEquals(1, db.count("RizFactor", "MablaghMaliyat=0"));

    }

    @Test
    public void importDatabaseRestoresABackupTheAppWrote() throws Exception {
        ShopDbHelper db = ShopDbHelper.getInstance();
        TarafH customer = new TarafH();
        customer.setName("Backed up customer");
        assertTrue(db.insert(customer));
        // the user's toll rate of 1405
        assertTrue(db.execute("UPDATE Sl_DefaultElements SET Qty='10' WHERE SalMali=1405 AND TypeName='عوارض'"));

        // the backup: the live database file, AES-encrypted as BaseActivity2 writes it
        byte[] plain;
        try (FileInputStream in = new FileInputStream(db.getDbPath() + db.getDbName())) {
            plain = in.readAllBytes();
        }
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("CHANGE_ME_16BYTE".getBytes(), "AES"));
        ByteArrayOutputStream encrypted = new ByteArrayOutputStream();
        try (CipherOutputStream out = new CipherOutputStream(encrypted, cipher)) {
            out.write(plain);
        }
        Uri backup = Uri.parse("content://backups/shop.bgs");
        byte[] bytes = encrypted.toByteArray();
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(backup, () -> new ByteArrayInputStream(bytes));

        // a change made after the backup is gone after the restore
        db.delete(TarafH.tablename, null);
        assertEquals(0, db.count(TarafH.tablename, null));

        assertTrue(db.importDatabase(backup, "HS_SalMali"));
        ShopDbHelper restored = ShopDbHelper.getInstance();
        assertEquals(1, restored.count(TarafH.tablename, "Name='Backed up customer'"));
        assertFalse(new File(restored.getDbPath() + "tempDb").exists());
        // restored on a new start, before the app has opened its database: a backup of this
        // version is not migrated again, so the rate is kept
        LocalTestSetup.forgetLocalDb();
        assertTrue(ShopDbHelper.getInstance().importDatabase(backup, "HS_SalMali"));
        assertEquals("10", ShopDbHelper.getInstance().queryScalar("SELECT Qty FROM Sl_DefaultElements WHERE SalMali=1405 AND TypeName='عوارض'", String.class));

        // a file that is no database of the app is refused
        Uri other = Uri.parse("content://backups/other.bgs");
        shadowOf(context.getContentResolver()).registerInputStreamSupplier(other, () -> new ByteArrayInputStream(new byte[64]));
        assertFalse(ShopDbHelper.getInstance().importDatabase(other, "HS_SalMali"));
        // ... and the helper is on the app's database again, not on the refused copy
        assertEquals(1, ShopDbHelper.getInstance().count(TarafH.tablename, "Name='Backed up customer'"));
    }

    @Test
    public void newInstallHoldsWhatASaleAndTheTaxListNeed() {
        ShopDbHelper db = ShopDbHelper.getInstance();

        // a sale starts on the "other customer", Code 3
        List<TarafH> other = db.findWhere(TarafH.class, "Code=3");
        assertEquals(1, other.size());
        assertTrue(other.get(0).getIsCustomer());
        // every fiscal year with a tax row has its toll row too (the tax list adds both)
        assertEquals(Integer.valueOf(0), db.queryScalar("SELECT COUNT(DISTINCT SalMali) FROM Sl_DefaultElements WHERE SalMali NOT IN"
                + " (SELECT SalMali FROM Sl_DefaultElements WHERE TypeName='عوارض')", int.class));
        assertEquals("3%", db.queryScalar("SELECT Qty FROM Sl_DefaultElements WHERE SalMali=1400 AND TypeName='عوارض'", String.class));
        assertEquals("6%", db.queryScalar("SELECT Qty FROM Sl_DefaultElements WHERE SalMali=1401 AND TypeName='مالیات'", String.class));
    }

    private static String columnInfo(SQLiteDatabase db, String table, String column, int index) {
        Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (c.moveToNext())
                if (c.getString(1).equals(column))
                    return c.getString(index);
            return null;
        } finally {
            c.close();
        }
    }

    @Test
    public void theAppTellsWhereItsDatabaseIs() {
        ShopDbHelper db = ShopDbHelper.getInstance();
        assertEquals(db.getDbPath() + db.getDbName(), online.draberex.BaseActivity.getDataBaseAddress());
    }
}
