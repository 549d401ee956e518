package com.sz.baseapp.view

import android.content.Context
import android.view.View

/**
 * Picks the number of banquet tables. The tapped TextView (its text is the choice) goes to
 * [listener], which closes the pop-up with [dimss].
 */
class PopHotelNumberSelectView(private val context: Context?, private val listener: View.OnClickListener) {

    private var sheet: BottomListSheet? = null

    fun show() {
        val ctx = context ?: return
        val s = BottomListSheet(ctx)
        s.setItems(listOf("10桌以下", "10-20桌", "20-30桌", "30桌以上"))
        s.onItemClick = { _, view, _ -> listener.onClick(view) }
        sheet = s
        s.show()
    }

    fun dimss() {
        sheet?.dismiss()
    }
}
