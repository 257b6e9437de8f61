/*
 * Fills the bank-account form. With no extras it gives the view model's bank a code one above the
 * highest stored Code; with extras it loads the BANK row whose Code equals "bankId". It then puts
 * the matching IranBank display name in the name field. The layout gets the view model through
 * data binding. The dropdown lists every IranBank entry, a pick goes to BankItemClickListener, and
 * saving goes to SaveBankOrChequeBookClickListener.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.DefineBankAccountActivityViewModel
import com.cyridex.shop.R
import base.BaseActivity
import banks.IranBank
import factor.BackButtonClickListener
import ui.SaveBankOrChequeBookClickListener
import ui.BankItemClickListener
import adapters.IranBankAdapter
import com.cyridex.shop.databinding.ActivityDefineBankAccountBinding

class DefineBankAccountActivity : BaseActivity() {

    private lateinit var binding : ActivityDefineBankAccountBinding

    val viewModel : DefineBankAccountActivityViewModel by viewModels()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_define_bank_account)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // This is null only when the intent has no extras at all; extras without "bankId" give 0,
        // so the else branch queries Code = 0.
        val id : Int? = intent.extras?.getInt("bankId")
        if (id == null) {
            // New bank: take the code after the highest stored one
            val bank = viewModel.bankState.value
            if (bank != null) {
                // Max is read as a String and parsed, so a stored maximum of "41" gives code 42
                // and a null result gives 1; a non-numeric value makes toInt throw.
                val maxCode = viewModel.bll.Max("BANK", "Code", null, String::class.java)
                bank.code = maxCode?.toString()?.let { it.toInt() + 1 } ?: 1
            }
        } else {
            val banks = viewModel.bll.select(BANK::class.java, null, "Code = $id", null)
            // firstOrNull leaves bankState null when no row has that Code, which skips the name
            // lookup below.
            viewModel.bankState.value = banks.firstOrNull()
        }
        val bank = viewModel.bankState.value
        if (bank != null) {
            val irBankCode = bank.irBankCode
            // No IranBank entry with this code gives a null display name, and setText(null) leaves
            // the field empty.
            val irBank = IranBank.entries.firstOrNull { it.code == irBankCode }
            binding.bankNameInput.setText(irBank?.displayName)
        }

        binding.saveButton.setOnClickListener(SaveBankOrChequeBookClickListener(1, this))
        binding.closeButton.setOnClickListener(BackButtonClickListener(2, this))


        binding.bankNameInput.setAdapter(
            IranBankAdapter(this,
            IranBank.entries
        ))
        binding.bankNameInput.setOnItemClickListener(BankItemClickListener(this))

    }


}
