package com.cyridex.gheyasintegrated.presentation

/** A code read by the scanner and the name of what it stands for ("" while none is known). */
data class ScanListItem(val barcode: String, val name: String)
