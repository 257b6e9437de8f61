/*
 * Enum of invoice kinds, each carrying its saved state id, title, list position, colour and icon,
 * with a lookup from a saved state.
 */
package enums

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.cyridex.shop.R

/**
 * The kinds of invoice of the Kotlin program, each with the Factor.State it saves (its id: the
 * codes of the FactorTypes table), its title, place in the invoice-type list, colour and icon.
 * The screens switch on the ordinal: 0, 2 and 4 are priced at the sale price, 1 and 3 at the
 * purchase price, so the order of the entries is kept.
 */
enum class InvoiceStatusColor(
    val id: Long,
    val title: String,
    val order: Int,
    @ColorRes val colorRes: Int,
    @DrawableRes val iconRes: Int
) {
    /**
     * The first number is the id saved as Factor.State; the second is the position in the type
     * list, not the ordinal.
     */
    SaleFactor(2, "فاکتور فروش", 1, R.color.kotlin_invoice_sale, R.drawable.kotlin_invoice_icon),
    BuyFactor(1, "فاکتور خرید", 2, R.color.kotlin_invoice_purchase, R.drawable.kotlin_invoice_icon),
    ReturnSaleFactor(8, "برگشت از فروش", 3, R.color.kotlin_invoice_return_sale, R.drawable.kotlin_invoice_icon),
    ReturnBuyFactor(7, "برگشت از خرید", 4, R.color.kotlin_invoice_return_purchase, R.drawable.kotlin_invoice_icon),
    /**
     * Entries must stay in this order because isPurchase and InvoiceType.operationType test
     * ordinals; for example, BuyFactor is ordinal 1.
     */
    PreFactor(17, "پیش فاکتور", 5, R.color.kotlin_invoice_pre_invoice, R.drawable.kotlin_invoice_icon);

    /** The Factor.State this kind saves. */
    val state: Int get() = id.toInt()

    /** Priced at the purchase price (buyPrice) rather than the sale price (eshopPrice). */
    val isPurchase: Boolean get() = ordinal == 1 || ordinal == 3

    companion object {
        /**
         * Compares against state, which is the id as an Int; a null or unknown state gives null,
         * and ofState(8) gives ReturnSaleFactor.
         */
        fun ofState(state: Int?): InvoiceStatusColor? = entries.find { it.state == state }
    }
}
