/*
 * Base for product requests, which report the host name "product".
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import com.sz.baseapp.viewmodel.model.BaseReq

abstract class ProductReq<T>: BaseReq<T>() {
    override fun getHostName(): String {
        return "product"
    }
}
