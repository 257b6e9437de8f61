/*
 * Appends a value, quoted and escaped as an SQL string literal, to a column test.
 */
package query

import android.database.DatabaseUtils

/** Where-clauses of BllDataAccess's selects: a column test ("Code=") with its value as an SQL literal. */
object ConditionBuilder {
    /**
     * For example, build("Code=", "O'K") gives Code='O''K'; a null value is treated as empty.
     */
    @JvmStatic
    fun build(test: String, value: String?): String = test + DatabaseUtils.sqlEscapeString(value ?: "")
}
