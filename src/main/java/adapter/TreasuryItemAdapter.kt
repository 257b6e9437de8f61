package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.shop.R
import payment.SourceType
import treasurymodel.TreasuryItem
import ui.PropertyRowAdapter

/** Rows of a saved article on its detail screen, one list per kind; [listener] is told of taps. */
class TreasuryItemAdapter(
    private val items: List<TreasuryItem>,
    private val operationType: OperationType,
    private val listener: ((TreasuryItem) -> Unit)?,
) : RecyclerView.Adapter<PropertyRowAdapter.Row>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PropertyRowAdapter.Row(
        LayoutInflater.from(parent.context).inflate(R.layout.item_treasury_property, parent, false)
    )

    override fun onBindViewHolder(holder: PropertyRowAdapter.Row, position: Int) {
        val item = items[position]
        holder.title.text = describe(holder.itemView.context, item, operationType)
        holder.subtitle.text = "%,d".format(item.rizsanad?.mablagh ?: 0)
        holder.edit.visibility = View.GONE
        holder.delete.visibility = View.GONE
        holder.itemView.setOnClickListener { listener?.invoke(item) }
    }

    companion object {
        /** "Receive, bank: NAME" and the like: the operation, the kind and its bank if any. */
        fun describe(context: Context, item: TreasuryItem, operationType: OperationType): String {
            val kind = context.getString(when (item.sourceType) {
                SourceType.Cash -> R.string.treasury_cash
                SourceType.Bank -> R.string.treasury_bank
                SourceType.Cheque -> R.string.treasury_cheque
            })
            return operationType.label + "، " + kind + (item.bank?.name?.let { ": $it" } ?: "")
        }
    }
}
