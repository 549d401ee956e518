package com.sz.baseapp.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object XGsonUtil {
    @JvmStatic
    fun beanToJson(obj: Any?): String {
        return Gson().toJson(obj)
    }

    /**
     * Parses [json] into [cls]. With [onlyExpose] only fields marked @Expose are read.
     */
    @JvmStatic
    fun <T> getObjectFromJson(onlyExpose: Boolean, json: String?, cls: Class<T>): T {
        val builder = GsonBuilder()
        if (onlyExpose) builder.excludeFieldsWithoutExposeAnnotation()
        return builder.create().fromJson(json, cls)
    }
}
