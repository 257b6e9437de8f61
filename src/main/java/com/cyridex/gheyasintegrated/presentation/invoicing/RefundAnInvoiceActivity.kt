package com.cyridex.gheyasintegrated.presentation.invoicing

import adapter.FactorProductAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.RefundAnInvoiceActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.RefundAnInvoiceBinding
import help.InvoiceItemPicker
import model.InvoiceType

/**
 * Shows one factor's header and item rows for a refund. Expects the serializable extras
 * "invoiceType" and "factor", which RefundFactorListActivity puts.
 */
class RefundAnInvoiceActivity : BaseActivity() {
    lateinit var binding: RefundAnInvoiceBinding
    val viewModel: RefundAnInvoiceActivityViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.online_activity_shop_factor_product_list,
            )
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        val help = binding.helpComponent
        help.card.setCardBackgroundColor(help.context.resources.getColor(R.color.md_deep_orange_50))
        help.card.setStrokeColor(help.context.resources.getColor(R.color.md_deep_orange_700))
        help.messageText.setText(getString(R.string.please_select_invoice_item))
        val invoiceItemPicker = InvoiceItemPicker()
        help.helpButton.setOnClickListener {
            invoiceItemPicker.show((help.context as FragmentActivity).supportFragmentManager, null)
        }
        help.visibility = View.VISIBLE
        val extra = intent?.extras
        // A missing extra leaves the LiveData at its initial value. An extra of another type
        // throws at the cast.
        extra?.getSerializable("invoiceType")?.let {
            viewModel.invoiceState.value = it as InvoiceType
        }
        extra?.getSerializable("factor")?.let {
            viewModel.factorLiveData.value = it as Factor
        }
        viewModel.invoiceState.observe(this) {
            val invoiceType = it as InvoiceType
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, invoiceType.colorRes))
            // Falls back to color_primary when the invoice type has no status color. The same
            // fallback on statusBarView keeps both colors equal.
            window.statusBarColor =
                ContextCompat.getColor(this, invoiceType.statusColor?.colorRes ?: R.color.color_primary)
            binding.statusBarView.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    invoiceType.statusColor?.colorRes ?: R.color.color_primary,
                ),
            )
        }
        viewModel.factorLiveData.observe(this) {
            val factor = it as Factor
            binding.factorInfo.nameText.setText(factor.nameTarafH)
            binding.factorInfo.codeText.setText(factor.code.toString())
            binding.factorInfo.sumText.setText(factor.v_SumMablagh.toString())
            binding.factorInfo.editTimeText.setText(factor.editTime)
            binding.factorInfo.dateText.setText(factor.dateF)
        }
        binding.backButton.setOnClickListener {
            finish()
        }
        viewModel.rizFactorsLiveData.observe(this) {
            val list = it
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            // The observed list must be non-null. The layout manager and adapter are replaced on
            // every emission.
            binding.recyclerView.adapter = FactorProductAdapter(list!!)
        }
    }
}
