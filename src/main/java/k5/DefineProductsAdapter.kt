/*
 * Rows are plain TextViews created in code, one for each product in list order. Each bind sets the
 * name and replaces the click handler, so a recycled view always reports the product it currently
 * shows.
 */
package k5

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import offline.model.Kala

/** A category's products by name; a tap hands the product to [onClick]. */
class DefineProductsAdapter(private val products: List<Kala>, private val onClick: (Kala) -> Unit) :
    RecyclerView.Adapter<DefineProductsAdapter.Holder>() {

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = products[position]
        holder.name.text = product.name
        holder.name.setOnClickListener { onClick(product) }
    }

    override fun getItemCount(): Int = products.size
}
