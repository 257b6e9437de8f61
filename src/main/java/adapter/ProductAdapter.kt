package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.gheyasintegrated.data.source.local.db.model.ProductModel
import invoice.InvoiceType
import utils.ProductBasket

/**
 * Product lines of the invoicing screens, in two uses:
 * - the cart of FactorRegisterActivity (submitList): a tap edits the line, "remove" drops it;
 * - the product list of AddToCartActivity ([products], a list the screen fills): + and - change the
 *   count of the product in the shared cart (ProductBasket), adding or dropping its line there.
 */
class ProductAdapter private constructor(
    private val products: List<ProductModel>?,
    private val invoiceType: InvoiceType?,
    private val onClick: (ProductModel) -> Unit,
    private val onRemove: (ProductModel) -> Unit,
    private val onCartChanged: () -> Unit,
    private val onChanged: () -> Unit
) : RecyclerView.Adapter<ProductRowHolder>() {

    constructor(invoiceType: InvoiceType, onClick: (ProductModel) -> Unit, onRemove: (ProductModel) -> Unit) :
        this(null, invoiceType, onClick, onRemove, {}, {})

    constructor(products: List<ProductModel>, invoiceType: InvoiceType?, onCartChanged: () -> Unit, onChanged: () -> Unit) :
        this(products, invoiceType, {}, {}, onCartChanged, onChanged)

    private var cartLines: List<ProductModel> = listOf()

    fun submitList(list: List<ProductModel>?) {
        cartLines = list.orEmpty().toList()
        notifyDataSetChanged()
    }

    private fun items(): List<ProductModel> = products ?: cartLines

    override fun getItemCount() = items().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductRowHolder(parent)

    override fun onBindViewHolder(holder: ProductRowHolder, position: Int) {
        val product = items()[position]
        if (products == null) {
            holder.show(product, invoiceType?.type, buttons = false, removable = true)
            holder.itemView.setOnClickListener { onClick(product) }
            holder.remove.setOnClickListener { onRemove(product) }
            return
        }
        val line = ProductBasket.items.value?.find { it.code == product.code }
        holder.show(line ?: product, invoiceType?.type, buttons = true, removable = false)
        if (line == null) holder.count.text = "0"
        holder.plus.setOnClickListener { changeCount(product, 1.0) }
        holder.minus.setOnClickListener { changeCount(product, -1.0) }
    }

    /** Adds [step] to the product's count in the cart; a line at 0 leaves the cart. */
    private fun changeCount(product: ProductModel, step: Double) {
        val cart = ProductBasket.items.value ?: arrayListOf()
        val line = cart.find { it.code == product.code }
        if (line == null) {
            if (step <= 0) return
            product.count = step
            cart.add(product)
        } else {
            line.count = line.count + step
            if (line.count <= 0) cart.remove(line)
        }
        ProductBasket.items.value = cart
        onCartChanged()
        onChanged()
    }
}
