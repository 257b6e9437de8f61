/*
 * Shows the cheque-book form bound to the view model. When the intent carries extras, it loads the
 * cheque book named by "chequeBookId" on the IO dispatcher; otherwise the form starts blank. Bank
 * names from viewModel.banks fill a dropdown, whose selection goes to ChequeBookBankClickListener,
 * and saving goes to SaveBankOrChequeBookClickListener.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.DefineChequeBookActivityViewModel
import com.cyridex.shop.R
import base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import factor.BackButtonClickListener
import ui.SaveBankOrChequeBookClickListener
import ui.ChequeBookBankClickListener
import com.cyridex.shop.databinding.ActivityDefineChequeBookBinding

class DefineChequeBookActivity : BaseActivity() {
    private lateinit var binding : ActivityDefineChequeBookBinding
    val viewModel : DefineChequeBookActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_define_cheque_book)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Any extras start the load; if "chequeBookId" itself is missing, getInt returns 0 and
        // cheque book 0 is requested.
        intent.extras?.let {
            val chequebookId = it.getInt("chequeBookId")
            // The load runs alongside the rest of onCreate, so the form can appear before the
            // cheque book's data arrive.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadChequeBook(chequebookId)
            }
        }
        // The names are taken once here, in the same order as banks, so list positions match banks
        // indices; banks added later do not appear.
        val list = viewModel.banks.map {
            it.name
        }

        val adapter = ArrayAdapter<String>(this, R.layout.simple_item, list)
        binding.bankInput.setAdapter(adapter)
        binding.bankInput.setOnItemClickListener(ChequeBookBankClickListener(this, 0))
        binding.saveButton.setOnClickListener(SaveBankOrChequeBookClickListener(2, this))
        binding.cancelButton.setOnClickListener(BackButtonClickListener(3, this))
    }
}
