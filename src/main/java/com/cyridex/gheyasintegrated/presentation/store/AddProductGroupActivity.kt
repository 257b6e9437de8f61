/*
 * Edits one product group and decides which Kala products belong to it. The view model's groups
 * list holds those products: it is loaded from the database, replaced by the selection screen's
 * result, shrunk by the adapter's remove callback, and read by save. Saving writes the group,
 * rewrites product membership and returns the group code to the caller.
 */
package com.cyridex.gheyasintegrated.presentation.store

import android.content.Intent
import com.cyridex.gheyasintegrated.data.bll.updateWithArgs
import com.cyridex.gheyasintegrated.data.bll.selectWithArgs
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import offline.model.Kala
import offline.model.Kala_Grp
import com.cyridex.gheyasintegrated.presentation.store.viewmodel.AddProductGroupActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityAddProductGroupBinding
import o6.ProductFilter
import storeui.SelectedProductAdapter

class AddProductGroupActivity : BaseActivity() {
    val viewModel: AddProductGroupActivityViewModel by viewModels()
    // The products chosen to join the group come back in the filter's selection.
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val chosen = (it.data?.getSerializableExtra("filter") as? ProductFilter)?.selectedIds
        if (it.resultCode == RESULT_OK && chosen != null) {
            viewModel.groups.value = if (chosen.isEmpty()) listOf()
            else viewModel.bll.selectWithArgs(Kala::class.java, "SELECT * FROM Kala WHERE Code IN (" + chosen.joinToString(",") { "?" } + ")", *chosen.toTypedArray())
        }
    }
    lateinit var binding: ActivityAddProductGroupBinding
    lateinit var adapter: SelectedProductAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=    DataBindingUtil.setContentView(this,R.layout.activity_add_product_group)
        binding.viewModel=viewModel
        binding.lifecycleOwner=this
        binding.saveButton.setOnClickListener { save() }
        // NO_CODE (0) means a new group, so a group stored under code 0 cannot be opened for
        // editing here.
        val code=intent.getIntExtra("code",NO_CODE)
        if (code!=NO_CODE) {
            val condition="Code = $code"
            val groupList=viewModel.bll.select(Kala_Grp::class.java, null, condition, null)
            viewModel.productGroup.value=groupList.firstOrNull()
            val groupCode=viewModel.productGroup.value!!.code
            // The products already in the group are those whose Code_grp matches the group code.
            viewModel.groups.value=viewModel.bll.select(Kala::class.java, null, "Code_grp = $groupCode", null)
        }
        adapter= SelectedProductAdapter(viewModel::removeProduct)
        binding.productsRecyclerView.adapter=adapter
        binding.productsRecyclerView.layoutManager=LinearLayoutManager(this)
        viewModel.groups.observe(this){codes->
            adapter.submitList(codes)
        }
        binding.addButton.setOnClickListener {
            val filter = ProductFilter()
            // The selection screen opens with the current products already selected.
            filter.selectedIds = viewModel.groups.value?.map { it.code }?.toMutableList()
            resultLauncher.launch(Intent(this, StoreSelectFilterActivity::class.java).putExtra("filter", filter))
        }
        binding.previousButton.setOnClickListener { finish() }
        binding.nextButton.setOnClickListener {
            // save finishes this screen when it succeeds, so a blank screen for another group
            // replaces it.
            if (save()) startActivity(Intent(this, AddProductGroupActivity::class.java))
        }
    }

    /**
     * Saves the group (a new one under the next code) and moves the listed products into it, then
     * returns its code under "code". A group needs a name.
     */
    fun save(): Boolean {
        val group = viewModel.productGroup.value!!
        if (group.name.isNullOrBlank()) {
            binding.nameInputLayout.error = getString(R.string.store_required)
            return false
        }
        val isNew = group.code == null
        if (isNew) {
            // The next code is the table's maximum plus one. For example, a maximum of "7" gives
            // 8, and a missing or non-string maximum gives 1.
            group.code = (viewModel.bll.Max("Kala_Grp", "Code", null, Kala_Grp::class.java) as? String)?.toInt()?.plus(1) ?: 1
        }
        val saved = if (isNew) viewModel.bll.insert(group) else viewModel.bll.updateWithArgs(group, "Code = ?", group.code)
        if (!saved) return false
        // Membership is cleared first and then assigned again, so products removed from the list
        // leave the group. The group code is already set at this point, so new and existing groups
        // go through the same two steps.
        viewModel.bll.writableDatabase.execSQL("UPDATE Kala SET Code_grp = NULL WHERE Code_grp = ?", arrayOf<Any?>(group.code))
        viewModel.groups.value?.forEach {
            viewModel.bll.writableDatabase.execSQL("UPDATE Kala SET Code_grp = ? WHERE Code = ?", arrayOf<Any?>(group.code, it.code))
        }
        setResult(RESULT_OK, Intent().putExtra("code", group.code))
        finish()
        return true
    }

    companion object{
        const val NO_CODE=0
    }

}
