/*
 * Reply to a premium check: Gson fills the result flag and message.
 */
package com.cyridex.gheyasintegrated.data.source.remote.obj

import com.google.gson.annotations.SerializedName

data class HasPremiumResponse(
    @SerializedName("Result")
    val result : Boolean ,
    @SerializedName("Message")
    val message: String
)
