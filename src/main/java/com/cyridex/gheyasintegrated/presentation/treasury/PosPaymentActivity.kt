/*
 * Binds the POS view model to the layout and seeds it from the launching intent. It fills the
 * device dropdown as devices arrive. On submit it checks the amount and the device, then returns
 * the view model's posPayment. The payment row is created up front with the operation code, and
 * later steps only fill in its bank code, amount and party.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_Rizsanad
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.PosPaymentActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityPosPaymentBinding

/**
 * Payment through a POS device: the device is picked among those defined and the amount typed; the
 * row goes back to the screen that asked for it (extra "data"), paid through the device's bank
 * (its code is the row's CodeBank). Extras as the other payment screens read them: "trsType",
 * "tarafH", and "sum" (the invoice's sum, totalCount) with "remained" (paidCount).
 */
class PosPaymentActivity : BaseActivity() {
    val viewModel: PosPaymentActivityViewModel by viewModels()
    lateinit var binding: ActivityPosPaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pos_payment)
        // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val operation = intent.getSerializableExtra("trsType") as OperationType?
        (intent.getSerializableExtra("tarafH") as TarafH?)?.let { viewModel.party.value = it }
        viewModel.totalCount.value = intent.getIntExtra("sum", 0)
        viewModel.paidCount.value = intent.getIntExtra("remained", 0)
        viewModel.posPayment.rizsanad = Trs_Rizsanad().apply {
            codeNoeAmaliyat = operation?.code
            // If posPayment already holds a bank, its code is copied into the new row.
            viewModel.posPayment.bank?.let { codeBank = it.code }
        }
        viewModel.posPayment.operationType = operation

        // The adapter is rebuilt each time the device list changes.
        viewModel.posDevices.observe(this) { devices ->
            binding.posDropdown.setAdapter(ArrayAdapter(this, R.layout.simple_item, devices.map { it.name }))
        }
        binding.posDropdown.setOnItemClickListener { parent, _, position, _ ->
            val name = parent.getItemAtPosition(position)
            // The device is found again by its name, so when two devices share a name the first
            // one is used.
            val device = viewModel.posDevices.value?.firstOrNull { it.name == name } ?: return@setOnItemClickListener
            viewModel.posPayment.bank = device
            viewModel.posPayment.rizsanad?.codeBank = device.code
        }
        binding.submitButton.setOnClickListener {
            // Grouping commas are stripped before parsing. For example, "1,250,000" reads as
            // 1250000, while any other text, or a value beyond the Int range, shows the error.
            val amount = binding.amountInput.text.toString().replace(",", "").trim().toIntOrNull()
            if (amount == null || amount <= 0) {
                binding.amountInput.error = getString(R.string.field_required)
                return@setOnClickListener
            }
            // Picking a device also sets the row's bank code, so this check covers both.
            if (viewModel.posPayment.bank == null) {
                binding.posDropdown.error = getString(R.string.field_required)
                return@setOnClickListener
            }
            viewModel.posPayment.rizsanad?.mablagh = amount
            viewModel.posPayment.rizsanad?.codeTarafHesab = viewModel.party.value?.code
            viewModel.posPayment.taraf = viewModel.party.value
            setResult(RESULT_OK, Intent().putExtra("data", viewModel.posPayment))
            finish()
        }
        // Going back sets no result, so the caller receives a cancelled result.
        binding.backButton.setOnClickListener { finish() }
    }
}
