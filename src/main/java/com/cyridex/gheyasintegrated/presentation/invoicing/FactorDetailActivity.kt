/*
 * Shows one saved invoice: its status icon, colour and title, a set of tabbed pages, and buttons
 * that open the edit, print, send and refund screens. The Factor arrives as the "factor" extra and
 * is posted into the view model. The observer maps the factor's state to an InvoiceStatusColor
 * entry and sets the header and isEditable from it. The click handlers do not use the view model;
 * each re-reads the same intent extra and passes it, or its code, to the next activity.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.FactorDetailActivityViewModel
import com.cyridex.shop.R
import com.google.android.material.tabs.TabLayoutMediator
import com.cyridex.shop.databinding.ActivityFactorDetailNewBinding
import base.BaseActivity
import factor.FactorPagerAdapter
import enums.InvoiceStatusColor

class FactorDetailActivity : BaseActivity() {
    private val viewModel: FactorDetailActivityViewModel by viewModels()

    lateinit var binding: ActivityFactorDetailNewBinding

    /**
     * False until the observer first runs; after that it follows the latest factor's state.
     */
    var isEditable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_factor_detail_new)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // postValue delivers on the main thread later, so the observer below first fires after
        // onCreate finishes. The hard `as Factor` cast throws if the extra is missing or of
        // another type.
        viewModel.factorLiveData.postValue(intent.getSerializableExtra("factor") as Factor)
        viewModel.factorLiveData.observe(this@FactorDetailActivity) {
            // Every Factor state must match the state of an entry in InvoiceStatusColor.entries, or
            // `!!` throws here.
            val statusD = InvoiceStatusColor.entries.find { item ->
                item.state == it.state
            }!!
            // Icon resource, tint colour and title text all come from the one matched entry.
            binding.imgStatus.setImageResource(statusD.iconRes)
            binding.imgStatus.backgroundTintList = ContextCompat.getColorStateList(
                this, statusD.colorRes
            )
            binding.txtStatus.text = statusD.title
            // This when has no else branch, so it covers every InvoiceStatusColor. Only the
            // pre-invoice and the two refund kinds are editable.
            isEditable = when (statusD) {
                InvoiceStatusColor.ReturnSaleFactor, InvoiceStatusColor.PreFactor, InvoiceStatusColor.ReturnBuyFactor -> true
                InvoiceStatusColor.BuyFactor, InvoiceStatusColor.SaleFactor -> false
            }
        }


        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnEdit.setOnClickListener {
            val intent = Intent(this, FactorRegisterActivity::class.java).apply {
                // The extra is forwarded exactly as read from the intent, not from the view
                // model's copy, under the "editFactor" key.
                putExtra("editFactor", this@FactorDetailActivity.intent.getSerializableExtra("factor"))
            }
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
        }

        binding.btnPrint.setOnClickListener {
            val intent = Intent(this, PrintOptionsActivity::class.java).apply {
                // Print and send open the same screen with the same factor code; each handler
                // casts the extra again.
                putExtra("factorCode", (this@FactorDetailActivity.intent.getSerializableExtra("factor") as Factor).code)
            }
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
        }

        binding.btnSend.setOnClickListener {
            val intent = Intent(this, PrintOptionsActivity::class.java).apply {
                putExtra("factorCode", (this@FactorDetailActivity.intent.getSerializableExtra("factor") as Factor).code)
            }
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
        }

        binding.btnRefund.setOnClickListener {
            val intent = Intent(this, RefundFactorListActivity::class.java).apply {
                putExtra("factor", this@FactorDetailActivity.intent.getSerializableExtra("factor"))
            }
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
        }

        val taraf =
                viewModel.tarafH.value as TarafH? ?: TarafH()
        binding.viewPager.adapter = FactorPagerAdapter(supportFragmentManager, lifecycle)
        // Tabs are labelled by page position: positions 0 to 2 get fixed titles and any other
        // position gets an empty one. attach() is what links the tab layout to the pager.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> "فروش"
                1 -> "مرجوعی"
                2 -> "تسویه"
                else -> ""
            }
        }.attach()
    }

}
