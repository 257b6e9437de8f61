/*
 * Serializable record tying a barcode string to a product code; every field may be null.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model.online

import java.io.Serializable

data class Barcode(
    val Id: Long? = null,
    val ProductCode: Long? = null,
    val barcode: String? = null
) : Serializable
