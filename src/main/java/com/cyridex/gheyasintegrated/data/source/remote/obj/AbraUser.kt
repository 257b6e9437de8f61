/*
 * Describes a user sent as JSON, where Gson uses each SerializedName as the wire key and defaults
 * fill device details from the running phone.
 */
package com.cyridex.gheyasintegrated.data.source.remote.obj

import android.os.Build
import androidx.annotation.Keep
import ce.ApiKeyHelper
import com.google.gson.annotations.SerializedName
import y.ApiKeyManager

/**
 * Keep stops shrinking from removing the class. Defaults are evaluated at construction, so key
 * calls ApiKeyManager unless the caller passes one.
 */
@Keep
data class AbraUser(
    @SerializedName("MobileNo")
    val mobileNo: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("MobileModel")
    val deviceModel: String = Build.MANUFACTURER + "/" + Build.DEVICE + "/" + Build.MODEL,

    @SerializedName("FreeInvoiceCount")
    val freeInvoiceCount: Int,
    @SerializedName("BusinessName")
    val businessName: String?,

    @SerializedName("AppName")
    val appName: String = "bazaar",
    @SerializedName("AndroidVersion")
    val androidVersion: String = Build.VERSION.RELEASE,
    @SerializedName("Key")
    val key: String = ApiKeyManager.getInstance().getApiKey(ApiKeyHelper().getKey()),

)
