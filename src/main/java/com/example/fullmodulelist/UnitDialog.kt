/*
 * Builds an AlertDialog list from items and, for a tapped item, may open a second list of options.
 */
package com.example.fullmodulelist

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Unit

/**
 * A dialog that lists items under a title: units by their name, other items as their text. A tap
 * on an item hands its position and the item to onItemClick and, when options are given, offers
 * them; the chosen option's position and the item go to onOptionClick.
 */
class UnitDialog<T>(private val items: List<T>?) : DialogFragment() {

    /**
     * title is read when the dialog is created, while options and both callbacks are read when an
     * item is tapped.
     */
    var title: String = ""
    var options: List<String> = emptyList()
    var onItemClick: (Int, T) -> Unit = { _, _ -> }
    var onOptionClick: (Int, T) -> Unit = { _, _ -> }

    /**
     * A Kala_Unit with no name shows as an empty line.
     */
    private fun label(item: T): String =
        if (item is Kala_Unit) item.name ?: "" else item.toString()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Null items give a list with no entries.
        val list = items ?: emptyList()
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setItems(list.map { label(it) }.toTypedArray()) { _, which ->
                val item = list[which]
                // which is the tapped label's position, and the labels were mapped in list order,
                // so list[which] is the tapped item.
                onItemClick(which, item)
                if (options.isNotEmpty()) {
                    AlertDialog.Builder(requireContext())
                        .setTitle(label(item))
                        .setItems(options.toTypedArray()) { _, option -> onOptionClick(option, item) }
                        .show()
                }
            }
            .create()
    }
}
