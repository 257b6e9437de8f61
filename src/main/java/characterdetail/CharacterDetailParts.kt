/*
 * Builds the detail screen of a person: a three-page pager, paged lists of its invoices and
 * treasury articles with their totals, and the listeners of the detail activity. Every page reads
 * the person's code from the "tarafHId" argument. The info page queries the TarafH row itself. The
 * invoice and transaction pages hand the person or its code to their view models, then load totals
 * on the IO dispatcher and show them on the main thread. Each row adapter turns one Factor or
 * Hyk_Header into a single line of text.
 */
package characterdetail

import android.content.Intent
import com.cyridex.gheyasintegrated.data.bll.selectWithArgs
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import characterstate.CharacterState
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.presentation.characters.CharacterDefineActivity
import com.cyridex.gheyasintegrated.presentation.characters.detailsScreen.CharacterDetailActivity
import com.cyridex.gheyasintegrated.presentation.characters.detailsScreen.InvoicesFragmentViewModel
import com.cyridex.gheyasintegrated.presentation.characters.detailsScreen.TransactionsFragmentViewModel
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.gheyasintegrated.data.source.local.db.model.Hyk_Header
import com.cyridex.shop.databinding.CharacterTransactionsFragmentBinding
import filter.TreasuryState
import com.cyridex.shop.R
import com.cyridex.shop.databinding.CharacterInvoicesFragmentBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import common.BaseFragment
import enums.InvoiceStatusColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The pages of a person: 0 its details, 1 its invoices, 2 its treasury articles. */
class CharacterPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val character: TarafH) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount() = 3
    /**
     * Any position other than 0 or 1 gives the transactions page.
     */
    override fun createFragment(position: Int) =
        (when (position) { 0 -> CharacterInfoPage(); 1 -> CharacterInvoicesPage(); else -> CharacterTransactionsPage() }).apply {
            // Every page reads "tarafHId" through requireArguments, so the pages rely on these
            // arguments. A person without a code is passed as 0.
            arguments = Bundle().apply { putInt("tarafHId", character.code ?: 0) }
        }
}

/** The titles of the pages. */
class TabConfigStrategy(private val count: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The order must match createFragment: 0 details, 1 invoices, anything else transactions.
        tab.setText(when (position) { 0 -> R.string.person_details; 1 -> R.string.invoices; else -> R.string.k_trs_transactions })
    }
}

/** The person's details: name, mobile, national code, address. */
class CharacterInfoPage : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val code = requireArguments().getInt("tarafHId")
        // Runs on the calling thread; when no row has the code, person is null and the text is
        // empty.
        val person = BllDataAccess.getInstance(requireContext()).selectWithArgs(TarafH::class.java, "SELECT * FROM TarafH WHERE Code = ?", code).firstOrNull()
        return TextView(requireContext()).apply {
            id = R.id.person_info
            setPadding(32, 32, 32, 32)
            // listOfNotNull drops missing fields, so only the values present get a line.
            text = listOfNotNull(person?.name, person?.mobileNo, person?.codeMelli, person?.address).joinToString("\n")
        }
    }
}

/** The person's invoices, with the count and sum of its sale invoices. */
class CharacterInvoicesPage : BaseFragment() {
    val viewModel: InvoicesFragmentViewModel by viewModels()
    lateinit var binding: CharacterInvoicesFragmentBinding
    val adapter = InvoiceRowsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.character_invoices_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val code = requireArguments().getInt("tarafHId")
        // The person is read here and handed to the view model as its state; it is null when no
        // row matches.
        viewModel.characterState.value = CharacterState(
            BllDataAccess.getInstance(requireContext()).selectWithArgs(TarafH::class.java, "SELECT * FROM TarafH WHERE Code = ?", code).firstOrNull()
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Tied to the view's lifecycle, so pages stop arriving once the view is destroyed.
        viewModel.pagedInvoices.observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
        // The totals of this person, now that the page knows it (the view model's own first totals,
        // loaded before it knew the person, are not shown).
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // loadTotals runs on the IO dispatcher and returns the count and the sum as a pair.
            val (count, sum) = viewModel.loadTotals(InvoiceStatusColor.SaleFactor)
            // Views may only be touched on the main thread.
            withContext(Dispatchers.Main) {
                binding.totalsText.text = InvoiceStatusColor.SaleFactor.title + ": " + count + " / " + sum
            }
        }
    }
}

/** The person's saved treasury articles, with the count and sum of those received and of those paid. */
class CharacterTransactionsPage : BaseFragment() {
    val viewModel: TransactionsFragmentViewModel by viewModels()
    lateinit var binding: CharacterTransactionsFragmentBinding
    val adapter = ArticleRowsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.character_transactions_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model gets only the account code, taken from the page's argument.
        viewModel.treasuryState.value = TreasuryState().apply { accountCode = requireArguments().getInt("tarafHId") }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.transactions.observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
        // A single handler serves both totals, so a change to either rewrites both lines; a total
        // not yet loaded prints null for its count and sum.
        val show = { _: Pair<Int, Int> ->
            binding.totalsText.text = listOf(OperationType.Receive to viewModel.totalsFirst.value, OperationType.Pay to viewModel.totalsSecond.value)
                .joinToString("\n") { (type, totals) -> type.label + ": " + totals?.first + " / " + totals?.second }
        }
        viewModel.totalsFirst.observe(viewLifecycleOwner, show)
        viewModel.totalsSecond.observe(viewLifecycleOwner, show)
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread; Receive is loaded before
            // Pay, one after the other.
            viewModel.totalsFirst.postValue(viewModel.loadTotals(OperationType.Receive))
            viewModel.totalsSecond.postValue(viewModel.loadTotals(OperationType.Pay))
        }
    }
}

/** A treasury article a row: its operation, number, date, description and sum. */
class ArticleRowsAdapter : PagingDataAdapter<Hyk_Header, ArticleRowsAdapter.Holder>(object : DiffUtil.ItemCallback<Hyk_Header>() {
    /**
     * Rows count as the same article by code. Only the sum and description are compared, so other
     * changed fields do not redraw a row.
     */
    override fun areItemsTheSame(a: Hyk_Header, b: Hyk_Header) = a.code == b.code
    override fun areContentsTheSame(a: Hyk_Header, b: Hyk_Header) = a.mablagh == b.mablagh && a.summery == b.summery
}) {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * getItem gives null for a placeholder that is not loaded yet, and the row is then left as
         * it is.
         */
        val article = getItem(position) ?: return
        holder.text.text = articleRow(article)
    }
}

/** The words of an article's row. */
fun articleRow(article: Hyk_Header): String =
    (OperationType.entries.firstOrNull { it.code == article.operationCode }?.label ?: "") + " " + article.code + "  " + article.date + "  " +
        (article.summery ?: "") + "  " + article.mablagh

/** An invoice a row: its kind, number, date and sum. */
class InvoiceRowsAdapter : PagingDataAdapter<Factor, InvoiceRowsAdapter.Holder>(object : DiffUtil.ItemCallback<Factor>() {
    /**
     * An invoice is the same row only when both code and state match, so equal codes in different
     * states stay apart; only the sum is compared for changes.
     */
    override fun areItemsTheSame(a: Factor, b: Factor) = a.code == b.code && a.state == b.state
    override fun areContentsTheSame(a: Factor, b: Factor) = a.v_SumMablagh == b.v_SumMablagh
}) {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val invoice = getItem(position) ?: return
        /**
         * A state with no matching InvoiceStatusColor shows no title.
         */
        holder.text.text = (InvoiceStatusColor.ofState(invoice.state)?.title ?: "") + " " + invoice.code + "  " + invoice.dateF + "  " + invoice.v_SumMablagh
    }
}

/** After the person was edited, it is read again. */
class ActivityResultHandler(private val kind: Int, private val activity: CharacterDetailActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Reloads whatever the result code, so a cancelled edit reloads too.
        activity.reload()
    }
}

/** 0: edit the person, 1: share its name and number. */
class EditOrShareClickListener(private val activity: CharacterDetailActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Until the person has loaded, a click does nothing.
        val person = activity.getViewModel().character.value ?: return
        if (kind == 0) {
            // Goes through the activity's launcher, so the end of the edit comes back as an
            // activity result.
            activity.launcher.launch(Intent(activity, CharacterDefineActivity::class.java).putExtra("tarafHId", person.code))
        } else {
            val text = listOfNotNull(person.name, person.mobileNo).joinToString("\n")
            activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        }
    }
}

/** 0: delete the person and close, 1: call it. */
class DeleteOrCallClickListener(private val activity: CharacterDetailActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val person = activity.getViewModel().character.value ?: return
        if (kind == 0) {
            // Deletes only the TarafH row with this code, straight through the writable database,
            // then closes the screen.
            activity.getViewModel().bll.writableDatabase.delete("TarafH", "Code = ?", arrayOf(person.code.toString()))
            activity.finish()
        } else if (!person.mobileNo.isNullOrBlank()) {
            // ACTION_DIAL only opens the dialer with the number filled in, and the call is left to
            // the user.
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + person.mobileNo)))
        }
    }
}

/** The picture fades as the bar collapses. */
class CollapseListener(private val activity: CharacterDetailActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        // verticalOffset runs from 0 when expanded to -range when collapsed, so alpha goes from 1
        // to 0. For example, a range of 300 and an offset of -150 give 0.5. A range of 0 keeps the
        // picture opaque instead of dividing by zero.
        activity.findViewById<View>(R.id.thumbnail).alpha = if (range == 0) 1f else 1f + verticalOffset.toFloat() / range
    }
}
