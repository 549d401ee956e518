/*
 * Groups products into consecutive pairs for the banner, dropping an unpaired last product.
 */
@file:JvmName("HomeAirLifeBannerAdapterKt")

package com.sz.baseapp.ui.adapter

import com.sz.jiliaolai.uimain.viewmodel.model.product.Product

fun createAirLifeProductList(products: List<Product>): List<AirLifeProduct> {
    // For example, five products give two pairs.
    val validProducts = if (products.size % 2 == 1) products.dropLast(1) else products

    return validProducts.windowed(size = 2, step = 2) { (p1, p2) ->
        AirLifeProduct(p1,p2)
    }
}
