/*
 * Each constant holds the string resource id of its screen's title; for example, Pos uses
 * R.string.pos_devices.
 */
package ui

import com.cyridex.shop.R

/** What the shared list screen (layout activity_property_list) lists: its title and the word of its add button. */
enum class PropertyType(val title: Int) {
    Bank(R.string.bank_accounts),
    CashDesk(R.string.treasury_cash_desks),
    Chequebook(R.string.treasury_cheque_books),
    Pos(R.string.pos_devices),
}
