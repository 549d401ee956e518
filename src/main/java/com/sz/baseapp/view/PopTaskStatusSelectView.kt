package com.sz.baseapp.view

import android.content.Context
import android.view.View

/**
 * Picks the next step of a sales task: "维护跟进", "方案跟进", "合同确认" or "放弃". The tapped
 * TextView goes to [listener], which closes the pop-up with [dimss].
 */
class PopTaskStatusSelectView(private val context: Context?, private val listener: View.OnClickListener) {

    private var sheet: BottomListSheet? = null

    fun show() {
        val ctx = context ?: return
        val s = BottomListSheet(ctx)
        s.setItems(listOf("维护跟进", "方案跟进", "合同确认", "放弃"))
        s.onItemClick = { _, view, _ -> listener.onClick(view) }
        sheet = s
        s.show()
    }

    fun dimss() {
        sheet?.dismiss()
    }
}
