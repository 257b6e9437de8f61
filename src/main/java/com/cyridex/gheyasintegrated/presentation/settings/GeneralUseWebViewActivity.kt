/*
 * Opens a JavaScript-enabled web view and POSTs a fixed form-encoded payment body to
 * paymentAddress, with a source query parameter appended. Links followed inside the page stay in
 * this web view because the client never overrides loading.
 */
package com.cyridex.gheyasintegrated.presentation.settings

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.cyridex.shop.R
import com.cyridex.shop.databinding.ActivityGeneralWebViewBinding

/**
 * Opens the payment page in a web view by posting the payment data to it
 */
class GeneralUseWebViewActivity : BaseActivity() {
    lateinit var binding: ActivityGeneralWebViewBinding
    /**
     * The URL is built once per activity instance, so changing paymentAddress later does not
     * affect a page that is already open.
     */
    val paymentUrl: String = paymentAddress + "?source=mobile-abra"
    val paymentPostData: String = "RefCode=REF_CODE&AccountCode=ACCOUNT_CODE&Price=100000&Mobile=09000000000&Description=desc&CallBack=abc"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_web_view)
        binding.lifecycleOwner = this
        binding.webView.settings.javaScriptEnabled = true

        val webViewClient = PaymentWebViewClient()
        binding.webView.webViewClient = webViewClient
        val postData:ByteArray = paymentPostData.toByteArray(Charsets.UTF_8)

        binding.webView.postUrl(paymentUrl, postData)
    }

    class PaymentWebViewClient : WebViewClient() {
        /**
         * Returning false lets the WebView load each navigation itself instead of handing it to
         * another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return false
        }
    }

    companion object {
        /** The setting that points the payment page at its server: this machine (stubs/server/PaymentGatewayStub). */
        @JvmStatic
        var paymentAddress = "http://127.0.0.1:8082/epay"
    }
}
