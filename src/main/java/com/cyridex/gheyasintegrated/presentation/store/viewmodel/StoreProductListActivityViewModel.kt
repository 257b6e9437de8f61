package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Adds nothing to ViewModel and holds no state.
 */
class StoreProductListActivityViewModel
    : ViewModel()
