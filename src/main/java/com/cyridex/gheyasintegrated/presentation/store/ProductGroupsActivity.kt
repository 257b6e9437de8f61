/*
 * Lists product groups (Kala_Grp rows) fetched through viewModel.bll.select and offers add,
 * refresh, back and a live Name search. viewModel.groups is the shared state: full reloads replace
 * it on IO and then call loadGroups on Main, while the search clears and refills it in place.
 * loadGroups rebuilds the adapter from that list every time, so the screen shows whatever groups
 * holds at that moment.
 */
package com.cyridex.gheyasintegrated.presentation.store

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import offline.model.Kala_Grp
import com.cyridex.gheyasintegrated.presentation.store.viewmodel.ProductGroupsActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityProductGroupsBinding
import base.BaseActivity
import store.ProductGroupAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductGroupsActivity : BaseActivity() {


    private val  viewModel: ProductGroupsActivityViewModel by viewModels()


    /**
     * Reloads after AddProductGroupActivity returns, whatever its result code.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            // The query runs off the main thread, and only loadGroups switches back to Main, since
            // views may be touched only there.
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.groups = viewModel.bll.select(Kala_Grp::class.java, null, "", null)
                withContext(Dispatchers.Main) {
                    loadGroups()
                }
            }

        }


    private lateinit var binding: ActivityProductGroupsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_groups)

        binding.add.setOnClickListener{

            val intent = Intent(this, AddProductGroupActivity::class.java)
            resultLauncher.launch(intent)
        }

        binding.back.setOnClickListener{

            finish()
        }

        binding.refresh.setOnClickListener{

            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.groups = viewModel.bll.select(Kala_Grp::class.java, null, "", null)
                withContext(Dispatchers.Main) {
                    loadGroups()
                }
            }
        }


        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // afterTextChanged runs on the main thread, so this query executes synchronously on
            // every keystroke. For example, O'Neil becomes Name LIKE '%O''Neil%'. A typed % or _
            // still acts as a LIKE wildcard.
            override fun afterTextChanged(searchText: Editable?) {

                // search in Name; single quotes are doubled so the text stays inside the SQL literal
                val text = searchText.toString().replace("'", "''")
                val groups = viewModel.groups
                // The list object held by the view model is emptied and refilled rather than
                // replaced.
                groups.clear()
                groups.addAll(viewModel.bll.select(Kala_Grp::class.java, null, "Name LIKE '%$text%'", null))
                loadGroups()

            }
        })

        binding.searchLayout.setStartIconOnClickListener{


            // The OK handler reads the same array passed to the dialog: index 0 matches the
            // by_name title and index 1 matches by_description.
            val toggle = BooleanArray(2)
            val titles = arrayListOf(getString(R.string.by_name), getString(R.string.by_description))
            val dialog = SelectItemDialog(this, getString(R.string.search_filters), toggle, titles, false)
            dialog.show(supportFragmentManager, "")
            dialog.setOnOkListener {

                 // when(true) runs only the first branch whose flag is true. If both flags are
                 // set, only the name branch runs.
                 when (true) {

                    toggle[0] -> {   // search in By Name
                        toast(this, "name picked")

                    }
                    toggle[1] -> {   // search in By Description
                        toast(this, "description picked")

                    }
                    else -> {}
                }

            }
        }

        // No query is issued here; the first list shows whatever viewModel.groups already holds.
        loadGroups()
    }

    private fun loadGroups()
    {

        binding.list.layoutManager = LinearLayoutManager(this)
        // The trailing callback reloads all groups and rebuilds the list, the same way as refresh.
        val adapter  = ProductGroupAdapter(this, viewModel.groups, {pos -> editGroup(pos)}) {
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.groups = viewModel.bll.select(Kala_Grp::class.java, null, "", null)
                withContext(Dispatchers.Main) {
                    loadGroups()
                }
            }
        }
        binding.list.adapter = adapter

    }


    /**
     * The body is empty, so edit taps forwarded by the adapter have no effect.
     */
    private fun editGroup(position: Int) {

    }


    companion object{
        const val DEFAULT_INDEX = 0
    }
}
