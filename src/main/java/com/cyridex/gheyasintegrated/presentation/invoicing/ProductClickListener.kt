/*
 * Removes the tapped product from the category's product list held in the activity's view model.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import offline.model.Kala

/** A tapped product of a category's definition is taken out of the products it is saved with. */
class ProductClickListener(private val activity: DefineProductCategoryActivity) : (Kala) -> Unit {
    override fun invoke(product: Kala) {
        val kalas = activity.viewModel.kalas
        // Every entry with the tapped code is dropped. Assigning a new list notifies the list's
        // observers.
        kalas.value = kalas.value.orEmpty().filter { it.code != product.code }
    }
}
