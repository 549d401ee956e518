package com.dramevex.library.common.ext

/** This many dp in pixels: `10.getDp()`. */
fun Int.getDp(): Int = this.dp
