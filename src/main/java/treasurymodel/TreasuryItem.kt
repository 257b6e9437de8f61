/*
 * Carries one treasury row between screens as a Serializable value. Only sourceType is fixed at
 * creation; the other fields are left null until a screen sets them. Each field that is not null
 * must itself be serializable, or writing the item fails.
 */
package treasurymodel

import com.cyridex.gheyasintegrated.data.model.OperationType
import com.cyridex.gheyasintegrated.data.source.local.db.model.BANK
import com.cyridex.gheyasintegrated.data.source.local.db.model.Factor
import com.cyridex.gheyasintegrated.data.source.local.db.model.TarafH
import com.cyridex.gheyasintegrated.data.source.local.db.model.Trs_Rizsanad
import com.cyridex.gheyasintegrated.presentation.treasury.viewmodel.ChequeItems
import payment.SourceType
import java.io.Serializable

/**
 * One row of a treasury article as the payment screens hand it back (extra "data"): the row
 * (rizsanad) with its amount, and what it was paid through; [factor], the invoice it settles.
 */
class TreasuryItem(
    val sourceType: SourceType,
    var rizsanad: Trs_Rizsanad? = null,
    var bank: BANK? = null,
) : Serializable {
    var taraf: TarafH? = null
    var chequeItem: ChequeItems? = null
    var operationType: OperationType? = null
    var factor: Factor? = null
}
