/*
 * Two fixed directions whose code and id coincide: Receive is 1 and 1, Pay is 2 and 2.
 */
package com.cyridex.gheyasintegrated.data.model

/**
 * Direction of a treasury article: money received or paid. [code] is what Trs_Rizsanad
 * .CodeNoeAmaliyat stores, [id] the invoice type id that leads to it (2, a purchase, is paid).
 */
enum class OperationType(val code: Int, val id: Long, val label: String) {
    Receive(1, 1, "دریافت"),
    Pay(2, 2, "پرداخت"),
}
