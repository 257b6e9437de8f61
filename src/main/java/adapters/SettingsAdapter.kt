/*
 * Shows SettingItem rows as single TextViews built in code. On bind, the title and the optional
 * description are joined with a newline, and bold is chosen for headers.
 */
package adapters

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyridex.gheyasintegrated.data.source.local.db.model.SettingItem

/**
 * The rows of the settings screen: a header shows its title in bold; an entry its title, its
 * description under it and its icon; a tap hands the entry to its own listener.
 */
class SettingsAdapter(private val context: Context, private val items: List<SettingItem>) :
    RecyclerView.Adapter<SettingsAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // These padding values are in pixels.
        setPadding(32, 24, 32, 24)
        compoundDrawablePadding = 16
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val text = StringBuilder(context.getString(item.title))
        item.description?.let { text.append('\n').append(context.getString(it)) }
        holder.text.text = text
        holder.text.setTypeface(null, if (item.isHeader) Typeface.BOLD else Typeface.NORMAL)
        // A null icon becomes resource 0, which clears any drawable a recycled row still shows.
        holder.text.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon ?: 0, 0, 0, 0)
        // The listener is set even for items without one, so a recycled row never keeps the
        // previous item's action. Such items simply ignore taps.
        holder.text.setOnClickListener { item.onClickListener?.onItemClick(item) }
    }
}
