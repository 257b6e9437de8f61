/*
 * A mutable entry for one cheque. Being Serializable, it can be put into a Bundle or an Intent
 * extra.
 */
package com.cyridex.gheyasintegrated.presentation.treasury.viewmodel

import java.io.Serializable

/**
 * The cheque of the cheque payment screen: its number, bank, due date and amount; [code] is its row
 * in CHAK (a cheque paid) or HS_ChequeProps (a cheque received).
 */
class ChequeItems(var code: Int) : Serializable {
    /**
     * Every field except code starts as null until the screen fills it in.
     */
    var amount: Int? = null
    var tarafCode: Int? = null
    var number: String? = null
    var bankName: String? = null
    var dueDate: String? = null
    var description: String? = null
    var chequeBookCode: Int? = null
    var option: types.ChequeOption? = null
}
