/*
 * A serializable holder of the store search's criteria. The query defaults to an empty string but
 * may be null, and all three properties can be changed after construction.
 */
package o6

import java.io.Serializable

/**
 * What the store search shows: products whose name holds [query], of the chosen groups
 * ([groupIds], all groups when empty) and among the chosen products ([selectedIds], all when null
 * or empty). Handed between the store screens under the extra "filter".
 */
class ProductFilter(var query: String? = "") : Serializable {
    var selectedIds: MutableList<Int>? = null
    var groupIds: MutableList<Int> = mutableListOf()
}
