package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.gheyasintegrated.data.source.local.db.model.ProductModel
import invoice.InvoiceType

/**
 * The cart of AddToCartActivity (the lines of the shared cart it is handed): each line with its
 * count, + and - change it; [onCountChanged] and [onChanged] tell the screen.
 */
class CartAdapter(
    private val invoiceType: InvoiceType,
    private val onCountChanged: () -> Unit,
    private val onChanged: () -> Unit
) : RecyclerView.Adapter<ProductRowHolder>() {

    private var lines: List<ProductModel> = listOf()

    fun submitList(list: List<ProductModel>?) {
        lines = list.orEmpty().toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = lines.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductRowHolder(parent)

    override fun onBindViewHolder(holder: ProductRowHolder, position: Int) {
        val line = lines[position]
        holder.show(line, invoiceType.type, buttons = true, removable = false)
        holder.plus.setOnClickListener { change(line, 1.0) }
        holder.minus.setOnClickListener { change(line, -1.0) }
    }

    private fun change(line: ProductModel, step: Double) {
        line.count = line.count + step
        val cart = utils.ProductBasket.items.value ?: arrayListOf()
        if (line.count <= 0) cart.remove(line)
        utils.ProductBasket.items.value = cart
        onCountChanged()
        onChanged()
    }
}
