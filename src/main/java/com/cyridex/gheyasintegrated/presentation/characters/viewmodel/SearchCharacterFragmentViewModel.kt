/*
 * Feeds a paged character list, 100 items per page, from a CharactersPagingSource built with the
 * current query text. The Pager's factory reuses the stored source while it is still valid. A
 * query change clears it and builds a fresh one, which the Pager receives the next time it asks
 * for a source. The query observer is attached in init and removed in onCleared.
 */
package com.cyridex.gheyasintegrated.presentation.characters.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import paging.CharactersPagingSource
import repository.CharactersRepository

class SearchCharacterFragmentViewModel(
    bll: BllDataAccess,
    private val repo:CharactersRepository
) : ViewModel() {
    /**
     * Most recent paging source; null until first requested, and reset on each query change.
     */
    var currentBll: CharactersPagingSource? = null

    val characters = Pager(PagingConfig(pageSize = 100)) {
        // The assertion holds because getOrCreateBll assigns a new source before returning
        // whenever none is usable.
        getOrCreateBll()!!
    }.liveData.cachedIn(viewModelScope)

    val query= MutableLiveData<String>("")
    val searchObserver=Observer<String>{
        // Clearing first forces a new source with the new text even if the old one is still valid.
        currentBll=null
        getOrCreateBll()
    }
    init {
        query.observeForever(searchObserver)
    }

    override fun onCleared() {
        query.removeObserver(searchObserver)
    }

    fun getOrCreateBll(): CharactersPagingSource? {
        // Reuse the last paging source until it has been invalidated
        if (currentBll != null && !currentBll!!.invalid) {
            return currentBll
        }
        // query.value is captured at creation, so this source keeps that text for its whole life.
        currentBll = CharactersPagingSource(repo,query.value)
        return currentBll
    }
}
