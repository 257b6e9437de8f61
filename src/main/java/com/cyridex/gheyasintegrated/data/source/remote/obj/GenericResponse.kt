/*
 * Models a server reply with message, optional error code and success flag; data is typed Void.
 */
package com.cyridex.gheyasintegrated.data.source.remote.obj

import com.google.gson.annotations.SerializedName

data class GenericResponse(
    @SerializedName("Message")
    val message: String,

    @SerializedName("Data")
    val data: Void,

    @SerializedName("ErrorCode")
    val errorCode: Int?,

    @SerializedName("Result")
    val result: Boolean

)
