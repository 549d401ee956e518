package com.sz.baseapp.viewmodel.request

import androidx.lifecycle.viewModelScope
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.base.LoadingEntity
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.dramevex.library.net.parser.ResponseException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One request of a view model: [onRequest] runs in the view model's scope on the main thread (the
 * network calls inside suspend on IO); [loadingType] 0 shows nothing, 1 a loading dialog with
 * [loadingMessage], 2 the page's own loading state; a failure goes to [onError] when it is set,
 * else to the screen's onRequestError with [requestCode].
 */
class HttpRequestDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    var onError: ((Throwable) -> Unit)? = null
    var loadingMessage: String = "请求网络中..."
    var loadingType: Int = 0
    var requestCode: String = ""
    var isRefreshRequest: Boolean = false
    var refreshRequest: Boolean
        get() = isRefreshRequest
        @JvmName("assignRefreshRequest") set(value) {
            isRefreshRequest = value
        }
}

fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit) {
    rxHttpRequest(HttpRequestDsl().apply(requestDslClass))
}

@JvmName("rxHttpRequestFor")
fun rxHttpRequest(viewModel: BaseViewModel, requestDslClass: HttpRequestDsl.() -> Unit) {
    viewModel.rxHttpRequest(requestDslClass)
}

fun BaseViewModel.rxHttpRequest(dsl: HttpRequestDsl) {
    viewModelScope.launch {
        val showsLoading = dsl.loadingType != 0
        if (showsLoading) {
            loadingChange.loading.post(LoadingEntity(dsl.loadingType, dsl.loadingMessage, true, dsl.requestCode))
        }
        try {
            dsl.onRequest.invoke(this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            val onError = dsl.onError
            if (onError != null) {
                onError(e)
            } else {
                val code = (e as? ResponseException)?.code ?: -1
                val message = if (e is ResponseException) e.message ?: "" else "网络连接失败，请稍后重试"
                loadingChange.showError.post(
                    LoadStatusEntity(dsl.requestCode, e, code, message, dsl.isRefreshRequest, dsl.loadingType)
                )
            }
        } finally {
            if (showsLoading) {
                loadingChange.loading.post(LoadingEntity(dsl.loadingType, dsl.loadingMessage, false, dsl.requestCode))
            }
        }
    }
}
