/*
 * A fun interface, so a settings row's action can be passed as a Kotlin lambda taking the tapped
 * item.
 */
package b7

import com.cyridex.gheyasintegrated.data.source.local.db.model.SettingItem

/** What a settings row does when it is tapped. */
fun interface ItemClickListener {
    fun onItemClick(item: SettingItem)
}
