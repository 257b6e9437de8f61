package com.cyridex.gheyasintegrated.presentation.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyridex.gheyasintegrated.presentation.store.viewmodel.MainStoreFragmentViewModel
import com.cyridex.shop.R
import dagger.hilt.android.AndroidEntryPoint
import store.MainStoreAdapter
import store.MainStoreItemHandler
import store.ProductListHandler
import store.WindowInsetsHandler
import com.cyridex.shop.databinding.FragmentStoreMainBinding

@AndroidEntryPoint
class MainStoreFragment : Fragment() {
    val viewModel:MainStoreFragmentViewModel by viewModels()
    lateinit var binding: FragmentStoreMainBinding
    lateinit var adapter: MainStoreAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding =  DataBindingUtil.inflate(inflater,R.layout.fragment_store_main,container,false)
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is refreshed after returning from the factor
        // screens.
        viewModel.loadProducts()

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.refundFactorHistoryButton.setOnClickListener{
            findNavController().navigate(R.id.storeRefundFactorHistoryFragment)
        }
        binding.stringFactorButton.setOnClickListener{
            findNavController().navigate(R.id.storeStringFactorFragment)
        }

        // A new adapter per view, so it never holds a destroyed view's binding.
        adapter = MainStoreAdapter(MainStoreItemHandler(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Bound to the view lifecycle: the observer is removed when the view is destroyed, so
        // going back and forth doesn't stack observers on the same live data.
        viewModel.products.observe(viewLifecycleOwner , ProductListHandler(this))
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WindowInsetsHandler(binding.root, this))
    }
}
