/*
 * Gson request body sending a key with an integer web user id and an integer "Marketer" value.
 */
package com.cyridex.gheyasintegrated.data.source.remote.obj

import com.google.gson.annotations.SerializedName

data class SetPremiumRequest(

    @SerializedName("WebUserId")
    val webUserId: Int,

    @SerializedName("Key")
    val key: String,

    @SerializedName("Marketer")
    val marketer: Int
)
