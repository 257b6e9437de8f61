/*
 * Reads the BANK table's codes and names, shows them in a single-choice list, and wires two
 * buttons. Each returns its own result code with the checked bank.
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
 * Picks, for MultipleTypeBalanceActivity, a defined bank (BANK) and whether the invoices to keep
 * were paid through it or not (the result code); the bank's code is the extra "bankId".
 */
class PickBanksActivity : BaseActivity() {
    companion object {
        const val THAT_HAS_BANKS = 1
        /**
         * Codes 1 and 2 stay clear of RESULT_OK (-1) and RESULT_CANCELED (0), so back means no
         * filter.
         */
        const val THAT_DO_NOT_HAVE_BANK = 2
    }

    @Inject
    lateinit var bll: BllDataAccess

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_banks)
        val banks = bll.readableDatabase.rawQuery("SELECT Code, Name FROM BANK ORDER BY Name", null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) to c.getString(1) else null }.toList() }
        val list = findViewById<ListView>(R.id.filter_list)!!
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, banks.map { it.second })
        mapOf(R.id.filter_has to THAT_HAS_BANKS, R.id.filter_not to THAT_DO_NOT_HAVE_BANK).forEach { (id, code) ->
            findViewById<View>(id)!!.setOnClickListener {
                // With no row checked the position is -1, so the tap does nothing.
                val bank = banks.getOrNull(list.checkedItemPosition) ?: return@setOnClickListener
                // The bank's code goes back as "bankId".
                setResult(code, Intent().putExtra("bankId", bank.first))
                finish()
            }
        }
    }
}
