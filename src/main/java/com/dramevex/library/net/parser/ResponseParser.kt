package com.dramevex.library.net.parser

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import okhttp3.Response
import rxhttp.wrapper.parse.Parser
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Reads the server's envelope {"code":200,"msg":"…","data":…} and returns data as T. T is taken
 * from the type argument of the (usually anonymous) subclass: `object : ResponseParser<Shop>() {}`.
 * Any code other than 200 fails with [ResponseException] carrying the server's code and message.
 * A list type asked of a paged payload gets the page's records.
 */
abstract class ResponseParser<T> : Parser<T> {
    private val type: Type

    protected constructor() {
        val superType = javaClass.genericSuperclass
        type = (superType as? ParameterizedType)?.actualTypeArguments?.get(0)
            ?: throw IllegalStateException("ResponseParser needs a type argument")
    }

    protected constructor(type: Type) {
        this.type = type
    }

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val body = response.use {
            if (!it.isSuccessful) throw ResponseException(it.code, "HTTP ${it.code}")
            it.body?.string() ?: ""
        }
        val root = try {
            JsonParser.parseString(body).asJsonObject
        } catch (e: Exception) {
            throw ResponseException(-1, "数据解析失败")
        }
        val code = root.get("code")?.takeUnless { it.isJsonNull }?.asInt ?: -1
        val msg = root.get("msg")?.takeUnless { it.isJsonNull }?.asString ?: ""
        if (code != 200) throw ResponseException(code, msg)
        var data: JsonElement = root.get("data") ?: JsonNull.INSTANCE
        if (isListType(type) && data.isJsonObject && data.asJsonObject.has("records")) {
            data = data.asJsonObject.get("records")
        }
        @Suppress("UNCHECKED_CAST")
        if (type == String::class.java && data.isJsonPrimitive) return data.asString as T
        @Suppress("UNCHECKED_CAST")
        return gson.fromJson<Any?>(data, type) as T
    }

    private fun isListType(t: Type): Boolean = when (t) {
        is Class<*> -> t.isArray || Collection::class.java.isAssignableFrom(t)
        is ParameterizedType -> isListType(t.rawType)
        is GenericArrayType -> true
        else -> false
    }

    companion object {
        val gson = Gson()
    }
}

/** A reply whose envelope code is not 200 (or that could not be read). */
class ResponseException(val code: Int, message: String) : IOException(message)
