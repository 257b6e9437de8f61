/*
 * Holds the cheque book list, which starts empty until loadChequebooks posts every DASTACHAK row
 * read through bll with an empty filter, ordered by Code.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.DASTACHAK

class ChequebookActivityViewModel(val bll: BllDataAccess) : ViewModel() {
    // State
    val chequebooks =
        MutableLiveData<List<DASTACHAK>>(emptyList())

    /** Reads the cheque books again (call off the main thread). */
    fun loadChequebooks() {
        // A null result is posted as an empty list, so observers of chequebooks never receive
        // null.
        chequebooks.postValue(bll.select(DASTACHAK::class.java, "", "Code") ?: emptyList())
    }
}
