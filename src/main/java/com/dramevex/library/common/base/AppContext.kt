package com.dramevex.library.common.base

import android.content.Context

/** The application context, for code that has no Context of its own. */
fun getAppContext(): Context = BaseApplication.instance
