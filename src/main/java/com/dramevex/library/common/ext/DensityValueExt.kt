package com.dramevex.library.common.ext

/** [value] dp in pixels: `getDp(10)`. */
fun getDp(value: Int): Int = value.dp
