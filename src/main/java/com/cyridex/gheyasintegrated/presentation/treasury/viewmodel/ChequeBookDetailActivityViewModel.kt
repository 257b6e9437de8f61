package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository
import com.cyridex.gheyasintegrated.data.source.local.db.model.DASTACHAK

/**
 * Holds one chequebook, starting from a default DASTACHAK() so observers never receive null.
 */
class ChequeBookDetailActivityViewModel(private val repo: TreasuryRepository) : ViewModel() {
    // State
    val chequeBookState = MutableLiveData(DASTACHAK())

    /**
     * What the define-cheques button checks: whether the first and last serials of the book hold a
     * number (set as they are typed), and the book the cheques are made from.
     */
    class BasicState(var chequeBookProps: DASTACHAK) {
        val isFirstChequeEdited = MutableLiveData<Boolean>()
        val isLastChequeEdited = MutableLiveData<Boolean>()
    }

    val basicState = MutableLiveData(BasicState(chequeBookState.value!!))

    /** Shows the stored cheque book [code] (call off the main thread). */
    fun loadChequeBook(code: Int) {
        repo.getChequeBooks().firstOrNull { it.code == code }?.let {
            basicState.value!!.chequeBookProps = it
            chequeBookState.postValue(it)
        }
    }

    /** Stores the book as edited on the screen. */
    suspend fun saveChequeBook(): Result<Unit> = withContext(Dispatchers.IO) {
        val book = chequeBookState.value!!
        if (repo.saveChequeBook(book)) Result.success(Unit) else Result.failure(IllegalStateException(book.code.toString()))
    }
}
