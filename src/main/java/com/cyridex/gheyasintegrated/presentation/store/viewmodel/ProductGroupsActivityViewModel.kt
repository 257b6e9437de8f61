package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Grp
import r1.d1_2
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess

class ProductGroupsActivityViewModel(
        private val bll: BllDataAccess
) : d1_2() {
    /**
     * A plain list, so callers must re-read it after reloadGroups.
     */
    val groups = ArrayList<Kala_Grp>()


    init {
        reloadGroups()
    }


    fun reloadGroups() {
        // Clearing first means a reload never duplicates rows.
        groups.clear()
        groups.addAll(bll.J(Kala_Grp::class.java, null, "", null))
    }
}
