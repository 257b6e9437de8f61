/*
 * Shows the treasury definitions menu: five fixed entries are rendered by DefinitionsAdapter, and
 * taps on them go to DefinitionsCallback. A button opens the article details screen. The view is
 * inflated through data binding in onCreateView, and onViewCreated, which runs after it, wires the
 * list and the button.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import adapter.DefinitionItem
import adapter.DefinitionsAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.TreasuryDefinitionsFragmentViewModel
import com.cyridex.shop.R
import common.BaseFragment
import com.cyridex.shop.databinding.FragmentTreasuryDefinitionsBinding

class TreasuryDefinitionsFragment : BaseFragment() {
    lateinit var binding: FragmentTreasuryDefinitionsBinding
    private val viewModel by viewModels<TreasuryDefinitionsFragmentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_treasury_definitions, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The intent carries no extras, so the details activity starts no article load.
        binding.articlesButton.setOnClickListener { startActivity(Intent(requireContext(), TreasuryArticleDetailsActivity::class.java)) }
        binding.definitionsList.layoutManager = LinearLayoutManager(requireContext())
        // The first four entries take their titles and descriptions from string resources; the
        // last uses inline text, so it does not follow the app's locale.
        val definitions = listOf(
            DefinitionItem(getString(R.string.define_bank), R.drawable.bank, getString(R.string.define_bank_description)),
            DefinitionItem(getString(R.string.define_pos), R.drawable.pos, getString(R.string.define_your_pos)),
            DefinitionItem(getString(R.string.define_chest), R.drawable.cashdesk, getString(R.string.define_your_chest)),
            DefinitionItem(getString(R.string.define_chequebook), R.drawable.cheque, getString(R.string.define_your_chequebook)),
            DefinitionItem("کیف پول ها", R.drawable.wallet, "تعریف و مشاهده لیست صندوق های تعریف شده")
        )
        val adapter = DefinitionsAdapter(items = definitions, listener = DefinitionsCallback(this))
        binding.definitionsList.adapter = adapter

    }

    /**
     * Registering in a property initializer runs during construction, since registering once the
     * fragment is created throws; results are delivered to ResultCallback.
     */
    val activityContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this))
}
