package com.sz.baseapp.view

import android.app.Activity
import android.widget.Toast

/**
 * The "more" menu of a short video: "举报" or "不感兴趣". A choice closes the menu and thanks
 * the user for the feedback.
 */
class PopFunctionSelectView(private val activity: Activity) {

    fun show() {
        val sheet = BottomListSheet(activity)
        sheet.setItems(listOf("举报", "不感兴趣"))
        sheet.onItemClick = { _, _, _ ->
            sheet.dismiss()
            Toast.makeText(activity, "感谢您的反馈", Toast.LENGTH_SHORT).show()
        }
        sheet.show()
    }
}
