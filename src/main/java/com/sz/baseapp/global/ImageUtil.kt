package com.sz.baseapp.global

import com.dramevex.library.net.api.NetUrl

object ImageUtil {
    /**
     * Full URL of a stored picture key (http URLs are kept).
     */
    @JvmStatic
    fun getImageUrl(path: String?): String {
        return NetUrl.getPicUrl(path)
    }
}
