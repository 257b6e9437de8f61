package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.gheyasintegrated.data.source.local.db.model.ProductModel
import com.cyridex.shop.R
import enums.InvoiceStatusColor
import formatting.PriceFormatter

/** A row of layout product_row, shared by the product lists of the invoicing screens. */
class ProductRowHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.product_row, parent, false)
) {
    val name: TextView = itemView.findViewById<TextView>(R.id.row_name)!!
    val detail: TextView = itemView.findViewById<TextView>(R.id.row_detail)!!
    val count: TextView = itemView.findViewById<TextView>(R.id.row_count)!!
    val plus: View = itemView.findViewById<View>(R.id.row_plus)!!
    val minus: View = itemView.findViewById<View>(R.id.row_minus)!!
    val remove: View = itemView.findViewById<View>(R.id.row_remove)!!

    /** Shows the product at the price of [type]: its count, unit price and discount. */
    fun show(product: ProductModel, type: InvoiceStatusColor?, buttons: Boolean, removable: Boolean) {
        val price = if (type?.isPurchase == true) product.buyPrice else product.eshopPrice
        name.text = product.name
        detail.text = itemView.context.getString(
            R.string.row_detail, PriceFormatter.getInstance().format(price, true),
            PriceFormatter.getInstance().format(product.discount, true)
        )
        count.text = PriceFormatter.getInstance().format(product.count, false)
        plus.visibility = if (buttons) View.VISIBLE else View.GONE
        minus.visibility = plus.visibility
        remove.visibility = if (removable) View.VISIBLE else View.GONE
    }
}
