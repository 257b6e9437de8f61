/*
 * Holds one product filter for a filter screen, starting from a default ProductFilter.
 */
package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import o6.ProductFilter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class StoreFilterActivityViewModel :
        ViewModel() {

    val filter = MutableLiveData<ProductFilter>(ProductFilter())

}
