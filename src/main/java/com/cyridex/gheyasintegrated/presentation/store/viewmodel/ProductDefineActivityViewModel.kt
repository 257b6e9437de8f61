package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Category
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Grp
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Unit
import d.h0_2
import di.p0_2
import r1.d1_2
import r1.l0_2
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess

class ProductDefineActivityViewModel(
    private val bll: BllDataAccess
) : d1_2() {

    private val isOpenCategoriesCallbacks = l0_2(false)

    val product = l0_2(Kala())
    val group = l0_2(Kala_Grp())
    val unit = l0_2(Kala_Unit())
    val category = l0_2(Kala_Category())
    val categories = l0_2(listOf<Kala_Category>())

    /**
     * Nothing in this class reads or writes this flag.
     */
    var hasLoaded = false

    init {
        // categories stays an empty list until this block sets it.
        h0_2.D(h0_2.A(this), p0_2.b, null, {
            categories.i(bll.J(Kala_Category::class.java, null, "", null))
        }, 2)
    }

    /**
     * Empty override, so clearing this model releases nothing extra.
     */
    override fun c() {
    }
}
