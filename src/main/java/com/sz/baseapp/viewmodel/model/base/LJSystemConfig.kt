/*
 * Version model at app/version on the base module, and read only: info and list fetch versions
 * with GET, while the write calls return null. required arrives as a nullable flag, and callers
 * read it only through getRequired.
 */
package com.sz.baseapp.viewmodel.model.base

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * A released version of the app: [versionNo], where its APK is ([path]), whether updating is
 * required and the note shown with it ([remark]).
 */
data class LJSystemConfig(
    var id: Long = 0,
    var versionNo: String = "",
    var path: String = "",
    var remark: String? = null,
    private var required: Boolean? = null
) : BasicalReq<LJSystemConfig>() {

    override fun getModelName(): String = "app/version"

    /**
     * A null flag, which means it was absent in the reply, counts as false, so only an explicit
     * true makes this return true.
     */
    fun getRequired(): Boolean = required == true

    override suspend fun info(): LJSystemConfig {
        return RxHttp.get(NetUrl.urlInfo(hostName, modelName)).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<LJSystemConfig>() {}).await()
    }

    /**
     * MainVM and SettingAboutVM both call this with page 1 on a blank instance, so which versions
     * come back first is up to the server's order.
     */
    override suspend fun list(page: Int): ApiPagerResponse<LJSystemConfig> {
        return RxHttp.get(NetUrl.urlList(hostName, modelName, page)).addAll(MapUtil.objectToMap(true, this))
            .toParser(object : ResponseParser<ApiPagerResponse<LJSystemConfig>>() {}).await()
    }

    override suspend fun add(): LJSystemConfig? = null

    override suspend fun update(): LJSystemConfig? = null

    override suspend fun delete(): LJSystemConfig? = null
}
