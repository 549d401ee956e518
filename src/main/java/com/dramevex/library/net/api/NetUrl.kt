package com.dramevex.library.net.api

import android.net.Uri
import com.dramevex.library.common.base.getAppContext
import com.quavavo.aolai.R
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Builds the API addresses, `{host}/api/v1/{model}/{action}`, relative to the server address in
 * the setting `api_base_url` (res/values/config.xml). Full URLs whose host is listed in
 * `api_redirect_hosts` are sent to that server too.
 */
object NetUrl {
    private const val API = "api/v1"

    /** The server address from the setting, ending with '/'. */
    @JvmStatic
    fun getBaseUrl(): String = getAppContext().getString(R.string.api_base_url).let { if (it.endsWith("/")) it else "$it/" }

    fun urlInfo(host: String, model: String) = urlCus(host, model, "info")

    fun urlList(host: String, model: String, page: Int, pageSize: Int = 10) =
        urlCus(host, model, "list") + "?pageIndex=$page&pageSize=$pageSize"

    fun urlAdd(host: String, model: String) = urlCus(host, model, "add")

    fun urlUpdate(host: String, model: String) = urlCus(host, model, "update")

    fun urlDelete(host: String, model: String) = urlCus(host, model, "delete")

    fun urlRecommend(host: String, model: String) = urlCus(host, model, "recommend")

    fun urlCus(host: String, model: String?, action: String) = "$host/$API/$model/$action"

    fun getUrl(host: String, path: String) = "$host/$API/$path"

    /** A picture's address: stored keys are downloaded from the server's file store. */
    fun getPicUrl(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        val url = path.toHttpUrlOrNull() ?: return getBaseUrl() + "file/" + path.trimStart('/')
        return redirect(url).toString()
    }

    /** [url] moved onto the configured server when its host is one of the redirected hosts. */
    @JvmStatic
    fun redirect(url: HttpUrl): HttpUrl {
        val hosts = getAppContext().resources.getStringArray(R.array.api_redirect_hosts)
        if (url.host !in hosts) return url
        val base = getBaseUrl().toHttpUrl()
        return url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
    }

    /** Whether [pageUrl] is on the site of [openedUrl], a page that was opened in a web view. */
    fun isSameOrigin(pageUrl: String?, openedUrl: String): Boolean {
        if (pageUrl == null) return false
        val page = Uri.parse(pageUrl)
        // the page is loaded from the server its host is redirected to (api_redirect_hosts)
        val start = Uri.parse(openedUrl.toHttpUrlOrNull()?.let { redirect(it).toString() } ?: openedUrl)
        return page.scheme != null && page.scheme.equals(start.scheme, true) &&
                page.host != null && page.host.equals(start.host, true) &&
                page.port == start.port
    }
}
