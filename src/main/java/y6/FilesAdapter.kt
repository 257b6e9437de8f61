/*
 * Adapts a list of Drive files for a RecyclerView; the list is replaced whole through setFiles.
 * Each row is the platform two-line list item, with the name on the first line and the modified
 * time on the second, and a click passes that row's File to onClick.
 */
package y6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.api.services.drive.model.File

/**
 * The Drive files of the signed-in account, one row a file: its name and its modified time. A tap
 * hands the file to onClick.
 */
class FilesAdapter(private val onClick: (File) -> Unit) :
    RecyclerView.Adapter<FilesAdapter.FileHolder>() {

    /**
     * The list starts empty, so no rows show until setFiles is called.
     */
    private var files: List<File> = emptyList()

    class FileHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The non-null assertions expect simple_list_item_2 to hold text1 and text2; a layout
        // without them fails when the holder is created.
        val name: TextView = view.findViewById<TextView>(android.R.id.text1)!!
        val modified: TextView = view.findViewById<TextView>(android.R.id.text2)!!
    }

    fun setFiles(files: List<File>) {
        this.files = files
        // The whole list is redrawn, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileHolder =
        FileHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)
        )

    override fun getItemCount(): Int = files.size

    override fun onBindViewHolder(holder: FileHolder, position: Int) {
        val file = files[position]
        holder.name.text = file.name
        // The modified time is shown as RFC 3339 text, or left blank when the file has none.
        holder.modified.text = file.modifiedTime?.toStringRfc3339() ?: ""
        // A new listener on each bind captures this position's file, so a recycled row never hands
        // on the file it showed before.
        holder.itemView.setOnClickListener { onClick(file) }
    }
}
