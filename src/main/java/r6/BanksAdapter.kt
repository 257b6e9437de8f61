/*
 * Lists BANK rows through PropertyRowAdapter, keyed by code, titled by name with hesab_DarJaryan
 * as subtitle; the three callbacks go to the base in the order given.
 */
package r6

import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import ui.PropertyRowAdapter

/** Bank accounts: a tap opens the account, edit opens its form, delete removes it. */
class BanksAdapter(
    banksListener: (BANK) -> Unit,
    banksAccountsListener: (BANK) -> Unit,
    deleteBankListener: (BANK) -> Unit,
) : PropertyRowAdapter<BANK>({ it.code }, banksListener, banksAccountsListener, deleteBankListener) {
    override fun title(item: BANK) = item.name
    override fun subtitle(item: BANK) = item.hesab_DarJaryan
}
