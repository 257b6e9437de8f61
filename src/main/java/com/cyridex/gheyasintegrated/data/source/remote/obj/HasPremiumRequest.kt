/*
 * Request fields for a premium check, each sent under its SerializedName key, all required without
 * defaults.
 */
package com.cyridex.gheyasintegrated.data.source.remote.obj

import com.google.gson.annotations.SerializedName

data class HasPremiumRequest(
    @SerializedName("Key")
    val key: String,
    @SerializedName("WebUserId")
    val webUserId: Int,
    @SerializedName("MobileNo")
    val mobileNo: String,
    @SerializedName("IMEI")
    val imei: String
)
