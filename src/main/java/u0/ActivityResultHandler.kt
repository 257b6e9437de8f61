/*
 * Handles the product picker's result for the category screen. On RESULT_OK with an id array, it
 * loads every product and keeps those whose code is in the array as the view model's kalas.
 */
package u0

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.cyridex.gheyasintegrated.presentation.invoicing.DefineProductCategoryActivity
import offline.model.Kala

/** 7: the products chosen for a category (extra "selectedIds") become the category's products. */
class ActivityResultHandler(private val index: Int, private val activity: DefineProductCategoryActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val ids = result.data?.getIntArrayExtra("selectedIds")
        // A cancel or a missing extra leaves the current list untouched.
        if (result.resultCode != Activity.RESULT_OK || ids == null) return
        // Filtering happens in memory, so the order follows the select, not the order of the
        // picked ids.
        val products = activity.viewModel.bll.select(Kala::class.java, null, "", null)
        activity.viewModel.kalas.value = products.filter { it.code in ids }
    }
}
