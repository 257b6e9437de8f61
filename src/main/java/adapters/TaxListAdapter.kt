/*
 * Shows Tax entries in shared ProductRowHolder rows and hides the count, plus and minus controls
 * those rows carry. setData swaps the list and redraws every row. Each row shows salMali as its
 * name and both percentages through the tax_row string.
 */
package adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.ProductRowHolder
import com.cyridex.gheyasintegrated.data.source.local.db.model.Tax
import com.cyridex.shop.R

/** The fiscal years' tax rates of TaxListActivity: a tap opens the year, "remove" asks to delete it. */
class TaxListAdapter(
    private val selectTaxClickListener: (Tax) -> Unit,
    private val deleteIconClickListener: (Tax) -> Unit
) : RecyclerView.Adapter<ProductRowHolder>() {

    /**
     * The list starts empty, so nothing shows until setData is called.
     */
    private var taxes: List<Tax> = listOf()

    fun setData(list: List<Tax>) {
        taxes = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = taxes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductRowHolder(parent)

    override fun onBindViewHolder(holder: ProductRowHolder, position: Int) {
        val tax = taxes[position]
        holder.name.text = tax.salMali.toString()
        holder.detail.text = holder.itemView.context.getString(R.string.tax_row, tax.percentMaliat, tax.percentAvarez)
        // These controls are hidden on every bind, since a recycled holder may still show them.
        holder.count.visibility = View.GONE
        holder.plus.visibility = View.GONE
        holder.minus.visibility = View.GONE
        holder.itemView.setOnClickListener { selectTaxClickListener(tax) }
        holder.remove.setOnClickListener { deleteIconClickListener(tax) }
    }
}
