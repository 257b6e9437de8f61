/*
 * Gson request body holding a key and a WebUser, serialized under "Key" and lowercase "webuser".
 */
package com.cyridex.gheyasintegrated.data.source.remote.obj

import offline.model.WebUser

import com.google.gson.annotations.SerializedName

data class SaveWebUserRequest(

    @SerializedName("Key")
    val key: String,

    @SerializedName("webuser")
    val webUser: WebUser
)
