/*
 * A base activity builds a multi-choice ListView from the rows its subclass supplies and ticks
 * those whose codes the incoming filter already holds. On confirm it writes the ticked codes back
 * through the subclass and returns the same filter. Subclasses only say where the rows come from
 * and which filter field they read and write: the product groups or the products.
 */
package com.cyridex.gheyasintegrated.presentation.store

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import base.BaseActivity
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import offline.model.Kala
import offline.model.Kala_Grp
import com.cyridex.shop.R
import com.google.android.material.button.MaterialButton
import o6.ProductFilter
import javax.inject.Inject

/**
 * A checklist that edits the ProductFilter it receives under "filter" and, on confirm, returns it
 * under the same key with RESULT_OK: the saved rows of [rows], those already in the filter checked.
 */
abstract class StoreSelectBaseActivity : BaseActivity() {

    @Inject
    lateinit var bll: BllDataAccess

    lateinit var list: ListView
    lateinit var filter: ProductFilter

    /** The codes and names of the rows to choose from. */
    abstract fun rows(): List<Pair<Int, String>>

    /** The codes the filter holds now; [put] writes the chosen ones back. */
    abstract fun chosen(): List<Int>
    abstract fun put(codes: MutableList<Int>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one of another type, yields a fresh ProductFilter, so the screen
        // still opens.
        filter = intent.getSerializableExtra("filter") as? ProductFilter ?: ProductFilter()
        val rows = rows()
        list = ListView(this).apply {
            choiceMode = ListView.CHOICE_MODE_MULTIPLE
            adapter = ArrayAdapter(this@StoreSelectBaseActivity,
                android.R.layout.simple_list_item_multiple_choice, rows.map { it.second })
        }
        // Rows are ticked by matching codes, not positions. chosen() is called again for every
        // row.
        rows.forEachIndexed { i, row -> list.setItemChecked(i, row.first in chosen()) }
        val confirm = MaterialButton(this).apply {
            setText(R.string.store_confirm)
            id = R.id.store_confirm_button
            setOnClickListener {
                // Adapter positions equal positions in rows, so each checked index maps back to
                // its code. For example, rows (5,"A") and (9,"B") with only the second ticked put
                // [9].
                put(rows.filterIndexed { i, _ -> list.isItemChecked(i) }.map { it.first }.toMutableList())
                // The filter that came in goes back out, with only the subclass's field replaced.
                setResult(RESULT_OK, Intent().putExtra("filter", filter))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // Weight 1 with zero height lets the list fill all the space left above the button.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(confirm, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
    }
}

/** Chooses the groups of products the search shows. */
class StoreSelectGroupActivity : StoreSelectBaseActivity() {
    /**
     * Every group as a code and name pair, ordered by name.
     */
    override fun rows() = bll.select(Kala_Grp::class.java, null, "", "Name").map { it.code to it.name }
    override fun chosen(): List<Int> = filter.groupIds
    override fun put(codes: MutableList<Int>) {
        filter.groupIds = codes
    }
}

/** Chooses the products the search shows. */
class StoreSelectFilterActivity : StoreSelectBaseActivity() {
    override fun rows() = bll.select(Kala::class.java, null, "", "Name").map { it.code to it.name }
    /**
     * A null selection counts as nothing chosen, so no row starts ticked.
     */
    override fun chosen(): List<Int> = filter.selectedIds ?: emptyList()
    override fun put(codes: MutableList<Int>) {
        filter.selectedIds = codes
    }
}
