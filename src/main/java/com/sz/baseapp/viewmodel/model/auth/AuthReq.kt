package com.sz.baseapp.viewmodel.model.auth

import com.sz.baseapp.viewmodel.model.BaseReq

/** Sign-in requests belong to the user module, host "ups". */
abstract class AuthReq<T> : BaseReq<T>() {
    override fun getHostName(): String {
        return "ups"
    }
}
