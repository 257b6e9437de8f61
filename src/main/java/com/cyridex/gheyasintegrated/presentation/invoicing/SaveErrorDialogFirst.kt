/*
 * Shows an alert with only the save_info_error message and no title or buttons, so the user closes
 * it with back or an outside tap.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import com.cyridex.shop.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SaveErrorDialogFirst(
    private val activity: FactorRegisterActivity
) : () -> Unit {
    override fun invoke() {
        MaterialAlertDialogBuilder(activity).apply {
            setMessage(R.string.save_info_error)
            show()
        }
    }
}
