/*
 * Creates or edits one Kala_Unit. An optional "unitCode" extra loads the existing unit into
 * unitLiveData, and the layout binds to the activity itself. save writes the unit and hands its
 * code back to the caller.
 */
package com.cyridex.gheyasintegrated.presentation.store

import android.content.Intent
import com.cyridex.gheyasintegrated.data.bll.updateWithArgs
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import base.BaseActivity
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Unit
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityAddUnitBinding
import javax.inject.Inject

class AddProductUnitActivity : BaseActivity() {
    lateinit var binding: ActivityAddUnitBinding
    @Inject
    lateinit var bll:BllDataAccess
    /**
     * Starts with an empty unit, so a new unit can be filled in when no code is passed.
     */
    val unitLiveData = MutableLiveData<Kala_Unit>(Kala_Unit())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(this,R.layout.activity_add_unit)
        binding.viewModel=this
        val unitCodeSerializable=intent.extras?.getSerializable("unitCode")
        unitCodeSerializable?.let {
            // The extra's value is placed straight into the condition text, so a code of 5 gives
            // "Code = 5".
            val conditions="Code = ${unitCodeSerializable}"
            val units=bll.select(Kala_Unit::class.java, null, conditions, null)
            unitLiveData.value=units.firstOrNull()
        }
        binding.refundButton.setOnClickListener { finish() }
        binding.saveButton.setOnClickListener { save() }
    }

    /** Saves the unit (a new one under the next code) and returns its code under "unitCode". A unit needs a name. */
    fun save() {
        val unit = unitLiveData.value!!
        if (unit.name.isNullOrBlank()) {
            binding.nameInputLayout.error = getString(R.string.store_required)
            return
        }
        val isNew = unit.code == null
        if (isNew) {
            // Numbering works the same way as for groups: a maximum of "3" gives 4, and no maximum
            // gives 1.
            unit.code = (bll.Max("Kala_Unit", "Code", null, Kala_Unit::class.java) as? String)?.toInt()?.plus(1) ?: 1
        }
        // When insert or update reports failure, the screen stays open and no result is set.
        if (if (isNew) bll.insert(unit) else bll.updateWithArgs(unit, "Code = ?", unit.code)) {
            setResult(RESULT_OK, Intent().putExtra("unitCode", unit.code))
            finish()
        }
    }
}
