package adapter

import android.content.DialogInterface

/** A dialog button that only closes its dialog. */
class DismissDialogListener(private val which: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, button: Int) {
        dialog?.dismiss()
    }
}
