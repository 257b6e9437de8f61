/*
 * An abstract screen base whose only code is a companion function. That function gets SyncManager
 * from ShopComponent and sends the customer request.
 */
package screen

import android.content.Context
import android.util.Log
import base.BaseActivity
import com.cyridex.gheyasintegrated.data.source.remote.obj.SaveCustomerRequest
import com.cyridex.gheyasintegrated.di.ShopComponent
import t5.SyncManager

/**
 * Base of the Kotlin program's splash screen (where Hilt's generated base stands): a screen of the
 * program, and the customer report it sends on start.
 */
abstract class BaseSplashActivity : BaseActivity() {

    companion object {
        /** Sends the stored customer's details to the server; a failure is only logged. */
        suspend fun saveCustomer(context: Context, request: SaveCustomerRequest) {
            // Any Exception from the lookup or the send is caught and logged as a warning with its
            // stack trace, so the caller never sees it.
            try {
                ShopComponent.of(context).get(SyncManager::class.java).saveCustomer(request)
            } catch (e: Exception) {
                Log.w("BaseSplashActivity", "customer not sent", e)
            }
        }
    }
}
