/*
 * Holds one bank row for data binding in an ObservableField, starting from an empty BANK(). repo
 * is kept for callers.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK

class BankDetailActivityViewModel(val repo: TreasuryRepository):ViewModel(){
    val bankState = ObservableField(BANK())
}
