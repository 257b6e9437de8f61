/*
 * Every load reads all parties, all sanads and each sanad's lines. It builds every header, filters
 * them, and only then cuts out the requested page, so one page costs as much as the whole list.
 */
package s5

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository
import com.cyridex.gheyasintegrated.data.source.local.db.model.Hyk_Header
import filter.TreasuryState

/**
 * The saved treasury articles, newest first, one row each (date, description, party, operation and
 * the sum of its rows): those of the person [TreasuryState.accountCode] when set, those holding
 * [TreasuryState.search] when typed. A key is the position (from 1) of a page's first article.
 */
class TreasuryManagerDataSource(private val repo: TreasuryRepository, private val state: TreasuryState) :
    PagingSource<Int, Hyk_Header>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Hyk_Header> {
        // The code-to-name map is built on every load.
        val names = repo.getTarafList().associate { it.code to it.name }
        val text = state.search?.trim().orEmpty()
        val articles = repo.getSanads().mapNotNull { sanad ->
            val lines = repo.getRizsanadList(sanad)
            // With an account code set, a sanad is skipped unless at least one of its lines
            // belongs to that party.
            if (state.accountCode != null && lines.none { it.codeTarafHesab == state.accountCode }) return@mapNotNull null
            val header = Hyk_Header()
            header.code = sanad.code
            header.date = sanad.date
            header.summery = sanad.summery
            // The operation and the party come from the first line only; both are null for a sanad
            // with no lines.
            header.operationCode = lines.firstOrNull()?.codeNoeAmaliyat
            header.tarafName = names[lines.firstOrNull()?.codeTarafHesab]
            header.mablagh = lines.sumOf { it.mablagh.toLong() }
            header.takeIf {
                // The text matches by case-sensitive contains() against the date, summary, party
                // name and the sum's digits; empty text keeps every article.
                text.isEmpty() || listOf(it.date, it.summery, it.tarafName, it.mablagh.toString()).any { f -> f?.contains(text) == true }
            }
        }
        // Keys count from 1. Key 21 with loadSize 20 drops 20 articles and takes articles 21 to
        // 40; the next key is 41 if more remain.
        val first = params.key ?: 1
        val page = articles.drop(first - 1).take(params.loadSize)
        // Pages are only appended: a list is always read again from its first article.
        return LoadResult.Page(page, null, if (first - 1 + page.size < articles.size) first + page.size else null)
    }

    override fun getRefreshKey(state: PagingState<Int, Hyk_Header>): Int? = null
}
