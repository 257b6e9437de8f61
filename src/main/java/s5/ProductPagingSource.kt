/*
 * Loads products page by page from repo.search.
 */
package s5

import androidx.paging.PagingSource
import androidx.paging.PagingState
import offline.model.Kala
import o6.ProductFilter
import p6.ProductRepository

/** Pages of the products that [filter] chooses; the key is the offset of the page's first row. */
class ProductPagingSource(private val repo: ProductRepository, private val filter: ProductFilter) :
    PagingSource<Int, Kala>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Kala> {
        // The first load has no key and starts at row 0.
        val offset = params.key ?: 0
        val rows = repo.search(filter, offset, params.loadSize)
        // With offset 40 and loadSize 20, the previous key is 20 (never below 0). The next key is
        // 60 when 20 rows came back; a shorter page ends the list.
        return LoadResult.Page(
            rows,
            if (offset == 0) null else maxOf(0, offset - params.loadSize),
            if (rows.size < params.loadSize) null else offset + rows.size
        )
    }

    /**
     * With no refresh key, a refresh always reloads from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Kala>): Int? = null
}
