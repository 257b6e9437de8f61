package com.cyridex.gheyasintegrated.presentation.invoicing

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.cyridex.gheyasintegrated.data.source.local.db.model.ProductModel
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.EditProductActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.EditProductBinding
import invoice.InvoiceType
import invoicestatus.InvoiceStatusColor
import textwatcher.FormattingTextWatcher
import display.DisplayUtils

class EditProductActivity : BaseActivity() {
    private val viewModel: EditProductActivityViewModel by viewModels()

    private lateinit var binding: EditProductBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@EditProductActivity,
            R.layout.activity_edit_product
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = this@EditProductActivity
        // The status checks below use `!!`, so the launching intent must carry an InvoiceType with
        // a non-null status, or the screen throws on open.
        viewModel.factorLiveData.value = intent.getSerializableExtra("invoiceType") as? InvoiceType
        viewModel.productLiveData.value =
            intent.getSerializableExtra("productPrice") as? ProductModel
        // A true loading value means the save finished. The product code goes back to the caller
        // with RESULT_OK and the screen closes.
        viewModel.loadingLiveData.observe(this@EditProductActivity) {
            if (it) {
                val intent = Intent()
                intent.putExtra("code", viewModel.productLiveData.value?.code)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        // The observer fires once with the value set above, so the status bar color matches the
        // invoice status from the start.
        viewModel.factorLiveData.observe(this@EditProductActivity) {
            window.statusBarColor = ContextCompat.getColor(
                this,
                viewModel.factorLiveData.value!!.status!!.barColor
            )
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        // Pending and refund statuses start with eshopPrice; Payed and Sent start with buyPrice.
        // Any other status leaves the field empty.
        when (viewModel.factorLiveData.value!!.status) {
            InvoiceStatusColor.Pending, InvoiceStatusColor.Refund, InvoiceStatusColor.RefundPaid -> binding.edtPrice.setText(
                DisplayUtils.getInstance().formatPrice(
                    viewModel.productLiveData.value!!.eshopPrice.toString(), true
                )
            )
            InvoiceStatusColor.Payed, InvoiceStatusColor.Sent -> binding.edtPrice.setText(
                DisplayUtils.getInstance().formatPrice(
                    viewModel.productLiveData.value!!.buyPrice.toString(), true
                )
            )
            else -> {}
        }
        binding.edtPrice.addTextChangedListener(FormattingTextWatcher(binding.edtPrice) {
            binding.edtPrice.error = null
        })

        binding.btnDefaultPrice.setOnClickListener {
            binding.buttonGroup.clearChecked()
            // This uses the same split as the initial fill. Every status outside the three listed,
            // including a null status, gets buyPrice.
            if (viewModel.factorLiveData.value?.status == InvoiceStatusColor.Pending ||
                viewModel.factorLiveData.value?.status == InvoiceStatusColor.Refund ||
                viewModel.factorLiveData.value?.status == InvoiceStatusColor.RefundPaid
            ) {
                binding.edtPrice.setText(
                    DisplayUtils.getInstance().formatPrice(
                        viewModel.productLiveData.value?.eshopPrice.toString(),
                        true
                    )
                )
            } else {
                binding.edtPrice.setText(
                    DisplayUtils.getInstance().formatPrice(
                        viewModel.productLiveData.value?.buyPrice.toString(),
                        true
                    )
                )
            }
        }

        binding.btnFactoryPrice.setOnClickListener {
            binding.buttonGroup.clearChecked()
            binding.edtPrice.setText(
                DisplayUtils.getInstance().formatPrice(
                    viewModel.productLiveData.value?.faktoryPrice.toString(),
                    true
                )
            )
        }

        binding.edtDiscount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val discount = if (s.isNullOrBlank()) {
                    0.0
                } else {
                    s.toString().replace(",", "").toDouble()
                }
                // The discount is changed in place on the product, and reassigning value is what
                // notifies observers.
                viewModel.productLiveData.apply {
                    value = value.apply {
                        this?.discount = discount
                    }
                }
            }

        })
        binding.edtDiscount.addTextChangedListener(FormattingTextWatcher(binding.edtDiscount) {
            binding.edtDiscount.error = null
        })
    }
}
