/*
 * Supplies the treasury manager fragment's list adapter and the small handlers it wires to taps,
 * long taps, the paging stream, the empty-state button and the search box. Each handler holds the
 * fragment and reaches into its view model, so it should only be used while the fragment is
 * attached. Deleting and searching both end by calling the view model's updateData.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import characterdetail.articleRow
import com.cyridex.gheyasintegrated.data.source.local.db.model.Hyk_Header
import com.cyridex.shop.R
import filter.TreasuryState

/** The treasury manager's list: one saved article a row; a tap and a long tap go to the handlers. */
class TreasuryListAdapter(
    private val context: Context,
    private val onClick: (Hyk_Header) -> Unit,
    private val onLongClick: (View, Hyk_Header) -> Boolean,
) : PagingDataAdapter<Hyk_Header, TreasuryListAdapter.Holder>(object : DiffUtil.ItemCallback<Hyk_Header>() {
    /**
     * Two rows are the same article when their codes match. Their content counts as unchanged
     * while the displayed text is the same, so changes that leave the text alone do not rebind the
     * row.
     */
    override fun areItemsTheSame(a: Hyk_Header, b: Hyk_Header) = a.code == b.code
    override fun areContentsTheSame(a: Hyk_Header, b: Hyk_Header) = articleRow(a) == articleRow(b)
}) {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * Paging can return null for a placeholder that has not loaded yet, and then nothing is
         * bound.
         */
        val article = getItem(position) ?: return
        holder.text.text = articleRow(article)
        /**
         * The listeners are set on every bind because holders are reused for other articles.
         */
        holder.text.setOnClickListener { onClick(article) }
        holder.text.setOnLongClickListener { onLongClick(it, article) }
    }
}

/** A tapped article opens in its detail screen. */
class ItemClickHandler(private val fragment: TreasuryManagerFragment) : (Hyk_Header) -> Unit {
    override fun invoke(article: Hyk_Header) {
        // Only the article's code is passed, under "sanad".
        fragment.startActivity(
            Intent(fragment.requireContext(), TreasuryArticleDetailsActivity::class.java).putExtra("sanad", article.code)
        )
    }
}

/** A long-tapped article offers its deletion; the list is read again after it. */
class ItemLongClickHandler(private val fragment: TreasuryManagerFragment) : (View, Hyk_Header) -> Boolean {
    override fun invoke(view: View, article: Hyk_Header): Boolean {
        val menu = PopupMenu(fragment.requireContext(), view)
        menu.menu.add(0, 0, 0, fragment.getString(R.string.delete))
        menu.setOnMenuItemClickListener {
            // The delete runs only when the article has a code, but the reload runs either way.
            article.code?.let { fragment.viewModel.treasuryRepo.deleteArticle(it) }
            fragment.viewModel.updateData()
            true
        }
        menu.show()
        // Returning true consumes the long tap, so no normal click follows it.
        return true
    }
}

/** Hands each page of articles to the list. */
class TreasuryObserver(private val adapter: TreasuryListAdapter, private val fragment: TreasuryManagerFragment) :
    Observer<PagingData<Hyk_Header>> {
    override fun onChanged(value: PagingData<Hyk_Header>) {
        // The data is submitted against the view's lifecycle, so paging work stops when the
        // fragment's view is destroyed.
        adapter.submitData(fragment.viewLifecycleOwner.lifecycle, value)
    }
}

/** The no-result view's button adds an article. */
class ButtonClickHandler(private val fragment: TreasuryManagerFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireContext(), AddTransactionActivity::class.java))
    }
}

/** The typed text becomes the list's search; the list is read again through it. */
class SearchWatcher(private val fragment: TreasuryManagerFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // When there is no state yet, a fresh one is started.
        val state = fragment.viewModel.treasuryLiveData.value ?: TreasuryState()
        // Identical text is skipped, so setting the same text again does not reload. The state is
        // changed in place and then set again so that observers are notified.
        if (state.search == s.toString()) return
        state.search = s.toString()
        fragment.viewModel.treasuryLiveData.value = state
        fragment.viewModel.updateData()
    }
}
