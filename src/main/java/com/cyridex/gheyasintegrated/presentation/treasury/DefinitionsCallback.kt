/*
 * Maps a position in the definitions list to a screen and launches it through the fragment's
 * activity-result launcher. The result callback ignores whatever comes back.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import android.content.Intent

/**
 * Opens what an entry of the treasury's definitions defines, by its position: bank accounts, POS
 * devices, cash desks, cheque books, and wallets (the cash desks).
 */
class DefinitionsCallback(private val fragment: TreasuryDefinitionsFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val screen = when (position) {
            0 -> BanksActivity::class.java
            1 -> PosDevicesActivity::class.java
            // Position 2, position 4 and any other position all fall through to the cash desks
            // screen. This mapping has to match the order of the list's entries.
            3 -> ChequebooksActivity::class.java
            else -> CashDesksActivity::class.java
        }
        fragment.activityContract.launch(Intent(fragment.requireContext(), screen))
    }
}

/** Result of a definitions screen opened from the treasury's definitions: each list keeps itself current, nothing is read back. */
class ResultCallback(private val fragment: TreasuryDefinitionsFragment) :
    androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {}
}
