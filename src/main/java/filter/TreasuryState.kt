/*
 * Mutable filter state passed around as Serializable; party and counterparty hold whatever model
 * was picked, so the state serialises only if that model is Serializable too.
 */
package filter

import java.io.Serializable

/**
 * The filter of the treasury's articles: a party (a TarafH, a cash desk or a bank, as picked), the
 * counterparty, the operation's label, the amount range as typed the dates (year/month/day),
 * the person of a person's page and the manager's search text.
 */
class TreasuryState : Serializable {
    var party: Any? = null
    var counterparty: Any? = null
    var operation: String? = null
    /**
     * The amounts stay as typed text; nothing here parses them.
     */
    var amountFrom: String? = null
    var amountTo: String? = null
    var fromDate: String? = null
    var toDate: String? = null
    var dueDate: String? = null

    /** The person whose articles are listed (null: everyone's). */
    var accountCode: Int? = null

    /** Text an article's date, description, party or amount holds (null or empty: any). */
    var search: String? = null
}
