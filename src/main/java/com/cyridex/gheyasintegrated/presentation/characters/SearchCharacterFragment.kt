/*
 * Shows a searchable, selectable list of characters backed by a fragment-scoped view model that
 * the layout also binds to. onCreateView inflates the layout and hands it the view model.
 * onViewCreated builds the adapter, observes the characters through a wrapper lambda tied to this
 * fragment, installs a select listener and wires up the search bar icon and the next button. Each
 * onResume invalidates whatever getOrCreateBll() returns.
 */
package com.cyridex.gheyasintegrated.presentation.characters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import common.BaseFragment
import characterlist.BllStateLambda
import characterlist.SearchButtonClickLambda
import characterlist.SearchCharacterAdapter
import characterlist.SearchItemActionLambda
import characterlist.SearchItemClickLambda
import characterlist.SearchItemLongClickLambda
import characterlist.SearchItemSelectLambda
import com.cyridex.gheyasintegrated.presentation.characters.viewmodel.SearchCharacterFragmentViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.FragmentSearchCharacterBinding

class SearchCharacterFragment() : BaseFragment() {

    val viewModel: SearchCharacterFragmentViewModel by viewModels()
    lateinit var adapter: SearchCharacterAdapter
    private lateinit var binding: FragmentSearchCharacterBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_search_character,container,false)
        // Here the fragment itself is the lifecycle owner, not the view lifecycle, so binding
        // observers follow the fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // If getOrCreateBll() returns null, invalidate() is skipped and nothing runs.
        viewModel.getOrCreateBll()?.invalidate()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The adapter is lateinit. It must be assigned before the recycler view takes it and
        // before setSelectListener() is called below.
        adapter = SearchCharacterAdapter(SearchItemClickLambda(this),SearchItemLongClickLambda(this),SearchItemActionLambda(this, null))

        val layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.run{
            setLayoutManager(layoutManager)
            setAdapter(this@SearchCharacterFragment.adapter)
        }

        // The observer is bound to the view lifecycle, so it is dropped when the view is destroyed
        // and added again when the view is next created.
        viewModel.characters.observe(viewLifecycleOwner, SearchCharacterObserver(BllStateLambda(this)))

        adapter.setSelectListener(SearchItemSelectLambda(this))

        // The next button goes to the new-character fragment, and that fragment's list button
        // comes back here.
        binding.nextButton.setOnClickListener { findNavController().navigate(R.id.newCharacterFragment) }
        // Only the end icon of the search bar starts a search. Typing alone does not.
        binding.searchBar.setEndIconOnClickListener(SearchButtonClickLambda(this))
    }
}
