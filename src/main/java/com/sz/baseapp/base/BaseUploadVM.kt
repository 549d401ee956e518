package com.sz.baseapp.base

import androidx.lifecycle.viewModelScope
import com.dramevex.library.common.base.BaseViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.sz.baseapp.global.OssCallback
import com.sz.baseapp.global.QiniuFileManager
import kotlinx.coroutines.launch

/** A view model that can upload picked pictures: [callback] gets their stored keys. */
open class BaseUploadVM : BaseViewModel() {
    fun uploadLocalMedias(prefix: String, medias: List<LocalMedia>, callback: OssCallback) =
        launchUpload(prefix, medias, callback)
}

/** Uploads [medias] under [prefix] in this view model's scope; a failure reaches [callback] too. */
fun BaseViewModel.launchUpload(prefix: String, medias: List<LocalMedia>, callback: OssCallback) {
    viewModelScope.launch {
        try {
            QiniuFileManager.uploadLocalMedia(prefix, medias, callback)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFailure()
        }
    }
}
