package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * 商品规格（商品层面的 sku）：规格名称与库存；店铺 sku（ShopProductSku）共享库存时看这里的 count
 */
@Parcelize
data class ProductSku(
    var id: Long = 0,
    var productId: Long? = null,
    var name: String? = null,
    var image: String? = null,
    var count: Int = 0
) : Parcelable, Serializable
