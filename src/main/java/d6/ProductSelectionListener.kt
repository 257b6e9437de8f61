/*
 * Reads the chosen codes, treating none as empty, and assigns back a new collection with the code
 * added or removed.
 */
package d6

import com.cyridex.gheyasintegrated.presentation.invoicing.CategorizeProductsActivity

/** Ticks or unticks a product's code in the screen's chosen products. */
class ProductSelectionListener(private val activity: CategorizeProductsActivity) {
    fun toggle(code: Int) {
        val ids = activity.viewModel.selectedIdsLiveData
        val now = ids.value.orEmpty()
        ids.value = if (code in now) now - code else now + code
    }
}
