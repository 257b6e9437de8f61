package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Unit
import d.h0_2
import di.p0_2
import r1.d1_2
import r1.l0_2
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess

class ProductUnitsActivityViewModel(private val bll: BllDataAccess) : d1_2() {

    val units = l0_2(listOf<Kala_Unit>())

    init {
        // units stays an empty list until this block sets it.
        h0_2.D(h0_2.A(this), p0_2.b, null, {
            units.i(bll.J(Kala_Unit::class.java, null, "", null))
        }, 2)
    }
}
