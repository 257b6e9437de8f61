package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala
import d.h0_2
import di.p0_2
import p6.ProductRepository
import r1.d1_2
import r1.l0_2
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess

class MainStoreFragmentViewModel(private val bll: BllDataAccess, private val repo: ProductRepository) :
        d1_2() {

    /**
     * Starts empty until the first load sets it.
     */
    val products = l0_2<List<Kala>>(listOf())

    init {

        // Runs once at construction. Call updateProducts again to refresh.
        updateProducts()

    }

    fun updateProducts() {
        h0_2.D(h0_2.A(this), p0_2.b, null, {
            products.i(
                    bll.J(
                            Kala::class.java,
                            "select kala.* ,grp.name as V_NameGroup from Kala as kala left join Kala_Grp as grp on kala.Code_grp = grp.Code ORDER BY Code Desc LIMIT 10",
                            null,
                            null
                    )
            )
        }, 2)
    }


}
