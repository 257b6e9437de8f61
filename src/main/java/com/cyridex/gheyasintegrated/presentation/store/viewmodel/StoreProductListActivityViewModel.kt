package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import r1.d1_2

/**
 * Adds nothing to d1_2 and holds no state.
 */
class StoreProductListActivityViewModel
    : d1_2()
