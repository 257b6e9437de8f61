package com.cyridex.gheyasintegrated.data.source.local.db.model.online

import java.io.Serializable

/**
 * Both numeric fields default to 0, not null; only nameUnit may be null.
 */
data class LinkKalaUnit(
    // کد واحد
    var codeUnit: Long = 0,

    // نسبت
    var ratio: Long = 0,

    // نام واحد
    var nameUnit: String? = null
) : Serializable
