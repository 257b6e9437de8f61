/*
 * Reads every product row from the local database through BllDataAccess in one query, joined to
 * the name of its unit.
 */
package common

import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.ProductModel
import com.cyridex.gheyasintegrated.di.ShopComponent

/** The products saved in the local database (Kala), each with its unit and barcode (No_Fany). */
class ProductStore(private val bll: BllDataAccess) {

    /**
     * IFNULL turns missing prices into 0, and the LEFT JOIN keeps a product whose unit has no
     * match, with a null Unit; a null result becomes an empty list.
     */
    fun allProducts(): List<ProductModel> =
        bll.select(
            ProductModel::class.java,
            "SELECT ka.Code AS Code, ka.Name AS Name, IFNULL(ka.BuyPrice, 0) AS BuyPrice, " +
                "IFNULL(ka.EshopPrice, 0) AS EshopPrice, ka.CanSale AS CanSale, u.Name AS Unit, " +
                "ka.No_Fany AS Barcode FROM Kala ka LEFT JOIN Kala_Unit u ON u.Code = ka.Unit",
            0
        ).orEmpty()

    companion object {
        /** The store of the running program, made once by its object graph. */
        val instance: ProductStore get() = ShopComponent.running.get(ProductStore::class.java)
    }
}
