/*
 * Form screen for creating or editing one POS device, stored as a BANK row. When started with a
 * "posId" extra it loads that row into viewModel.pos and sets enabled; without extras the form
 * starts from whatever the view model already holds. Two dropdowns feed the view model: the parent
 * account, chosen from posList and passed to setPos, and the device type, chosen from PosType
 * labels and passed to setPosType. Save first requires a nonzero parentCode, then runs savePos off
 * the main thread, and a real id is returned to the caller before the screen closes.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.DefinePosActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityDefinePosBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.PosType

/**
 * Id that savePos returns when nothing was saved; the save handler closes the screen only for an
 * id different from this.
 */
const val NO_POS_ID = 0
class DefinePosActivity : BaseActivity() {
    private val viewModel: DefinePosActivityViewModel by viewModels()
    private lateinit var binding:ActivityDefinePosBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_define_pos)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // PosDevicesActivity opens this screen with no extras for a new device, so the load and
        // enabling happen only when PosDetailActivity passes "posId".
        intent.extras?.let {
            // A missing key reads as 0.
            val posId = it.getInt("posId")
            // Load the pos together with the name of its parent bank
            val query = "SELECT pos.*, bank.Name AS V_ParentName FROM BANK AS pos LEFT JOIN BANK AS bank ON pos.ParentCode = bank.Code WHERE pos.Code = " + posId + ";"
            // firstOrNull leaves pos null when no row has this code.
            viewModel.pos.value = viewModel.bll.select(BANK::class.java, query, 0).firstOrNull()
            // Switched on only in this edit branch; a new device keeps the view model's starting
            // value.
            viewModel.enabled = true
        }
        // Each new pos value maps its stored posType code back to a label; a code with no PosType
        // match leaves the field text unchanged.
        viewModel.pos.observe(this){
            PosType.entries.firstOrNull{t-> t.type == it.posType}?.let {
                binding.posTypeInput.setText(it.label)
            }
        }
        binding.saveButton.setOnClickListener{
            // savePos refuses a device with no bank account; the account field says it is required.
            if ((viewModel.pos.value?.parentCode ?: 0) == 0) {
                binding.parentBankInput.error = getString(R.string.field_required)
                return@setOnClickListener
            }
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                val id = viewModel.savePos()
                // When savePos returns NO_POS_ID the screen stays open and no message is shown.
                if(id != NO_POS_ID){
                    val bundle = bundleOf("posId" to id)
                    // Result code 1 with the new or edited "posId"; PosDetailActivity's launcher
                    // reloads by its own pos code and does not read these.
                    setResult(1, Intent().putExtras(bundle))
                    finish()
                }
            }
        }
        binding.cancelButton.setOnClickListener{
            finish()
        }

        // The names are read once here, so posList must already hold a value, and later changes to
        // it do not refresh the dropdown.
        val posList = viewModel.posList.value!!.map{b-> b.name }
        val adapter = ArrayAdapter(this, R.layout.simple_item, posList)
        binding.parentBankInput.setAdapter(adapter)
        binding.parentBankInput.setOnItemClickListener { adapterView, view, i, l ->
            // i indexes the list shown, which typing narrows, so the account is found by its name.
            val bank = viewModel.posList.value!!.firstOrNull { it.name == adapterView.getItemAtPosition(i) } ?: return@setOnItemClickListener
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // The whole BANK row is handed over, not just its code.
                viewModel.setPos(bank)
            }
        }


        // Labels appear in PosType declaration order; the field shows the label while the record
        // keeps the matching type code.
        val posTypes = PosType.entries.map{ it.label }
        val posTypeAdapter = ArrayAdapter(this, R.layout.simple_item, posTypes)
        binding.posTypeInput.setAdapter(posTypeAdapter)
        binding.posTypeInput.setOnItemClickListener { parent, view, position, id ->
            // position indexes the list shown, which typing narrows, so the type is found by its label.
            val type = PosType.entries.firstOrNull { it.label == parent.getItemAtPosition(position) } ?: return@setOnItemClickListener
            // Unlike setPos, setPosType is launched on the main dispatcher.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.setPosType(type)
            }
        }
    }
}
