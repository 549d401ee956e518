package com.sz.jiliaolai.uimain.viewmodel.model.social

import com.sz.baseapp.viewmodel.model.BaseReq

/** Models of the social module (circles, dynamics, user details) share the "social" host. */
abstract class SocialReq<T> : BaseReq<T>() {
    override fun getHostName(): String {
        return "social"
    }
}
