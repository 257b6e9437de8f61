package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.gheyasintegrated.data.source.local.db.model.ProductModel
import com.cyridex.shop.R
import invoice.InvoiceType

/**
 * The products picked by their barcode from [products]: each code read adds its product to the
 * list, or one more of it when it is listed already; a code of no product says so. A purchase
 * (an invoice type priced at purchase) shows the buying price, any other invoice the selling price. A tap on a row
 * reports "" to [onSelectProductResult], so that the next read counts even when it is the same code.
 */
class ProductsAdapter(
    private val products: List<ProductModel>,
    private val invoiceType: InvoiceType?,
    private val onSelectProductResult: (String) -> Unit
) : RecyclerView.Adapter<ProductsAdapter.Holder>() {

    /** The products listed, in the order their codes were first read. */
    private val selected = ArrayList<ProductModel>()

    /** The list's context, which shows the message of a code of no product. */
    private var context: Context? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(android.R.id.text1)
        val detail: TextView = view.findViewById(android.R.id.text2)
    }

    fun barcodeScanned(barcode: String) {
        val product = products.firstOrNull { it.barcode == barcode }
        if (product == null) {
            Toast.makeText(context ?: return, R.string.searched_item_not_found, Toast.LENGTH_LONG).show()
            return
        }
        val listed = selected.firstOrNull { it.code == product.code }
        if (listed == null) {
            product.count = 1.0
            selected.add(product)
        } else {
            listed.count = listed.count + 1
        }
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun getItemCount() = selected.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = selected[position]
        val price = if (invoiceType?.type?.isPurchase == true) product.buyPrice else product.eshopPrice
        holder.name.text = product.name
        holder.detail.text = "${product.barcode}   ${product.count.toLong()} × ${price.toLong()}"
        holder.itemView.setOnClickListener { onSelectProductResult("") }
    }
}
