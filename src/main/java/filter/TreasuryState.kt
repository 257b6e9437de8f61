package filter

import java.io.Serializable

/**
 * The filter of the treasury's articles: a party (a TarafH, a cash desk or a bank, as picked), the
 * counterparty, the operation's label, the amount range as typed and the dates (year/month/day).
 */
class TreasuryState : Serializable {
    var party: Any? = null
    var counterparty: Any? = null
    var operation: String? = null
    var amountFrom: String? = null
    var amountTo: String? = null
    var fromDate: String? = null
    var toDate: String? = null
    var dueDate: String? = null
}
