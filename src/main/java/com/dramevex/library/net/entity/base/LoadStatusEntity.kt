package com.dramevex.library.net.entity.base

/**
 * What a failed request reports to its screen: the request's [requestCode], the server's (or the
 * transport's) [errorCode] and [errorMessage], and how it was started.
 */
data class LoadStatusEntity(
    var requestCode: String,
    var throwable: Throwable?,
    var errorCode: Int,
    var errorMessage: String,
    var isRefresh: Boolean = false,
    var loadingType: Int = 0
)
