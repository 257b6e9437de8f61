/*
 * Reacts to a report's date changing by starting a load on the view model's own scope. Models of
 * any other type are ignored.
 */
package observers

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.presentation.report.ReportInvoicesFragmentViewModel
import com.cyridex.gheyasintegrated.presentation.report.ReportProductsFragmentViewModel
import date.ReportDate
import kotlinx.coroutines.launch

/**
 * A report's date changed: the report of the new date is made. For the products report a date
 * given as text (yyyy/MM/dd) becomes its date first.
 */
class DateChangeObserver(private val model: ViewModel, private val which: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // For the invoices report, only a ReportDate value starts a load; a value of any other
        // type does nothing.
        when (model) {
            is ReportInvoicesFragmentViewModel -> (value as? ReportDate)?.let { date ->
                model.viewModelScope.launch { ReportInvoicesFragmentViewModel.SelectedDateLoader(model, date).load() }
            }
            is ReportProductsFragmentViewModel -> {
                // The text is split on "/" and pieces that are not numbers are dropped, so
                // "1402/05/12" gives [1402, 5, 12].
                val parts = (value as? String)?.split("/")?.mapNotNull { it.toIntOrNull() }
                if (parts != null) {
                    // Anything other than exactly three numbers is ignored, so "1402/x/12" (two
                    // numbers left) changes nothing.
                    if (parts.size == 3) model.totals.value = ReportDate(parts[0], parts[1], parts[2])
                } else {
                    model.viewModelScope.launch { ReportProductsFragmentViewModel.DateLoader(model).load() }
                }
            }
        }
    }
}
