/*
 * Fetches upload credentials from the base module's oss/token address. getToken keeps only the
 * token string, while info returns the whole credential set. list, add, update and delete make no
 * request and return null.
 */
package com.sz.baseapp.viewmodel.model.base

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** The upload credentials the server issues for storing files ([token]). */
data class LJOss(
    var token: String = "",
    var accessKeyId: String = "",
    var accessKeySecret: String = "",
    var securityToken: String = "",
    var expiration: String = ""
) : BasicalReq<LJOss>() {

    override fun getModelName(): String = "oss"

    /** A fresh upload token. */
    suspend fun getToken(): String {
        // Each call makes a new request, since nothing is cached here.
        return RxHttp.get(NetUrl.urlCus(hostName, modelName, "token"))
            .toParser(object : ResponseParser<LJOss>() {}).await().token
    }

    /**
     * Same address as getToken, but returns the full reply: the key pair, security token and
     * expiration as well as the token.
     */
    override suspend fun info(): LJOss {
        return RxHttp.get(NetUrl.urlCus(hostName, modelName, "token"))
            .toParser(object : ResponseParser<LJOss>() {}).await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<LJOss>? = null

    override suspend fun add(): LJOss? = null

    override suspend fun update(): LJOss? = null

    override suspend fun delete(): LJOss? = null
}
