/*
 * Chooses its action from the id given at construction, not from the clicked view. Any id other
 * than 28 or 29 does nothing.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.callback

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.gheyasintegrated.presentation.treasury.BankDetailActivity
import com.cyridex.gheyasintegrated.presentation.treasury.BankPaymentActivity
import com.cyridex.gheyasintegrated.presentation.treasury.ChequebooksActivity
import com.cyridex.gheyasintegrated.presentation.treasury.showToast
import com.cyridex.shop.R

/**
 * Buttons of the treasury's screens, by [id]: 28, the bank account's payment button, opens the bank
 * payment screen for a payment (its result comes back to the account screen); 29 tells how many
 * rows the screen holds (the cheque book list's search, the bank payment's info: its banks).
 */
class PaymentOrCountClickListener(private val id: Int, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            // The cast requires that the listener was made for a BankDetailActivity. Any other
            // activity with id 28 throws ClassCastException. OperationType.Pay goes to the payment
            // screen under "data".
            28 -> (activity as BankDetailActivity).resultLauncher.launch(
                Intent(activity, BankPaymentActivity::class.java).putExtra("data", OperationType.Pay)
            )
            29 -> {
                // Activities other than these two count zero, and a bank list that has not loaded
                // yet also counts zero.
                val count = when (activity) {
                    is ChequebooksActivity -> activity.rowCount()
                    is BankPaymentActivity -> activity.viewModel.bankList.value?.size ?: 0
                    else -> 0
                }
                // The count string is formatted with the number. For example, three loaded banks
                // fill its placeholder with 3.
                activity.showToast(activity.getString(R.string.count, count))
            }
        }
    }
}
