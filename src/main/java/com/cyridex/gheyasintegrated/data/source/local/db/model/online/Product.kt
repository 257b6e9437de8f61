/*
 * Holds one product record with its prices, order counts, sale and tax flags, and nested barcode,
 * store and second-unit lists, as mutable Java-serializable data.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model.online

import java.io.Serializable

/**
 * Every property has a default, so Product() builds an empty record. Serializing a Product
 * succeeds only while any elements in barcodes, stores and secondUnits are serializable too.
 */
data class Product(
    var code: Long = 0L,
    var name: String? = null,
    var codeGroup: Long? = null,
    var unitCode: Long = 0L,
    var made: String? = null,
    var model: String? = null,
    var shelf: String? = null,
    var orderCountMax: Long = 0L,
    var orderCountDefault: Long = 0L,
    var summery: String? = null,
    var isCanSale: Boolean = false,
    var isInEShop: Boolean = false,
    var salePrice: Long? = null,
    var isCanReturn: Boolean = false,
    var isHasPicThumb: Boolean = false,
    var isServices: Boolean = false,
    var isTaxInPrice: Boolean = false,
    var BarcodeType: Int = 0,
    var __RC: Int = 0,
    var unitDecimalCount: Int = 0,
    var buyPrice: Long? = null,
    var orderCountAlarm: Long = 0L,
    var stateSerial: String? = null,
    var taxTypeCode: Long = 0L,
    var nameGroup: String? = null,
    var unitName: String? = null,
    var id: String? = null,
    var taxTypeName: String? = null,
    var fileImage: String? = null,
    var barcodes: List<Barcode>? = null,
    var stores: List<Store>? = null,
    var secondUnits: List<LinkKalaUnit>? = null
) : Serializable
