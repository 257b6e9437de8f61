/*
 * Each row is a plain CheckBox built in code. Its checked state comes only from selectedIds, and a
 * click is passed to the listener by product code without changing the list here.
 */
package k5

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import d6.ProductSelectionListener
import offline.model.Kala

/** The products to choose for a category, those whose codes are in [selectedIds] ticked. */
class CategorizeProductsAdapter(
    private val products: List<Kala>,
    private val selectedIds: List<Int>,
    private val listener: ProductSelectionListener
) : RecyclerView.Adapter<CategorizeProductsAdapter.Holder>() {

    class Holder(val box: CheckBox) : RecyclerView.ViewHolder(box)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(CheckBox(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = products[position]
        holder.box.text = product.name
        holder.box.isChecked = product.code in selectedIds
        /**
         * A click listener is used rather than a checked-change one, so setting isChecked while a
         * recycled row is being bound fires nothing.
         */
        holder.box.setOnClickListener { listener.toggle(product.code) }
    }

    override fun getItemCount(): Int = products.size
}
