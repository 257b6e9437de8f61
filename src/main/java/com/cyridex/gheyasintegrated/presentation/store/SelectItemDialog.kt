package com.cyridex.gheyasintegrated.presentation.store

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A list of [titles] to tick, one flag each in [toggles] (only one at a time when [single]);
 * OK runs the listener given to [setOnOkListener]. Re-created by the system (rotation, process
 * restore), it has lost them and closes.
 */
class SelectItemDialog(
    private val host: Context? = null,
    private val title: String = "",
    private val toggles: BooleanArray = BooleanArray(0),
    private val titles: ArrayList<String> = arrayListOf(),
    private val single: Boolean = false
) : DialogFragment() {

    private var onOk: () -> Unit = {}

    fun setOnOkListener(listener: () -> Unit) {
        onOk = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(host ?: requireContext()).setTitle(title)
        if (single) {
            builder.setSingleChoiceItems(titles.toTypedArray(), toggles.indexOfFirst { it }) { _, which ->
                toggles.indices.forEach { toggles[it] = it == which }
            }
        } else {
            builder.setMultiChoiceItems(titles.toTypedArray(), toggles) { _, which, checked -> toggles[which] = checked }
        }
        return builder.setPositiveButton(android.R.string.ok) { _, _ -> onOk() }.create()
    }
}

/** A short message on the screen. */
fun toast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
