/*
 * Loads one article into the detail view model. From the detail screen it also reopens that
 * article in the article form, together with the operation and party the view model holds.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.content.Intent
import android.view.View
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.TreasuryArticleDetailViewModel

/** Reads article [sanadId] into the detail screen's view model, which then reads its rows (off the main thread). */
fun loadArticle(viewModel: TreasuryArticleDetailViewModel, sanadId: Int) {
    // Scans all articles for the code. postValue allows this to run off the main thread. An
    // unknown id posts nothing, which leaves the previous value in place.
    viewModel.trsRepo.getSanads().firstOrNull { it.code == sanadId }?.let { viewModel.sanadLiveData.postValue(it) }
}

/** The article detail screen's article button: opens the article in the article form, of its operation. */
class ArticleClickListener(private val activity: TreasuryArticleDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Until the article has loaded, a tap does nothing.
        val sanad: Trs_SanadS = activity.viewModel.sanadLiveData.value ?: return
        activity.startActivity(Intent(activity, TreasuryAddArticleActivity::class.java)
            .putExtra("sanad", sanad).putExtra("noeAmaliyat", activity.viewModel.operationTypeLiveData.value)
            .putExtra("tarafH", activity.viewModel.tarafLiveData.value))
    }
}
