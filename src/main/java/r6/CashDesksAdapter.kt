/*
 * Lists Khz_Sandogh rows keyed by code, titled by name with tozihat below; null fills the base's
 * second callback slot, so that action has no listener.
 */
package r6

import com.cyridex.gheyasintegrated.data.source.local.db.model.Khz_Sandogh
import ui.PropertyRowAdapter

/** Cash desks: a tap opens the desk's form, delete asks and removes it. */
class CashDesksAdapter(editListener: (Khz_Sandogh) -> Unit, deleteListener: (Khz_Sandogh) -> Unit) :
    PropertyRowAdapter<Khz_Sandogh>({ it.code }, editListener, null, deleteListener) {
    override fun title(item: Khz_Sandogh) = item.name
    override fun subtitle(item: Khz_Sandogh) = item.tozihat
}
