/*
 * Request body carrying a mobile number, which Gson serializes under the keys named in
 * SerializedName.
 */
package com.cyridex.gheyasintegrated.data.source.remote.obj

import androidx.annotation.Keep
import ce.ApiKeyHelper
import com.google.gson.annotations.SerializedName
import y.ApiKeyManager

/**
 * The key default runs at construction, asking ApiKeyManager unless a key is passed.
 */
@Keep
data class GetAbraUserBody(
    @SerializedName("MobileNo")
    val mobileNo: String,
    @SerializedName("Key")
    val key: String = ApiKeyManager.getInstance().getApiKey(ApiKeyHelper().getKey()),

    )
