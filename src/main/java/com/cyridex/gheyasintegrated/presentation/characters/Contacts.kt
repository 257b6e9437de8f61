/*
 * Lists every saved person in a ListView built in code. A tap returns that person only when the
 * screen was opened for choosing.
 */
package com.cyridex.gheyasintegrated.presentation.characters

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import base.BaseActivity
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import javax.inject.Inject

/**
 * The saved persons to choose one from (opened with [CHOOSE_KEY]): the chosen one goes back as
 * "tarafHId" with RESULT_OK.
 */
class Contacts : BaseActivity() {

    @Inject
    lateinit var bll: BllDataAccess

    lateinit var list: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val persons = bll.select(TarafH::class.java, null, "", "Name")
        list = ListView(this).apply {
            adapter = ArrayAdapter(this@Contacts, android.R.layout.simple_list_item_1,
                persons.map { listOfNotNull(it.name, it.mobileNo).joinToString("  ") })
            setOnItemClickListener { _, _, position, _ ->
                if (intent.getBooleanExtra(CHOOSE_KEY, false)) {
                    // `position` indexes `persons` directly, because the adapter was built from
                    // the same list in the same order.
                    setResult(RESULT_OK, Intent().putExtra("tarafHId", persons[position].code))
                    finish()
                }
            }
        }
        setContentView(list)
    }

    companion object {
        const val CHOOSE_KEY = "choose"
    }
}
