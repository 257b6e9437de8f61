/*
 * Handles the result of the product edit screen. The returned product replaces the cart line with
 * the same code, then the cart is set again so its observers refresh. Any result other than
 * RESULT_OK, or one without a ProductModel, changes nothing.
 */
package com.example.fullmodulelist

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cyridex.gheyasintegrated.data.source.local.db.model.ProductModel
import com.cyridex.gheyasintegrated.presentation.invoicing.FactorRegisterActivity
import utils.ProductBasket

/**
 * A cart line edited in EditProductActivity: the edited line ("productPrice") takes the place of
 * the cart's line of its code, and the invoice's list and totals follow.
 */
class EditProductResultCallback(
    private val which: Int,
    private val activity: FactorRegisterActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        // A missing extra or one of another type ends here.
        val edited = result.data?.getSerializableExtra("productPrice") as? ProductModel ?: return
        // An empty cart (null value) also ends here, and the edited line is dropped.
        val cart = ProductBasket.items.value ?: return
        // Only the first line with that code is replaced; for codes [4, 9, 4], editing code 4
        // replaces index 0.
        val index = cart.indexOfFirst { it.code == edited.code }
        if (index >= 0) cart[index] = edited
        // Set even when no line matched, so observers always get a fresh notification; the list
        // itself is changed in place.
        ProductBasket.items.value = cart
    }
}
