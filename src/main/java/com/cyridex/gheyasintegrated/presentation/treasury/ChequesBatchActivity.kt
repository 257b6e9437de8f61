/*
 * Lists the serial numbers of the passed cheque book in a plain ListView, titled with the book's
 * name.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import base.BaseActivity
import com.cyridex.gheyasintegrated.data.source.local.db.model.DASTACHAK
import com.cyridex.shop.R

/**
 * The cheques of a cheque book (extra "chequeBookProps"), one a serial from its first to its last,
 * as the cheque book screen's define-cheques button shows them.
 */
class ChequesBatchActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val book = intent.getSerializableExtra("chequeBookProps") as DASTACHAK?
        val first = book?.serialAz?.toLongOrNull()
        val last = book?.serialTa?.toLongOrNull()
        // The serials come from parsing the from and to fields as numbers. For example, 100 and
        // 103 give 100, 101, 102 and 103. A missing, non-numeric or reversed range gives an empty
        // list.
        val serials = if (first == null || last == null || last < first) emptyList() else (first..last).map { it.toString() }
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, R.layout.simple_item, serials)
        setContentView(list)
        title = book?.name
    }
}
