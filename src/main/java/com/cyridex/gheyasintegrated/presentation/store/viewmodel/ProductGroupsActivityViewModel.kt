/*
 * Keeps every group in one mutable list that is loaded at construction. reloadGroups() runs on the
 * caller's thread and clears the list first, so each reload replaces the contents rather than
 * appending to them.
 */
package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import offline.model.Kala_Grp
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess

class ProductGroupsActivityViewModel(
        val bll: BllDataAccess
) : ViewModel() {
    var groups: MutableList<Kala_Grp> = ArrayList()


    init {
        reloadGroups()
    }


    fun reloadGroups() {
        groups.clear()
        groups.addAll(bll.select(Kala_Grp::class.java, null, "", null))
    }
}
