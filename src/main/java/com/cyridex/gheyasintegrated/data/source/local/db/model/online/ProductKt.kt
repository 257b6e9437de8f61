/*
 * Copies a Product's code, name, group, unit, sale flags, prices, id and service flag into a new
 * offline Kala.
 */
package com.cyridex.gheyasintegrated.data.source.local.db.model.online

import offline.model.Kala

fun Product.toKala(product: Product): Kala {
    return Kala().apply {
        // toInt keeps only the low 32 bits, so Long codes outside the Int range wrap.
        code = product.code.toInt()
        name = product.name
        code_grp = product.codeGroup?.toInt()
        unit = product.unitCode.toInt()
        isCanSale = product.isCanSale
        isInEshop = product.isInEShop
        // A null price becomes 0.0.
        eshopPrice = product.salePrice?.toDouble() ?: 0.0
        shenaseh = product.id
        buyPrice = product.buyPrice?.toDouble() ?: 0.0
        setIsServices(product.isServices)
    }
}
