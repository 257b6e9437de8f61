/*
 * Gson model of a server reply with a Long "ID" and title, body, icon, big icon and URL text
 * fields, each declared nullable.
 */
package com.cyridex.gheyasintegrated.data.source.remote.obj

import com.google.gson.annotations.SerializedName

data class SendNotifyResponse(
    @SerializedName("ID")
    val id: Long,

    @SerializedName("Title")
    val title: String?,

    @SerializedName("Body")
    val body: String?,

    @SerializedName("Icon")
    val icon: String?,

    @SerializedName("BigIcon")
    val bigIcon: String?,

    @SerializedName("Url")
    val url: String?
)
