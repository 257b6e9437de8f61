/*
 * Reads the stored user whose UserCode is 0 and the free-invoice counter from preferences, then
 * posts them as JSON. The counter defaults to 0 when it was never stored. When the reply is not a
 * 2xx status, execute throws an IllegalStateException that names the status code.
 */
package usecase

import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers
import com.cyridex.gheyasintegrated.di.ShopComponent
import com.google.gson.JsonObject
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import prefs.PrefsHolder

/**
 * Tells the server (UpsertAbraUser) about the program's user: mobile number, name and how many free
 * invoices were used. Nothing is sent before a user is stored; a refused call throws.
 */
class UpsertAbraUserUseCase(private val bll: BllDataAccess, private val prefs: PrefsHolder) {
    fun execute() {
        val user = bll.select(LUsers::class.java, null, "UserCode = 0", null)?.firstOrNull() ?: return
        val body = JsonObject().apply {
            addProperty("MobileNo", user.userTelNo)
            addProperty("Name", user.userName)
            addProperty("FreeInvoiceCount", prefs.sharedPreferences.getInt("FreeInvoicesCount", 0))
        }
        // The endpoint name is appended to serverAddress as is, so that address must end in a path
        // separator.
        val request = Request.Builder().url(ShopComponent.serverAddress + "UpsertAbraUser")
            .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()
        // execute blocks until the reply arrives, so callers must run it off the main thread. use
        // closes the response body, and each call builds a new OkHttpClient.
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "UpsertAbraUser: " + it.code() } }
    }
}
