/*
 * Shows the bank list in a vertical RecyclerView. The list comes from BanksActivityViewModel.banks
 * and is reloaded by loadBanks on every onResume, so coming back from a detail or define screen
 * refreshes it. Adapter callbacks handle each row action: open BankDetailActivity with the bank,
 * open DefineBankAccountActivity with the bank's code, or delete the bank and reload.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.BanksActivityViewModel
import com.cyridex.shop.R
import base.BaseActivity
import com.cyridex.shop.databinding.ActivityPropertyListBinding
import r6.BanksAdapter
import ui.PropertyType

class BanksActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    private lateinit var binding: ActivityPropertyListBinding

    private val viewModel by viewModels<BanksActivityViewModel>()

    private lateinit var adapter: BanksAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_property_list)
        // The lifecycle owner lets LiveData-bound fields in the layout update while this screen is
        // active.
        binding.lifecycleOwner = this

        // Selects the Bank variant of the property-list layout.
        binding.propertyType = PropertyType.Bank


        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Each listener receives the clicked bank. The accounts screen gets only bank.code under
        // "bankId", while the detail screen gets the whole bank object under "bank".
        adapter = BanksAdapter(
            banksListener = { bank ->
                val intent = Intent(this, BankDetailActivity::class.java)
                intent.putExtra("bank", bank)
                startActivity(intent)
            },
            banksAccountsListener = { bank ->
                val intent = Intent(this, DefineBankAccountActivity::class.java)
                intent.putExtra("bankId", bank.code)
                startActivity(intent)
            },
            deleteBankListener = { bank ->
                viewModel.deleteBank(bank, null) {
                    // The reload runs in the delete's completion callback, so the list is
                    // refetched only after the delete call finishes.
                    viewModel.loadBanks()
                }
            }
        )

        binding.recyclerView.adapter = adapter

        viewModel.banks.observe(this, Observer {
            // A null or empty list shows the empty-state layout. submitList still receives that
            // list, so old rows are cleared.
            binding.noResultLayout.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(it)
        })

        // The empty-state button opens DefineBankAccountActivity with no "bankId" extra, unlike
        // the row callback.
        binding.noResultLayout.onButtonClick = {
            startActivity(Intent(this, DefineBankAccountActivity::class.java))
        }

        binding.backButton.setOnClickListener {
            finish()
        }
        binding.addButton.setOnClickListener {
            startActivityForResult(
                Intent(this, DefineBankAccountActivity::class.java),
                REQUEST_CODE
            )
        }

    }

    override fun onResume() {
        super.onResume()
        viewModel.loadBanks()
    }
}
