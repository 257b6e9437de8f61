/*
 * Each row shows the device's name over its port name, and the edit and delete buttons are hidden.
 */
package ui

import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK

/** POS devices: a tap opens the device. */
class PosAdapter(clickHandler: (BANK) -> Unit) : PropertyRowAdapter<BANK>({ it.code }, clickHandler, null, null) {
    override fun title(item: BANK) = item.name
    override fun subtitle(item: BANK) = item.portName
}
