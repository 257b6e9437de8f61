package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.shop.R
import filter.TreasuryState
import java.util.Locale
import ui.PropertyRowAdapter
import w6.TreasuryRow

/** The main treasury list: each article's party, date and amount; taps and long presses go to the listeners. */
class TreasuryAdapter(
    private val context: Context,
    private val clickListener: ItemClickListener,
    private val longClickListener: ItemLongClickListener,
) : RecyclerView.Adapter<PropertyRowAdapter.Row>() {

    interface ItemClickListener {
        fun itemClick(item: Any, position: Int)
    }

    interface ItemLongClickListener {
        fun itemLongClick(view: View, item: Any, position: Int, up: Boolean, list: MutableList<TreasuryState>?)
    }

    private var items: List<TreasuryRow> = emptyList()

    fun setItems(rows: List<TreasuryRow>) {
        items = ArrayList(rows)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PropertyRowAdapter.Row(
        LayoutInflater.from(context).inflate(R.layout.item_treasury_property, parent, false)
    )

    override fun onBindViewHolder(holder: PropertyRowAdapter.Row, position: Int) {
        val row = items[position]
        holder.title.text = row.getRowTitle()
        holder.subtitle.text = (row.getRowDate() ?: "") + "  " + String.format(Locale.US, "%,d", row.getRowAmount())
        holder.edit.visibility = View.GONE
        holder.delete.visibility = View.GONE
        holder.itemView.setOnClickListener { clickListener.itemClick(row, holder.bindingAdapterPosition) }
        holder.itemView.setOnLongClickListener {
            longClickListener.itemLongClick(it, row, holder.bindingAdapterPosition, false, null)
            true
        }
    }
}
