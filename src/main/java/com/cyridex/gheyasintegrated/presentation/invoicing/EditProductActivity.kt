/*
 * Lets the user change the price and discount of one product line on an invoice, then returns the
 * edited product to the caller. The invoice type and the product arrive as intent extras and are
 * written into the view model's LiveData before any observer or click handler reads them. The type
 * sets the status bar colour and decides which stored price fills the price field. Discount edits
 * are written straight into the product held by productLiveData, and that same object is the one
 * returned.
 */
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
import com.cyridex.shop.databinding.ActivityEditProductBinding
import invoice.InvoiceType
import enums.InvoiceStatusColor
import textwatcher.FormattingTextWatcher
import formatting.PriceFormatter

class EditProductActivity : BaseActivity() {
    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration changes
     * and is the one bound to the layout below.
     */
    private val viewModel: EditProductActivityViewModel by viewModels()

    private lateinit var binding: ActivityEditProductBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@EditProductActivity,
            R.layout.activity_edit_product
        )

        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the layout's bindings follow LiveData changes; without
        // it, bound expressions would not refresh.
        binding.lifecycleOwner = this@EditProductActivity
        // The type checks below use `!!`, so the launching intent must carry an InvoiceType with
        // a non-null type, or the screen throws on open.
        viewModel.factorLiveData.value = intent.getSerializableExtra("invoiceType") as? InvoiceType
        // A safe cast, so a missing or differently typed extra leaves the value null, and the `!!`
        // reads in the initial price fill then throw.
        viewModel.productLiveData.value =
            intent.getSerializableExtra("productPrice") as? ProductModel
        // A true loading value means the save finished. The product code and the edited line go
        // back to the caller with RESULT_OK and the screen closes.
        viewModel.loadingLiveData.observe(this@EditProductActivity) {
            if (it) {
                val intent = Intent()
                intent.putExtra("code", viewModel.productLiveData.value?.code)
                intent.putExtra("productPrice", viewModel.productLiveData.value)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        // The type is already set above, so this runs once the activity starts and again on any
        // later change, taking the colour from the type's colorRes.
        viewModel.factorLiveData.observe(this@EditProductActivity) {
            window.statusBarColor = ContextCompat.getColor(
                this,
                viewModel.factorLiveData.value!!.type!!.colorRes
            )
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        // Sale, sale-return and pre-invoice types start with eshopPrice; purchase and
        // purchase-return types start with buyPrice.
        when (viewModel.factorLiveData.value!!.type) {
            InvoiceStatusColor.SaleFactor, InvoiceStatusColor.ReturnSaleFactor, InvoiceStatusColor.PreFactor -> binding.edtPrice.setText(
                PriceFormatter.getInstance().format(
                    viewModel.productLiveData.value!!.eshopPrice.toString(), true
                )
            )
            InvoiceStatusColor.BuyFactor, InvoiceStatusColor.ReturnBuyFactor -> binding.edtPrice.setText(
                PriceFormatter.getInstance().format(
                    viewModel.productLiveData.value!!.buyPrice.toString(), true
                )
            )
            else -> {}
        }
        // The lambda handed to FormattingTextWatcher clears any error shown on the price field.
        binding.edtPrice.addTextChangedListener(FormattingTextWatcher(binding.edtPrice) {
            binding.edtPrice.error = null
        })

        binding.btnDefaultPrice.setOnClickListener {
            binding.buttonGroup.clearChecked()
            // This uses the same split as the initial fill. Every type outside the three listed,
            // including a null type, gets buyPrice.
            if (viewModel.factorLiveData.value?.type == InvoiceStatusColor.SaleFactor ||
                viewModel.factorLiveData.value?.type == InvoiceStatusColor.ReturnSaleFactor ||
                viewModel.factorLiveData.value?.type == InvoiceStatusColor.PreFactor
            ) {
                binding.edtPrice.setText(
                    PriceFormatter.getInstance().format(
                        viewModel.productLiveData.value?.eshopPrice.toString(),
                        true
                    )
                )
            } else {
                binding.edtPrice.setText(
                    PriceFormatter.getInstance().format(
                        viewModel.productLiveData.value?.buyPrice.toString(),
                        true
                    )
                )
            }
        }

        // Unlike the default-price button, this always fills buyPrice, whatever the invoice type.
        binding.btnFactoryPrice.setOnClickListener {
            binding.buttonGroup.clearChecked()
            binding.edtPrice.setText(
                PriceFormatter.getInstance().format(
                    viewModel.productLiveData.value?.buyPrice.toString(),
                    true
                )
            )
        }

        // Registered before the FormattingTextWatcher below, so TextView calls this watcher first
        // on each edit.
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
                viewModel.productLiveData.apply {
                    // The product is changed in place and then assigned back, so productLiveData
                    // notifies its observers. If no product is set, the discount is dropped and
                    // null is assigned again.
                    value = value.apply {
                        this?.discount = discount
                    }
                }
            }

        })
        // Same error-clearing callback as the price field, here applied to the discount field.
        binding.edtDiscount.addTextChangedListener(FormattingTextWatcher(binding.edtDiscount) {
            binding.edtDiscount.error = null
        })
    }
}
