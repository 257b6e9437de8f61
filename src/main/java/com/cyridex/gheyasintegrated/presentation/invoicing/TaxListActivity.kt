/*
 * Shows a list of taxes in a RecyclerView fed by the view model's taxesLiveData, and each emission
 * replaces the adapter's data. Tapping a row opens TaxDetailActivity with the tax as the "tax"
 * extra. The delete icon first asks for confirmation in a dialog, and only its confirm button
 * passes the tax to TaxDeleteClickListener. The add and back buttons are wired last.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import adapters.TaxListAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.example.fullmodulelist.AddTaxClickListener
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.TaxListActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityTaxListBinding
import adapter.DismissDialogListener
import dialogs.TaxDeleteClickListener

class TaxListActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityTaxListBinding

    private val viewModel: TaxListActivityViewModel by viewModels()

    /**
     * The launcher is registered as a field because Android requires registration before the
     * activity starts. Its callback is empty, so any result from TaxDetailActivity is ignored
     * here.
     */
    private val taxDetailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tax_list)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this@TaxListActivity

        val adapter = TaxListAdapter(
            selectTaxClickListener = { tax ->
                val intent = Intent(this@TaxListActivity, TaxDetailActivity::class.java)
                intent.putExtra("tax", tax)
                taxDetailLauncher.launch(intent)
            },
            deleteIconClickListener = { tax ->
                AlertDialog.Builder(this)
                    .setTitle("حذف مالیات")
                    .setMessage(R.string.sure_delete)
                    .setPositiveButton(R.string.confirm, TaxDeleteClickListener(this, tax, 2))
                    .setNegativeButton(R.string.cancel, DismissDialogListener(2))
                    .show()
            }
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Observing with the activity as owner stops updates after it is destroyed.
        viewModel.taxesLiveData.observe(this) {
            adapter.setData(it)
        }

        binding.addButton.setOnClickListener(AddTaxClickListener(14, this))
        binding.backButton.setOnClickListener { finish() }
    }
}
