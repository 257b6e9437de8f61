/*
 * Holds a product with its group, unit, category and factor list in l0_2 holders. The init block
 * passes one ViewModelChangeListener to product.f, and c() passes that same instance to product.j,
 * so both calls have to keep using this single field.
 */
package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import a6.ViewModelChangeListener
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import offline.model.Kala
import offline.model.Kala_Category
import offline.model.Kala_Grp
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Unit
import r1.d1_2
import r1.l0_2
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess

class ProductDescriptionActivityViewModel(
    private val bll: BllDataAccess
) : d1_2() {

    private val observer = ViewModelChangeListener(this, 6)

    val product = l0_2(Kala())
    val group = l0_2(Kala_Grp())
    val unit = l0_2(Kala_Unit())

    val category = l0_2(Kala_Category())
    val factors = l0_2(listOf<Factor>())

    init {
        product.f(observer)
    }

    fun loadProduct(productId: Int) {

        // The query runs on the caller's thread. If no product has this code, null is handed to
        // product.k.
        val selection = "Code = $productId"

        val products = bll.J(Kala::class.java, null, selection, null)

        product.k(products.firstOrNull())

    }


    override fun c() {
        product.j(observer)
    }
}
