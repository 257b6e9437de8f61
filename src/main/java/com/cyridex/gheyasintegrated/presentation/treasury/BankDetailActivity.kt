/*
 * Shows one bank record passed in through the launching intent and wires its copy, payment and
 * delete buttons to listener objects that receive this activity. The layout binds straight to
 * viewModel.bankState, so setting that observable after setContentView is enough to fill the
 * screen. Results from launched activities go to a BankPaymentResultCallback that also holds this
 * activity.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import callback.BankPaymentResultCallback
import com.example.fullmodulelist.CopyNumberOrReturnPaymentClickListener
import com.cyridex.gheyasintegrated.presentation.treasury.callback.PaymentOrCountClickListener
import com.cyridex.gheyasintegrated.presentation.treasury.callback.DeleteBankClickListener
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.BankDetailActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityBankDetailBinding

class BankDetailActivity : BaseActivity() {

    lateinit var binding: ActivityBankDetailBinding
    val viewModel: BankDetailActivityViewModel by viewModels()

    companion object {
        const val initialValue = 0
    }

    /**
     * Registered as a property initializer so it exists before the activity reaches STARTED, which
     * the Activity Result API requires.
     */
    val resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BankPaymentResultCallback(17, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_detail)
        binding.lifecycleOwner = this
        binding.bankState = viewModel.bankState

        // If the "bank" extra is missing or null, bankState keeps whatever the view model already
        // holds.
        intent.extras?.run {
            (getSerializable("bank") as BANK?)?.let {
                viewModel.bankState.set(it)
            }
        }

        binding.copyButton.setOnClickListener(CopyNumberOrReturnPaymentClickListener(26, this))

        binding.paymentButton.setOnClickListener(PaymentOrCountClickListener(28, this))

        binding.deleteButton.setOnClickListener(DeleteBankClickListener(28, this))
    }
}
