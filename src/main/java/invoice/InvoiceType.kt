/*
 * Serializable carrier of an invoice kind for intents, which derives its colour and money
 * direction from its InvoiceStatusColor.
 */
package invoice

import android.graphics.drawable.Drawable
import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.shop.R
import enums.InvoiceStatusColor
import java.io.Serializable

/**
 * A kind of invoice as the invoicing screens hand it on (in intents, under "invoiceType",
 * "bottomSheetState" and the like): its [type] with id, title, icon and place in the list.
 */
class InvoiceType(
    val id: Long,
    @Transient val icon: Drawable?,
    val title: String,
    val type: InvoiceStatusColor?,
    val order: Int
) : Serializable {
    constructor(type: InvoiceStatusColor) : this(type.id, null, type.title, type, type.order)

    /**
     * A null type falls back to the primary colour.
     */
    val colorRes: Int get() = type?.colorRes ?: R.color.color_primary
    val statusColor: InvoiceStatusColor? get() = type
    val label: String get() = title

    /** Money of a sale or purchase return comes in; of a purchase or sale return goes out; none for a pre-invoice. */
    val operationType: OperationType?
        get() = when (type?.ordinal) {
            // Chosen by ordinal: SaleFactor and ReturnBuyFactor receive, BuyFactor and
            // ReturnSaleFactor pay, and PreFactor or no type gives null.
            0, 3 -> OperationType.Receive
            1, 2 -> OperationType.Pay
            else -> null
        }
}
