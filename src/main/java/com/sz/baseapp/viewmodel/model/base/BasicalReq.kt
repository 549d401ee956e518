package com.sz.baseapp.viewmodel.model.base

import com.sz.baseapp.viewmodel.model.BaseReq

/** Models of the base module (adverts, articles, categories, companies …) share the "base" host. */
abstract class BasicalReq<T> : BaseReq<T>() {
    override fun getHostName(): String {
        return "base"
    }
}
