package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import d.h0_2
import di.x1_2
import h6.ViewModelObserver
import h9.z_2
import o6.ProductFilter
import p6.ProductRepository
import r1.d1_2
import r1.k_2
import r1.l0_2
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import s5.ProductPagingSource
import z1.p1_2
import z1.q1_2
import z1.r1_2
import z1.s2_2
import z1.t0_2

class StoreSearchFragmentViewModel(private val bll: BllDataAccess, private val repo: ProductRepository) :
        d1_2() {
    private var source: ProductPagingSource? = null
    var debounceJob: x1_2? = null
    val results: k_2

    /**
     * Declared before init, which registers filterObserver and reaches this through getSource.
     */
    val filter = l0_2(ProductFilter())

    val filterObserver = ViewModelObserver(this, 5)

    init {

        val sourceFactory = { getSource()!! }
        val pagerdata = t0_2(
            if (sourceFactory is s2_2) p1_2(sourceFactory) else q1_2(sourceFactory, null),
            null,
            r1_2(100, 56)
        ).f
        results = h0_2.g(z_2.c(pagerdata), h0_2.A(this))

        // Removed again in c(), so keep the two paired.
        filter.f(filterObserver)
    }

    // Reuses the current source until it has been invalidated
    fun getSource(): ProductPagingSource? {
        // Each new source captures the filter value current at that moment.
        return if (source == null || source?.a?.e == true) {
            // Throws if filter holds null, though it starts with a ProductFilter.
            source = ProductPagingSource(repo, filter.d()!!)
            source
        } else
            source
    }


    override fun c() {
        filter.j(filterObserver)
    }

}
