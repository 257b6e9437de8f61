/*
 * Reloads a report when one of its filters changes, reusing the date the report already holds.
 */
package observers

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.presentation.report.ReportInvoicesFragmentViewModel
import com.cyridex.gheyasintegrated.presentation.report.ReportProductsFragmentViewModel
import kotlinx.coroutines.launch

/** A report's invoice kind or period changed: the report of its current date is made again. */
class FilterChangeObserver(private val model: ViewModel, private val which: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The observed value itself is never read. The invoices report is skipped while totals
        // holds no date, and the products report always reloads.
        when (model) {
            is ReportInvoicesFragmentViewModel -> model.totals.value?.let { date ->
                model.viewModelScope.launch { ReportInvoicesFragmentViewModel.SelectedDateLoader(model, date).load() }
            }
            is ReportProductsFragmentViewModel ->
                model.viewModelScope.launch { ReportProductsFragmentViewModel.DateLoader(model).load() }
        }
    }
}
