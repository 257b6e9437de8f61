/*
 * Runs a camera barcode scanner that hands every decoded result to barcodeCallback. Scanning
 * starts once camera permission is held. onCreate inflates the layout and then either calls
 * startScanning at once or asks for the CAMERA permission. In that case the permission launcher's
 * callback starts scanning instead. onPause and onResume stop and restart the camera view with the
 * activity, so it only runs while the screen is in the foreground.
 */
package com.cyridex.gheyasintegrated.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.example.fullmodulelist.BarcodeResultOrDriveFailureHandler
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityBarcodeScannerBinding
import com.google.zxing.BarcodeFormat
import base.BaseActivity
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.DefaultDecoderFactory

class BarcodeScannerActivity : BaseActivity() {

    private lateinit var binding: ActivityBarcodeScannerBinding
    /**
     * The handler is built during construction with this activity. decodeContinuous then feeds it
     * each decoded barcode.
     */
    private val barcodeCallback = BarcodeResultOrDriveFailureHandler(2, this)
    /**
     * The launcher is registered as a property initializer, so registration happens during
     * construction, before the activity starts, as the Activity Result API requires. If the user
     * denies the permission, nothing happens: no scanning starts and no message is shown.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                startScanning()
            }
        }

    private fun getBinding(): ActivityBarcodeScannerBinding {
        return binding
    }

    private fun startScanning() {
        // The decoder factory is limited to the QR code and UPC/EAN extension formats. It is set
        // before decoding is started below.
        getBinding().barcodeScanner.barcodeView.decoderFactory =
            DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE, BarcodeFormat.UPC_EAN_EXTENSION))
        // This applies any scanner settings carried by the intent that launched this activity.
        getBinding().barcodeScanner.initializeFromIntent(intent)
        // The scanner keeps decoding and calls barcodeCallback for each result, rather than
        // stopping after the first.
        getBinding().barcodeScanner.decodeContinuous(barcodeCallback)
        getBinding().barcodeScanner.setStatusText(getString(R.string.scan_barcode))
        BeepManager(this).isBeepEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_barcode_scanner)
        // تحقق من الإذن للكاميرا وقم بتشغيل مسح الباركود
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScanning()
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onPause() {
        super.onPause()
        getBinding().barcodeScanner.barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        getBinding().barcodeScanner.barcodeView.resume()
    }
}
