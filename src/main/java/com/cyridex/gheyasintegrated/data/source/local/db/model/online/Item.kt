package com.cyridex.gheyasintegrated.data.source.local.db.model.online

import java.io.Serializable

/**
 * A plain class, not data, so equality compares references, not fields.
 */
class Item(
    // کد کالا
    var code: Long? = null,

    // نام کالا
    var name: String? = null,

    // شناسه
    var id: String = "",

    // آدرس تصویر
    var imgAddress: String? = null,

    // اطلاعات کالا
    var info: List<String>? = null
) : Serializable
