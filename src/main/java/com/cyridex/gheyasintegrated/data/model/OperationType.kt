package com.cyridex.gheyasintegrated.data.model

/** The direction of money in a treasury document: received, or paid; its Trs_Rizsanad.CodeNoeAmaliyat. */
enum class OperationType(val code: Int) {
    Receive(1),
    Pay(2)
}
