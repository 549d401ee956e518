package com.sz.baseapp.viewmodel.model

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.viewmodel.model.auth.LJUserAuth
import com.sz.baseapp.viewmodel.model.ups.LJUser
import rxhttp.IAwait
import rxhttp.toResponse
import rxhttp.wrapper.param.RxHttp

/** User requests as awaitables, for code that starts several at once (see basedemo). */
object UserRepository {
    /** Signs in by phone and (MD5) password. */
    fun login(phone: String, password: String): IAwait<LJUserAuth> =
        RxHttp.postJson(NetUrl.urlCus("ups", "auth", "login"))
            .add("type", 10).add("username", phone).add("code", password)
            .toResponse<LJUserAuth>()

    /** One page of users. */
    fun getList(page: Int): IAwait<ApiPagerResponse<LJUser>> =
        RxHttp.get(NetUrl.urlList("ups", "user", page))
            .toResponse<ApiPagerResponse<LJUser>>()
}
