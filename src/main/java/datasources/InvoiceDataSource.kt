/*
 * Loads one person's invoices as a single page, querying the repository once per
 * InvoiceStatusColor entry and merging the results.
 */
package datasources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import characterstate.CharacterState
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import enums.InvoiceStatusColor
import repositories.InvoiceRepository

/** The invoices of every kind of the person of [state], newest first, in one page. */
class InvoiceDataSource(private val repo: InvoiceRepository, private val state: CharacterState) :
    PagingSource<Int, Factor>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Factor> {
        val code = state.tarafH?.code
        // Newest dateF comes first; invoices on the same dateF are ordered by code, higher first,
        // so 15 comes before 12.
        val invoices = InvoiceStatusColor.entries.flatMap { repo.getInvoices("", code, it) }
            .sortedWith(compareByDescending<Factor> { it.dateF }.thenByDescending { it.code })
        // With both keys null, paging requests no page before or after this one.
        return LoadResult.Page(invoices, null, null)
    }

    override fun getRefreshKey(state: PagingState<Int, Factor>): Int? = null
}
