/*
 * Keeps one shared helper object for the shop's SQLite file, copies that file into the app's
 * database folder, and brings an older schema up to date. getInstance and rebuild first call
 * configure to set the static folder, file name and version, then build a new helper; the
 * constructor copies the file only when none exists yet. importDatabase checks an incoming file by
 * opening it under a temporary name, swaps it in for the default file, and then runs migrate on
 * it. migrate runs version-gated steps in order, and each step logs its own exceptions, so a
 * failed step does not stop the later ones.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import com.cyridex.shop.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

import online.draberex.CloudBaseApplication;

import app.shop.AppHelper;
import app.shop.AppSettings;

public class ShopDbHelper extends ObjectDatabase {
    /**
     * The current helper. rebuild replaces it on every call, so an object held from an earlier
     * getInstance call can go stale after an import or a validation.
     */
    private static ShopDbHelper instance;

    /**
     * Read once when the class is initialised, so changing the setting later does not switch the
     * file until the process restarts.
     */
    private static final String defaultDatabaseName = AppSettings.fontEnabled ? "gheyasshop.db" : "gheyasshop_en.db";

    /**
     * Callers must run configure first, because the path checked here is built from the static
     * folder and name that configure sets.
     */
    private ShopDbHelper(Uri dbUri) {
        super(new CloudBaseApplication().getAppContext());
        lastError = null;
        // An existing file is kept as it is; only a missing file is filled from the Uri, or from
        // the bundled asset when the Uri is null.
        File file = new File(databaseDir + databaseName);

        if (!file.exists())
            copyDatabaseFile(dbUri);
    }

    /**
     * Opens the incoming file as a separate temporary database and treats it as valid when a count
     * call leaves lastError null; the temporary file is removed afterwards and the default helper
     * is restored.
     */
    private boolean validateDatabase(Uri dbUri, String password) {
        boolean result = true;
        // Becomes the shared instance for now, with version 1000 instead of the default. The Uri
        // content is copied into a file named tempDb.
        ObjectDatabase db = rebuild("tempDb", dbUri, true);
        // The password is passed to the count call; only whether lastError ends up set is used
        // from it.
        db.count(password, "");
        if (db.lastError != null)
            result = false;

        // Deletes the temporary copy whether or not the check passed, so the next validation
        // starts from a fresh copy.
        File distFile = new File(databaseDir + "tempDb");
        if (distFile.exists())
            distFile.delete();
        // Resets the statics to the default name and version and replaces the instance again, so
        // after this call the shared helper points at the normal file.
        rebuild(null, null, false);

        return result;
    }

    /**
     * Resets the statics on every call, even when an instance already exists. A later getDbName
     * therefore reports the default name, even after a temporary database was configured.
     */
    public static synchronized ShopDbHelper getInstance() {
        configure(null, null);
        if (instance == null)
            instance = new ShopDbHelper(null);

        return instance;
    }

    /**
     * Writes the static path, name and version that the constructor and copyDatabaseFile read. A
     * null argument selects the default file name or version 70.
     */
    private static void configure(String newDbName, Integer newVersion) {
        // The folder comes from Android's database path for the default file name, with a trailing
        // slash added so that file names can simply be appended to it.
        databaseDir = new CloudBaseApplication().getAppContext().getDatabasePath(defaultDatabaseName).getParent() + "/";
        databaseName = newDbName == null ? defaultDatabaseName : newDbName;
        databaseVersion = newVersion == null ? 70 : newVersion;
    }

    /**
     * Always builds a new helper, even if one exists, so that the new name, version and Uri take
     * effect.
     */
    private static synchronized ShopDbHelper rebuild(String newDbName, Uri dbUri, boolean useAsTempDb) {
        // A null version falls back to the default in configure; only the temporary database gets
        // 1000.
        configure(newDbName, useAsTempDb ? 1000 : null);
        instance = new ShopDbHelper(dbUri);
        return instance;
    }

    /**
     * Applies schema and data changes to an older database. Only oldVersion selects the steps;
     * newVersion is not read. Steps for lower versions run first, so each later step can rely on
     * what the earlier ones produced.
     */
    private void migrate(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // Renaming a table must leave the foreign keys of other tables as they are written
            // (SQLite 3.26 and later rewrite them), so the checks below still find them.
            db.execSQL("PRAGMA legacy_alter_table=ON;");
            // These drops run on every migration, whatever the version. IF EXISTS keeps them
            // harmless when a table is already gone.
            db.execSQL("drop table IF EXISTS TempFactor_TasvehTrs;");
            db.execSQL("drop table IF EXISTS TempTrs_Rizsanad;");
            db.execSQL("drop table IF EXISTS TempTrs_Sanad;");
            db.execSQL("drop table IF EXISTS TblHesabData;");
            db.execSQL("drop table IF EXISTS TmpDsGhematTamamShode;");
            db.execSQL("drop table IF EXISTS HD_RizFishHogug;");
            db.execSQL("drop table IF EXISTS Full_Factor;");
            db.execSQL("drop table IF EXISTS Full_Factor_RizFactor;");
            db.execSQL("drop table IF EXISTS Full_RizFactor;");
            db.execSQL("drop table IF EXISTS Kala_LastAvgFies;");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One try covers the whole step, so the first failing statement skips every later
        // statement in it; the error is only logged.
        if (oldVersion < 6) {

            try {
                // Rows 97, 98 and 99 are inserted together, and only when row 97 is missing. A
                // file that already has row 97 gets none of the three.
                String query = "select * from HS_SalMali Where Code=" + 97;
                Cursor Cur = db.rawQuery(query, null);
                if (Cur != null) {
                    if (Cur.getCount() == 0) {
                        query = "INSERT INTO HS_SalMali(Code,Tozihat,Start_Date,End_Date,IsReadOnly,IsActive) Values(97,'97','1397/01/01','1397/12/29',0,1)";
                        db.execSQL(query);
                        query = "INSERT INTO HS_SalMali(Code,Tozihat,Start_Date,End_Date,IsReadOnly,IsActive) Values(98,'98','1398/01/01','1398/12/29',0,1)";
                        db.execSQL(query);
                        query = "INSERT INTO HS_SalMali(Code,Tozihat,Start_Date,End_Date,IsReadOnly,IsActive) Values(99,'99','1399/01/01','1399/12/30',0,1)";
                        db.execSQL(query);
                    }
                    Cur.close();
                }
                // Sets SalMali from the first two characters of DateF on every Factor row. For
                // example, a DateF of "ab/cd/ef" gives "ab".
                query = "UPDATE Factor set SalMali=SUBSTR(DateF,1,2)";
                db.execSQL(query);
                // Clears these tables without dropping them, so their structure stays in place for
                // code that still queries them.
                db.execSQL("delete from DastGah;");
                db.execSQL("delete from DbAccess;");
                db.execSQL("delete from dtproperties;");
                db.execSQL("delete from Av_Onvan;");
                db.execSQL("delete from Gn_Bank;");
                db.execSQL("delete from Gn_DbChanges;");
                db.execSQL("delete from Gn_Generation;");
                db.execSQL("delete from Gn_PackageTables;");
                db.execSQL("delete from Gn_Package;");
                // Unlike the deletes around them, these statements remove the whole table. Any
                // later code that expects the table must create it again.
                db.execSQL("drop table IF EXISTS GN_ReportGroups;");
                db.execSQL("drop table IF EXISTS GN_ReportEntityDatasets;");
                db.execSQL("drop table IF EXISTS GN_ReportEntityDesigns;");
                db.execSQL("drop table IF EXISTS GN_ReportEntityFunctions;");
                db.execSQL("drop table IF EXISTS GN_ReportDataSetParams;");
                db.execSQL("drop table IF EXISTS GN_ReportEntity;");
                db.execSQL("delete from GN_RolLimits;");
                db.execSQL("delete from GN_RolsUsers;");
                db.execSQL("delete from GN_Rols;");
                db.execSQL("delete from GN_ShobehUsers;");
                db.execSQL("delete from H1_Hs_LnkDef;");
                db.execSQL("delete from HD_FieldTypes;");
                db.execSQL("delete from HD_Hokm;");
                db.execSQL("delete from HD_NoeeFishHogug;");
                db.execSQL("delete from HD_ReportMonthTypes;");
                db.execSQL("drop table IF EXISTS HD_RizHokmChilds;");
                db.execSQL("drop table IF EXISTS HD_RizHokm;");
                db.execSQL("delete from Hd_TBEstekhdamtype;");
                db.execSQL("delete from Hd_TBGharadad;");
                db.execSQL("delete from Hd_TBInssNO;");
                db.execSQL("delete from Hd_TBMadrak;");
                db.execSQL("delete from Hd_TBMahalkhadmat;");
                db.execSQL("delete from HD_TBoutHogog;");
                db.execSQL("delete from HD_TBoutRizHogog;");
                db.execSQL("delete from Hd_TbPersonelinf;");
                db.execSQL("delete from Hd_TBREizDisketPriod;");
                db.execSQL("delete from Hd_TbSetingdisketout;");
                db.execSQL("delete from Hd_TBVacileh;");
                db.execSQL("delete from HD_TBVaziatkarmand;");
                db.execSQL("delete from KeyValue;");
                db.execSQL("delete from NZ_AnswerDetail;");
                db.execSQL("delete from NZ_Answer;");
                db.execSQL("delete from Sl_DefaultPrice;");
                db.execSQL("delete from Sl_KalaList;");
                db.execSQL("delete from SN_NoeeHesab;");
                db.execSQL("drop table IF EXISTS sysdiagrams;");
                db.execSQL("delete from TblFilter;");
                db.execSQL("delete from tblReports;");
                db.execSQL("delete from Tl_HazinehKhadamatTypes;");

            } catch (Exception e) {
                Log.e("SHOP_ERROR", e.toString());
            }
        }
        // Guarded by a lookup on CodeRiz 10, so running the step again does not add the rows a
        // second time.
        if (oldVersion < 8) {
            try {
                // Any row count other than zero skips the insert, even if only some of the rows 10
                // to 14 exist.
                String query = "select * from Sl_DefaultElements Where CodeRiz=10";
                Cursor Cur = db.rawQuery(query, null);
                if (Cur != null) {
                    if (Cur.getCount() == 0) {
                        // One multi-row VALUES list adds CodeRiz 10 to 14, with matching Radif and
                        // the text values '6%' and '3%', spread over SalMali 98, 99 and 1400.
                        query = "insert into Sl_DefaultElements (CodeRiz, Radif, TypeName, Qty, StateSabt, SalMali) " +
                                "VALUES(" +
                                "10,10," + "'\u0645\u0627\u0644\u06cc\u0627\u062a'" +
                                ",'6%',1,98)" +
                                ",(11,11," + "'عوارض'" +
                                ",'3%',1,98)" +
                                ",(12,12," + "'\u0645\u0627\u0644\u06cc\u0627\u062a'" +
                                ",'6%',1,99)" +
                                ",(13,13," + "'عوارض'" +
                                ",'3%',1,99)" +
                                ",(14,14," + "'\u0645\u0627\u0644\u06cc\u0627\u062a'" +
                                ",'6%',1,1400)" +
                                "";
                        db.execSQL(query);
                    }
                    Cur.close();
                }
            } catch (Exception e) {
                Log.e("SHOP_ERROR", e.toString());
            }
        }
        // This step has three parts, each with its own try: text cleanup with the Money table,
        // then a type check on RizFactor, then a rebuild when needed. A failure in one part does
        // not skip the others.
        if (oldVersion < 9) {
            try {
                // Every colon in CustomerDesc is replaced with the '©' character. Nothing in this
                // method turns them back.
                String query = "UPDATE Factor set CustomerDesc=Replace(CustomerDesc, ':', '©')";
                db.execSQL(query);
                // Replaces the first escaped spelling of TypeName with the second one. That second
                // spelling is the one the inserts in this method write, so the filters on TypeName
                // further down match these rows too.
                query = "UPDATE Sl_DefaultElements set " +
                        "TypeName=Replace(TypeName, '" + "\u0645\u0627\u0644\u064a\u0627\u062a" + "', '" + "\u0645\u0627\u0644\u06cc\u0627\u062a" + "')";
                db.execSQL(query);
                // IF NOT EXISTS leaves an existing Money table and its rows untouched.
                query = "CREATE TABLE IF NOT EXISTS [Money] (" +
                        "     [Code] INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "     [Name] NVARCHAR(50)," +
                        "     [IsDecimal] BOOLEAN DEFAULT 0," +
                        "     [Symbol] NVARCHAR(30)," +
                        "     [IsActive] BOOLEAN DEFAULT 0" +
                        ");";
                db.execSQL(query);
                // Seeds the table only when it has no rows at all, so currencies already entered
                // by the user are never duplicated.
                query = "select * from Money";
                Cursor Cur = db.rawQuery(query, null);
                CloudBaseApplication application = new CloudBaseApplication();
                Context context = application.getAppContext();
                if (Cur != null) {
                    if (Cur.getCount() == 0) {
                        // Names come from string resources, so the stored text follows the
                        // language of the app when this step runs.
                        String[] names = {
                                context.getString(R.string.rial),
                                context.getString(R.string.toman),
                                context.getString(R.string.dollar),
                                context.getString(R.string.euro),
                                context.getString(R.string.aed),
                                context.getString(R.string.turkish_lira),
                                context.getString(R.string.chinese_yuan),
                                context.getString(R.string.armenian_drama)
                        };
                        // Only the first entry starts active, and the first two use their own name
                        // as the symbol and are marked as non-decimal. The step for versions
                        // before 18 reads the code of the active row.
                        query = "INSERT INTO [Money]([Name], [IsDecimal], [Symbol], [IsActive])" +
                                "VALUES" +
                                "('" + names[0] + "', 0, '" + names[0] + "', 1)" +
                                ",('" + names[1] + "', 0, '" + names[1] + "', 0)" +
                                ",('" + names[2] + "', 1, 'USD', 0)" +
                                ",('" + names[3] + "', 1, 'EUR', 0)" +
                                ",('" + names[4] + "', 1, 'ADE', 0)" +
                                ",('" + names[5] + "', 1, 'TRY', 0)" +
                                ",('" + names[6] + "', 1, 'CNY', 0)" +
                                ",('" + names[7] + "', 1, 'AMD', 0)" +
                                ";";
                        db.execSQL(query);
                    }
                    Cur.close();
                }
            } catch (Exception e) {
                Log.e("SHOP_ERROR", e.toString());
            }
            boolean needsUpdate = false;
            try {
                String query = "PRAGMA table_info(RizFactor)";
                Cursor cursor = db.rawQuery(query, null);
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        if (cursor.getString(1).equals("MablaghMaliyat")) {
                            String type = cursor.getString(2);
                            needsUpdate = !type.equals("float");
                            break;
                        }
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
            } catch (Exception ex) {
                Log.e("Exception", ex.toString());
            }
            // The table is rebuilt when MablaghMaliyat is declared as anything other than exactly
            // "float".
            if (needsUpdate) {
                try {
                    // Rename, create, copy and drop form one transaction. If any of them throws,
                    // endTransaction runs without the success mark, which rolls back and gives the
                    // table its old name again.
                    db.beginTransaction();
                    // The old table is kept under the name tmp until its rows have been copied
                    // into the new definition.
                    db.execSQL("ALTER TABLE RizFactor RENAME TO tmp; ");
                    String query = "CREATE TABLE [RizFactor](" +
                            "    [Code] integer PRIMARY KEY AUTOINCREMENT NOT NULL," +
                            "     [Factor_No] integer NOT NULL," +
                            "     [Code_Anbar] integer NOT NULL," +
                            "     [Code_kala] integer NOT NULL," +
                            "     [Code_Unit] integer NOT NULL," +
                            "     [Qty] float NOT NULL," +
                            "     [Fi_forush] float," +
                            "     [Tozihat] nvarchar(100) COLLATE NOCASE," +
                            "     [Active_No] nvarchar(100) COLLATE NOCASE," +
                            "     [Active_Date] nvarchar(10) COLLATE NOCASE," +
                            "     [Tadad_Basteh] float DEFAULT 0," +
                            "     [Takhfif_Riz] float DEFAULT 0," +
                            "     [GeymatTamamShodeh] float," +
                            "     [SalMali] smallint NOT NULL," +
                            "     [MablaghMaliyat] float," +
                            "     [MablaghAvarez] float," +
                            "     [CodeRizMabna] integer," +
                            "     [Code_SrvPerson] integer," +
                            "     [Code_Hs_SanadAn] integer," +
                            "     [SumMablagh] float," +
                            "     [Fi] float," +
                            "     [CanBeMabna] bit DEFAULT 1," +
                            "     FOREIGN KEY([Factor_No]) REFERENCES Factor([Code])," +
                            "     FOREIGN KEY([Code_Anbar]) REFERENCES Anbar([Code])," +
                            "     FOREIGN KEY([SalMali]) REFERENCES HS_SalMali([Code])," +
                            "     FOREIGN KEY([Code_kala]) REFERENCES Kala([Code])," +
                            "     FOREIGN KEY([Code_Unit]) REFERENCES Kala_Unit([Code])" +
                            ");";
                    db.execSQL(query);
                    // SELECT * copies columns by position, so tmp must have the same number of
                    // columns in the same order as the new definition, or the insert fails and the
                    // whole rebuild is rolled back.
                    db.execSQL("INSERT INTO RizFactor " +
                            "   SELECT *" +
                            "     FROM tmp; ");
                    db.execSQL("DROP table tmp ;");
                    db.setTransactionSuccessful();
                    db.endTransaction();
                } catch (Exception ex) {
                    Log.e("Exception", ex.toString());
                    db.endTransaction();
                }
            }
        }
        // Runs on every upgrade, not only for one version. It replaces NULL with 0 in the numeric
        // RizFactor columns, so sums over them need no null handling.
        try {
            db.execSQL("UPDATE RizFactor SET Qty = 0 WHERE QTY IS NULL");
            db.execSQL("UPDATE RizFactor SET Fi_forush = 0 WHERE Fi_forush IS NULL");
            db.execSQL("UPDATE RizFactor SET Tadad_Basteh = 0 WHERE Tadad_Basteh IS NULL");
            db.execSQL("UPDATE RizFactor SET Takhfif_Riz = 0 WHERE Takhfif_Riz IS NULL");
            db.execSQL("UPDATE RizFactor SET MablaghMaliyat = 0 WHERE MablaghMaliyat IS NULL");
            db.execSQL("UPDATE RizFactor SET MablaghAvarez = 0 WHERE MablaghAvarez IS NULL");
            db.execSQL("UPDATE RizFactor SET SumMablagh = 0 WHERE SumMablagh IS NULL");
            db.execSQL("UPDATE RizFactor SET Fi = 0 WHERE Fi IS NULL");
            db.execSQL("UPDATE RizFactor SET GeymatTamamShodeh = 0 WHERE GeymatTamamShodeh IS NULL");
        } catch (Exception e) {
            Log.e("SHOP_ERROR", e.toString());
        }
        // Rebuilds Factor without a primary key on Code, then drops the foreign key from RizFactor
        // to Factor. The Factor change comes first, which is why the existing note on
        // legacy_alter_table matters here.
        if (oldVersion < 16) {
            boolean needsUpdate = false;
            try {
                String query = "PRAGMA table_info(Factor)";
                Cursor cursor = db.rawQuery(query, null);
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        if (cursor.getString(1).equals("Code")) {
                            String type = cursor.getString(5);
                            // Only position "1" triggers the rebuild. Code in a later position of
                            // a composite key, or not in the key at all, leaves Factor alone.
                            needsUpdate = type.equals("1");
                            break;
                        }
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
            } catch (Exception ex) {
                Log.e("Exception", ex.toString());
            }
            // The new definition declares Code without PRIMARY KEY and adds a unique index on ID,
            // SalMali and State, so uniqueness now rests on that index.
            if (needsUpdate) {
                try {
                    db.beginTransaction();
                    db.execSQL("ALTER TABLE Factor RENAME TO tmp; ");
                    String query = "CREATE TABLE [Factor](" +
                            "    [Code] integer NOT NULL," +
                            "     [CodeUser] nvarchar(50) COLLATE NOCASE," +
                            "     [Code_Tarafh] integer NOT NULL," +
                            "     [DateF] nvarchar(10) COLLATE NOCASE," +
                            "     [Date_Reg] nvarchar(10) COLLATE NOCASE," +
                            "     [Date_Edit] nvarchar(10) COLLATE NOCASE," +
                            "    [StateSanad] smallint NOT NULL," +
                            "     [State] integer NOT NULL," +
                            "     [Tozihat] nvarchar(200) COLLATE NOCASE," +
                            "     [AddressTahvilKala] nvarchar(300) COLLATE NOCASE," +
                            "     [AddressTahvilFactor] nvarchar(300) COLLATE NOCASE," +
                            "     [KarParDaz] nvarchar(300) COLLATE NOCASE," +
                            "     [BazarYab] integer," +
                            "     [MablagBazarYab] integer," +
                            "     [Takhfif] integer," +
                            "     [Picture] blob(2147483647)," +
                            "     [Gatee] bit NOT NULL DEFAULT 0," +
                            "     [CodeUserInsert] integer," +
                            "     [CodeUserUpdate] integer," +
                            "     [CodeUserGhatie] integer," +
                            "     [SaveCase] nvarchar(300) COLLATE NOCASE," +
                            "     [InsertTime] nvarchar(10) COLLATE NOCASE," +
                            "     [EditTime] nvarchar(10) COLLATE NOCASE," +
                            "     [CodeHsSanad] integer," +
                            "     [CodeMhazineh] integer," +
                            "     [IsSanadUpdated] bit NOT NULL DEFAULT 0," +
                            "     [MablaghAvarez] numeric," +
                            "     [MablaghMaliat] numeric," +
                            "     [Code_Hs_Sanad_An] integer," +
                            "     [SalMali] smallint NOT NULL," +
                            "     [CodeAnbarMoghabel] smallint," +
                            "     [CustomerDesc] nvarchar(200) COLLATE NOCASE," +
                            "     [ID] integer NOT NULL," +
                            "     [CodeSandogh] integer," +
                            "     [IsEbtal] bit," +
                            "     [SeriFactor] SMALLINT," +
                            "     [CodeOwnerShobeh] BIGINT," +
                            "     FOREIGN KEY([Code_Tarafh]) REFERENCES TarafH([Code])," +
                            "     FOREIGN KEY([State]) REFERENCES FactorTypes([Code])," +
                            "     FOREIGN KEY([SalMali], [CodeHsSanad]) REFERENCES TblSanad([SalMali], [Code])," +
                            "     FOREIGN KEY([SalMali], [Code_Hs_Sanad_An]) REFERENCES TblSanad([SalMali], [Code])," +
                            "     FOREIGN KEY([SalMali]) REFERENCES HS_SalMali([Code])" +
                            ");    " +
                            "" +
                            "CREATE INDEX [Factor_Ix_Factor1]" +
                            "    ON [Factor](" +
                            "    [SalMali] DESC," +
                            "     [DateF] DESC" +
                            ");    " +
                            "" +
                            "CREATE UNIQUE INDEX [Factor_IX_Factor]" +
                            "    ON [Factor](" +
                            "    [ID] DESC," +
                            "     [SalMali] DESC," +
                            "     [State] DESC" +
                            ");" +
                            "   CREATE INDEX [Factor_IX_Factor_Salmali]" +
                            "   ON [Factor](" +
                            "    [SalMali] DESC," +
                            "     [State] DESC" +
                            ");" +
                            "CREATE INDEX [Factor_Ix_Factor_State]" +
                            "ON [Factor](" +
                            "    [Code_Tarafh] DESC," +
                            "     [Code] DESC," +
                            "     [SalMali] DESC," +
                            "     [State] DESC" +
                            ");";


                    db.execSQL(query);
                    // As with RizFactor, the positional SELECT * needs tmp's columns to match the
                    // new definition one for one.
                    db.execSQL("INSERT INTO Factor " +
                            "   SELECT *" +
                            "     FROM tmp; ");
                    db.execSQL("DROP table tmp ;");
                    db.setTransactionSuccessful();
                    db.endTransaction();
                } catch (Exception ex) {
                    Log.e("Exception", ex.toString());
                    db.endTransaction();
                }
            }
            // RizFactor must no longer reference Factor by foreign key
            boolean rizfactorfk = false;
            try {
                String query = "PRAGMA foreign_key_list(RizFactor);";
                Cursor cursor = db.rawQuery(query, null);
                if (cursor != null && cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        // The name is compared exactly as written in the schema; with
                        // legacy_alter_table on, renaming Factor does not change this text.
                        if (cursor.getString(2).equals("Factor")) {
                            rizfactorfk = true;
                            break;
                        }
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
            } catch (Exception ex) {
                Log.e("Exception", ex.toString());
            }
            // The rebuilt definition is the same as the earlier one, except that the foreign key
            // from Factor_No to Factor is gone.
            if (rizfactorfk) {
                try {
                    db.beginTransaction();
                    db.execSQL("ALTER TABLE RizFactor RENAME TO tmp; ");
                    String query = "CREATE TABLE [RizFactor](" +
                            "    [Code] integer PRIMARY KEY AUTOINCREMENT NOT NULL," +
                            "     [Factor_No] integer NOT NULL," +
                            "     [Code_Anbar] integer NOT NULL," +
                            "     [Code_kala] integer NOT NULL," +
                            "     [Code_Unit] integer NOT NULL," +
                            "     [Qty] float NOT NULL," +
                            "     [Fi_forush] float," +
                            "     [Tozihat] nvarchar(100) COLLATE NOCASE," +
                            "     [Active_No] nvarchar(100) COLLATE NOCASE," +
                            "     [Active_Date] nvarchar(10) COLLATE NOCASE," +
                            "     [Tadad_Basteh] float DEFAULT 0," +
                            "     [Takhfif_Riz] float DEFAULT 0," +
                            "     [GeymatTamamShodeh] float," +
                            "     [SalMali] smallint NOT NULL," +
                            "     [MablaghMaliyat] float," +
                            "     [MablaghAvarez] float," +
                            "     [CodeRizMabna] integer," +
                            "     [Code_SrvPerson] integer," +
                            "     [Code_Hs_SanadAn] integer," +
                            "     [SumMablagh] float," +
                            "     [Fi] float," +
                            "     [CanBeMabna] bit DEFAULT 1," +
                            "     FOREIGN KEY([Code_Anbar]) REFERENCES Anbar([Code])," +
                            "     FOREIGN KEY([SalMali]) REFERENCES HS_SalMali([Code])," +
                            "     FOREIGN KEY([Code_kala]) REFERENCES Kala([Code])," +
                            "     FOREIGN KEY([Code_Unit]) REFERENCES Kala_Unit([Code])" +
                            ");";
                    db.execSQL(query);
                    db.execSQL("INSERT INTO RizFactor " +
                            "   SELECT *" +
                            "     FROM tmp; ");
                    db.execSQL("DROP table tmp ;");
                    db.setTransactionSuccessful();
                    db.endTransaction();
                } catch (Exception ex) {
                    Log.e("Exception", ex.toString());
                    db.endTransaction();
                }
            }
        }
        // Fills SaveCase on older invoices with the code of the active currency.
        if (oldVersion < 18) {
            try {
                String query = "select Code from Money where IsActive = 1";
                Cursor cur = db.rawQuery(query, null);
                // Only the first active row is used. With no active row nothing changes, and the
                // cursor is left open.
                if (cur != null && cur.moveToFirst()) {
                    String code = cur.getString(0);
                    // Only rows with a NULL SaveCase change, so a value written earlier is kept.
                    query = "update Factor set SaveCase ='" + code + "' where saveCase is null";
                    db.execSQL(query);
                    cur.close();
                }
            } catch (Exception e) {
                Log.e("SHOP_ERROR", e.toString());
            }
        }
        // This check uses <=, so version 36 itself runs this step as well.
        if (oldVersion <= 36) {

            try {
                // Rows 1400 and 1401 and the date widening below run only when row 1400 is absent,
                // which keeps a repeated run from changing dates twice.
                String query = "select * from HS_SalMali Where Code=" + 1400;
                Cursor Cur = db.rawQuery(query, null);
                if (Cur != null) {
                    if (Cur.getCount() == 0) {
                        query = "INSERT INTO HS_SalMali(Code,Tozihat,Start_Date,End_Date,IsReadOnly,IsActive) Values(1400,'1400','1400/01/01','1400/12/30',0,1)";
                        db.execSQL(query);
                        query = "INSERT INTO HS_SalMali(Code,Tozihat,Start_Date,End_Date,IsReadOnly,IsActive) Values(1401,'1401','1401/01/01','1401/12/30',0,1)";
                        db.execSQL(query);
                        // Values exactly 8 characters long get '13' in front. For example,
                        // "aa/bb/cc" becomes "13aa/bb/cc", ten characters long, so a second pass
                        // skips it.
                        query = "UPDATE HS_SalMali SET Start_Date = Case WHEN LENGTH(Start_Date)=8  THEN  '13'|| Start_Date ELSE Start_Date END ,End_Date =CASE WHEN LENGTH(End_Date)=8 THEN '13'||End_Date ELSE End_Date END";
                        db.execSQL(query);
                        query = "UPDATE Factor SET DateF = Case WHEN LENGTH(DateF)=8  THEN  '13'|| DateF ELSE DateF END ,Date_Reg =CASE WHEN LENGTH(Date_Reg)=8 THEN '13'||Date_Reg ELSE Date_Reg END";
                        db.execSQL(query);
                    }
                    Cur.close();
                }
                // Reuses the variable Cur for a second lookup; the first cursor has already been
                // closed inside its branch.
                query = "select * from Sl_DefaultElements Where CodeRiz=14";
                Cur = db.rawQuery(query, null);
                if (Cur != null) {
                    if (Cur.getCount() == 0) {
                        query = "insert into Sl_DefaultElements (CodeRiz, Radif, TypeName, Qty, StateSabt, SalMali) " +
                                "VALUES(" +
                                "14,14," + "'\u0645\u0627\u0644\u06cc\u0627\u062a'" +
                                ",'6%',1,1400)" +
                                ",(15,15," + "'عوارض'" +
                                ",'3%',1,1400)" +
                                ",(16,16," + "'\u0645\u0627\u0644\u06cc\u0627\u062a'" +
                                ",'6%',1,1401)" +
                                ",(17,17," + "'عوارض'" +
                                ",'3%',1,1401)";
                        db.execSQL(query);
                    }
                    Cur.close();
                }
            } catch (Exception e) {
                Log.d("TAG", e.getMessage());
            }
        }


        // The HS_SalMali and Sl_DefaultElements inserts in this step have no existence check. If
        // one throws, every statement after it in the step is skipped and the error is only
        // logged.
        if (oldVersion <= 55) {
            try {
                // A failure of this first insert also skips the KALA update below, because both
                // share the same try.
                String query = "INSERT INTO HS_SalMali(Code,Tozihat,Start_Date,End_Date,IsReadOnly,IsActive) Values(1402,'1402','1402/01/01','1402/12/29',0,1)";
                db.execSQL(query);
                query = "INSERT INTO HS_SalMali(Code,Tozihat,Start_Date,End_Date,IsReadOnly,IsActive) Values(1403,'1403','1403/01/01','1403/12/30',0,1)";
                db.execSQL(query);

                // Fills every missing SHENASEH with the row's own CODE, so each Kala row ends up
                // with a value.
                query = "UPDATE KALA SET SHENASEH =CODE WHERE SHENASEH IS NULL";
                db.execSQL(query);

                // Adds CodeRiz 18 to 21 for SalMali 1402 and 1403, using the two TypeName values
                // of the earlier inserts.
                query = "insert into Sl_DefaultElements (CodeRiz, Radif, TypeName, Qty, StateSabt, SalMali) " +
                        "VALUES(" +
                        "18,18," + "'\u0645\u0627\u0644\u06cc\u0627\u062a'" +
                        ",'6%',1,1402)" +
                        ",(19,19," + "'عوارض'" +
                        ",'3%',1,1402)" +
                        ",(20,20," + "'\u0645\u0627\u0644\u06cc\u0627\u062a'" +
                        ",'6%',1,1403)" +
                        ",(21,21," + "'عوارض'" +
                        ",'3%',1,1403)";
                db.execSQL(query);


            } catch (Exception e) {
                Log.d("TAG", e.getMessage());
            }
        }

        // Rewrites Qty for every SalMali after 1401, whether those rows came from the previous
        // step or were added by the user.
        if (oldVersion <= 65) {
            try {
                // Matches on the escaped spelling that the step for versions before 9 made
                // standard; rows with any other spelling keep their Qty.
                String query = "UPDATE Sl_DefaultElements SET Qty = 0 WHERE SalMali > 1401 AND TypeName = " + "'\u0645\u0627\u0644\u06cc\u0627\u062a'" + ";";
                db.execSQL(query);
                query = "UPDATE Sl_DefaultElements SET Qty = 9 WHERE SalMali > 1401 AND TypeName = " + "'عوارض'" + ";";
                db.execSQL(query);

            } catch (Exception e) {
                Log.d("TAG", e.getMessage());
            }
        }


    }

    /**
     * Returns the shared static name, so the result is whatever configure set last, not a value
     * fixed for this object.
     */
    public String getDbName() {
        return databaseName;
    }

    /**
     * Returns the folder only, with a trailing slash; append getDbName to get the full file path.
     */
    public String getDbPath() {
        return databaseDir;
    }

    /**
     * Called by the SQLite open helper when the stored version is lower than the configured one.
     * Downgrades and equal versions leave the schema untouched here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            // do migrations here
            migrate(db, oldVersion, newVersion);
        }

    }

    /**
     * Returns false without touching the current file when validation fails. On success it
     * replaces the default file, reopens it and migrates it from its own stored version.
     */
    public boolean importDatabase(Uri dbUri, String password) {
        boolean result = validateDatabase(dbUri, password);
        if (result) {
            // Always the default name: validateDatabase has just reset the statics, so
            // copyDatabaseFile writes to this same path.
            File distFile = new File(databaseDir + defaultDatabaseName);
            File savedFile = new File(distFile.getPath() + ".old");
            // The current file is moved aside rather than deleted, so it can be put back if the
            // copy fails.
            distFile.renameTo(savedFile);
            // copyDatabaseFile deletes any file already at the target before writing, so a failed
            // copy leaves no half-imported file there once the saved one is renamed back.
            if (!copyDatabaseFile(dbUri)) {
                savedFile.renameTo(distFile);
                return false;
            }
            savedFile.delete();

            // The file now exists, so the new instance does not copy it again; the rebuild only
            // points the shared helper at the imported data.
            rebuild(null, dbUri, false);
            SQLiteDatabase db = getWritableDatabase();
            int versionCode = AppHelper.getVersionCode(new CloudBaseApplication().getAppContext());
            // Runs migrate directly with the imported file's version, so an import from an older
            // build gets the same steps as an upgrade would.
            migrate(db, db.getVersion(), versionCode);
        }
        return result;
    }

    /**
     * Writes to the currently configured name, so the result depends on the last configure call.
     * Any exception gives false, which can leave the target deleted or only partly written.
     */
    public Boolean copyDatabaseFile(Uri dbUri) {
        try {

            byte[] buffer = new byte[1024];
            int length;

            // The target path follows the current static name, which is tempDb during validation
            // and the default name otherwise.
            File distFile = new File(databaseDir + databaseName);

            if (distFile.exists())
                distFile.delete();


            InputStream file;
            Context context = new CloudBaseApplication().getAppContext();
            // Without a Uri, the source is the bundled asset with the same name as the target;
            // with a Uri, it is whatever the content resolver opens.
            if (dbUri == null)
                file = context.getAssets().open(ObjectDatabase.databaseName);
            else
                file = context.getContentResolver().openInputStream(dbUri);

            // Creates the database folder if missing, because FileOutputStream fails when the
            // parent folder does not exist.
            File newFile = new File(distFile.getParent());
            newFile.mkdirs();
            //make sure there is a place to put the database file
            OutputStream fileOutputStream = new FileOutputStream(distFile.getPath());

            // Asset copies are plain byte copies; Uri sources are expected to be AES-encrypted and
            // are decrypted while they are read.
            if (dbUri == null) {
                //copy the bundled database from the assets directory in 1 KB chunks
                //to the file path we just created
                while ((length = file.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, length);
                }

                //once the copy is complete, flush and close the output stream
                fileOutputStream.flush();
                fileOutputStream.close();
            } else {
                // The key is built from the bytes of a fixed string, so every import must have
                // been encrypted with that same key.
                String password = "CHANGE_ME_16BYTE";
                SecretKeySpec key = new SecretKeySpec(password.getBytes(), "AES");
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, key);
                // Decrypts while streaming, using the provider's default mode and padding for
                // "AES". A wrong key or corrupt data surfaces as an exception and gives false.
                CipherInputStream cipherInputStream = new CipherInputStream(file, cipher);

                while ((length = cipherInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, length);
                }
                cipherInputStream.close();
            }


            //close the input stream from reading the file to copy
            file.close();

            return true;

        } catch (Exception ex) {
            return false;
        }
    }


}
