/*
 * Screen for adding products to a cart for an invoice whose type comes in the intent. A product
 * list and a cart list share the view model's cart items and invoice type, and each adapter's
 * callbacks refresh the other list, so an edit shows in both. ProductBasket.items controls whether
 * the cart panel is visible and what the cart list holds. Category tabs are built from the view
 * model, with an All tab first. Confirming the cart, or returning from the preview, sets RESULT_OK
 * for the caller.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import adapter.CartAdapter
import adapter.ProductAdapter
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.AddToCartActivityViewModel
import invoice.InvoiceType
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityAddToCartBinding
import com.google.android.material.tabs.TabLayout
import utils.ProductBasket

class AddToCartActivity: BaseActivity() {
    companion object{
        /**
         * Id of the All tab; onCreate sets the literal 0 on that tab, which matches this value.
         */
        const val ALL_CODE=0
    }
    lateinit var binding: ActivityAddToCartBinding
    private lateinit var cartAdapter: CartAdapter
    private val viewModel: AddToCartActivityViewModel by viewModels()

    val rangeState= MutableLiveData<Pair<Int,Int>>(Pair(0,0))
    /**
     * Redraws the product rows after the launched screen returns, whatever its result code.
     */
    val contentLauncher= registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        binding.recyclerProducts.adapter?.notifyDataSetChanged()
    }

    /**
     * Any return from the preview marks this screen's result as OK, without finishing it.
     */
    val previewLauncher= registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(RESULT_OK)
    }
    val resultLauncher= registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        binding.recyclerProducts.adapter?.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding=DataBindingUtil.setContentView(this, R.layout.activity_add_to_cart)
        // Callers must pass an InvoiceType under "invoiceType", or the cast throws. It must
        // be set before setUpCart and the CartAdapter below, which both read it.
        viewModel.factorLiveData.value= intent.getSerializableExtra("invoiceType") as InvoiceType
        // The lifecycle owner lets the layout's LiveData bindings update while the activity is
        // active.
        binding.viewModel=viewModel
        binding.lifecycleOwner=this
        // Back, from the system or from imgBack, only finishes and sets no result of its own.
        onBackPressedDispatcher.addCallback {
            finish()
        }
        viewModel.factorLiveData.observe(this) {
            binding.recyclerProducts.adapter?.notifyDataSetChanged()
        }
        rangeState.observe(this){
            binding.recyclerProducts.adapter?.notifyDataSetChanged()
        }
        binding.imgBack.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }
        binding.imgClearSearch.setOnClickListener {
            binding.edtSearch.setText("")
        }
        binding.btnScrollTop.setOnClickListener{
            binding.recyclerProducts.scrollToPosition(0)
        }
        // Evaluated once here from cartItems.
        if(viewModel.cartItems.isEmpty())
            binding.layoutEmpty.visibility=View.VISIBLE
        else binding.layoutEmpty.visibility=View.GONE
        binding.shopRegisterButton.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        // ProductAdapter's first callback reads the lateinit cartAdapter, so it must not fire
        // before the assignment below.
        setUpCart()
        cartAdapter=CartAdapter(
            viewModel.factorLiveData.value!!,
            {
                binding.recyclerProducts.adapter?.notifyDataSetChanged()
            },
            {
                binding.recyclerProducts.adapter?.notifyDataSetChanged()
            }
        )
        binding.recyclerCart.layoutManager=LinearLayoutManager(this)
        binding.recyclerCart.adapter=cartAdapter
        viewModel.productListLiveData.observe(this){
            cartAdapter.notifyDataSetChanged()
        }
        binding.btnShowCart.setOnClickListener {
            binding.shopProductRegisterLinear.isVisible = !binding.shopProductRegisterLinear.isVisible
        }
        binding.btnAllCategories.setOnClickListener {
            binding.tabCategories.getTabAt(0)?.select()
        }
        // Example: categories with codes 3 and 7 give tabs with ids 0, 3 and 7. The All tab is
        // added first, so getTabAt(0) selects it.
        val allTab=binding.tabCategories.newTab()
        allTab.setText(getString(R.string.all))
        allTab.setId(0)
        binding.tabCategories.addTab(allTab)
        for(category in viewModel.categories){
            val tab=binding.tabCategories.newTab()
            tab.setText(category.name)
            tab.setId(category.code.toInt())
            binding.tabCategories.addTab(tab)
        }
        // Selecting a tab here only scrolls the product list back to the top.
        binding.tabCategories.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.recyclerProducts.scrollToPosition(0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
        // Shows the clear button only while the search field has text.
        binding.edtSearch.doAfterTextChanged {
            binding.imgClearSearch.isVisible = !it.isNullOrEmpty()
        }
    }

    fun setUpCart(){
        val controller=AnimationUtils.loadLayoutAnimation(this,R.anim.layout_animation)
        binding.recyclerProducts.layoutAnimation=controller
        binding.recyclerProducts.layoutManager=LinearLayoutManager(this)
        // The first callback refreshes the cart list after a product row changes; the second
        // redraws the product rows themselves.
        binding.recyclerProducts.adapter=ProductAdapter(
            viewModel.cartItems,
            viewModel.factorLiveData.value,
            {
                cartAdapter.notifyDataSetChanged()
            },
            {
                binding.recyclerProducts.adapter?.notifyDataSetChanged()
            }
        )
    }


    override fun onResume() {
        super.onResume()
        // Shows the cart panel only while the basket has items, redraws the product rows and hands
        // the list to the cart adapter.
        ProductBasket.items.observe(this){ list ->
            binding.shopProductRegisterLinear.isVisible=list!!.isNotEmpty()
            binding.recyclerProducts.adapter?.notifyDataSetChanged()
            cartAdapter.submitList(list)
        }
    }
}
