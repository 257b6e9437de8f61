/*
 * Parts used by StoreSearchFragment, around a paged list of products. The typed text and the
 * filter flow into the view model's filter; each result page goes to the adapter; load states show
 * or hide the no-result view; the filter's size drives the button's badge. MainStoreAdapter also
 * uses productRow, show and ProductDiff.
 */
package store

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import offline.model.Kala
import com.cyridex.gheyasintegrated.presentation.store.ProductDefineActivity
import com.cyridex.gheyasintegrated.presentation.store.StoreSearchFragment
import com.google.android.material.badge.BadgeUtils
import o6.ProductFilter

/** One product a row: its name and sale price; a tap hands the product to [onClick]. */
class ProductRowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

/**
 * Items are the same product when their codes match. A row is redrawn only when the name,
 * eshopPrice or code_grp changes.
 */
object ProductDiff : DiffUtil.ItemCallback<Kala>() {
    override fun areItemsTheSame(oldItem: Kala, newItem: Kala) = oldItem.code == newItem.code
    override fun areContentsTheSame(oldItem: Kala, newItem: Kala) =
        oldItem.name == newItem.name && oldItem.eshopPrice == newItem.eshopPrice && oldItem.code_grp == newItem.code_grp
}

fun productRow(parent: ViewGroup): ProductRowHolder {
    // The platform's one-line item has a TextView as its root, which makes the cast hold.
    val text = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    return ProductRowHolder(text)
}

fun ProductRowHolder.show(product: Kala, onClick: (Kala) -> Unit) {
    // The price is shown as a whole number: toLong drops the fraction, so 1250.75 shows 1250, and
    // a null price shows 0.
    text.text = product.name + "  " + (product.eshopPrice?.toLong() ?: 0)
    // The listener is set on every bind, so a recycled row hands over the product it now shows.
    text.setOnClickListener { onClick(product) }
}

/** The products the search finds, page by page. */
class StoreSearchAdapter(private val onClick: (Kala) -> Unit) :
    PagingDataAdapter<Kala, ProductRowHolder>(ProductDiff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = productRow(parent)
    override fun onBindViewHolder(holder: ProductRowHolder, position: Int) {
        // A placeholder item is null; its row keeps whatever it showed before.
        getItem(position)?.let { holder.show(it, onClick) }
    }
}

/** A found product opens for editing. */
class SearchResultClickListener(private val fragment: StoreSearchFragment) : (Kala) -> Unit {
    override fun invoke(product: Kala) {
        fragment.startActivity(
            Intent(fragment.requireContext(), ProductDefineActivity::class.java).putExtra("kalaId", product.code)
        )
    }
}

/** Shows the no-result view when a finished search found nothing. */
class SearchAdapterListener(private val fragment: StoreSearchFragment) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        // The view shows only after a refresh has finished without error and left zero items;
        // while loading, or after an error, it stays hidden.
        val empty = states.refresh is LoadState.NotLoading && fragment.adapter.itemCount == 0
        fragment.binding.stateView.visibility = if (empty) View.VISIBLE else View.GONE
    }
}

/** Hands each page of results to the list. */
class SearchResultsObserver(private val fragment: StoreSearchFragment) : Observer<PagingData<Kala>> {
    override fun onChanged(value: PagingData<Kala>) {
        // submitData is tied to the view's lifecycle, so it stops when the view is destroyed.
        fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, value)
    }
}

/** Counts the chosen groups and products on the filter button's badge. */
class SearchFilterObserver(private val fragment: StoreSearchFragment) : Observer<ProductFilter?> {
    override fun onChanged(value: ProductFilter?) {
        // Two chosen groups and three chosen products put 5 on the badge; a null filter gives 0.
        val count = (value?.groupIds?.size ?: 0) + (value?.selectedIds?.size ?: 0)
        fragment.badgeDrawable.number = count
        // The badge is attached while the count is above 0 and detached at 0.
        if (count > 0) BadgeUtils.attachBadgeDrawable(fragment.badgeDrawable, fragment.binding.filterButton)
        else BadgeUtils.detachBadgeDrawable(fragment.badgeDrawable, fragment.binding.filterButton)
    }
}

/** The typed text becomes the filter's query. */
class SearchTextWatcher(private val fragment: StoreSearchFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // The filter is changed in place and then set again, so the view model's filter LiveData
        // notifies its observers; a new ProductFilter is used when none exists.
        val filter = fragment.viewModel.filter.value ?: ProductFilter()
        // If the text matches the current query, nothing is set and observers are not notified.
        if (filter.query == s.toString()) return
        filter.query = s.toString()
        fragment.viewModel.filter.value = filter
    }
}

/** The no-result view's button defines a new product. */
class SearchButtonClickListener(private val fragment: StoreSearchFragment) : () -> Unit {
    override fun invoke() {
        // No kalaId extra is passed, so ProductDefineActivity opens for a new product.
        fragment.startActivity(Intent(fragment.requireContext(), ProductDefineActivity::class.java))
    }
}
