/*
 * The ticked codes are read from the view model's live data, with an unset value giving an empty
 * array, and they are returned with RESULT_OK just before the screen finishes.
 */
package k5

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cyridex.gheyasintegrated.presentation.invoicing.CategorizeProductsActivity

/** 6: the confirm button, handing the codes of the ticked products back (extra "selectedIds"). */
class CategorizeClickListener(private val index: Int, private val activity: CategorizeProductsActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val ids = activity.viewModel.selectedIdsLiveData.value.orEmpty().toIntArray()
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("selectedIds", ids))
        activity.finish()
    }
}
