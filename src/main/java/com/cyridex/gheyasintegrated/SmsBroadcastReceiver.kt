/*
 * Receives SMS Retriever broadcasts. On a success status it takes the first run of five digits in
 * the message and writes it into the OTP field reached through the attached view model. Status 13
 * is only logged. The receiver has no view model until its owner assigns one, and until then a
 * found code is dropped without notice.
 */
package com.cyridex.gheyasintegrated

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import otp.OtpViewModel
import java.util.regex.Pattern

class SmsBroadcastReceiver : BroadcastReceiver() {

    var viewModel : OtpViewModel? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent?.extras
            val status = extras?.getInt(SmsRetriever.EXTRA_STATUS)
            when (status) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    var messageBody = extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // find() takes the first five consecutive digits, so "Code 123456" yields
                    // "12345" and "12 34" yields nothing.
                    var pattern = Pattern.compile("\\d{5}")
                    val shortLVL =  pattern.matcher(messageBody)
                    if ( shortLVL.find()) {
                        // A null view model skips the write.
                        viewModel?.let {
                            it.fragment.binding.otpField.code = shortLVL.group()
                        }

                    }
                }
                13 -> {
                    Log.e("SMSBroadcastReceiver", "returned an Error status code.")
                }

            }
        }
    }

}
