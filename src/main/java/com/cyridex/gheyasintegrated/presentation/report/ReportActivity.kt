package com.cyridex.gheyasintegrated.presentation.report

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.example.fullmodulelist.TabConfigurationCallback
import com.cyridex.shop.R
import com.google.android.material.tabs.d_2
import com.cyridex.shop.databinding.ActivityReportBinding
import report.ReportInvoicesFragment
import report.ReportPagerAdapter
import report.ReportProductsFragment

class ReportActivity : BaseActivity() {
    private lateinit var binding: ActivityReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned here before any use below, or the lateinit access throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report)

        binding.backButton.setOnClickListener {
            finish()
        }

        // The list order fixes the page positions: invoices at 0, products at 1.
        val fragments = listOf(
            ReportInvoicesFragment(),
            ReportProductsFragment()
        )

        // The adapter uses the activity's fragment manager and lifecycle, not a fragment's.
        binding.viewPager.adapter =
            ReportPagerAdapter(fragments, supportFragmentManager, lifecycle)

        d_2(binding.tabLayout, binding.viewPager, TabConfigurationCallback(7, this)).a()
    }
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
