/*
 * Uploads local files to cloud storage under generated object keys, and builds image URLs from
 * stored keys. The single-file and LocalMedia overloads wrap their argument in a one-element list
 * and pass it to the list versions. Each list version gets one token from LJOss, creates one
 * UploadManager and starts one put per file. Each put reports through its completion handler: the
 * success count against the list size decides onSuccess, while a failed put or a missing file
 * calls onFailure.
 */
package com.sz.baseapp.global

import android.text.TextUtils
import com.dramevex.library.common.ext.logD
import com.dramevex.library.common.ext.logE
import com.luck.picture.lib.entity.LocalMedia
import com.sz.baseapp.util.AppLog
import com.sz.baseapp.viewmodel.model.base.LJOss
import cn.jmessage.support.qiniu.android.storage.UploadManager
import java.io.File
import java.util.UUID

object QiniuFileManager {
    /**
     * Each prefix ends with an underscore, so a key built by getUploadName reads as prefix, UUID,
     * underscore and file name.
     */
    const val PREFIX_AVATAR = "avatar_"
    const val PREFIX_PRODUCT = "product_"
    const val PREFIX_CERTIFICATE = "certificate_"
    const val PREFIX_REPORT = "report_"
    const val PREFIX_COMMENT = "comment_"
    const val PREFIX_ADVERTISE = "advertise_"

    /**
     * The key is the prefix, a random UUID and the bare file name, with the directory dropped:
     * "avatar_" and /sdcard/a.jpg give "avatar_<uuid>_a.jpg".
     */
    private fun getUploadName(prifix: String, file: File): String {
        return prifix + UUID.randomUUID().toString() + "_" + file.name
    }

    /**
     * Wraps the single path in a one-element list, so this overload and the list overload share
     * one upload path.
     */
    suspend fun uploadFile(prifix: String, filePath: String, callback: OssCallback) {
        val files = mutableListOf<String>()
        files.add(filePath)
        uploadFile(prifix, files, callback)
    }
    /**
     * The File is turned back into its path string with toString before it is uploaded like any
     * other path.
     */
    suspend fun uploadFiles(prifix: String, filePath: File, callback: OssCallback) {
        val files = mutableListOf<String>()
        files.add(filePath.toString())
        uploadFile(prifix, files,callback)
    }

    suspend fun uploadLocalMedia(prifix: String, filePath: LocalMedia, callback: OssCallback) {
        val files = mutableListOf<LocalMedia>()
        files.add(filePath)
        uploadLocalMedia(prifix, files,callback)
    }

    suspend fun uploadLocalMedia(prifix: String, filePath: List<LocalMedia>, callback: OssCallback) {
        val fileNames = mutableListOf<String>()
        var uploadSuccess = 0
        // The token is fetched once and shared by every put in this batch.
        val ossInfo = LJOss()
        val token = ossInfo.getToken()
        val uploadManager = UploadManager()
        filePath.forEach {
            // The key is added to fileNames before the existence check, so the list given to
            // onSuccess has one key per input, in input order.
            val file = File(getFlieAbsPath(it))
            val fileName = getUploadName(prifix, file)
            fileNames.add(fileName)
            if (file.exists()) {
                uploadManager.put(file, fileName, token, { key, info, res ->
                    if (info.isOK) {
                        ++uploadSuccess
                        // onSuccess fires only on the put that brings the count up to the list
                        // size. With three files, it fires on the third success. A missing file
                        // starts no put, so the count can't reach the size. An empty list starts
                        // nothing and calls neither callback.
                        if (uploadSuccess == filePath.size) {
                            callback.onSuccess(fileNames)
                        }
                    } else {
                        callback.onFailure()
                    }
                }, null)
            } else {
                logE(AppLog, "uploadFile is not exist-->$file")
                callback.onFailure()
            }

        }

    }
    suspend fun uploadFile(prifix: String, filePath: List<String>, callback: OssCallback) {
        val uploadFiles = mutableListOf<String>()
        var uploadSuccess = 0
        val ossInfo = LJOss()
        val token = ossInfo.getToken()
        val uploadManager = UploadManager()
        filePath.forEach {
            val file = File(it)
            val fileName = getUploadName(prifix, file)
            uploadFiles.add(fileName)
            if (file.exists()) {
                uploadManager.put(file, fileName, token, { key, info, res ->
                    if (info.isOK) {
                        ++uploadSuccess
                        if (uploadSuccess == filePath.size) {
                            callback.onSuccess(uploadFiles)
                        }
                    } else {
                        logD(AppLog, info.toString())
                        callback.onFailure()
                    }
                }, null)
            } else {
                logE(AppLog, "uploadFile is not exist-->$file")
                callback.onFailure()
            }

        }

    }

    /**
     * Picks realPath, then androidQToPath if realPath is empty, then path if both are empty.
     */
    fun getFlieAbsPath(file: LocalMedia): String {
        val realPath = if (TextUtils.isEmpty(file.realPath)) {
            file.androidQToPath
        } else {
            file.realPath
        }
        return if (TextUtils.isEmpty(realPath) && TextUtils.isEmpty(realPath)) {
            file.path
        } else {
            realPath
        }
    }

    fun getImageUrl(path: String): String {
        return "https://image.cdn.example/$path"
    }

    /**
     * Adds a width parameter to the query, so widthSize "200" ends the URL with w/200.
     */
    fun getImageUrl(path: String, widthSize: String): String {
        return "https://image.cdn.example/$path?imageView/2/w/$widthSize"
    }
}
