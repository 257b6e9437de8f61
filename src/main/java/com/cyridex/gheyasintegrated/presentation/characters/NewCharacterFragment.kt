/*
 * Shows a list of characters from a fragment-scoped view model. onCreateView inflates the layout.
 * onViewCreated then builds the adapter, attaches it to the recycler view and observes the
 * characters, passing each update through a lambda wrapper bound to this fragment. Both onResume
 * and the day button ask the view model to reload, so the list refreshes each time the fragment
 * returns to the foreground.
 */
package com.cyridex.gheyasintegrated.presentation.characters

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import common.BaseFragment
import characterlist.CharactersObserverLambda
import characterlist.ItemActionLambda
import characterlist.ItemClickLambda
import characterlist.ItemLongClickLambda
import characterlist.NewCharacterAdapter
import com.cyridex.gheyasintegrated.presentation.characters.viewmodel.NewCharacterFragmentViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.FragmentNewCharacterBinding

class NewCharacterFragment() : BaseFragment() {

    lateinit var adapter: NewCharacterAdapter
    private val viewModel: NewCharacterFragmentViewModel by viewModels()
    private lateinit var binding: FragmentNewCharacterBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_new_character,container,false)
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, including after the define activity started
        // by the add button closes, so new entries appear.
        viewModel.loadCharacters()

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.listButton.setOnClickListener { findNavController().navigate(R.id.searchCharacterFragment) }
        adapter = NewCharacterAdapter(ItemClickLambda(this),ItemLongClickLambda(this),ItemActionLambda(this, null))

        val layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.run{
            setLayoutManager(layoutManager)
            setAdapter(this@NewCharacterFragment.adapter)
        }
         // Observing with the view lifecycle removes the observer when the view is destroyed, so a
         // recreated view does not stack duplicate observers.
         viewModel.characters.observe(viewLifecycleOwner, NewCharacterObserver(CharactersObserverLambda(this)))

        binding.addButton.setOnClickListener { startActivity(Intent(requireContext(), CharacterDefineActivity::class.java)) }
        binding.dayButton.setOnClickListener { viewModel.loadCharacters() }


    }
}
