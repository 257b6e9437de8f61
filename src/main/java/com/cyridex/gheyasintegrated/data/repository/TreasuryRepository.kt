/*
 * Reads and writes the treasury tables through the injected BllDataAccess, mostly by reflection
 * over model classes whose simple names are the table names. Construction first makes sure each
 * model's table and columns exist, so later queries can rely on them. saveArticle writes a header,
 * its rows and their cheques in one transaction, numbering each new row one past the column's
 * largest value. saveRow and deleteRow, at the end, replace and remove rows keyed by Code.
 */
package com.cyridex.gheyasintegrated.data.repository

import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.bll.selectWithArgs
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.data.source.local.db.model.CHAK
import com.cyridex.gheyasintegrated.data.source.local.db.model.DASTACHAK
import offline.model.HS_ChequeProps
import com.cyridex.gheyasintegrated.data.source.local.db.model.Khz_Sandogh
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_Rizsanad
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS
import java.lang.reflect.Modifier
import javax.inject.Inject
import treasurymodel.TreasuryItem

/**
 * The treasury's data on the program's local database: bank accounts (BANK rows with no ParentCode),
 * the POS devices under them (BANK rows with a ParentCode), cash desks, cheque books, and articles
 * (Trs_SanadS) with their rows (Trs_Rizsanad) and the cheques paid (CHAK) or received
 * (HS_ChequeProps) in them.
 *
 * The shipped database holds BANK, Khz_Sandogh and HS_ChequeProps as the Java family has them; the
 * other tables, and the columns the program's models add, are added here in their plainest form.
 */
class TreasuryRepository @Inject constructor(private val bll: BllDataAccess) {

    /**
     * Runs on each construction and only creates tables or adds columns, so a later run finds
     * everything present and changes nothing.
     */
    init {
        for (model in arrayOf(BANK::class.java, Khz_Sandogh::class.java, DASTACHAK::class.java, Trs_SanadS::class.java,
            Trs_Rizsanad::class.java, CHAK::class.java, HS_ChequeProps::class.java)) ensureTable(model)
    }

    /** Creates the table of [model] (its fields as columns, the first one the key), or adds the columns it lacks. */
    private fun ensureTable(model: Class<*>) {
        // Static constants and V_ fields are left out, so Key_ names and V_BankName never become
        // columns.
        val fields = model.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !it.name.startsWith("V_") }
        // String maps to text, Boolean to bit and any other type to integer: CHAK's ChkNo is text
        // and its Mablagh is integer.
        fun type(field: java.lang.reflect.Field) = when (field.type) {
            String::class.java -> "text"
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> "bit"
            else -> "integer"
        }
        val present = bll.select("PRAGMA table_info(${model.simpleName})")?.use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(cursor.getColumnIndexOrThrow("name")).lowercase() else null }.toList()
        } ?: emptyList()
        if (present.isEmpty()) {
            bll.executeNonQuery("CREATE TABLE ${model.simpleName} (" + fields.mapIndexed { i, f ->
                f.name + " " + type(f) + if (i == 0) " PRIMARY KEY" else "" }.joinToString() + ")")
        } else {
            fields.filter { it.name.lowercase() !in present }
                .forEach { bll.executeNonQuery("ALTER TABLE ${model.simpleName} ADD COLUMN ${it.name} ${type(it)}") }
        }
    }

    /**
     * Accounts are BANK rows with ParentCode null or 0; a null result from select becomes an empty
     * list.
     */
    fun getBankList(): List<BANK> = bll.select(BANK::class.java, "ParentCode IS NULL OR ParentCode = 0", "Code") ?: emptyList()

    fun getPosDevices(): List<BANK> =
        bll.select(BANK::class.java, "ParentCode IS NOT NULL AND NOT ParentCode = 0", "Code") ?: emptyList()

    /**
     * Reads every BANK row, POS devices included, and returns the first with this code, or null.
     */
    fun getBank(code: Int): BANK? = bll.select(BANK::class.java, "", "Code")?.firstOrNull { it.code == code }

    fun getCashDesks(): List<Khz_Sandogh> = bll.select(Khz_Sandogh::class.java, "", "Code") ?: emptyList()

    fun getChequeBooks(): List<DASTACHAK> = bll.select(DASTACHAK::class.java, "", "Code") ?: emptyList()

    /**
     * Replaces the stored book of the same Code; a null code just inserts.
     */
    fun saveChequeBook(book: DASTACHAK): Boolean = bll.saveRow(book, book.code)

    fun delete(row: Any, code: Int?): Boolean = bll.deleteRow(row, code)

    fun getTarafList(): List<TarafH> = bll.select(TarafH::class.java, "", "Code") ?: emptyList()

    /** The articles, newest first. */
    fun getSanads(): List<Trs_SanadS> = bll.select(Trs_SanadS::class.java, "", "Code DESC") ?: emptyList()

    /** The rows of article [sanad], in the order they were saved. */
    fun getRizsanadList(sanad: Trs_SanadS): List<Trs_Rizsanad> =
        (bll.select(Trs_Rizsanad::class.java, "", "CodeRiz") ?: emptyList()).filter { it.codeSanads == sanad.code }

    /**
     * Saves an article: its header ([sanad], or a new one dated today) and one row for each item, all
     * of operation [operation] with party [taraf]; a cheque is kept as paid (CHAK) or received
     * (HS_ChequeProps) and its row points at it. Returns the article's code, or null when nothing was saved.
     */
    fun saveArticle(operation: OperationType, taraf: TarafH?, items: List<TreasuryItem>, sanad: Trs_SanadS?): Int? {
        // A null sanad starts a new header; one passed in keeps its code and is rewritten by
        // saveRow.
        val header = sanad ?: Trs_SanadS()
        if (header.code == null) header.code = nextCode("Trs_SanadS", "Code")
        if (header.date == null) header.date = date.DateHelper().currentDate
        bll.transaction()
        try {
            // Every early exit rolls back first, so a refused header, cheque or row leaves nothing
            // of the article stored.
            if (!bll.saveRow(header, header.code)) return null.also { bll.rollback() }
            for (item in items) {
                val row = item.rizsanad ?: Trs_Rizsanad()
                // A saved row of this article passed again replaces its stored copy, and its cheque
                // when one is made again below.
                if (row.codeRiz != null && bll.writableDatabase.delete("Trs_Rizsanad", "CodeRiz = ? AND CodeSanads = ?",
                        arrayOf(row.codeRiz.toString(), header.code.toString())) > 0 && item.chequeItem != null) {
                    // Old cheques are removed only when the row was found and deleted in this
                    // article; deleteRow skips a null code.
                    bll.deleteRow(CHAK(), row.code_Check_Par)
                    bll.deleteRow(HS_ChequeProps(), row.code_Check_Dar)
                }
                // Rows are always renumbered from the table's largest CodeRiz. Re-saving row 6,
                // when 6 is the largest and 5 the next, deletes it and then takes 5 plus 1, so 6
                // again. Rows of the article not passed in items stay stored.
                row.codeRiz = nextCode("Trs_Rizsanad", "CodeRiz")
                row.codeSanads = header.code
                row.codeNoeAmaliyat = operation.code
                // A null taraf keeps the row's own party.
                row.codeTarafHesab = taraf?.code ?: row.codeTarafHesab
                // The cheque's amount is overwritten with the row's amount before either record is
                // made.
                item.chequeItem?.let { cheque ->
                    cheque.amount = row.mablagh
                    if (operation == OperationType.Pay) {
                        val paid = CHAK()
                        paid.code = nextCode("CHAK", "Code")
                        paid.codeDastachak = cheque.chequeBookCode
                        paid.chkNo = cheque.number
                        paid.codeTarafH = row.codeTarafHesab
                        paid.mablagh = row.mablagh
                        paid.dateSarResid = cheque.dueDate
                        paid.tozihat = cheque.description
                        if (!bll.insert(paid)) return null.also { bll.rollback() }
                        row.code_Check_Par = paid.code
                    } else {
                        // Receive, the only other value, lands here and dates the cheque as
                        // received on the article's date.
                        val received = HS_ChequeProps()
                        received.code = nextCode("HS_ChequeProps", "Code")
                        received.codeTarafH = row.codeTarafHesab
                        received.chkNo = cheque.number
                        received.nameBank = cheque.bankName
                        received.mablagh = row.mablagh
                        received.dateSarResid = cheque.dueDate
                        received.dateDaryaft = header.date
                        received.tozihat = cheque.description
                        if (!bll.insert(received)) return null.also { bll.rollback() }
                        row.code_Check_Dar = received.code
                    }
                }
                if (!bll.insert(row)) return null.also { bll.rollback() }
            }
            bll.commit()
        } catch (e: RuntimeException) {
            // A runtime failure, such as an SQL error, also rolls back and gives null.
            bll.rollback()
            return null
        }
        return header.code
    }

    /** Removes article [code] and its rows. */
    fun deleteArticle(code: Int) {
        // Rows are deleted first, by CodeSanads, then the header through deleteRow.
        bll.writableDatabase.delete("Trs_Rizsanad", "CodeSanads = ?", arrayOf(code.toString()))
        bll.deleteRow(Trs_SanadS(), code)
    }

    /**
     * Reads Max as text and adds one: "41" gives 42, and a null or non-text Max gives 1.
     */
    private fun nextCode(table: String, column: String): Int =
        (bll.Max(table, column, null, String::class.java) as? String)?.toInt()?.plus(1) ?: 1

    /** Saves a document and its rows; false (bll.Error tells why), and nothing kept, when a row is refused. */
    fun saveSanad(sanad: Trs_SanadS, rows: List<Trs_Rizsanad>): Boolean {
        bll.transaction()
        // all stops at the first refused row; the rollback then undoes the header and the rows
        // inserted so far.
        if (!bll.insert(sanad) || !rows.all { bll.insert(it) }) return false.also { bll.rollback() }
        bll.commit()
        return true
    }

    /** The sum of the rows of the documents of invoice [factorCode]. */
    fun getPaidForFactor(factorCode: Int): Int {
        // IFNULL turns the SUM of no rows, which is NULL, into 0; an invoice with two documents
        // sums the rows of both.
        return bll.readableDatabase.rawQuery(
            "SELECT IFNULL(SUM(r.Mablagh), 0) FROM Trs_Rizsanad r JOIN Trs_SanadS s ON s.Code = r.CodeSanads WHERE s.FactorCode = ?",
            arrayOf(factorCode.toString())
        ).use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }
    }

    /** The codes of the invoices whose documents have a row through the bank [bankCode]. */
    fun getFactorCodesPaidThroughBank(bankCode: Int): Set<Int> {
        // DISTINCT keeps one code per invoice, however many of its rows used the bank.
        return bll.readableDatabase.rawQuery(
            "SELECT DISTINCT s.FactorCode FROM Trs_SanadS s JOIN Trs_Rizsanad r ON r.CodeSanads = s.Code WHERE r.CodeBank = ?",
            arrayOf(bankCode.toString())
        ).use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toSet() }
    }

    /** The document of invoice [factorCode], or an empty one when none is saved. */
    fun getSanadByFactorCode(factorCode: Int): Trs_SanadS {
        // With several documents for one invoice, the lowest Code is taken; the empty one returned
        // has a null code, which getRizsanads turns into no rows.
        return bll.selectWithArgs(Trs_SanadS::class.java, "SELECT * FROM Trs_SanadS WHERE FactorCode = ? ORDER BY Code", factorCode)
            .firstOrNull() ?: Trs_SanadS()
    }

    /** The rows of [sanad]; none for a document not saved. */
    fun getRizsanads(sanad: Trs_SanadS): List<Trs_Rizsanad> {
        val code = sanad.code ?: return listOf()
        return bll.selectWithArgs(Trs_Rizsanad::class.java, "SELECT * FROM Trs_Rizsanad WHERE CodeSanads = ? ORDER BY CodeRiz", code)
    }
}

/**
 * Saves [row] under its code in the table of its class's name: the row stored under [code], if any,
 * is replaced.
 */
fun BllDataAccess.saveRow(row: Any, code: Int?): Boolean {
    // A null code deletes nothing, so the row is simply added.
    deleteRow(row, code)
    return insert(row)
}

/** Removes the row stored under [code] from the table of [row]'s class; true when one was removed. */
fun BllDataAccess.deleteRow(row: Any, code: Int?): Boolean =
    code != null && writableDatabase.delete(row.javaClass.simpleName, "Code = ?", arrayOf(code.toString())) > 0
