/*
 * Shows the treasury definitions as the whole screen, placing the fragment straight into the
 * activity's content view.
 */
package com.cyridex.gheyasintegrated.presentation.settings

import android.os.Bundle
import base.BaseActivity
import com.cyridex.gheyasintegrated.presentation.treasury.TreasuryDefinitionsFragment

/**
 * The ways money is received and paid (bank accounts, POS devices, cash desks, cheque books and
 * wallets), opened from the invoice settings and the landing screen: the treasury's definitions.
 */
class PaymentMethodsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it itself, and replacing it again would throw away that restored instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, TreasuryDefinitionsFragment()).commit()
        }
    }
}
