package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import d.h0_2
import h9.z_2
import o6.ProductFilter
import p6.ProductRepository
import r1.d1_2
import r1.k_2
import r1.l0_2
import s5.ProductPagingSource
import z1.p1_2
import z1.q1_2
import z1.r1_2
import z1.s2_2
import z1.t0_2

class ChooseMultipleProductsActivityViewModel(private val repo: ProductRepository) : d1_2() {
    private var productSource: ProductPagingSource? = null
    val products: k_2

    // Reuses the current source until it has been invalidated
    private fun getProductSource(): ProductPagingSource? {
        // When a.e is set the old instance is dropped, and a new one is built from the query at
        // that moment.
        return if (productSource == null || productSource!!.a.e) {
            // The filter is fixed when the source is built, so a changed query only reaches a new
            // source.
            val query = query.d()
            val filter = ProductFilter(query)
            productSource =
                ProductPagingSource(
                    repo, filter
                )
            productSource
        } else
            productSource
    }

    /**
     * Keep this above the init block, because properties initialize in source order and init
     * registers a callback on query.
     */
    val query = l0_2("")

    /**
     * A plain mutable list, so changing it notifies nothing.
     */
    var selectedIds = mutableListOf<Int>()


    init {
        // Every source goes through getProductSource, so each new one reads the latest query.
        val sourceFactory = { getProductSource()!! }
        val pagerdata = t0_2(
            if (sourceFactory is s2_2) p1_2(sourceFactory) else q1_2(sourceFactory, null),
            null,
            r1_2(100, 56)
        ).f
        products = h0_2.g(z_2.c(pagerdata), h0_2.A(this))

        // Calls b() on the current source on each query change, and does nothing before any source
        // exists.
        query.f {
            productSource?.b()
        }

    }
}
