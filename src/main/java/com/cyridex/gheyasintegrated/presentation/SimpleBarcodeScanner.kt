/*
 * Reuses the scanning library's stock capture screen under an app-owned class name.
 */
package com.cyridex.gheyasintegrated.presentation

import com.journeyapps.barcodescanner.CaptureActivity

class SimpleBarcodeScanner : CaptureActivity()
