/*
 * Shows each cheque book's name, with the name of the bank whose code equals its codeBank beneath
 * it. Rows have click and delete actions but no edit button.
 */
package ui

import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.data.source.local.db.model.DASTACHAK

/** Cheque books, each under the name of its bank account: a tap opens the book, delete removes it. */
class ChequebookAdapter(private val bll: BllDataAccess, clickListener: (DASTACHAK) -> Unit, deleteListener: (DASTACHAK) -> Unit) :
    PropertyRowAdapter<DASTACHAK>({ it.code }, clickListener, null, deleteListener) {
    override fun title(item: DASTACHAK) = item.name
    // Selects every BANK on each bind; the line is null when no bank matches.
    override fun subtitle(item: DASTACHAK) =
        bll.select(BANK::class.java, "", null)?.firstOrNull { it.code == item.codeBank }?.name
}
