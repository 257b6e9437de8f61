/*
 * The index decides both the action and the screen the activity is cast to, so a listener built
 * with 13 or 8 for another screen throws ClassCastException; any other index does nothing.
 */
package m5

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cyridex.gheyasintegrated.presentation.invoicing.DefineProductCategoryActivity
import com.cyridex.gheyasintegrated.presentation.invoicing.ProductCategoriesActivity

/**
 * 13: the product categories' add button, opening the definition of a new category; 8: the
 * definition's save button, saving the category and its products and going back.
 */
class CategoryButtonClickListener(private val index: Int, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            // Launching through the screen's launcher, rather than startActivity, lets that screen
            // act on the definition's result.
            13 -> (activity as ProductCategoriesActivity).launcher
                .launch(Intent(activity, DefineProductCategoryActivity::class.java))
            8 -> {
                val screen = activity as DefineProductCategoryActivity
                // When saveCategory returns false, the screen stays open and no result is set.
                if (screen.viewModel.saveCategory()) {
                    screen.setResult(Activity.RESULT_OK)
                    screen.finish()
                }
            }
        }
    }
}
