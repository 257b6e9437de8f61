/*
 * Shows a menu of definition sections (characters, product list, product units, product groups and
 * tax) and routes each tap. Product units open a UnitDialog in place; every other entry starts its
 * own activity. The units LiveData is filled from bll in onCreate, ordered by the "Code" column.
 * It is the source each UnitDialog is built from. loadUnits fetches the list again through
 * BllDataAccess.getInstance, then replaces the open dialog with a fresh one.
 */
package com.cyridex.gheyasintegrated.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.fullmodulelist.UnitDialog
import com.cyridex.gheyasintegrated.data.source.local.db.model.Kala_Unit
import com.cyridex.gheyasintegrated.presentation.characters.CharactersActivity
import com.cyridex.gheyasintegrated.presentation.invoicing.TaxListActivity
import com.cyridex.gheyasintegrated.presentation.store.ProductGroupsActivity
import com.cyridex.gheyasintegrated.presentation.store.StoreActivity
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityDefinitionsBinding
import javax.inject.Inject
import k5.HubAdapter
import k5.MenuEntry
import base.BaseActivity
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess

class DefinitionsActivity : BaseActivity() {

    /**
     * This is assigned only inside showUnitDialog, so reading it before the first call throws.
     */
    private lateinit var unitDialog: UnitDialog<Any>

    /**
     * bll must be set before onCreate reaches its select call, or that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var bll: BllDataAccess
    /**
     * It starts as an empty list rather than null, so a dialog opened before any load gets an
     * empty list.
     */
    val units: MutableLiveData<List<Kala_Unit>> = MutableLiveData(emptyList())

    private lateinit var binding: ActivityDefinitionsBinding

    /**
     * Each call builds a new dialog from the units.value held at that moment. A dialog already on
     * screen does not follow later changes to units. Item taps and the edit/delete options are
     * wired to empty handlers, so choosing them has no effect.
     */
    private fun showUnitDialog() {
        unitDialog = UnitDialog(units.value)
        unitDialog.title = getString(R.string.product_unit)
        unitDialog.onItemClick = { _, _ -> }
        unitDialog.onOptionClick = { _, _ -> }
        unitDialog.options = listOf(getString(R.string.edit), getString(R.string.delete))
        unitDialog.show(supportFragmentManager, "")
    }

    private fun loadUnits() {
        units.value =
            BllDataAccess.getInstance(this).select(Kala_Unit::class.java, null, null, "Code")
        // unitDialog is lateinit, so showUnitDialog must have run before this. Otherwise
        // dismiss throws UninitializedPropertyAccessException.
        unitDialog.dismiss()
        // The dialog is shown again so the reloaded list appears; the dismissed instance is not
        // reused.
        showUnitDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_definitions)
        // This runs once per onCreate and sets value directly, so it runs synchronously on the
        // main thread, which LiveData's setter requires.
        units.value =
            bll.select(Kala_Unit::class.java, null, null, "Code")
        binding.backButton.setOnClickListener {
            finish()
        }

        // Each entry's first argument is the title that the click handler below matches on. The
        // third argument is the line of description shown under it.
        val menuItems = listOf(
            MenuEntry(
                getString(R.string.characters), null, getString(R.string.definition_persons_details)
            ),
            MenuEntry(
                getString(R.string.product_list),
                null,
                "کالاهای خود را اضافه ، حذف و یا ویرایش نمایید"
            ),
            MenuEntry(
                getString(R.string.product_unit),
                null,
                "واحد های سنجش کالا را مشاهده و ویرایش کنید"
            ),
            MenuEntry(
                getString(R.string.product_group),
                null,
                "گروه کالا را تعریف و مشاهده نمایید"
            ),
            MenuEntry(getString(R.string.tax_toll), null, getString(R.string.tax_toll_description))
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DefinitionsActivity)
            // Routing compares the tapped entry's first value with freshly loaded string
            // resources. A title added here needs a matching branch below, or tapping it does
            // nothing. If two titles resolve to the same text, only the first matching branch
            // runs.
            adapter = HubAdapter(menuItems) { it ->
                val menuItem = it.first
                when (menuItem) {
                    getString(R.string.characters) -> {
                        startActivity(Intent(this@DefinitionsActivity, CharactersActivity::class.java))
                    }
                    getString(R.string.product_list) -> {
                        startActivity(Intent(this@DefinitionsActivity, StoreActivity::class.java))
                    }
                    getString(R.string.product_unit) -> {
                        showUnitDialog()
                    }
                    getString(R.string.product_group) -> {
                        startActivity(Intent(this@DefinitionsActivity, ProductGroupsActivity::class.java))
                    }
                    getString(R.string.tax_toll) -> {
                        startActivity(Intent(this@DefinitionsActivity, TaxListActivity::class.java))
                    }
                }
            }
        }
    }

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }
}
