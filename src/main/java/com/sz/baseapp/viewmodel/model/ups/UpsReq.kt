package com.sz.baseapp.viewmodel.model.ups

import com.sz.baseapp.viewmodel.model.BaseReq

/** Models of the user module (users, roles, user statistics) share the "ups" host. */
abstract class UpsReq<T> : BaseReq<T>() {
    override fun getHostName(): String {
        return "ups"
    }
}
