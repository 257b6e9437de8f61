package com.cyridex.gheyasintegrated.presentation.store.viewmodel

import kotlinx.coroutines.delay

// Waits for filter changes to settle, then invalidates the current paging source
suspend fun filterDelay(model: StoreSearchFragmentViewModel) {
    delay(500)
    // If no usable source exists, getSource builds one first, and invalidate() then acts on it.
    model.getSource()?.invalidate()
}
