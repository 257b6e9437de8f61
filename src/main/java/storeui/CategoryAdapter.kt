/*
 * A checklist of categories. Ticks come only from each CategoryItem's checked value, and taps
 * report to onCheck.
 */
package storeui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import offline.model.Kala_Category

/** The categories with their ticks; a tap turns the tick and hands the category and its new state to [onCheck]. */
class CategoryAdapter(private val onCheck: (Kala_Category, Boolean) -> Unit) :
    ListAdapter<CategoryItem, CategoryAdapter.Holder>(object : DiffUtil.ItemCallback<CategoryItem>() {
        /**
         * Items are the same when their category codes match.
         */
        override fun areItemsTheSame(a: CategoryItem, b: CategoryItem) = a.category.code == b.category.code
        /**
         * Returning false means every submitted list rebinds every row, so ticks follow the new
         * checked values.
         */
        override fun areContentsTheSame(a: CategoryItem, b: CategoryItem) = false
    }) {

    class Holder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as CheckedTextView
    )

    // getItem reads the adapter's current list.
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.row.text = item.category.name
        holder.row.isChecked = item.checked
        /**
         * The tap changes neither the row nor the item. The tick changes only when a new list with
         * a new checked value is submitted.
         */
        holder.row.setOnClickListener { onCheck(item.category, !item.checked) }
    }
}
