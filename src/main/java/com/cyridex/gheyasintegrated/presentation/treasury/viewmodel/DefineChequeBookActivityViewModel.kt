package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.data.source.local.db.model.DASTACHAK
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository
import com.cyridex.gheyasintegrated.data.repository.saveRow

class DefineChequeBookActivityViewModel(
    val bll: BllDataAccess,
    val repo: TreasuryRepository
) : ViewModel() {
    val chequeBook = MutableLiveData(DASTACHAK())
    /**
     * Loaded on first access only, and limited to top-level banks whose ParentCode is null or 0.
     */
    val banks by lazy {
        bll.select(BANK::class.java, null, "ParentCode IS NULL OR ParentCode=0", null)
    }

    init {
        // The value was set at construction, so this block always runs.
        chequeBook.value?.let {
            // Next code is the current maximum plus one, or 1 for an empty table
            val codeStr = bll.Max("DASTACHAK", "Code", null, String::class.java) as? String
            // For example, a stored maximum of "7" gives 8.
            it.code = codeStr?.toInt()?.plus(1) ?: 1
        }
    }

    /** Shows the stored cheque book [code] in the form (call off the main thread). */
    fun loadChequeBook(code: Int) {
        repo.getChequeBooks().firstOrNull { it.code == code }?.let { chequeBook.postValue(it) }
    }

    /** Stores the book of the form under its code (a book being edited is replaced). */
    fun saveChequeBook(): Boolean = chequeBook.value?.let { bll.saveRow(it, it.code) } ?: false

}
