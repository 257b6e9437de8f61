/*
 * A mutable Serializable holder, so a whole payment can travel in an intent extra. Every field
 * starts as null or false and is filled by the screen that builds it. Its object-typed fields must
 * also be serializable for the extra to work.
 */
package com.cyridex.gheyasintegrated.presentation.treasury

import com.cyridex.gheyasintegrated.data.source.local.db.model.Khz_Sandogh
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_Rizsanad
import java.io.Serializable

/** A cash payment as the cash payment screen's confirm button hands it back (extra "paymentItem"). */
class PaymentItem : Serializable {
    var tarafH: TarafH? = null
    var authorizeType: String? = null
    var sourceType: Khz_Sandogh? = null
    var paydate: String? = null
    var biddebit: String? = null
    var bidOrExp: String? = null
    var description: String? = null
    var isCash = false
    var rizsanad: Trs_Rizsanad? = null
}
