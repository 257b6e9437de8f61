/*
 * Lists the view model's cheque books, opens a detail screen for a tapped row and deletes a row on
 * request. The adapter gets two callbacks. The first starts ChequeBookDetailActivity with the
 * row's code as the Int extra "chequeId". The second deletes through viewModel.bll and then
 * reloads. Rows reach the adapter only through the chequebooks observer set up in onCreate, and
 * onResume asks for a reload each time the screen comes back to the foreground.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.ChequebookActivityViewModel
import com.cyridex.shop.R
import base.BaseActivity
import com.cyridex.gheyasintegrated.data.repository.deleteRow
import common.AddChequeBookOrSaveCashDeskClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.ChequebookAdapter
import ui.PropertyType
import com.cyridex.shop.databinding.ActivityPropertyListBinding
import com.cyridex.gheyasintegrated.presentation.treasury.callback.PaymentOrCountClickListener

class ChequebooksActivity : BaseActivity() {

    private lateinit var adapter: ChequebookAdapter
    private lateinit var binding : ActivityPropertyListBinding
    private val viewModel : ChequebookActivityViewModel by viewModels()



        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            binding = DataBindingUtil.setContentView(this, R.layout.activity_property_list)
            binding.lifecycleOwner = this
            binding.propertyType = PropertyType.Chequebook
            adapter = ChequebookAdapter(viewModel.bll,
                {
                    val intent =  Intent(this, ChequeBookDetailActivity::class.java)
                    intent.putExtra("chequeId", it.code.toInt())
                    startActivity(intent)
                },
                {
                    // Delete and reload run one after the other in a single coroutine, so the
                    // reload runs only after deleteRow returns. Dispatchers.IO keeps this database
                    // work off the main thread, and viewModelScope lets it finish across a
                    // rotation.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.bll.deleteRow(it, it.code)
                        viewModel.loadChequebooks()
                    }

                })
            val manager = LinearLayoutManager(this)
            binding.recyclerView.layoutManager = manager
            binding.recyclerView.adapter = adapter

            viewModel.chequebooks.observe(this){
                // A null or empty list shows the no-result layout; one or more rows hide it.
                binding.noResultLayout.visibility = if (!it.isNullOrEmpty()) View.GONE else View.VISIBLE
                adapter.submitList(it)
            }

            binding.addButton.setOnClickListener(AddChequeBookOrSaveCashDeskClickListener(26, this))
            binding.searchButton.setOnClickListener(PaymentOrCountClickListener(29, this))


        }


        /** How many cheque books the list shows. */
        fun rowCount() = adapter.itemCount

        /**
         * onResume follows onCreate on first start and runs again on every return, for example
         * back from the detail or define screens, so loading here refreshes the list without a
         * separate load in onCreate.
         */
        override fun onResume() {
            super.onResume()
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadChequebooks()
            }
        }


}
