/*
 * Starts loading an article's details whenever the observed article changes, running the loader as
 * a coroutine in the view model's scope.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.callback

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.TreasuryArticleDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** An article set on the article detail screen (index 7) is read with its rows, off the main thread. */
class ViewModelChangeListener(private val viewModel: TreasuryArticleDetailViewModel, private val index: Int) :
    Observer<Trs_SanadS?> {
    override fun onChanged(value: Trs_SanadS?) {
        // A null article, or one without a code, gives the loader nothing to work from, so no
        // coroutine starts.
        if (value?.code == null) return
        // viewModelScope cancels the load when the view model is cleared, and Dispatchers.IO keeps
        // the loader off the main thread.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            TreasuryArticleDetailViewModel.SanadDetailLoader(viewModel, value).invokeSuspend()
        }
    }
}
