/*
 * Loads one stored device into a data-binding field for display, with its parent account's name
 * joined in, and deletes a device by its code.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.repository.deleteRow

class PosDetailActivityViewModel(val bll: BllDataAccess) : ViewModel() {
    val pos = ObservableField(BANK())

    fun loadPos(posCode: Int) {
        // The self-join on ParentCode fills V_ParentName with the parent account's name; LEFT JOIN
        // still returns a device with no parent, with that name null.
        val query = "SELECT pos.*, bank.Name AS V_ParentName FROM BANK AS pos LEFT JOIN BANK AS bank ON pos.ParentCode = bank.Code WHERE pos.Code = $posCode"
        // No match puts an empty BANK in the field, clearing any device shown before.
        val posResult = bll.select(BANK::class.java, query, 0).firstOrNull() ?: BANK()
        pos.set(posResult)
    }

    fun deletePos(posCode: Int): Boolean = bll.deleteRow(BANK(), posCode)
}
