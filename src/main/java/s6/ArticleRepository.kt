package s6

import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.gheyasintegrated.data.repository.TreasuryRepository
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_SanadS
import javax.inject.Inject
import treasurymodel.TreasuryItem

/** Where the article form saves its article: the treasury's data. */
class ArticleRepository @Inject constructor(private val treasury: TreasuryRepository) {

    /** Saves the article and returns its code, or null when nothing was saved. */
    fun save(operation: OperationType, taraf: TarafH?, items: List<TreasuryItem>, sanad: Trs_SanadS?): Int? =
        treasury.saveArticle(operation, taraf, items, sanad)
}
