/*
 * Builds, from a picked media file, the single-item content description that is stored as JSON for
 * the design editor.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.device

import com.luck.picture.lib.entity.LocalMedia
import com.sz.baseapp.oss.OssUtil
import java.io.Serializable

/**
 * 一键发布生成的设计内容：一张图片或一段视频铺满画面。存为 JSON 交给设计编辑器，[url] 是素材上传后的
 * 存储键（与上传时同一个 Design 前缀），[type] 为 "image" 或 "video"。
 */
data class WebDesign(
    var type: String = "image",
    var url: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var duration: Long = 0
) : Serializable {

    /**
     * For example, a picked video gets type video, its storage key under Design's filePrefix, and
     * its own width, height and duration.
     */
    constructor(media: LocalMedia) : this(
        if (OssUtil.isVideo(media)) "video" else "image",
        OssUtil.getOssObjectKey(Design().filePrefix, media),
        media.width,
        media.height,
        media.duration
    )
}
