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
import com.cyridex.shop.databinding.FactorDetailBinding
import factor.BaseFactorActivity
import factor.FactorPagerAdapter
import invoicestatus.InvoiceStatusColor

class FactorDetailActivity : BaseFactorActivity() {
    private val viewModel: FactorDetailActivityViewModel by viewModels()

    lateinit var binding: FactorDetailBinding

    var isEditable = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_factor_detail_new)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // postValue delivers the Factor after onCreate returns. The cast is unchecked, so the
        // "factor" extra must be a Factor.
        viewModel.factorLiveData.postValue(intent.getSerializableExtra("factor") as Factor)
        viewModel.factorLiveData.observe(this@FactorDetailActivity) {
            // Every Factor state must match the code of an entry in InvoiceStatusColor.all, or
            // `!!` throws here.
            val statusD = InvoiceStatusColor.all.find { item ->
                item.code == it.state
            }!!
            binding.imgStatus.setImageResource(statusD.iconRes)
            binding.imgStatus.backgroundTintList = ContextCompat.getColorStateList(
                this, statusD.tintColor
            )
            binding.txtStatus.setText(statusD.labelRes)
            // This when has no else branch, so it covers every InvoiceStatusColor. Only Pending
            // and the two refund statuses are editable.
            isEditable = when (statusD) {
                InvoiceStatusColor.Refund, InvoiceStatusColor.Pending, InvoiceStatusColor.RefundPaid -> true
                InvoiceStatusColor.Sent, InvoiceStatusColor.Payed -> false
            }
        }


        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnEdit.setOnClickListener {
            // This forwards the Factor exactly as it arrived in the launch intent, not the current
            // LiveData value.
            val intent = Intent(this, CreateFactorActivity::class.java).apply {
                putExtra("factor", this@FactorDetailActivity.intent.getSerializableExtra("factor"))
            }
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
        }

        binding.btnPrint.setOnClickListener {
            val intent = Intent(this, FactorPrintActivity::class.java).apply {
                putExtra("factor", this@FactorDetailActivity.intent.getSerializableExtra("factor"))
            }
            startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle())
        }

        binding.btnSend.setOnClickListener {
            val intent = Intent(this, SendFactorActivity::class.java).apply {
                putExtra("factor", this@FactorDetailActivity.intent.getSerializableExtra("factor"))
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
                viewModel.tarafLiveData.value as TarafH? ?: TarafH()
        binding.viewPager.adapter = FactorPagerAdapter(supportFragmentManager, lifecycle)
        // Tab titles depend on position: 0 is sales, 1 is returns, 2 is settlement. Any other
        // position gets an empty title.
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
