package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import com.cyridex.shop.R
import formatting.PriceFormatter

/**
 * Saved invoices, one row each: number and party, date and sum. A tap hands the invoice to
 * [onClick]; [onEdit] and [onDelete] take it where a list offers them (none does yet).
 */
class FactorListAdapter(
    private val context: Context,
    private val factors: List<Factor>,
    private val onClick: (Factor) -> Unit,
    private val onEdit: (Factor) -> Unit,
    private val onDelete: (Factor) -> Unit
) : RecyclerView.Adapter<ProductRowHolder>() {

    override fun getItemCount() = factors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductRowHolder(parent)

    override fun onBindViewHolder(holder: ProductRowHolder, position: Int) {
        val factor = factors[position]
        holder.name.text = context.getString(R.string.factor_row, factor.code, factor.nameTarafH ?: "")
        holder.detail.text = context.getString(
            R.string.factor_row_detail, factor.dateF ?: "", PriceFormatter.getInstance().format(factor.v_SumMablagh, true)
        )
        holder.count.visibility = View.GONE
        holder.plus.visibility = View.GONE
        holder.minus.visibility = View.GONE
        holder.remove.visibility = View.GONE
        holder.itemView.setOnClickListener { onClick(factor) }
    }
}
