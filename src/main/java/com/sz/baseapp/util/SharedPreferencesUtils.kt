package com.sz.baseapp.util

import android.content.Context
import android.content.SharedPreferences
import com.dramevex.library.common.base.BaseApplication
import com.google.gson.Gson

/**
 * All values live in one preferences file. A value is stored and read by the type of the value
 * (or of the default): Boolean, Int, Long, Float, anything else as its String.
 */
object SharedPreferencesUtils {
    private const val FILE_NAME = "share_data"

    private val sp: SharedPreferences
        get() = BaseApplication.instance.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun saveSp(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /**
     * The stored value typed like [default]; [default] when the key is missing.
     */
    @JvmStatic
    fun getSp(key: String, default: Any): Any {
        val sp = sp
        return when (default) {
            is Boolean -> sp.getBoolean(key, default)
            is Int -> sp.getInt(key, default)
            is Long -> sp.getLong(key, default)
            is Float -> sp.getFloat(key, default)
            else -> sp.getString(key, default.toString()) ?: default
        }
    }

    /**
     * Stores the boolean switch [value] under [key] and returns it.
     */
    @JvmStatic
    fun isPermission(key: String, value: Boolean): Boolean {
        sp.edit().putBoolean(key, value).apply()
        return value
    }

    /**
     * Stores [value] as Gson JSON; null stores nothing and removes the key.
     */
    @JvmStatic
    fun saveObject(key: String, value: Any?) {
        if (value == null) {
            sp.edit().remove(key).apply()
        } else {
            sp.edit().putString(key, Gson().toJson(value)).apply()
        }
    }

    /**
     * The object stored by [saveObject], or null when the key is missing or empty.
     */
    @JvmStatic
    fun <T> getObject(key: String, cls: Class<T>): T? {
        val json = sp.getString(key, null)
        if (json.isNullOrEmpty()) return null
        return Gson().fromJson(json, cls)
    }
}
