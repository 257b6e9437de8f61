package com.cyridex.gheyasintegrated.presentation.store

import af.s_2
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import calendar.NextMonthClickListener
import com.example.fullmodulelist.AddClickListener
import com.example.fullmodulelist.DayClickListener
import com.example.fullmodulelist.PreviousMonthClickListener
import com.example.fullmodulelist.ResultCallback
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Grp
import com.cyridex.gheyasintegrated.presentation.store.viewmodel.AddProductGroupActivityViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityAddProductGroupBinding
import g.g_2
import storeui.ListBaseActivity
import storeui.SelectedProductAdapter

class AddProductGroupActivity : ListBaseActivity() {
    val viewModel: AddProductGroupActivityViewModel by viewModels()
    val resultLauncher = registerForActivityResult(g_2(), ResultCallback(8, this))
    lateinit var binding: ActivityAddProductGroupBinding
    lateinit var adapter: SelectedProductAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=    DataBindingUtil.setContentView(this,R.layout.activity_add_product_group)
        binding.viewModel=viewModel
        binding.lifecycleOwner=this
        binding.saveButton.setOnClickListener(DayClickListener(19, this))
        // A missing "code" extra also yields NO_CODE, so the screen then starts without loading a
        // group.
        val code=intent.getIntExtra("code",NO_CODE)
        if (code!=NO_CODE) {
            val condition="Code = $code"
            val groupList=viewModel.bll.select(Kala_Grp::class.java, null, condition, null)
            viewModel.productGroup.value=s_2.k0(groupList)
            // The non-null assertion throws if the value just assigned from the query result is
            // null.
            val groupCode=viewModel.productGroup.value!!.code
            // Loads the products whose Code_grp matches the loaded group's code, so the list shows
            // that group's current members.
            viewModel.groups.value=viewModel.bll.select(Kala::class.java, null, "Code_grp = $groupCode", null)
        }
        // Removing a row goes through the view model, so the observer below resubmits the updated
        // list.
        adapter= SelectedProductAdapter(viewModel::removeProduct)
        binding.productsRecyclerView.adapter=adapter
        binding.productsRecyclerView.layoutManager=LinearLayoutManager(this)
        viewModel.groups.observe(this){codes->
            adapter.submitList(codes)
        }
        binding.addButton.setOnClickListener(AddClickListener(23, this))
        binding.previousButton.setOnClickListener(PreviousMonthClickListener(24, this))
        binding.nextButton.setOnClickListener(NextMonthClickListener(25, this))
    }

    companion object{
        /**
         * Zero marks "no group to edit", so a group stored with code 0 cannot be opened for
         * editing.
         */
        const val NO_CODE=0
    }

}
