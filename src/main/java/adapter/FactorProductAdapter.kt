package adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.gheyasintegrated.data.source.local.db.model.RizFactor
import com.cyridex.shop.R
import formatting.PriceFormatter

/** The lines of a saved invoice: product, count, unit price and the line's sum; a tap hands the line to [onClick]. */
class FactorProductAdapter(
    private val lines: List<RizFactor>,
    private val onClick: (RizFactor) -> Unit = {}
) : RecyclerView.Adapter<ProductRowHolder>() {

    override fun getItemCount() = lines.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductRowHolder(parent)

    override fun onBindViewHolder(holder: ProductRowHolder, position: Int) {
        val line = lines[position]
        val format = PriceFormatter.getInstance()
        holder.name.text = line.kalaName ?: line.code_kala?.toString()
        holder.detail.text = holder.itemView.context.getString(
            R.string.line_detail, format.format(line.fi, true), format.format(line.takhfif_Riz, true),
            format.format(line.sumMablagh - line.takhfif_Riz + line.mablaghMaliyat + line.mablaghAvarez, true)
        )
        holder.count.text = format.format(line.qty, false)
        holder.plus.visibility = View.GONE
        holder.minus.visibility = View.GONE
        holder.remove.visibility = View.GONE
        holder.itemView.setOnClickListener { onClick(line) }
    }
}
