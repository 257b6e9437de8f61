/*
 * Binds ReportInvoicesFragmentViewModel to the fragment_report_invoices layout and drives it from
 * the buttons. The daily and monthly buttons set periodType, and the arrows shift the date held in
 * totals through move. The observers of totals and periodType redraw the date text, and reportData
 * fills the count and the formatted sum. Each new invoices list replaces the RecyclerView adapter,
 * and tapping an item opens FactorInsertedActivity with that factor's code.
 */
package report

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.FactorListAdapter
import com.cyridex.gheyasintegrated.presentation.invoicing.FactorInsertedActivity
import com.cyridex.gheyasintegrated.presentation.report.ReportInvoicesFragmentViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.FragmentReportInvoicesBinding
import common.BaseFragment
import formatting.PriceFormatter

/**
 * First page of ReportActivity: the sale invoices of a day or a month, their count and total, and
 * the list of them; the arrows move the day or month, a tap on an invoice opens it.
 */
class ReportInvoicesFragment : BaseFragment() {
    val viewModel: ReportInvoicesFragmentViewModel by viewModels()
    lateinit var binding: FragmentReportInvoicesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_invoices, container, false)
        binding.viewModel = viewModel
        // viewLifecycleOwner rather than the fragment, so bindings stop updating when the view is
        // destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before any adapter arrives from the invoices observer.
        binding.rvInvoices.layoutManager = LinearLayoutManager(requireContext())
        binding.btnDaily.setOnClickListener { viewModel.periodType.value = InvoiceReportPeriod.Daily }
        binding.btnMonthly.setOnClickListener { viewModel.periodType.value = InvoiceReportPeriod.Monthly }
        binding.btnPrevious.setOnClickListener { move(-1) }
        binding.btnNext.setOnClickListener { move(1) }
        // Both observers call showDate because the shown text depends on the date and on the
        // period.
        viewModel.totals.observe(viewLifecycleOwner) { showDate() }
        viewModel.periodType.observe(viewLifecycleOwner) { showDate() }
        viewModel.reportData.observe(viewLifecycleOwner) {
            binding.txtCount.text = getString(R.string.report_count, it.count)
            binding.txtSum.text = PriceFormatter.getInstance().format(it.total, true)
        }
        // Builds a new adapter for every emission; the two empty lambdas give FactorListAdapter's
        // other two callbacks no action.
        viewModel.invoices.observe(viewLifecycleOwner) { invoices ->
            binding.rvInvoices.adapter = FactorListAdapter(requireContext(), invoices, { factor ->
                startActivity(Intent(requireContext(), FactorInsertedActivity::class.java).putExtra("factorCode", factor.code))
            }, {}, {})
        }
    }

    /** One day, or one month, earlier or later. */
    private fun move(step: Int) {
        // Does nothing while totals has no value; step -1 or 1 moves by a month in Monthly mode
        // and by a day otherwise.
        val date = viewModel.totals.value ?: return
        viewModel.totals.value =
            if (viewModel.periodType.value == InvoiceReportPeriod.Monthly) date.plusMonths(step) else date.plusDays(step)
    }

    private fun showDate() {
        // Returns early while totals is null.
        val date = viewModel.totals.value?.toDateString() ?: return
        // Monthly mode keeps only the first seven characters, so the date string needs at least
        // seven.
        binding.txtDate.text = if (viewModel.periodType.value == InvoiceReportPeriod.Monthly) date.substring(0, 7) else date
    }
}
