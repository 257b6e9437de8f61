/*
 * Gson request body carrying a key, customer id, app code and web user id as strings, plus an
 * "IsBanner" boolean flag.
 */
package com.cyridex.gheyasintegrated.data.source.remote.obj

import com.google.gson.annotations.SerializedName

data class SendNotifyRequest(

    @SerializedName("Key")
    val key: String,

    @SerializedName("CustomerId")
    val customerId: String,

    @SerializedName("AppCode")
    val appCode: String,

    @SerializedName("WebUserId")
    val webUserId: String,

    @SerializedName("IsBanner")
    val isBanner: Boolean
)
