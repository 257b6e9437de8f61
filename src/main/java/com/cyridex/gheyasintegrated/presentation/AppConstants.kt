package com.cyridex.gheyasintegrated.presentation

/**
 * Names of the extras that the program's screens hand to one another.
 */
object AppConstants {
    /** The bytes of a picture (JPEG or PNG) that DocumentPreviewActivity shows. */
    const val BUNDLE_DOCUMENT = "document"
}
