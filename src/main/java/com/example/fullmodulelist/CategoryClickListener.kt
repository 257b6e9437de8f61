/*
 * Click handler that opens the product picker for the category being edited. The picker's answer
 * returns through the defining activity's own launcher.
 */
package com.example.fullmodulelist

import android.content.Intent
import android.view.View
import com.cyridex.gheyasintegrated.presentation.invoicing.CategorizeProductsActivity
import com.cyridex.gheyasintegrated.presentation.invoicing.DefineProductCategoryActivity

/** 8: a category's add button, opening the products to choose for it (its own marked). */
class CategoryClickListener(private val index: Int, private val activity: DefineProductCategoryActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // With no category loaded, or no code, the picker gets 0 as its categoryId.
        val code = activity.viewModel.category.value?.code ?: 0
        // The activity's resultLauncher receives the picker's result, not this listener.
        activity.resultLauncher.launch(
            Intent(activity, CategorizeProductsActivity::class.java).putExtra("categoryId", code)
        )
    }
}
