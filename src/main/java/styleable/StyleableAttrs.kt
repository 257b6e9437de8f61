package styleable

import com.cyridex.shop.R

/** The attribute sets the Kotlin program's own views read from their layouts. */
object StyleableAttrs {
    @JvmField
    val LandingGridItem: IntArray = R.styleable.LandingGridItem

    @JvmField
    val actionButton: IntArray = R.styleable.ActionButton

    @JvmField
    val GENERAL_CHECK_BOX: IntArray = R.styleable.GeneralCheckBox

    @JvmField
    val noResult: IntArray = R.styleable.NoResult
}
