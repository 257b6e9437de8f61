package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.shop.R
import treasurymodel.TreasuryItem
import ui.PropertyRowAdapter

/** Rows added to the article form, each with its amount and what it is paid through. */
class TreasuryArticleAdapter(
    private val items: List<TreasuryItem>,
    private val operationType: OperationType,
    private val listener: OnItemListener,
) : RecyclerView.Adapter<PropertyRowAdapter.Row>() {

    interface OnItemListener {
        fun onOperationLongClicked(item: TreasuryItem)

        fun onOperationClicked(item: TreasuryItem)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PropertyRowAdapter.Row(
        LayoutInflater.from(parent.context).inflate(R.layout.item_treasury_property, parent, false)
    )

    override fun onBindViewHolder(holder: PropertyRowAdapter.Row, position: Int) {
        val item = items[position]
        holder.title.text = TreasuryItemAdapter.describe(holder.itemView.context, item, operationType)
        holder.subtitle.text = "%,d".format(item.rizsanad?.mablagh ?: 0)
        holder.edit.visibility = android.view.View.GONE
        holder.delete.visibility = android.view.View.GONE
        holder.itemView.setOnClickListener { listener.onOperationClicked(item) }
        holder.itemView.setOnLongClickListener { listener.onOperationLongClicked(item); true }
    }
}
