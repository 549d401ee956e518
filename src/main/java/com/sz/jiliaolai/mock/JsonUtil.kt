/*
 * One shared Gson instance converts objects to JSON text and back. The TypeToken and Type
 * overloads keep generic types, such as the element class of a list, that a plain Class would
 * lose.
 */
package com.sz.jiliaolai.mock

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Gson conversion between objects and JSON text.
 */
object JsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun object2json(obj: Any?): String {
        return gson.toJson(obj)
    }

    @JvmStatic
    fun <T> json2object(json: String?, typeToken: TypeToken<T>): T {
        return gson.fromJson(json, typeToken.type)
    }

    @JvmStatic
    fun <T> json2object(json: String?, type: Type): T {
        return gson.fromJson(json, type)
    }
}
