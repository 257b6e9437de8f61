/*
 * Holds a category and whether it is ticked; category must be set before it is read.
 */
package storeui

import offline.model.Kala_Category

/** A category of products in a checklist, and whether it is ticked. */
class CategoryItem {
    lateinit var category: Kala_Category
    var checked = false
}
