/*
 * A paged checklist of products: each row is ticked when its code is in selectedIds, and a tap
 * reports the new state to onCheck.
 */
package store

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import offline.model.Kala

/**
 * The products, page by page, each with a tick when its code is in [selectedIds] (read on every
 * bind, so a new page shows changes to the list); a tap turns the tick and hands the product's code
 * and its new state to [onCheck].
 */
class ProductCheckAdapter(
    private val selectedIds: List<Int>,
    private val onCheck: (Int, Boolean) -> Unit
) : PagingDataAdapter<Kala, ProductCheckAdapter.Holder>(object : DiffUtil.ItemCallback<Kala>() {
    override fun areItemsTheSame(a: Kala, b: Kala) = a.code == b.code
    /**
     * Returning false means every refresh rebinds every row, so ticks are read again from
     * selectedIds.
     */
    override fun areContentsTheSame(a: Kala, b: Kala) = false
}) {

    class Holder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * getItem is null for a placeholder, and the row is left as it was.
         */
        val product = getItem(position) ?: return
        holder.row.text = product.name
        /**
         * The in check is a linear search of the list.
         */
        holder.row.isChecked = product.code in selectedIds
        /**
         * The listener is replaced on every bind, so a recycled row reports the product it now
         * shows.
         */
        holder.row.setOnClickListener {
            // The row toggles its own tick; selectedIds is not changed here, so onCheck must
            // record the change.
            holder.row.isChecked = !holder.row.isChecked
            onCheck(product.code, holder.row.isChecked)
        }
    }
}
