package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import o6.ProductFilter
import r1.d1_2
import r1.l0_2

class StoreFilterActivityViewModel :
        d1_2() {

    /**
     * Starts from a default ProductFilter.
     */
    val filter = l0_2(ProductFilter())

}
