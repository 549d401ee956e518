package com.sz.baseapp.view

import android.content.Context
import android.view.View

/**
 * Picks how long a prize stays valid: "7天", "10天" or "15天". The tapped TextView goes to
 * [listener], which closes the pop-up with [dimss].
 */
class PopValidDaySelectView(private val context: Context?, private val listener: View.OnClickListener) {

    private var sheet: BottomListSheet? = null

    fun show() {
        val ctx = context ?: return
        val s = BottomListSheet(ctx)
        s.setItems(listOf("7天", "10天", "15天"))
        s.onItemClick = { _, view, _ -> listener.onClick(view) }
        sheet = s
        s.show()
    }

    fun dimss() {
        sheet?.dismiss()
    }
}
