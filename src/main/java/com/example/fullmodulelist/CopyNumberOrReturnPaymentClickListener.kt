/*
 * Click handler shared by two bank screens and branched on id. For 26 it copies the account number
 * shown on the bank detail screen to the clipboard and shows a snackbar. For 27 it runs the action
 * that returns the bank payment. Any other id does nothing.
 */
package com.example.fullmodulelist

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.cyridex.gheyasintegrated.presentation.treasury.BankDetailActivity
import com.cyridex.gheyasintegrated.presentation.treasury.BankPaymentActivity
import com.cyridex.gheyasintegrated.presentation.treasury.ReturnBankPaymentResultAction
import com.cyridex.gheyasintegrated.presentation.treasury.ShowSnackbarAction
import com.cyridex.shop.R

/**
 * Buttons of the treasury's bank screens, by [id]: 26 copies the bank account's number to the
 * clipboard; 27 hands the bank payment back to the screen that asked for it.
 */
class CopyNumberOrReturnPaymentClickListener(private val id: Int, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            26 -> {
                // For 26 the activity must be a BankDetailActivity, and for 27 a
                // BankPaymentActivity, or the cast fails.
                val screen = activity as BankDetailActivity
                // Without bank state or a number, the click returns silently: no copy and no
                // snackbar.
                val number = screen.viewModel.bankState.get()?.hesab_DarJaryan ?: return
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The number serves as both the clip's label and its text.
                clipboard.setPrimaryClip(ClipData.newPlainText(number, number))
                ShowSnackbarAction(screen.binding.root).invoke(activity.getString(R.string.copied))
            }
            27 -> ReturnBankPaymentResultAction(activity as BankPaymentActivity).invoke()
        }
    }
}
