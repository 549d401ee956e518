package com.sz.baseapp.ext

import android.app.Activity
import android.graphics.Color
import com.dramevex.library.widget.toolbar.CustomToolBar
import com.quavavo.aolai.R

/**
 * A white title bar with [titleStr] and a back arrow; the arrow runs [method], which by default
 * closes the activity the bar is in.
 */
fun CustomToolBar.initBack(
    titleStr: String = "",
    method: () -> Unit = { (context as? Activity)?.finish() }
): CustomToolBar {
    setCenterTitle(titleStr)
    setCenterTitleColor(Color.BLACK)
    baseToolBar.setBackgroundColor(Color.WHITE)
    baseToolBar.setNavigationIcon(R.mipmap.icon_back_black)
    baseToolBar.setNavigationOnClickListener { method() }
    return this
}

/** The same on the theme colour (R.color.zhuti) with a white title and back arrow. */
fun CustomToolBar.initBlueBack(
    titleStr: String = "",
    method: () -> Unit = { (context as? Activity)?.finish() }
): CustomToolBar {
    setCenterTitle(titleStr)
    setCenterTitleColor(Color.WHITE)
    baseToolBar.setBackgroundColor(getResources().getColor(R.color.zhuti))
    baseToolBar.setNavigationIcon(R.mipmap.social_shopdetail_back)
    baseToolBar.setNavigationOnClickListener { method() }
    return this
}
