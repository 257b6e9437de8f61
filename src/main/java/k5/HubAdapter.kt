/*
 * Rows reuse the platform's two-line list layout. Each holder looks up its two text views once,
 * and binding fills them and attaches the click.
 */
package k5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The entries of a hub screen, one row each (title and description, the icon on the title's
 * start). A tap hands the entry's title and position to onClick.
 */
class HubAdapter(
    private val entries: List<MenuEntry>,
    private val onClick: (Pair<String, Int>) -> Unit
) : RecyclerView.Adapter<HubAdapter.EntryHolder>() {

    class EntryHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These ids exist in android.R.layout.simple_list_item_2; a layout without them would
         * throw at these lookups.
         */
        val title: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val description: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryHolder =
        EntryHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)
        )

    override fun getItemCount(): Int = entries.size

    override fun onBindViewHolder(holder: EntryHolder, position: Int) {
        val entry = entries[position]
        holder.title.text = entry.title
        // Zero means no drawable, so an entry without an icon also clears any icon left on a
        // recycled row.
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(entry.icon ?: 0, 0, 0, 0)
        holder.description.text = entry.description
        // The position is read at click time rather than captured at bind, so it stays current if
        // rows move.
        holder.itemView.setOnClickListener { onClick(Pair(entry.title, holder.bindingAdapterPosition)) }
    }
}
