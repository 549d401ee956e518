package com.sz.baseapp.oss

import android.text.TextUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.sz.baseapp.util.MD5
import java.io.File

object OssUtil {

    /**
     * Local path of a picked file: realPath, else androidQToPath, else path.
     */
    @JvmStatic
    fun getFlieAbsPath(media: LocalMedia): String {
        if (!TextUtils.isEmpty(media.realPath)) return media.realPath
        if (!TextUtils.isEmpty(media.androidQToPath)) return media.androidQToPath
        return media.path ?: ""
    }

    /**
     * Object key for uploading [media]: [prefix] + MD5 of the file (path, size, modification time)
     * + its extension, e.g. "social/circle/" + "3f2a…9c.jpg". The same file always gives the same
     * key, so the key can be built again after the upload.
     */
    @JvmStatic
    fun getOssObjectKey(prefix: String?, media: LocalMedia): String {
        val path = getFlieAbsPath(media)
        val file = File(path)
        val name = MD5.getStringMD5(path + "_" + file.length() + "_" + file.lastModified())
        val dot = file.name.lastIndexOf('.')
        val ext = if (dot >= 0) file.name.substring(dot) else ""
        return (prefix ?: "") + name + ext
    }

    /**
     * True when [media] is a video (by its mime type, else by the file extension).
     */
    @JvmStatic
    fun isVideo(media: LocalMedia): Boolean {
        val mime = media.mimeType
        if (!TextUtils.isEmpty(mime) && mime.startsWith("video")) return true
        return PictureMimeType.isUrlHasVideo(getFlieAbsPath(media))
    }
}
