/*
 * Marks as selected the products that already belong to the category shown, whenever that category
 * changes.
 */
package callbacks

import androidx.lifecycle.Observer
import com.cyridex.gheyasintegrated.data.bll.selectWithArgs
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.CategorizeProductsActivityViewModel
import offline.model.Kala
import offline.model.Kala_Category

/** 0: the products already in the category shown are the ones chosen. */
class CategoryObserver(private val viewModel: CategorizeProductsActivityViewModel, private val index: Int) :
    Observer<Kala_Category> {
    override fun onChanged(value: Kala_Category) {
        // A category without a code selects nothing and leaves the previous selection as it is.
        val code = value.code ?: return
        // Queries the Kala rows whose ParentCode is the category's code, and replaces the selected
        // ids with their codes.
        viewModel.selectedIdsLiveData.value = viewModel.bll
            .selectWithArgs(Kala::class.java, "select * from Kala where ParentCode = ?", code)
            .map { it.code }
    }
}
