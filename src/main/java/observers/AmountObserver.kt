/*
 * Each time the observed discount text changes, its number is written into the view model.
 */
package observers

import androidx.lifecycle.Observer
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.ProductDiscountActivityViewModel

/** The discount amount shown (with separators) becomes the view model's discountAmount; none is 0. */
class AmountObserver(private val viewModel: ProductDiscountActivityViewModel) : Observer<String> {
    override fun onChanged(value: String) {
        // Grouping commas and outer spaces are dropped before parsing, so " 1,250.5 " gives
        // 1250.5, while an empty string or "abc" gives 0.0.
        viewModel.discountAmount = value.replace(",", "").trim().toDoubleOrNull() ?: 0.0
    }
}
