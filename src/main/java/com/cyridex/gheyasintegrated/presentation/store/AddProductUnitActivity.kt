package com.cyridex.gheyasintegrated.presentation.store

import af.s_2
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Unit
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityAddUnitBinding
import form.SaveClickListener
import refund.RefundFactorListClickListener
import storeui.FormBaseActivity

class AddProductUnitActivity : FormBaseActivity() {
    lateinit var binding: ActivityAddUnitBinding
    lateinit var bll:BllDataAccess
    /**
     * Starts with an empty Kala_Unit so the bound layout has a value when no unit code is passed.
     */
    val unitLiveData = MutableLiveData<Kala_Unit>(Kala_Unit())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this,R.layout.activity_add_unit)
        // The activity itself is bound as the layout's view model, so the layout reads
        // unitLiveData from here.
        binding.viewModel=this
        // This is null when there are no extras or no "unitCode", and unitLiveData then keeps its
        // empty unit.
        val unitCodeSerializable=intent.extras?.getSerializable("unitCode")
        unitCodeSerializable?.let {
            val conditions="Code = ${unitCodeSerializable}"
            val units=bll.select(Kala_Unit::class.java, null, conditions, null)
            unitLiveData.value=s_2.k0(units)
        }
        binding.refundButton.setOnClickListener(RefundFactorListClickListener(24, this))
        binding.saveButton.setOnClickListener(SaveClickListener(16, this))
    }
}
