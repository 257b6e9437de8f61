/*
 * A base adapter for the treasury lists: subclasses supply the title and subtitle text, and the
 * constructor's lambdas drive diffing and buttons. submitList matches rows by code and compares
 * their contents with equals. A row that keeps its code but changes its contents is rebound in
 * place, not removed and re-added.
 */
package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.shop.R

/**
 * Rows of the treasury's list screens (layout item_treasury_property): a title, a line under it,
 * and the row's actions; a null action hides its button. Rows are told apart by [code].
 */
abstract class PropertyRowAdapter<T : Any>(
    private val code: (T) -> Int?,
    private val onClick: ((T) -> Unit)?,
    private val onEdit: ((T) -> Unit)?,
    private val onDelete: ((T) -> Unit)?,
) : ListAdapter<T, PropertyRowAdapter.Row>(object : DiffUtil.ItemCallback<T>() {
    /**
     * Two items whose code is null count as the same row.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = code(oldItem) == code(newItem)
    /**
     * This depends on T's equals; with identity equals, every newly loaded object is rebound even
     * when its values are the same.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}) {

    // The !! makes holder creation fail at once if the layout lacks one of these views.
    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.title_text)!!
        val subtitle: TextView = view.findViewById<TextView>(R.id.subtitle_text)!!
        val edit: View = view.findViewById<View>(R.id.edit_button)!!
        val delete: View = view.findViewById<View>(R.id.delete_button)!!
    }

    abstract fun title(item: T): String?

    abstract fun subtitle(item: T): String?

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_treasury_property, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = getItem(position)
        holder.title.text = title(item)
        holder.subtitle.text = subtitle(item)
        // The listener is set even when onClick is null, so the row takes taps that do nothing.
        holder.itemView.setOnClickListener { onClick?.invoke(item) }
        holder.edit.visibility = if (onEdit == null) View.GONE else View.VISIBLE
        // Holders are reused for other items, so the listeners and visibility are set again on
        // every bind to point at the current item.
        holder.edit.setOnClickListener { onEdit?.invoke(item) }
        holder.delete.visibility = if (onDelete == null) View.GONE else View.VISIBLE
        holder.delete.setOnClickListener { onDelete?.invoke(item) }
    }
}
