/*
 * One class serves two roles. As an activity-result callback it acts only for index 7, and as a
 * text callback it stores the text by the current discount type.
 */
package listeners

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * What a screen does with the answer of a screen it opened for a result (11: the landing screen's
 * launcher and 3: the persons screen's, through which they open nothing yet, so there is nothing to do; 7: the product
 * categories' launcher, after which the list is read again). 8: the discount typed on the product
 * discount screen, kept as its percentage or its amount by the discount's type.
 */
class ResultOrTextListener(private val index: Int, private val activity: Activity) :
    ActivityResultCallback<ActivityResult>, (String) -> Unit {
    override fun invoke(text: String) {
        // invoke casts the activity to ProductDiscountActivity, so the text role works only on
        // that screen, and any other activity throws ClassCastException here.
        val viewModel = (activity as com.cyridex.gheyasintegrated.presentation.invoicing.ProductDiscountActivity).viewModel
        if (viewModel.discountType.value === enums.DiscountType.Percentage) {
            viewModel.percentText.value = text
        } else if (viewModel.amountText.value != text) {
            viewModel.amountText.value = text
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        if (index == 7) {
            (activity as com.cyridex.gheyasintegrated.presentation.invoicing.ProductCategoriesActivity)
                .viewModel.updateRecyclerData()
        }
    }
}
