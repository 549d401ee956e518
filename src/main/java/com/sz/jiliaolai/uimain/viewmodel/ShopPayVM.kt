/*
 * Adds to the Shop list model a payType flag, which callers set to TYPE_SCORE (the default) or
 * TYPE_MONEY.
 */
package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

class ShopPayVM : BaseListVM<Shop>() {

    var payType = TYPE_SCORE
    companion object {
        const val TYPE_SCORE = 1
        const val TYPE_MONEY = 2
    }


    fun doPay(payNum: String) {
    }
}
