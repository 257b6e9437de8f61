package com.cyridex.gheyasintegrated.presentation.invoicing

import adapter.FactorListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.ShopReturnFactorViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.RefundFactorListBinding
import help.FactorPicker
import model.InvoiceType

/**
 * Lists factors for the given invoice type. Tapping a factor opens RefundAnInvoiceActivity with
 * that factor and the current invoice type.
 */
class RefundFactorListActivity : BaseActivity() {
    lateinit var binding: RefundFactorListBinding
    val viewModel: ShopReturnFactorViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_shop_return_factor_list,
            )
        binding.lifecycleOwner = this
        // Initializes the lazy view model.
        viewModel
        binding.bindViewModel()
        // With no extras or no "invoiceType", the toolbar, title and help card keep their layout
        // defaults.
        val extras = intent.extras
        extras?.let {
            val bundle = it.getSerializable("invoiceType")
            bundle?.let {
                // A value of another type becomes null here, so the colors fall back to
                // color_primary and the title is set to null.
                viewModel.invoiceTypeLiveData.value = bundle as? InvoiceType
                val colorRes = viewModel.invoiceTypeLiveData.value?.colorRes ?: R.color.color_primary
                binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, colorRes))
                window.statusBarColor =
                    ContextCompat.getColor(
                        this,
                        viewModel.invoiceTypeLiveData.value?.statusColor?.colorRes ?: R.color.color_primary,
                    )
                binding.titleText.text = viewModel.invoiceTypeLiveData.value?.label
                val help = binding.helpComponent
                help.card.setCardBackgroundColor(help.context.resources.getColor(R.color.md_blue_50))
                help.card.setStrokeColor(help.context.resources.getColor(R.color.md_blue_700))
                help.messageText.setText(getString(R.string.please_select_factor))
                val factorPicker = FactorPicker()
                help.helpButton.setOnClickListener {
                    factorPicker.show((help.context as FragmentActivity).supportFragmentManager, null)
                }
                help.visibility = View.VISIBLE
            }
        }
        binding.backButton.setOnClickListener {
            finish()
        }
        viewModel.factorsLiveData.observe(this) {
            val factorList = it
            // The list must be non-null. The layout manager and adapter are rebuilt on every
            // emission.
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter =
                FactorListAdapter(
                    this,
                    factorList!!,
                    { factor ->
                        val refundIntent = Intent(this, RefundAnInvoiceActivity::class.java)
                        // May be null when no type was passed. RefundAnInvoiceActivity then leaves
                        // its invoice state unset.
                        refundIntent.putExtra("invoiceType", viewModel.invoiceTypeLiveData.value)
                        refundIntent.putExtra("factor", factor)
                        startActivity(refundIntent)
                    },
                    {},
                    {},
                )
        }
    }
}
