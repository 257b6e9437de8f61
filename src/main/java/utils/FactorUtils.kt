package utils

import android.content.Context
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.ProductModel

/**
 * The products an invoice takes (Kala, with their unit).
 */
class FactorUtils(context: Context) {
    val bll: BllDataAccess = BllDataAccess.getInstance(context)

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
}
