/*
 * The adapter observes the invoice list itself while it is attached to a RecyclerView and redraws
 * every row on each change. A check only reports the row's item and the new type to onChange, and
 * the caller is left to update the list.
 */
package k5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.shop.R
import formatting.PriceFormatter
import treasurymodel.TreasuryItem

/**
 * A list of invoices of MultipleTypeBalanceActivity, shown as [items] changes: each row an invoice
 * (its code, date and what it has left to pay); checking it chooses it to settle in the screen's
 * [opType], unchecking lets it go (null).
 */
class BalanceInvoiceAdapter(
    private val items: LiveData<List<TreasuryItem>>,
    private val opType: OperationType,
    private val onChange: (TreasuryItem, OperationType?) -> Unit
) : RecyclerView.Adapter<BalanceInvoiceAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val invoice = view as CheckBox
    }

    private val changed = Observer<List<TreasuryItem>> { notifyDataSetChanged() }

    /**
     * observeForever is bound to no lifecycle, so the observer is removed on detach; otherwise the
     * live data would keep this adapter alive.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = items.observeForever(changed)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) = items.removeObserver(changed)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.row_balance, parent, false))

    override fun getItemCount() = items.value?.size ?: 0

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items.value!![position]
        // The listener is cleared before isChecked is set; otherwise binding a recycled row would
        // fire onChange for the item that row showed before.
        holder.invoice.setOnCheckedChangeListener(null)
        holder.invoice.text = "${item.factor?.code}   ${item.factor?.dateF ?: ""}   " +
            PriceFormatter.getInstance().format(item.rizsanad?.mablagh ?: 0, true)
        // Any operation type on the item checks the row, not only this screen's opType.
        holder.invoice.isChecked = item.operationType != null
        holder.invoice.setOnCheckedChangeListener { _, checked -> onChange(item, if (checked) opType else null) }
    }
}
