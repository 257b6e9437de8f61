package com.cyridex.gheyasintegrated.presentation.invoicing

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.doOnPreDraw
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.ManageInvoicesFragmentViewModel
import com.cyridex.shop.R

import d6.BaseManageInvoicesFragment

import k5.InvoiceAdapter

import com.cyridex.shop.databinding.FragmentManageInvoicesBinding

/**
 * A Fragment that lists invoices and lets the user search and refresh them.
 */
class ManageInvoicesFragment : BaseManageInvoicesFragment() {

    // View binding object for the fragment's layout.
    lateinit var binding: FragmentManageInvoicesBinding

    // ViewModel for the fragment.
    val viewModel: ManageInvoicesFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_invoices, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ViewModel outlives this view, so a pending search job is cancelled here rather than
        // left running after the view is gone.
        viewModel.searchJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listAdapter = InvoiceAdapter(
            { invoice, checked -> viewModel.setInvoiceChecked(invoice, checked) },
            { invoice -> viewModel.showInvoiceInfo(invoice) },
            { invoice -> viewModel.confirmInvoice(invoice) }
        )
        // Set up RecyclerView animations and layout manager.
        binding.rvInvoices.setLayoutAnimation(
            AnimationUtils.loadLayoutAnimation(
                requireContext(),
                R.anim.layout_animation
            )
        )
        binding.rvInvoices.layoutManager = LinearLayoutManager(requireContext())
        binding.rvInvoices.adapter = listAdapter

        // Observe the invoice list to update the RecyclerView.
        viewModel.invoices.observe(viewLifecycleOwner) { pagingData ->
            listAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }

        listAdapter.setOnItemLongClickListener { invoice ->
            val context = requireContext()
            AlertDialog.Builder(context)
                .setTitle(context.getText(R.string.remove_invoice_title))
                .setPositiveButton(context.getText(R.string.remove_invoice_remove_button)) { _, _ ->
                    viewModel.removeInvoice(invoice)
                }
                .setNegativeButton(context.getText(R.string.return_button_text), null)
                .show()
            // Returning true consumes the long press, so it does not also count as a normal click.
            true
        }

        // Set listeners for various UI interactions.
        binding.btnCalendar.setOnClickListener { showCalendar() } // Open an activity to pick a new date
        binding.btnNextMonth.setOnClickListener { nextMonthClickListener() }
        binding.stateView.setOnButtonClick { refresh() } // Re-fetch the invoice data
        binding.edtSearch.addTextChangedListener { searchBoxTextChangedListener(it) }

        // Runs once the layout is about to be drawn.
        binding.root.doOnPreDraw {
            // Runs before the first frame, once the list is measured and laid out. A postponed
            // enter transition would otherwise never start.
            startPostponedEnterTransition()
        }
    }

    /**
     * Registered as a property initializer because registration must happen before the fragment is
     * started. Every result, including a cancelled picker, refreshes the list.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        refresh()
    }

    /**
     * Opens the date picker; the result triggers a refresh.
     */
    private fun showCalendar() {
        val intent = Intent(requireContext(), SelectCalendarDayActivity::class.java)
        intent.putExtra(SelectCalendarDayActivity.DATE, viewModel.currentDate.value)
        launcher.launch(intent)
    }

    /**
     * Listener for changes in the search box text.
     * Filters the list of invoices based on the search query.
     *
     * @param s The character sequence that was entered in the search box.
     */
    private fun searchBoxTextChangedListener(s: CharSequence?) {
        // A null text is searched as an empty query.
        viewModel.searchInvoices(s?.toString() ?: "")
    }

    private fun nextMonthClickListener() = viewModel.nextMonth()

    /**
     * Refreshes the data displayed in the fragment.
     *
     * Shows the loading state and asks the ViewModel to fetch the invoices again.
     */
    private fun refresh() {
        // Switches the state view back to its loading state before the fetch, so stale content is
        // not shown as current.
        binding.stateView.isDataFetched.value = false
        viewModel.refresh()
    }

}
