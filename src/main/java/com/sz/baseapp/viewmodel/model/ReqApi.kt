package com.sz.baseapp.viewmodel.model

import com.dramevex.library.net.entity.base.ApiPagerResponse

/** The five requests every model answers; [BaseReq] builds their addresses. */
interface ReqApi<T> {
    suspend fun info(): T?
    suspend fun list(page: Int): ApiPagerResponse<out T?>?
    suspend fun add(): T?
    suspend fun update(): T?
    suspend fun delete(): T?
}
