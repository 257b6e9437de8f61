package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Grp
import r1.d1_2
import r1.l0_2
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess

class AddProductGroupActivityViewModel(private val bll: BllDataAccess) : d1_2() {
    /**
     * Seeded with a fresh Kala_Grp, while groups below gets no initial value.
     */
    val group = l0_2(Kala_Grp())
    val groups = l0_2<List<Kala>>()
}
