package com.cyridex.gheyasintegrated.data.source.remote.obj

import kc.SerializedName

/**
 * Fields map to the JSON names Result and Message.
 */
data class HasPremiumResponse(
    @SerializedName("Result")
    val result : Boolean ,
    @SerializedName("Message")
    val message: String
)
