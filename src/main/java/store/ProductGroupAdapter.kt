/*
 * A list of product groups. A tap reports the row's current position to onEdit; a long press
 * deletes the group from the database and calls onChanged.
 */
package store

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import offline.model.Kala_Grp

/**
 * The groups of products, one a row: a tap hands the row's position to [onEdit]; a long press
 * deletes the group (its products keep their rows) and then calls [onChanged].
 */
class ProductGroupAdapter(
    private val context: Context,
    private val groups: List<Kala_Grp>,
    private val onEdit: (Int) -> Unit,
    private val onChanged: () -> Unit
) : RecyclerView.Adapter<ProductGroupAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun getItemCount() = groups.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val group = groups[position]
        holder.text.text = group.name
        // The position is read at tap time, not bind time. It can be RecyclerView.NO_POSITION (−1)
        // when the row has just been removed.
        holder.text.setOnClickListener { onEdit(holder.bindingAdapterPosition) }
        holder.text.setOnLongClickListener {
            // The delete goes straight to the database. The groups list given to this adapter is
            // not changed, so onChanged has to bring in a fresh list.
            BllDataAccess.getInstance(context).writableDatabase.delete("Kala_Grp", "Code = ?", arrayOf(group.code.toString()))
            onChanged()
            // Returning true consumes the long press.
            true
        }
    }
}
