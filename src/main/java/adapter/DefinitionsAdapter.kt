package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.shop.R
import ui.PropertyRowAdapter

/** The treasury's definitions; a tap hands the entry's position to [listener]. */
class DefinitionsAdapter(private val items: List<DefinitionItem>, private val listener: (Int) -> Unit) :
    RecyclerView.Adapter<PropertyRowAdapter.Row>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PropertyRowAdapter.Row(
        LayoutInflater.from(parent.context).inflate(R.layout.item_treasury_property, parent, false)
    )

    override fun onBindViewHolder(holder: PropertyRowAdapter.Row, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
        holder.subtitle.text = item.description
        holder.edit.visibility = View.GONE
        holder.delete.visibility = View.GONE
        holder.itemView.setOnClickListener { listener(holder.bindingAdapterPosition) }
    }
}
