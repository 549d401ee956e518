/*
 * Abstract base for requests of type T that give "order" as host name.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.order

import com.sz.baseapp.viewmodel.model.BaseReq

abstract class OrderReq<T> : BaseReq<T>() {
    override fun getHostName(): String = "order"

}
