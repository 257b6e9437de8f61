/*
 * Makes sure, once per database object, that the invoicing tables exist. ensure creates Money,
 * Trs_SanadS and Trs_Rizsanad with CREATE TABLE IF NOT EXISTS, and gives Money a first row named
 * after the app's rial string while Money is empty. The writable database of the given
 * BllDataAccess is remembered in ensured, so a later call with that same object returns at once,
 * and any other database object is checked again. Callers run ensure before they touch these
 * tables. It is synchronized, so two threads cannot both pass the check and run the statements
 * together.
 */
package utils

import android.content.Context
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.shop.R

/**
 * Tables of the invoicing screens that the shipped database lacks (the Java family's migrations add
 * Money; the treasury documents are the Kotlin program's), added in their plainest form when missing:
 * Money with its first currency, Trs_SanadS and Trs_Rizsanad with a column a stored field.
 */
object InvoiceTables {
    /** The database last made sure of: a new database (a restore, a test) is looked at again. */
    private var ensured: Any? = null

    @Synchronized
    fun ensure(context: Context, bll: BllDataAccess) {
        val db = bll.writableDatabase
        // The check compares by identity, not equality, so only the very same database object
        // counts as already checked.
        if (ensured === db) return
        // ensured is set before the statements run, so if one of them throws, the next call with
        // this database returns early without running them again.
        ensured = db
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS [Money] ([Code] INTEGER PRIMARY KEY AUTOINCREMENT, [Name] NVARCHAR(50), " +
                "[IsDecimal] BOOLEAN DEFAULT 0, [Symbol] NVARCHAR(30), [IsActive] BOOLEAN DEFAULT 0)"
        )
        val rial = context.getString(R.string.rial)
        // The row is inserted only when Money has no rows at all, so a table that already holds
        // any currency, active or not, is left as it is; the name and the symbol both take the
        // rial string.
        db.execSQL(
            "INSERT INTO Money (Name, IsDecimal, Symbol, IsActive) SELECT ?, 0, ?, 1 WHERE NOT EXISTS (SELECT 1 FROM Money)",
            arrayOf(rial, rial)
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS [Trs_SanadS] ([Code] integer PRIMARY KEY, [Date] nvarchar(10), [RegDate] nvarchar(10), " +
                "[Summery] nvarchar(200), [CodeHs_Sanad] integer, [CodeAtfSanad] integer, [FactorCode] integer, " +
                "[Usercode] integer, [Salmali] integer, [isUpdated] bit DEFAULT 0)"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS [Trs_Rizsanad] ([CodeRiz] integer PRIMARY KEY, [CodeTarafHesab] integer, " +
                "[CodeTafsil] integer, [CodemabnaRiz] integer, [CodeMoain] integer, [CodeHazinehDaramad] integer, " +
                "[CodeProject] integer, [CodeSandog] integer, [CodeBank] integer, [Mablagh] integer, " +
                "[CodeNoeAmaliyat] integer, [Sumery] nvarchar(200), [CodeSanads] integer, [Code_Paygri] nvarchar(50), " +
                "[Date_Paygri] nvarchar(10), [Code_Check_Dar] integer, [StateCheque] integer, [CodeLinkRiz] integer, " +
                "[Code_Check_Par] integer, [CodeMarkazHazineh] integer)"
        )
    }
}
