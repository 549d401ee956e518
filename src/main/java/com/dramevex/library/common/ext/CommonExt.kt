package com.dramevex.library.common.ext

import android.util.Log
import android.widget.EditText
import com.google.gson.Gson

/** This object as JSON. */
fun Any?.toJsonStr(): String = Gson().toJson(this)

/** Whether the text, trimmed, is empty. */
fun EditText.isEmpty(): Boolean = text.toString().trim().isEmpty()

fun logA(msg: String) {
    Log.i("App", msg)
}

/** Logs [msg] under the simple class name of [tag]. */
fun logD(tag: Any, msg: String) {
    Log.d(tag.javaClass.simpleName, msg)
}

fun logE(tag: Any, msg: String) {
    Log.e(tag.javaClass.simpleName, msg)
}
