/*
 * Shows the person groups and adds new ones, built in code without a layout file. `onCreate` makes
 * sure the table exists, lays out a name field, an add button and the list, and calls `load`.
 * `add` validates the typed name, inserts it with a bound argument, clears the field and calls
 * `load` again. The list is therefore always rebuilt straight from the table.
 */
package com.cyridex.gheyasintegrated.presentation.characters

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import base.BaseActivity
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.shop.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

/**
 * The persons' groups (written from its caller, the one entry of [CharacterDefinitionsFragment]):
 * the saved groups by name, and a name field with a button that adds a group. The groups are the
 * rows of TarafH_Grp, the table that a person's CodeGrp points at; the shipped database lacks it,
 * so it is added in its plainest form when missing.
 */
class CharacterGroupsActivity : BaseActivity() {

    @Inject
    lateinit var bll: BllDataAccess

    lateinit var list: ListView
    lateinit var nameLayout: TextInputLayout
    lateinit var nameInput: TextInputEditText
    lateinit var addButton: MaterialButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs every time the screen opens. IF NOT EXISTS makes it harmless once the table exists,
        // and it must come before `load`, whose query would fail without the table.
        bll.writableDatabase.execSQL(
            "CREATE TABLE IF NOT EXISTS [TarafH_Grp] ([Code] integer PRIMARY KEY NOT NULL, [Name] nvarchar(100) COLLATE NOCASE)"
        )
        list = ListView(this)
        nameInput = TextInputEditText(this)
        // The input is added inside the TextInputLayout so that the hint and error show on the
        // field.
        nameLayout = TextInputLayout(this).apply {
            hint = getString(R.string.k_store_group_name)
            addView(nameInput)
        }
        addButton = MaterialButton(this).apply {
            setText(R.string.k_store_add_group)
            setOnClickListener { add() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(nameLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(addButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Height 0 with weight 1 gives the list all the space left below the field and the
            // button.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        load()
    }

    /** Lists the saved groups by name. */
    fun load() {
        val names = ArrayList<String>()
        // Name is declared COLLATE NOCASE, so ORDER BY sorts names ignoring letter case.
        bll.readableDatabase.rawQuery("SELECT Name FROM TarafH_Grp ORDER BY Name", null).use {
            while (it.moveToNext()) names.add(it.getString(0))
        }
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, names)
    }

    /** Saves a group under the name typed (a group needs a name) and lists it. */
    fun add() {
        // The name is trimmed, so a name of only spaces counts as empty and is refused.
        val name = nameInput.text?.toString()?.trim()
        if (name.isNullOrEmpty()) {
            nameLayout.error = getString(R.string.store_required)
            return
        }
        nameLayout.error = null
        // Code is left out. As an INTEGER PRIMARY KEY it aliases the rowid, so SQLite assigns the
        // next number. Duplicate names are accepted.
        bll.writableDatabase.execSQL("INSERT INTO TarafH_Grp (Name) VALUES (?)", arrayOf<Any?>(name))
        // The field is cleared first and the list then reloaded, so the new group shows in its
        // sorted place.
        nameInput.setText("")
        load()
    }
}
