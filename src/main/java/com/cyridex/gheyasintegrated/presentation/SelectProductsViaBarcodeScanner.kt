/*
 * Shows a product list beside an embedded camera scanner that decodes continuously, beeping and
 * passing each newly seen code to the list's adapter. onCreate sets things up in a fixed order:
 * the invoice type from the launching intent, the decoder formats, scanner start, the beep helper,
 * then the adapter, which receives the invoice type already read. A repeating one-second timer
 * runs until onDestroy, and onPause and onResume stop and restart the camera view.
 */
package com.cyridex.gheyasintegrated.presentation

import adapter.ProductsAdapter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.cyridex.gheyasintegrated.presentation.viewmodel.SelectProductsViaBarcodeScannerViewModel
import com.cyridex.shop.R
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import common.ProductStore
import com.cyridex.shop.databinding.ActivitySelectProductsViaBarcodeScannerBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import invoice.InvoiceType
import java.util.Timer
import screen.RefreshTimerTask

class SelectProductsViaBarcodeScanner : BaseActivity() {
    private lateinit var binding: ActivitySelectProductsViaBarcodeScannerBinding

    private val viewModel: SelectProductsViaBarcodeScannerViewModel by viewModels()

    private var scanFeedback: BeepManager? = null

    private var refreshTimer: Timer? = null

    /**
     * Result handler for the scan contract. A null contents value is ignored. Otherwise the code
     * becomes the current barcode, and a ScanListItem with an empty second field is appended to
     * the existing list (or to a new list when none is set), which is then assigned back.
     */
    private val scanLauncher =
        registerForActivityResult(ScanContract()) { result: ScanIntentResult ->
            val scannedValue = result.contents

            if (scannedValue != null) {
                viewModel.barcode.value = scannedValue
                viewModel.listItems.value = (viewModel.listItems.value ?: mutableListOf()).apply {
                    add(
                        ScanListItem(scannedValue, "")
                    )
                }
            }
        }

    /**
     * Last code the continuous callback acted on. The adapter's selection callback can also
     * overwrite it, after which a scan of that same value is skipped.
     */
    private var scannedCode: String = ""

    @Suppress("ObjectLiteralToLambda")
    private val scanCallback = object : BarcodeCallback {
        // Continuous decoding can report the same code repeatedly while it stays in view, so only
        // a change from scannedCode beeps and reaches the adapter: scanning A, A, B acts twice.
        // Relies on scanFeedback and the adapter having been set in onCreate.
        override fun barcodeResult(result: BarcodeResult?) {
            result?.text?.let {
                if (it != scannedCode) {
                    scannedCode = it

                    scanFeedback!!.playBeepSound()
                    (binding.productsList.adapter as ProductsAdapter).barcodeScanned(it)
                }
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_select_products_via_barcode_scanner
        )

        binding.lifecycleOwner = this

        val stateArgument = intent.extras?.getSerializable("invoiceType")

        // With no extra, the view model value is left as it was; as? sets it to null when the
        // extra is not an InvoiceType.
        if (stateArgument != null)
            viewModel.invoiceType.value = stateArgument as? InvoiceType

        // Only QR codes and UPC/EAN extension codes are decoded; other symbologies in view are
        // ignored.
        val formats = listOf(BarcodeFormat.QR_CODE, BarcodeFormat.UPC_EAN_EXTENSION)

        binding.barcodeScanner.barcodeView.decoderFactory = DefaultDecoderFactory(formats)

        // Applies scanner settings carried by the launching intent before continuous decoding
        // starts.
        binding.barcodeScanner.initializeFromIntent(intent)

        binding.barcodeScanner.decodeContinuous(scanCallback)

        binding.barcodeScanner.setStatusText(getString(R.string.scan_barcode))

        scanFeedback = BeepManager(this).also { it.isBeepEnabled = true }

        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.productsList.layoutManager = LinearLayoutManager(this)

        // invoiceType is passed as its value at this moment, so it must be read from the intent
        // above first. The adapter is given every product in the shared ProductStore.
        val productsAdapter = ProductsAdapter(
            products = ProductStore.instance.allProducts(),
            invoiceType = viewModel.invoiceType.value,
            onSelectProductResult = {
                scannedCode = it
            }
        )

        binding.productsList.adapter = productsAdapter

        // RefreshTimerTask runs on the Timer's own background thread, first after one second and
        // then every 1000 ms, until onDestroy cancels it.
        refreshTimer = Timer().also { it.schedule(RefreshTimerTask(this), 1000L, 1000L) }
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera preview while the activity is not in the foreground; onResume restarts
        // it.
        binding.barcodeScanner.barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeScanner.barcodeView.resume()
    }

    override fun onDestroy() {
        // Cancelling here stops further timer runs once the activity is being destroyed.
        refreshTimer?.cancel()
        refreshTimer = null
        super.onDestroy()
    }
}
