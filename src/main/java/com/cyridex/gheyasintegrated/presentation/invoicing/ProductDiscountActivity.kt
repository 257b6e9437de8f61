/*
 * Edits a product discount as either a percentage or a fixed price amount. Starting values come
 * from the launching intent and go into the view model, which the layout reads through data
 * binding. Button clicks, text edits and focus changes are each passed to separate listener
 * objects holding this activity. An observer on discountType restyles the two mode buttons, the
 * input type and the hint to match the current mode.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import android.os.Bundle
import android.text.InputType
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import listeners.ResultOrTextListener
import callback.AmountTextCallback
import com.example.fullmodulelist.OkClickListener
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.ProductDiscountActivityViewModel
import com.cyridex.shop.R
import com.google.android.material.textfield.TextInputEditText
import com.cyridex.shop.databinding.OnlineCalculateProductPriceDiscountBinding
import factor.BackButtonClickListener
import listener.AmountFocusListener
import listener.PriceOrApplyClickListener
import listener.DiscountFocusListener
import listener.PercentOrClearClickListener
import enums.DiscountType
import text.TextWatcherAdapter
import display.DisplayUtils

class ProductDiscountActivity : BaseActivity() {
    lateinit var binding: OnlineCalculateProductPriceDiscountBinding
    val viewModel by viewModels<ProductDiscountActivityViewModel>()
    var extrasHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.online_calculate_product_price_discount)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // Extras are optional, and without them the view model keeps its own defaults. With them,
        // totalPrice becomes discountValue, the passed discount is shown formatted in amountText,
        // and the mode is forced to Price. Bundle.getDouble yields 0.0 for a missing key.
        intent.extras?.let { extras ->
            viewModel.discountValue.value = extras.getDouble("totalPrice")
            val discount: Double = extras.getDouble("discount")
            viewModel.discountType.value = DiscountType.Price
            viewModel.amountText.value = DisplayUtils.getInstance().formatNumber(discount, true)
        }

        binding.backButton.setOnClickListener(BackButtonClickListener(12, this))

        // The same listener classes each serve two buttons, and the trailing integer selects the
        // behaviour of each instance: 0 here, and 1 for the clear and apply buttons below.
        binding.percentButton.setOnClickListener(PercentOrClearClickListener(this, 0))
        binding.priceButton.setOnClickListener(PriceOrApplyClickListener(this, 0))

        val discountEditText: TextInputEditText = binding.discountEditText
        // Each input field gets a text watcher for content changes and a focus listener, and both
        // receive this activity.
        discountEditText.addTextChangedListener(TextWatcherAdapter(discountEditText, ResultOrTextListener(8, this)))
        binding.discountEditText.setOnFocusChangeListener(DiscountFocusListener(this))

        val amountEditText: TextInputEditText = binding.amountEditText
        amountEditText.addTextChangedListener(TextWatcherAdapter(amountEditText, AmountTextCallback(12, this)))
        binding.amountEditText.setOnFocusChangeListener(AmountFocusListener(0, this))

        binding.clearButton.setOnClickListener(PercentOrClearClickListener(this, 1))
        binding.applyButton.setOnClickListener(PriceOrApplyClickListener(this, 1))
        binding.okButton.setOnClickListener(OkClickListener(13, this))

        // Runs with the current value once the activity starts and again on every change. The
        // selected mode's button gets the filled drawable and white text, while the other goes
        // back to grey with black text. Any value other than the two constants leaves the views
        // unchanged.
        viewModel.discountType.observe(this) { type ->
            if (type === DiscountType.Percentage) {
                // Percentage mode adds the decimal flag so a value such as 12.5 can be typed,
                // while Price mode below accepts whole numbers only.
                binding.discountEditText.setInputType(InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL)
                binding.priceButton.setBackgroundColor(resources.getColor(R.color.md_grey_200))
                binding.priceButton.setTextColor(resources.getColor(R.color.md_black_1000))

                binding.percentButton.setBackground(
                    DisplayUtils
                        .getDrawable(this@ProductDiscountActivity, R.drawable.discount_btn_background)
                )
                binding.percentButton.setTextColor(resources.getColor(R.color.md_white_1000))

                binding.discountInputLayout.setHint(getString(R.string.overal_discount_percent))
            } else if (type === DiscountType.Price) {
                binding.discountEditText.setInputType(InputType.TYPE_CLASS_NUMBER)
                binding.percentButton.setBackgroundColor(resources.getColor(R.color.md_grey_200))
                binding.percentButton.setTextColor(resources.getColor(R.color.md_black_1000))

                binding.priceButton.setBackground(
                    DisplayUtils
                        .getDrawable(this@ProductDiscountActivity, R.drawable.discount_btn_background)
                )
                binding.priceButton.setTextColor(resources.getColor(R.color.md_white_1000))
                binding.discountInputLayout.setHint(getString(R.string.total_discounts_amount))
            }
        }
    }

    companion object {
        const val REQUEST_CODE: Int = 0
    }
}
