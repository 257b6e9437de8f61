/*
 * Lists WorkInfo entries, one per row, with a name taken from a tag and the work's state.
 */
package screens

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo

/** The program's work, one a row: its worker and its state. */
class WorkStateAdapter : ListAdapter<WorkInfo, WorkStateAdapter.Holder>(object : DiffUtil.ItemCallback<WorkInfo>() {
    /**
     * Rows are matched by the work's id.
     */
    override fun areItemsTheSame(oldItem: WorkInfo, newItem: WorkInfo) = oldItem.id == newItem.id
    /**
     * A row is redrawn only when its state changes; other changes to the WorkInfo are ignored.
     */
    override fun areContentsTheSame(oldItem: WorkInfo, newItem: WorkInfo) = oldItem.state == newItem.state
}) {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val work = getItem(position)
        /**
         * The name is the text after the last dot of the first tag that contains a dot, so the tag
         * a.b.SyncWorker shows SyncWorker. With no such tag, the row shows the work's id.
         */
        val worker = work.tags.firstOrNull { it.contains('.') }?.substringAfterLast('.') ?: work.id.toString()
        holder.text.text = worker + "  " + work.state.name
    }
}
