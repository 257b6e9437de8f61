/*
 * Builds the invoice tables at construction, then reads saleable products through a SQL join and
 * works out tax amounts from TaxRepository's rates. getProductList appends its clause to the SQL
 * as is, and the LEFT JOIN keeps products without a unit. calculateTax goes through getTaxRate,
 * which reloads every year's rates on each call.
 */
package utils

import android.content.Context
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.ProductModel
import taxes.TaxRepository

/**
 * The products an invoice takes (Kala, with their unit) and the tax and toll of its lines, at the
 * rates of the invoice's fiscal year (Sl_DefaultElements).
 */
class FactorUtils(context: Context) {
    val bll: BllDataAccess = BllDataAccess.getInstance(context)

    init {
        InvoiceTables.ensure(context, bll)
    }

    /** The products for sale, narrowed by [where] (a WHERE clause on Kala as "ka", or ""). */
    fun getProductList(where: String): List<ProductModel> =
        bll.select(
            ProductModel::class.java,
            "SELECT ka.Code AS Code, ka.Name AS Name, IFNULL(ka.BuyPrice, 0) AS BuyPrice, IFNULL(ka.EshopPrice, 0) AS EshopPrice, " +
                "ka.CanSale AS CanSale, IFNULL(ka.mashmol_Maleyat, 0) AS Mashmol_Maleyat, IFNULL(ka.Mashmol_Avarez, 0) AS Mashmol_Avarez, " +
                "ka.Code_grp AS CodeCategory, u.Name AS Unit, ka.Tozihat AS Description FROM Kala ka " +
                "LEFT JOIN Kala_Unit u ON u.Code = ka.Unit " + where,
            0
        ).orEmpty()

    /** The toll percent when [avarez], else the tax percent, of the fiscal year [salMali]; 0 where none. */
    fun getTaxRate(salMali: String, avarez: Boolean): Int {
        // A year that is not a number, or one with no stored rates, gives 0.
        val year = salMali.toIntOrNull() ?: return 0
        val tax = TaxRepository(bll).getTaxes().find { it.salMali == year } ?: return 0
        return if (avarez) tax.percentAvarez else tax.percentMaliat
    }

    /**
     * The toll (when [avarez]) or tax of a cart line in the fiscal year [salMali]: the rate on its
     * count times its sale price, rounded, less its discount; 0 for a product outside that tax.
     */
    fun calculateTax(product: ProductModel, salMali: String, avarez: Boolean): Double {
        if (!(if (avarez) product.isMashmol_Avarez else product.isMashmol_Maleyat)) return 0.0
        // For count 2, price 10,500 and discount 1,000, the base is 21,000 − 1,000 = 20,000.
        val base = Math.round(product.count * product.eshopPrice) - product.discount
        // Dividing by 100.0 keeps the fraction until the rounding: a 9% rate on 1,250 is 112.5,
        // which becomes 113; on 20,000 it is 1,800.
        return Math.round(getTaxRate(salMali, avarez) * base / 100.0).toDouble()
    }
}
