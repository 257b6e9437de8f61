/*
 * Keeps one shared SQLite helper over a file in the app's database folder. On first use it copies
 * the shipped asset there; on restore it copies an AES-decrypted backup from a content Uri. The
 * static initial step sets the shared name, path and version before any instance is built, because
 * the constructor's copy reads them. newInstance always replaces sInstance, so code still holding
 * an earlier instance keeps the earlier helper.
 */
package com.cyridex.gheyasintegrated.data.bll;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.annotation.Keep;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

import app.util.DeviceUtils;

@Keep
public class BllDataAccess extends Dal {

    /**
     * chkDb copies a backup under this name to test it, then deletes the file.
     */
    public static final String tempDbName="tempDb";

    private static final String defaultDataBaseName = "gheyasshop.db";




    public static final String passwordFile = "REPLACE_WITH_KEY";



    /**
     * Error is cleared and the file is copied at construction, so copied tells restoreDb whether
     * this instance's copy worked.
     */
    private BllDataAccess(Context context,Uri backupuri) {

        super(context);
        Error=null;
        copied = this.uriToDb(context,backupuri);

    }


    private boolean copied;

    public String DATABASE_PATH() {
        return DATABASE_PATH;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion)
            updateDataBase(db, oldVersion, newVersion);
    }


    /**
     * The backup is tested first; the current gheyasshop.db then moves to gheyasshop.db.old and a
     * fresh instance copies the backup in. If that copy fails, the partial file is dropped and the
     * old one is renamed back. A default instance then reopens it, and copies nothing because the
     * file exists.
     */
    public boolean restoreDb(Context context, Uri backupUri, String realName, String chkTableName) {
        boolean isBackupFileCompatible = chkDb(context, backupUri, chkTableName);
        if (isBackupFileCompatible) {
            File dbfile;
            dbfile = new File(DATABASE_PATH + "gheyasshop.db");
            File savedfile = new File(DATABASE_PATH + "gheyasshop.db.old");
            if (dbfile.exists())
            {
                savedfile.delete();
                dbfile.renameTo(savedfile);
            }
            if (!BllDataAccess.newInstance(context,null,backupUri,false).copied) {
                dbfile.delete();
                savedfile.renameTo(dbfile);
                BllDataAccess.newInstance(context,null,null,false);
                return false;
            }
            savedfile.delete();
        SQLiteDatabase db= this.getWritableDatabase();
            updateDataBase(db,1,DeviceUtils.getInstance().getDbVersion(context));

            return true;
        }
        return false;

    }




    /**
     * A throwaway instance copies the backup to tempDb and counts chkTableName's rows; an Error
     * left by the count marks the backup incompatible. Afterwards the file is deleted, the shared
     * name is set back and sInstance is restored.
     */
    private boolean chkDb(Context context, Uri backupUri, String chkTableName) {
        boolean isCompatible = true;
        BllDataAccess DB;
        BllDataAccess previous = sInstance;
        String previousName = DATABASE_NAME;
        DB = BllDataAccess.newInstance(context, BllDataAccess.tempDbName, backupUri,true);
        DB.getCount(chkTableName, "");
        if (DB.Error != null) {
            isCompatible = false;
        }
        File file = new File(DATABASE_PATH + "tempDb");
        if (file.exists())
            file.delete();
        initial(context, previousName, null);
        sInstance = previous;
        return isCompatible;
    }

    private static BllDataAccess sInstance;

    public static synchronized BllDataAccess getInstance(Context context) {
        return getInstance(context, null);
    }

    public static synchronized BllDataAccess getInstance(Context context, String dbname) {
        return getInstance(context, dbname, null);

    }

    /**
     * DATABASE_PATH is the folder of the named file with a trailing slash. A versionCode of 7
     * gives version 7. If the package lookup throws, name and path are already set and the version
     * keeps its earlier value.
     */
    private static void initial(Context context, String dbname, Integer dbversion) {
        try {
            DATABASE_NAME = (dbname == null ? defaultDataBaseName : dbname);
            DATABASE_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
            // SQLiteOpenHelper takes versions from 1; a build without a versionCode reads 0.
            DATABASE_VERSION = Math.max(1, dbversion == null ? context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode : dbversion);


        } catch (PackageManager.NameNotFoundException ex) {
        }
    }

    /**
     * Reruns initial on each call but builds the helper only while sInstance is null.
     */
    private static synchronized BllDataAccess getInstance(Context context, String dbname, Integer dbversion) {
        initial(context, dbname, dbversion);
        if (sInstance == null) {
            sInstance = new BllDataAccess(context,null);
        }
        return sInstance;
    }

    /**
     * A null dbname means gheyasshop.db; a null backupuri means the shipped asset.
     */
    public static synchronized BllDataAccess newInstance(Context context, String dbname,Uri backupuri,boolean cleardb) {
        initial(context, dbname, null);
       sInstance = new BllDataAccess(context,backupuri);
        return sInstance;
    }

    private void updateDataBase(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns false when the folder cannot be made, the old file cannot be deleted, or any step
     * throws, such as a missing asset or a failed decryption.
     */
    public Boolean uriToDb(Context context, Uri uri) {
        try {
            int BUFF_SIZE = 1024;
            byte[] buffer = new byte[BUFF_SIZE];

            File dir = new File(DATABASE_PATH);
            if(!(dir.exists()) )
            {
                if(!dir.mkdir())
                return false;
            }

            File file = new File(DATABASE_PATH + DATABASE_NAME);
            // The shipped database is copied once; a later start keeps what was saved in it.
            if (uri == null && file.exists())
                return true;
            // A backup always overwrites: the old file is deleted first.
            if (file.exists()) {
                if(!file.delete())
                    return false;
            }

            InputStream in;
            if (uri == null)
                in = context.getAssets().open(DATABASE_NAME);

            else
                in = context.getContentResolver().openInputStream(uri);

            File pathfile = new File(file.getParent());
            pathfile.mkdirs();

            OutputStream out = new FileOutputStream(file.getPath());

            if (uri == null)
            {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }

            else {
                // backups are stored AES-encrypted
                SecretKeySpec sks = new SecretKeySpec(BllDataAccess.passwordFile.getBytes(), "AES");
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, sks);
                // Decrypts as it reads, so the file gets plain database bytes; closing it also
                // closes in.
                CipherInputStream ml= new CipherInputStream(in, cipher);
                int read;
                while ((read =ml.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                ml.close();
            }
            out.flush();
            out.close();
            in.close();

            return true;
        } catch (Exception ex) {
            return false;
        }
    }




}
