/*
 * Shows the cash-desk form bound to the view model. When the intent carries a Khz_Sandogh under
 * "sandogh", the form is preloaded with it; otherwise it keeps whatever sandogh the view model
 * starts with. Back, save and the date picker are handed to helpers that receive this activity.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import datepicker.DatePickerHelper
import com.cyridex.gheyasintegrated.data.source.local.db.model.Khz_Sandogh
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.DefineCashDeskActivityViewModel
import com.cyridex.shop.R
import base.BaseActivity
import common.AddChequeBookOrSaveCashDeskClickListener
import factor.BackButtonClickListener
import com.cyridex.shop.databinding.ActivityDefineCashdeskBinding

class DefineCashDeskActivity: BaseActivity() {
    private lateinit var binding : ActivityDefineCashdeskBinding
    val viewModel : DefineCashDeskActivityViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_define_cashdesk)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Null when the extra is absent; the cast below throws ClassCastException if the extra
        // holds another Serializable type.
        val sandogh = intent.getSerializableExtra("sandogh")
        if (sandogh != null)
            viewModel.sandogh.value = sandogh as Khz_Sandogh
        binding.backButton.setOnClickListener(BackButtonClickListener(3, this))
        binding.saveButton.setOnClickListener(AddChequeBookOrSaveCashDeskClickListener(27, this))
        DatePickerHelper.getInstance().bind(fragmentManager, binding.datePicker)
    }
}
