/*
 * List screen of POS devices. Each row opens PosDetailActivity with that device's code, and both
 * the add button and the empty-state button open DefinePosActivity with no extras, which is the
 * new-device path. The posDevices LiveData feeds the adapter and switches the empty-state layout
 * on or off. onResume reloads the list through refreshPosDevices off the main thread, so it is
 * fetched on first show and again after returning from the detail or define screens.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.PosDevicesActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityPropertyListBinding
import helpers.refreshPosDevices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.PosAdapter
import ui.PropertyType

class PosDevicesActivity : BaseActivity() {
    lateinit var adapter: PosAdapter
    private val viewModel: PosDevicesActivityViewModel by viewModels()
    private lateinit var binding:ActivityPropertyListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_property_list)
        binding.lifecycleOwner = this
        // The shared property-list layout is set up for POS devices by this value.
        binding.propertyType = PropertyType.Pos

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = PosAdapter(clickHandler = { pos: BANK ->
            val intent = Intent(this, PosDetailActivity::class.java)
            intent.putExtra("posId", pos.code)
            startActivity(intent)
        })
        binding.recyclerView.adapter = adapter

        viewModel.posDevices.observe(this) {
            // A null or empty list shows the no-result layout, e.g. zero devices gives VISIBLE and
            // three devices give GONE.
            binding.noResultLayout.visibility = if(it != null && it.isNotEmpty()) View.GONE else View.VISIBLE
            // The adapter diffs the new list against the old one instead of redrawing every row.
            adapter.submitList(it)

        }

        binding.addButton.setOnClickListener{
            startActivity(Intent(this, DefinePosActivity::class.java))
        }

        binding.filterButton.setOnClickListener{
            //filter
        }

        binding.noResultLayout.onButtonClick = {
            startActivity(Intent(this, DefinePosActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so this call is the first load as well as the
        // refresh after edits or deletions.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            refreshPosDevices(viewModel)
        }
    }
}
