/*
 * Closed set of two page sizes, each pairing an integer code with a display name.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model

sealed class PageType(val code: Int, val name: String) {
    data object A4 : PageType(1, "A4")
    data object A8 : PageType(2, "A8")
}
