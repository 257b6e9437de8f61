/*
 * Shows a product sales report for one day or one month, using a view model that this fragment
 * creates and keeps. The Daily and Monthly buttons set the view model's periodType. The arrows
 * shift the date held in the view model's totals by one unit of that period. Each summary the view
 * model emits sets the title, the formatted total and a new list of rows. The layout's own
 * bindings read the same view model through binding.viewModel.
 */
package report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ProductRowHolder
import com.cyridex.gheyasintegrated.presentation.report.ReportProductsFragmentViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.FragmentReportProductsBinding
import common.BaseFragment
import formatting.PriceFormatter
import reportmodel.ProductReport

/**
 * Second page of ReportActivity: the products sold in a month or a day, each with its count and
 * sum, and their total; the arrows move the month or day.
 */
class ReportProductsFragment : BaseFragment() {
    /**
     * viewModels() ties the view model to this fragment, so the period and date outlive a rotation
     * but not the fragment.
     */
    val viewModel: ReportProductsFragmentViewModel by viewModels()
    lateinit var binding: FragmentReportProductsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_products, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, the layout's LiveData bindings would not update; using the
        // view's owner stops them when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list gets its layout manager once, before any summary arrives; a RecyclerView with
        // no layout manager shows no rows.
        binding.rvProducts.layoutManager = LinearLayoutManager(requireContext())
        binding.btnDaily.setOnClickListener { viewModel.periodType.value = ProductReportPeriod.Daily }
        binding.btnMonthly.setOnClickListener { viewModel.periodType.value = ProductReportPeriod.Monthly }
        binding.btnPrevious.setOnClickListener { move(-1) }
        binding.btnNext.setOnClickListener { move(1) }
        // Every summary swaps in a whole new adapter instead of updating rows, so the list always
        // shows exactly the rows of the latest report.
        viewModel.summary.observe(viewLifecycleOwner) { report ->
            binding.txtDate.text = report.title
            binding.txtTotal.text = PriceFormatter.getInstance().format(report.total, true)
            binding.rvProducts.adapter = RowsAdapter(report.rows)
        }
    }

    /**
     * Does nothing while no date is set; otherwise it steps by months only when the period is
     * Monthly, and by days when the period is Daily or not yet set: move(-1) under Monthly moves
     * the date back one month.
     */
    private fun move(step: Int) {
        val date = viewModel.totals.value ?: return
        viewModel.totals.value =
            if (viewModel.periodType.value == ProductReportPeriod.Monthly) date.plusMonths(step) else date.plusDays(step)
    }

    /** One row a product: name, count and sum. */
    class RowsAdapter(private val rows: List<ProductReport.Row>) : RecyclerView.Adapter<ProductRowHolder>() {
        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductRowHolder(parent)

        /**
         * The rows only display data: the sum is formatted with the true flag and the count with
         * false, and the holder's plus, minus and remove controls are hidden.
         */
        override fun onBindViewHolder(holder: ProductRowHolder, position: Int) {
            val row = rows[position]
            holder.name.text = row.name
            holder.detail.text = PriceFormatter.getInstance().format(row.sum, true)
            holder.count.text = PriceFormatter.getInstance().format(row.count, false)
            holder.plus.visibility = View.GONE
            holder.minus.visibility = View.GONE
            holder.remove.visibility = View.GONE
        }
    }
}
