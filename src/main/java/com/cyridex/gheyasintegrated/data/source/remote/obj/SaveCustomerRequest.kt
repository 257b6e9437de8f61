/*
 * Gson request body pairing a Customer with a key serialized as "Key".
 */
package com.cyridex.gheyasintegrated.data.source.remote.obj

import offline.model.Customer

import com.google.gson.annotations.SerializedName

data class SaveCustomerRequest(

    val customer: Customer,

    @SerializedName("Key")
    val key: String
)
