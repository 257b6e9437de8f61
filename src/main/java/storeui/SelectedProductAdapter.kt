/*
 * Lists the chosen products using the shared product row. ProductDiff lets ListAdapter rebind only
 * the rows that change on a new submitList, and each row is bound through show with its product
 * and onRemove.
 */
package storeui

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import offline.model.Kala
import store.ProductDiff
import store.ProductRowHolder
import store.productRow
import store.show

/** The products chosen for a group; a tap on one hands it to [onRemove]. */
class SelectedProductAdapter(private val onRemove: (Kala) -> Unit) : ListAdapter<Kala, ProductRowHolder>(ProductDiff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = productRow(parent)
    override fun onBindViewHolder(holder: ProductRowHolder, position: Int) = holder.show(getItem(position), onRemove)
}
