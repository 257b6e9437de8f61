/*
 * Builds a parameterised SELECT on table Kala from a ProductFilter and returns one page of rows
 * through BllDataAccess.
 */
package p6

import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.bll.selectWithArgs
import offline.model.Kala
import o6.ProductFilter

/** The saved products, searched by a [ProductFilter], newest first. */
class ProductRepository(private val bll: BllDataAccess) {

    fun search(filter: ProductFilter, offset: Int, limit: Int): List<Kala> {
        val where = StringBuilder("Name LIKE ?")
        val args = ArrayList<Any?>()
        // A null query becomes "%%", which matches every non-null Name.
        args.add("%" + (filter.query ?: "") + "%")
        // One placeholder per id: groupIds [3, 7] adds " AND Code_grp IN (?,?)" and appends 3 and
        // 7 to args; an empty list adds no test.
        if (filter.groupIds.isNotEmpty()) {
            where.append(" AND Code_grp IN (").append(filter.groupIds.joinToString(",") { "?" }).append(")")
            args.addAll(filter.groupIds)
        }
        val selected = filter.selectedIds
        // Null and empty selectedIds both skip the Code test.
        if (!selected.isNullOrEmpty()) {
            where.append(" AND Code IN (").append(selected.joinToString(",") { "?" }).append(")")
            args.addAll(selected)
        }
        // Added last, limit then offset, to match the two trailing placeholders; offset 40 with
        // limit 20 returns rows 41 to 60 by descending Code.
        args.add(limit)
        args.add(offset)
        return bll.selectWithArgs(
            Kala::class.java,
            "SELECT * FROM Kala WHERE $where ORDER BY Code DESC LIMIT ? OFFSET ?",
            *args.toTypedArray()
        )
    }
}
