package com.cyridex.gheyasintegrated.data.source.local.db.model

import java.io.Serializable

/**
 * The tax rates of one fiscal year, as the Sl_DefaultElements rows of that year hold them: the row
 * named "مالیات" the tax (maliat) percent, the other the toll (avarez) percent, e.g. "9%".
 */
data class Tax(
    var salMali: Int = 0,
    var percentMaliat: Int = 0,
    var percentAvarez: Int = 0
) : Serializable
