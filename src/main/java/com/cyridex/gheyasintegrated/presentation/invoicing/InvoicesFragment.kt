/*
 * Lists invoices from an activity-scoped view model in a RecyclerView and routes the user to the
 * screens that create, scan, view or edit them. Screens that can change the list are started
 * through one result launcher. A RESULT_OK return, like every onResume, calls viewModel.onStart to
 * reload, and the observed factors LiveData then replaces the adapter's items. Adapter callbacks
 * open FactorInsertedActivity to view an invoice or FactorRegisterActivity to edit it, or ask the
 * view model to delete it. A walkthrough runs on the first view creation, guarded by a preference
 * flag.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import adapters.InvoicesAdapter
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.databinding.DataBindingUtil
import common.BaseFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import com.cyridex.gheyasintegrated.presentation.invoicing.viewmodel.InvoicesFragmentViewModel
import com.cyridex.shop.R
import com.cyridex.shop.databinding.FragmentInvoicesBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import prefs.PrefsHolder
import com.cyridex.gheyasintegrated.presentation.BarcodeScannerActivity
import walkthrough.WalkthroughBuilder
import invoice.InvoiceType

@AndroidEntryPoint
class InvoicesFragment : BaseFragment(){

    /**
     * activityViewModels shares one instance with the host activity, so its state outlives this
     * fragment's view.
     */
    private val viewModel by activityViewModels<InvoicesFragmentViewModel>()

    private lateinit var binding: FragmentInvoicesBinding
    private lateinit var adapter: InvoicesAdapter
    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created; a canceled result skips this reload.
     */
    private var launcher : ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult()) {
            res ->
        if (res.resultCode == Activity.RESULT_OK)
            viewModel.onStart()
    }

    @Inject
    lateinit var pref: PrefsHolder

    companion object{
        const val DEFAULT_CODE = 0
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater , R.layout.fragment_invoices, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads whenever the fragment returns to the foreground, so after an OK result from the
        // launcher onStart runs twice.
        viewModel.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        // Started through the launcher so that a successful save triggers a reload.
        binding.addInvoiceButton.setOnClickListener {
            val intent = Intent(activity ,
                    FactorRegisterActivity::class.java)
            launcher.launch(intent , null)
        }
        binding.scanButton.setOnClickListener {
            val intent = Intent(activity ,
                    BarcodeScannerActivity::class.java)
            launcher.launch(intent , null)
        }
        binding.nextMonthButton.setOnClickListener {
                viewModel.onNextMonth()
        }
        binding.menuButton.setOnClickListener {
            launchBottomSheetMenu()
        }

        binding.aboutButton.setOnClickListener {
            viewModel.aboutDialog()

        }
        binding.proposalButton.setOnClickListener {
            // Opens the link with ACTION_VIEW first, then shows the view model's proposal dialog.
            Intent(Intent.ACTION_VIEW).also {
                it.data = Uri.parse("https://shop.example/?bsaid=0000&bs3pid=0" +
                        "&utm_source=MobileApp_Exit")
                startActivity(it)
            }
            viewModel.proposalDialog()

        }

        binding.helpButton.setOnClickListener {

            val intent = Intent(activity ,
                MadadingoActivity::class.java)
            startActivity(intent)


        }

        // Function references route each item action back into one of the private handlers below.
        adapter = InvoicesAdapter(requireContext(), ::onClickInvoiceItem,
            ::onEditInvoiceItem,
            ::onDeleteInvoiceItem)
        val animation: LayoutAnimationController =
            AnimationUtils.loadLayoutAnimation(requireContext() , R.anim.layout_animation)
        binding.invoicesRecycler.layoutAnimation = animation
        binding.invoicesRecycler.layoutManager = LinearLayoutManager(context)
        binding.invoicesRecycler.adapter = adapter
        // Bound to viewLifecycleOwner so the observer is removed with the view; each emission
        // replaces the whole item list.
        viewModel.factors.observe(viewLifecycleOwner) {
                factors ->
            adapter.items = factors
        }
        binding.syncButton.setOnClickListener {
            // Like the menu's bottom sheet, this one returns the chosen type through
            // openFactorRegister.
            InvoiceTypeBottomSheet(::openFactorRegister).show(
                childFragmentManager,
                InvoiceTypeBottomSheet.SHOW_TAG
            )
        }

        // The walkthrough is shown only once
        if(!pref.sharedPreferences.getBoolean("InvoicesWalkthrough", false)) {
            var list =  ArrayList<View>();

            val walkthrough = WalkthroughBuilder(requireActivity())
            walkthrough.viewPoints.addAll(list)
            walkthrough.start()

            // commit writes synchronously, so the flag is stored before this method returns and
            // later view creations skip the walkthrough.
            val editor = pref.editor
            editor.putBoolean("InvoicesWalkthrough", true)
            editor.commit()
        }
    }

    /**
     * Only the code is passed; FactorInsertedActivity falls back to 0 when the extra is missing.
     */
    private fun onClickInvoiceItem(factor: Factor) {
        val intent = Intent(activity ,
            FactorInsertedActivity::class.java)
        intent.putExtra("factorCode" , factor.code)
        startActivity(intent)
    }

    /**
     * The whole Factor goes in the intent, and its result returns through the shared launcher.
     */
    private fun onEditInvoiceItem(factor: Factor) {
        val intent = Intent(activity ,
            FactorRegisterActivity::class.java)
        intent.putExtra("editFactor" , factor)
        launcher.launch(intent , null)
    }

    /**
     * Nothing is reloaded here; the list changes only when factors emits again.
     */
    private fun onDeleteInvoiceItem(factor: Factor) {
        viewModel.deleteFactor(factor)
    }

    private fun launchBottomSheetMenu() {
        // SHOW_TAG names the sheet inside childFragmentManager; the chosen type reaches
        // openFactorRegister.
        InvoiceTypeBottomSheet(::openFactorRegister).show(
            childFragmentManager,
            InvoiceTypeBottomSheet.SHOW_TAG
        )
    }

    fun openFactorRegister(invoiceType: InvoiceType) {
        val intent = Intent(activity ,
            FactorRegisterActivity::class.java)
        // The type travels under "bottomSheetState", a different key from the "invoiceTypeWrapper"
        // that FactorInsertedActivity reads.
        intent.putExtra("bottomSheetState" , invoiceType)
        launcher.launch(intent , null)
    }


}
