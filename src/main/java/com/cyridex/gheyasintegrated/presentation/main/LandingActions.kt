/*
 * Calls the sync client for a banner notice, runs the purchase flow, and scrolls the landing
 * screen for its walkthrough. The notice request takes the customer id from preferences and the
 * current user id, sending "" for either when missing. The notice reaches its callback on the main
 * thread. The purchase result ends the loading state and shows a message when nothing was bought.
 */
package com.cyridex.gheyasintegrated.presentation.main

import android.util.Log
import android.view.View
import android.widget.ScrollView
import android.widget.Toast
import billing.BillingHelper
import com.cyridex.gheyasintegrated.data.source.remote.obj.SendNotifyRequest
import com.cyridex.gheyasintegrated.data.source.remote.obj.SendNotifyResponse
import com.cyridex.gheyasintegrated.di.ShopComponent
import com.cyridex.gheyasintegrated.presentation.viewmodel.MainCloudActivityViewModel
import com.cyridex.shop.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import t5.SyncManager

/**
 * Asks the server for the newest banner notice for this customer and web user, and hands it to
 * [show] on the main thread; no notice, or no answer, shows nothing.
 */
suspend fun LandingActivity.fetchNotification(
    viewModel: MainCloudActivityViewModel,
    show: (SendNotifyResponse) -> Unit
) {
    val prefs = viewModel.prefManager.preferences
    // The customer id and user id fall back to "" when missing; the other arguments are fixed.
    val request = SendNotifyRequest(
        "", prefs.getString("CustomerID", "") ?: "", packageName,
        viewModel.prefManager.currentUserId() ?: "", true
    )
    // Any exception is logged and counted as no notice. A null body is treated the same way, and
    // the function returns without calling `show`.
    val notice = try {
        // The client comes from the graph, built once against `serverAddress`.
        ShopComponent.of(this).get(SyncManager::class.java).sendNotify(request).body()
    } catch (e: Exception) {
        Log.w("LandingActivity", "no notice", e)
        null
    } ?: return
    // Switched to the main thread because `show` touches views and this function may run
    // elsewhere.
    withContext(Dispatchers.Main) { show(notice) }
}

/** The purchase of the unlimited version, started from a link; the billing client completes none. */
suspend fun startPurchaseFlow(activity: LandingActivity) {
    val purchased = BillingHelper(activity).purchase()
    // Loading ends whether or not the purchase went through.
    activity.showLoading(false)
    if (!purchased) {
        Toast.makeText(activity, R.string.purchase_not_done, Toast.LENGTH_LONG).show()
    }
}

/** Scrolls the landing screen down to the walkthrough's next targets. */
class WalkthroughScrollRunnable(private val activity: LandingActivity) : Runnable {
    override fun run() {
        // FOCUS_DOWN scrolls to the very bottom of the scroll view.
        activity.findViewById<ScrollView>(R.id.scroll_view).fullScroll(View.FOCUS_DOWN)
    }
}
