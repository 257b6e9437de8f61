/*
 * Handles the return from the product list. It sets the cart's own value again so every observer
 * redraws from the current cart.
 */
package com.example.fullmodulelist

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cyridex.gheyasintegrated.presentation.invoicing.FactorRegisterActivity
import utils.ProductBasket

/**
 * Back from the product list (AddToCartActivity), which adds to the shared cart: the cart is
 * handed on again, so that the invoice's list and totals show what was added.
 */
class FactorResultCallback(
    private val which: Int,
    private val activity: FactorRegisterActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // The result code is not checked, so canceling also refreshes; setting the same list still
        // notifies the observers.
        ProductBasket.items.value = ProductBasket.items.value
    }
}
