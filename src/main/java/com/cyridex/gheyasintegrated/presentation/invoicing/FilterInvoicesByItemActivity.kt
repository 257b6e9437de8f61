/*
 * Reads every product's code and name, shows the names in a single-choice list, and wires two
 * buttons. Each button returns its own result code with the checked product.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import base.BaseActivity
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.shop.R
import javax.inject.Inject

/**
 * Picks, for MultipleTypeBalanceActivity, a saved product and whether the invoices to keep have
 * a line of it or not (the result code); the product's code is the extra "productCode".
 */
class FilterInvoicesByItemActivity : BaseActivity() {
    companion object {
        /**
         * Codes 1 and 2 differ from RESULT_OK (-1) and RESULT_CANCELED (0), so leaving with back
         * yields 0 and is not taken for a choice.
         */
        const val THAT_HAS_ITEM = 1
        const val THAT_DO_NOT_HAVE_ITEM = 2
    }

    @Inject
    lateinit var bll: BllDataAccess

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter_by_item)
        val products = bll.readableDatabase.rawQuery("SELECT Code, Name FROM Kala ORDER BY Name", null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) to c.getString(1) else null }.toList() }
        val list = findViewById<ListView>(R.id.filter_list)!!
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, products.map { it.second })
        mapOf(R.id.filter_has to THAT_HAS_ITEM, R.id.filter_not to THAT_DO_NOT_HAVE_ITEM).forEach { (id, code) ->
            findViewById<View>(id)!!.setOnClickListener {
                // With no row checked, `checkedItemPosition` is -1, `getOrNull` gives null, and
                // the tap is ignored.
                val product = products.getOrNull(list.checkedItemPosition) ?: return@setOnClickListener
                // The product's code travels as "productCode"; its name is used only for display.
                setResult(code, Intent().putExtra("productCode", product.first))
                finish()
            }
        }
    }
}
