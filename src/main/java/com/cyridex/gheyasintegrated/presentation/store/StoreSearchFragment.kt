/*
 * Runs the store search screen: it binds the ViewModel to the layout, lists results through a
 * StoreSearchAdapter and reacts to changes of the ViewModel's filter LiveData. Two result
 * launchers write a returned ProductFilter into that LiveData. One handles a filter edited by
 * StoreFilterActivity, the other a filter built by StoreSelectGroupActivity from an empty
 * ProductFilter. Results, filter changes, typing, load states and the state view's button are all
 * handled by helper classes that receive this fragment. When the view is torn down, the
 * ViewModel's source is invalidated.
 */
package com.cyridex.gheyasintegrated.presentation.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyridex.gheyasintegrated.presentation.store.viewmodel.StoreSearchFragmentViewModel
import com.google.android.material.badge.BadgeDrawable
import com.cyridex.shop.databinding.FragmentSearchStoreBinding
import o6.ProductFilter
import common.BaseFragment
import store.SearchAdapterListener
import store.SearchButtonClickListener
import store.SearchFilterObserver
import store.SearchResultClickListener
import store.SearchResultsObserver
import store.SearchTextWatcher
import store.StoreSearchAdapter

/**
 * Holds the current ProductFilter in its ViewModel. The filter can be rebuilt by
 * StoreSelectGroupActivity (the groups) or edited by StoreFilterActivity.
 */
class StoreSearchFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: FragmentSearchStoreBinding
    val viewModel: StoreSearchFragmentViewModel by viewModels()
    lateinit var adapter: StoreSearchAdapter
    lateinit var badgeDrawable: BadgeDrawable

    /**
     * The chosen groups come back in a fresh ProductFilter, which replaces the previous one.
     */
    val selectLauncher = registerForActivityResult(
        StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The safe cast turns a missing or wrongly typed extra into null, and that null is
            // stored as the filter instead of throwing.
            viewModel.filter.value = it.data?.getSerializableExtra("filter") as? ProductFilter
        }

    }
    /**
     * Only RESULT_OK is handled, so leaving StoreFilterActivity without applying keeps the current
     * filter unchanged.
     */
    val filterLauncher = registerForActivityResult(
        StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            val filter = it.data?.getSerializableExtra("filter") as? ProductFilter
            viewModel.filter.value = filter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            com.cyridex.shop.R.layout.fragment_search_store,
            container,
            false
        )
        // The lifecycle owner lets LiveData expressions in the layout update while the fragment is
        // alive.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        val context = requireContext()

        badgeDrawable = BadgeDrawable.create(context)


        adapter = StoreSearchAdapter(SearchResultClickListener(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicates.
        viewModel.results.observe(viewLifecycleOwner, SearchResultsObserver(this))
        viewModel.filter.observe(viewLifecycleOwner, SearchFilterObserver(this))

        adapter.addLoadStateListener(SearchAdapterListener(this))

        binding.filterButton.setOnClickListener {
            // Passes the current filter, which may be null if no result has set one yet.
            filterLauncher.launch(
                Intent(
                    requireActivity(),
                    StoreFilterActivity::class.java
                ).putExtra("filter", viewModel.filter.value)
            )
        }


        binding.search.addTextChangedListener(SearchTextWatcher(this))

        binding.selectButton.setOnClickListener {
            // Starts from an empty ProductFilter instead of the current one, so the returned
            // selection replaces the whole filter rather than adding to it.
            selectLauncher.launch(
                Intent(
                    requireActivity(),
                    StoreSelectGroupActivity::class.java
                ).putExtra("filter", ProductFilter())
            )
        }


        binding.stateView.onButtonClick = SearchButtonClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The safe call skips invalidation when the ViewModel has no source yet.
        viewModel.source?.invalidate()

    }
}
