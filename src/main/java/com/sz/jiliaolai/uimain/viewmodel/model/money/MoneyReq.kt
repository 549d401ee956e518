/*
 * Subclasses of BaseReq built on this send requests under the "money" host.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.money

import com.sz.baseapp.viewmodel.model.BaseReq

abstract class MoneyReq<T> : BaseReq<T>() {
    override fun getHostName(): String {
        return "money"
    }
}
