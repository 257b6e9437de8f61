/*
 * Stores the chosen party in the view model's selectedTaraf; the factor's own party code and name
 * fields are not changed here.
 */
package com.cyridex.gheyasintegrated.presentation.invoicing

import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH

class SelectTarafHAction(private val activity: FactorRegisterActivity) : (TarafH) -> Unit {
    override fun invoke(it: TarafH) {
        activity.getViewModel().run {
            selectedTaraf.value = it
        }
    }
}
