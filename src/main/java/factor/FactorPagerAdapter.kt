/*
 * A three-page ViewPager2 adapter whose pages are all one fragment class, told its page by a
 * "position" argument. Each page is a plain TextView filled from the activity's
 * FactorDetailActivityViewModel, shared through activityViewModels, and redrawn whenever a
 * LiveData it observes changes. The returns page instead queries the Factor table each time the
 * invoice changes.
 */
package factor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.bll.selectWithArgs
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import com.cyridex.gheyasintegrated.di.ShopComponent
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.FactorDetailActivityViewModel
import com.cyridex.shop.R
import enums.InvoiceStatusColor
import formatting.PriceFormatter

/**
 * The pages of the invoice details (FactorDetailActivity): 0 the sale (party, lines, count and
 * total), 1 the returns (the saved return invoices of the invoice's party), 2 the settlement (the
 * payments of the invoice and what is left), each read from the screen's view model.
 */
class FactorPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Must match the branches of FactorPageFragment.onViewCreated: 0, 1 and anything else.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment =
        FactorPageFragment().apply { arguments = Bundle().apply { putInt("position", position) } }
}

/** One page of [FactorPagerAdapter]: its lines as text. */
class FactorPageFragment : Fragment() {

    private val viewModel: FactorDetailActivityViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { setPadding(32, 32, 32, 32) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val text = view as TextView
        val price = PriceFormatter.getInstance()
        when (requireArguments().getInt("position")) {
            0 -> {
                // Rebuilds the whole page from the current values, so any of the observers below
                // can call it; missing values show as empty text and zero.
                val show = {
                    val lines = viewModel.rizFactors.value.orEmpty().joinToString("\n") {
                        getString(R.string.k_detail_line, it.kalaName ?: "", it.qty.toString(), price.format(it.sumMablagh, true))
                    }
                    text.text = listOf(
                        getString(R.string.k_detail_party, viewModel.tarafH.value?.name ?: ""),
                        lines,
                        getString(R.string.k_detail_count, viewModel.count.value ?: 0),
                        getString(R.string.k_detail_total, price.format(viewModel.total.value ?: 0.0, true))
                    ).joinToString("\n")
                }
                // viewLifecycleOwner stops these observers when the view goes away, so a recreated
                // view does not get doubled callbacks.
                viewModel.rizFactors.observe(viewLifecycleOwner) { show() }
                viewModel.tarafH.observe(viewLifecycleOwner) { show() }
                viewModel.total.observe(viewLifecycleOwner) { show() }
            }
            1 -> viewModel.factorLiveData.observe(viewLifecycleOwner) { factor ->
                val bll = ShopComponent.of(requireContext()).get(BllDataAccess::class.java)
                // The two state placeholders take the ReturnSaleFactor and ReturnBuyFactor states
                // (8 and 7), so only the return invoices of the same party come back, ordered by
                // code.
                val returns = bll.selectWithArgs(
                    Factor::class.java, "SELECT * FROM Factor WHERE Code_Tarafh = ? AND State IN (?, ?) ORDER BY Code",
                    factor.code_Tarafh, InvoiceStatusColor.ReturnSaleFactor.state, InvoiceStatusColor.ReturnBuyFactor.state
                )
                text.text = if (returns.isEmpty()) getString(R.string.k_detail_no_returns)
                else returns.joinToString("\n") { getString(R.string.k_detail_return, it.code, it.dateF ?: "") }
            }
            else -> {
                // With no payments the rows text is empty and the filter drops it, so the page
                // shows only the remaining line.
                val show = {
                    val rows = viewModel.rizsanad.value.orEmpty().joinToString("\n") {
                        getString(R.string.k_detail_payment, price.format(it.mablagh, true))
                    }
                    text.text = listOf(rows, getString(R.string.k_detail_remaining, price.format(viewModel.remaining.value ?: 0.0, true)))
                        .filter { it.isNotEmpty() }.joinToString("\n")
                }
                viewModel.rizsanad.observe(viewLifecycleOwner) { show() }
                viewModel.remaining.observe(viewLifecycleOwner) { show() }
            }
        }
    }
}
