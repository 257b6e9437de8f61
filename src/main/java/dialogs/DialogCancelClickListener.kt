package dialogs

import android.content.DialogInterface

/** The cancel button of a confirmation dialog: closes it, changing nothing. */
class DialogCancelClickListener(private val which: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, button: Int) {
        dialog?.dismiss()
    }
}
