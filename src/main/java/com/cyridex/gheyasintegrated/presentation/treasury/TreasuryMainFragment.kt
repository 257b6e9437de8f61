/*
 * Shows the treasury list of Hyk_Header rows with twelve sum labels, and handles add, open,
 * delete, delete-all, Excel export and filtering. The list is reloaded on the IO dispatcher at
 * every onStart and whenever a filter comes back. itemsLiveData feeds the adapter, and
 * sumLiveData1 to sumLiveData12 feed the labels. The filter is kept in viewModel.filter, sent to
 * TreasuryFilterActivity to pre-fill it, and replaced by whatever that screen returns, null
 * included.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import adapter.TreasuryAdapter
import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyridex.gheyasintegrated.data.source.local.db.model.Hyk_Header
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.TreasuryMainFragmentViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.FragmentTreasuryMainNewBinding
import filter.TreasuryState
import common.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TreasuryMainFragment : BaseFragment() {

    private val viewModel: TreasuryMainFragmentViewModel by viewModels()

    private lateinit var binding: FragmentTreasuryMainNewBinding

    private lateinit var adapter: TreasuryAdapter

    /** Position, in the list, of the article last opened. */
    var sanadItemPosition = -1

    /** The filter screen's filter (null: none) is the one the list is read through from now on. */
    private val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other result code, such as leaving with back, keeps both the old filter and the old
        // list.
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.filter = it.data?.getSerializableExtra("filter") as TreasuryState?
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadSanads() }
        }
    }

    /** Opens the article at [item] of the list, or adds a new article when null. */
    private fun new(item: Int?) {
        // item indexes the current itemsLiveData list. For item = -1 or an index past the end,
        // getOrNull gives null and nothing opens. The cast assumes the list holds Hyk_Header rows.
        val row = item?.let { viewModel.itemsLiveData.value?.getOrNull(it) } as Hyk_Header?
        if (item == null) startActivity(Intent(requireContext(), AddTransactionActivity::class.java))
        else if (row != null) startActivity(Intent(requireContext(), TreasuryArticleDetailsActivity::class.java)
            .putExtra("sanad", row.code))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_treasury_main_new, container, false)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val viewModel = this.viewModel

        // Reloading here means returning from the add or details screens shows fresh rows and
        // sums.
        viewModel.viewModelScope.launch(Dispatchers.IO) {

            viewModel.loadSanads()

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.filterButton.setOnClickListener {
            val intent = Intent(requireContext(), TreasuryFilterActivity::class.java)

            // The current filter, possibly null, is sent so the filter screen opens pre-filled.
            filterLauncher.launch(intent.putExtra("filter", viewModel.filter))
        }

        binding.addButton.setOnClickListener {
            new(null)
        }

        adapter = TreasuryAdapter(requireContext(), object : TreasuryAdapter.ItemClickListener {
            override fun itemClick(item: Any, position: Int) {

                // The adapter only shows rows taken from itemsLiveData, so a click implies the
                // list has been loaded.
                val items = viewModel.itemsLiveData.value!!

                // The adapter's position argument is ignored, and the index is looked up by
                // equality in the LiveData list instead.
                val i = items.indexOf(item)
                sanadItemPosition = i

                new(
                    item = i,
                )
            }
        }, object : TreasuryAdapter.ItemLongClickListener {
            override fun itemLongClick(
                view: View,
                item: Any,
                position: Int,
                up: Boolean,
                list: MutableList<TreasuryState>?
            ) {

                val popupMenu = PopupMenu(requireContext(), view)

                // Menu item id 0 is the only entry, and the click handler below matches on it.
                popupMenu.menu.add(0, 0, 0, getString(R.string.delete))

                popupMenu.setOnMenuItemClickListener {
                    when (it?.itemId) {
                        0 -> {

                            // Identity comparison (===) matches only the exact object shown, not
                            // an equal copy.
                            val doc = viewModel.itemsLiveData.value!!.find {
                                it === item
                            }

                            if (doc != null && doc is Hyk_Header) {

                                viewModel.delete(doc)

                                // After the delete, the list is reread with getList, keyed by the
                                // host activity's "title" extra. Setting itemsLiveData also
                                // triggers the observer below, which calls setItems.
                                viewModel.itemsLiveData.value =
                                    viewModel.getList(title = requireActivity().intent.getStringExtra("title"))

                                adapter.notifyDataSetChanged()

                            }

                        }
                    }
                    true
                }
                popupMenu.show()
            }
        })

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The layout animation runs when the RecyclerView lays out its items.
        binding.recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation)

        // Observing through viewLifecycleOwner stops updates once the view is destroyed, while the
        // view model survives.
        viewModel.itemsLiveData.observe(viewLifecycleOwner, Observer {
            adapter.setItems(it)
        })

        binding.exportButton.setOnClickListener {
            // The export runs on Main with the rows returned by getItems, and it needs the
            // fragment's context.
            viewModel.viewModelScope.launch(Dispatchers.Main) {

                viewModel.excel(requireContext(), viewModel.getItems())
            }
        }

        binding.deleteAllButton.setOnClickListener {
            // The adapter is notified right away and does not wait for a new list to arrive.
            viewModel.deleteAll()
            adapter.notifyDataSetChanged()

        }

        // Null sums are skipped, so the label keeps its previous text. The same holds for all
        // twelve observers.
        viewModel.sumLiveData1.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.tvSum1.text = it.toString()
            }
        })

        viewModel.sumLiveData2.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.tvSum2.text = it.toString()
            }
        })

        viewModel.sumLiveData3.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.tvSum3.text = it.toString()
            }
        })

        viewModel.sumLiveData4.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.tvSum4.text = it.toString()
            }
        })

        viewModel.sumLiveData5.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.tvSum5.text = it.toString()
            }
        })

        viewModel.sumLiveData6.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.tvSum6.text = it.toString()
            }
        })

        viewModel.sumLiveData7.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.tvSum7.text = it.toString()
            }
        })

        viewModel.sumLiveData8.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.tvSum8.text = it.toString()
            }
        })

        viewModel.sumLiveData9.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.tvSum9.text = it.toString()
            }
        })

        viewModel.sumLiveData10.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.tvSum10.text = it.toString()
            }
        })

        // The eleventh sum goes to the total label rather than to a tvSum11 field.
        viewModel.sumLiveData11.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.total.text = it.toString()
            }
        })

        viewModel.sumLiveData12.observe(viewLifecycleOwner, Observer {
            it?.let {
                binding.tvSum12.text = it.toString()
            }
        })

    }
}
