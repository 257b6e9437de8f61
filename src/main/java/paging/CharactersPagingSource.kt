/*
 * Loads persons page by page from CharactersRepository.search, using the row offset as the page
 * key.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import repository.CharactersRepository

/** Pages of the persons whose name or mobile number holds [query]; the key is the page's first row. */
class CharactersPagingSource(private val repo: CharactersRepository, private val query: String?) :
    PagingSource<Int, TarafH>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TarafH> {
        // A null key marks the first load, which starts at row 0.
        val offset = params.key ?: 0
        val rows = repo.search(query, offset, params.loadSize)
        // A short page ends paging: with loadSize 20, 20 rows at offset 40 give next key 60, while
        // 12 rows give null; with no previous key, paging only moves forward.
        return LoadResult.Page(rows, null, if (rows.size < params.loadSize) null else offset + rows.size)
    }

    /**
     * Null makes a refresh start again from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, TarafH>): Int? = null
}
