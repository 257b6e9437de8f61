/*
 * Shows a delete confirmation whose positive button runs the stored handler instead of closing the
 * dialog. Cancel simply dismisses.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.cyridex.shop.R

/**
 * Asks before a delete; its delete button runs the handler set with [setDeleteHandler], which
 * dismisses the dialog itself when done.
 */
class DeleteWarningDialog : DialogFragment() {

    private var deleteHandler: (() -> Unit)? = null

    fun setDeleteHandler(handler: () -> Unit) {
        deleteHandler = handler
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The positive button gets a null listener here, and its own listener is set after show.
        // This replaces AlertDialog's built-in click handling, which would dismiss the dialog
        // immediately.
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.delete_warning)
            .setPositiveButton(R.string.delete, null)
            .setNegativeButton(R.string.cancel) { _, _ -> dismiss() }
            .create()
        // Kept open on the click: the handler dismisses it once the delete has run.
        dialog.setOnShowListener {
            // The button exists only after show, which is why this runs in the show listener. With
            // no handler set, a tap does nothing and the dialog stays open.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { deleteHandler?.invoke() }
        }
        return dialog
    }
}
