/*
 * Shows the treasury list screen and routes the user to the other treasury screens. The view is
 * inflated through data binding in onCreateView, and onViewCreated then wires the binding to the
 * view model. The view model's treasuryPagingFlow feeds a TreasuryListAdapter through
 * TreasuryObserver. Paging buttons, search text and item taps and long presses go to helper
 * classes that are handed this fragment. Each onResume asks the view model to refresh, so the list
 * is read again whenever the screen comes back to the front.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import common.BaseFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.TreasuryManagerFragmentViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.FragmentTreasuryManagerBinding

class TreasuryManagerFragment : BaseFragment() {

    lateinit var binding: FragmentTreasuryManagerBinding
    /**
     * The viewModels delegate scopes the view model to this fragment, so it outlives configuration
     * changes but not the fragment itself.
     */
    val viewModel: TreasuryManagerFragmentViewModel by viewModels<TreasuryManagerFragmentViewModel>()
    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires before the STARTED state.
     */
    private val pickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->

        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_treasury_manager,
            container,
            false
        )
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from any screen started by the menu or add
        // buttons.
        viewModel.updateData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.menuButton.setOnClickListener {

            // Define an array of activity classes for selection
            val activityClasses = arrayOf<Class<out Any>>(
                BanksActivity::class.java,
                CashDesksActivity::class.java,
                ChequebooksActivity::class.java,
                BankPaymentActivity::class.java,
                ChequePaymentActivity::class.java,
                CashPaymentActivity::class.java,
            )

            // Create an AlertDialog with a list of options
            val builder = AlertDialog.Builder(requireContext())
            // The labels are the class simple names, for example "BanksActivity". The tapped index
            // is used to pick from the same array, so the labels and the classes stay in the same
            // order.
            builder.setTitle("Select an Option")
                .setItems(activityClasses.map { it.simpleName }.toTypedArray()) { _, which ->
                    // Start the selected activity based on the user's choice
                    val selectedActivity = activityClasses[which]
                    val intent = Intent(requireContext(), selectedActivity)
                    startActivity(intent)
                }
            builder.show()
        }

        // Load animation
        val animation = AnimationUtils.loadLayoutAnimation(
            requireContext(),
            R.anim.layout_animation
        )

        // Set animation
        binding.recyclerView.layoutAnimation = animation


        // Create your adapter and set it to the RecyclerView
        val itemClickHandler = ItemClickHandler(this)

        // Both click handlers get this fragment so they can reach its view model and context.
        val itemLongClickHandler = ItemLongClickHandler(this)

        val adapter =
            TreasuryListAdapter(requireContext(), itemClickHandler, itemLongClickHandler)

        // Set up RecyclerView
        binding.recyclerView.apply {

            val layoutManager = LinearLayoutManager(requireContext())
            this.layoutManager = layoutManager
            this.adapter = adapter
        }

        // The observer is bound to viewLifecycleOwner rather than the fragment. onViewCreated runs
        // again whenever the view is recreated, so a fragment-bound observer would be added once
        // more each time.
        viewModel.treasuryPagingFlow.observe(viewLifecycleOwner, TreasuryObserver(adapter, this))

        // The paging control and search field also report to handlers that hold this fragment.
        // Paging and filtering therefore go through the fragment rather than the adapter.
        binding.pagingControl.onButtonClick = ButtonClickHandler(this)
        binding.addButton.setOnClickListener {
            // Start the activity for adding a treasury transaction
            val intent = Intent(context, AddTransactionActivity::class.java)
            startActivity(intent)
        }
        binding.search.addTextChangedListener(SearchWatcher(this))
    }
}
