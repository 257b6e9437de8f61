package listeners

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * What a screen does with the answer of a screen it opened for a result (11: the landing screen's
 * launcher, through which it opens nothing yet, so there is nothing to do; 7: the product
 * categories' launcher, after which the list is read again).
 */
class CalendarSwipeListener(private val index: Int, private val activity: Activity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (index == 7) {
            (activity as com.cyridex.gheyasintegrated.presentation.invoicing.ProductCategoriesActivity)
                .viewModel.updateRecyclerData()
        }
    }
}
