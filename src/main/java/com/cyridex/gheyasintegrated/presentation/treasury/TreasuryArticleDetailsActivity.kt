/*
 * Shows one treasury article: a sanad id from the launching intent starts a background load on the
 * view model, and the layout reads that view model through data binding. A LiveData flag signals
 * when loading is done. Its observer then hides the shimmer placeholders, builds the cash, bank,
 * cheque and bank group lists from the view model's items, and clears the flag.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import adapter.TreasuryItemAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.TreasuryArticleDetailViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityTreasuryArticleDetailNewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TreasuryArticleDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityTreasuryArticleDetailNewBinding
    val viewModel by viewModels<TreasuryArticleDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_treasury_article_detail_new)
        // Setting the lifecycle owner lets LiveData expressions in the layout refresh as values
        // change; without it the bound views keep their first values.
        binding.lifecycleOwner = this
        binding.viewModel = this.viewModel

        // Bundle.getInt returns 0 for a missing key, so extras without a sanad still load id 0;
        // with no extras at all, nothing is loaded.
        intent.extras?.getInt("sanad")?.let { sanadId ->
            viewModel.viewModelScope.launch(Dispatchers.IO) {
              loadArticle(viewModel, sanadId)
            }
        }
        binding.articleButton.setOnClickListener(ArticleClickListener(this))

        // Fill the lists once the article has been loaded, then reset the flag
        viewModel.loadedLiveData.observe(this) {
            if (it) {
                binding.headerShimmer.hide()
                binding.cashShimmer.hide()
                binding.bankShimmer.hide()
                binding.chequeShimmer.hide()
                binding.bankGroupShimmer.hide()

                binding.cashList.layoutManager = LinearLayoutManager(this)
                binding.bankList.layoutManager = LinearLayoutManager(this)
                binding.bankGroupList.layoutManager = LinearLayoutManager(this)
                binding.chequeList.layoutManager = LinearLayoutManager(this)
                binding.cashList.adapter =
                    TreasuryItemAdapter(viewModel.cashItems, viewModel.operationTypeLiveData.value!!, null)
                binding.bankList.adapter =
                    TreasuryItemAdapter(viewModel.bankItems, viewModel.operationTypeLiveData.value!!, null)
                binding.chequeList.adapter =
                    TreasuryItemAdapter(viewModel.chequeItems, viewModel.operationTypeLiveData.value!!, null)
                binding.bankGroupList.adapter =
                    TreasuryItemAdapter(viewModel.bankGroupItems, viewModel.operationTypeLiveData.value!!, null)

                binding.headerShimmer.hide()
                binding.cashShimmer.hide()
                binding.bankShimmer.hide()
                binding.chequeShimmer.hide()
                binding.bankGroupShimmer.hide()
                // This write runs the observer again with false, which does nothing, so the lists
                // are built once per load.
                viewModel.loadedLiveData.value = false
            }
        }

        binding.backButton.setOnClickListener{
            finish()
        }
    }
}
