/*
 * Holds one store record with mutable fields and defaults, so an instance can start empty and be
 * filled later.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model.online

import java.io.Serializable

/**
 * Serializable lets a Store pass through Java object serialization.
 */
data class Store(


    var code: Long = 0L,

    var name: String? = null,

    var storeType: Int? = null,  //نوع انبار

    var TafsilCode: Long? = null,

    var BranchCode: Long? = null,

    var Filter: String? = null,

    var Summery: String? = null,

    var Sort: String? = null,

    var isSelected: Boolean = false,

    var IsAllProductCredit: Boolean = false,

    var IsAllUserCredit: Boolean = false


) : Serializable {
}
