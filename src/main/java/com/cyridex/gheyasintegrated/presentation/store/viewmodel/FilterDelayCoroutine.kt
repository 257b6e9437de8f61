package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import di.l0_2

// Waits for filter changes to settle, then invalidates the current paging source
suspend fun filterDelay(model: StoreSearchFragmentViewModel) {
    l0_2.a(500)
    // If no usable source exists, getSource builds one first, and b() then acts on it.
    model.getSource()?.b()
}
