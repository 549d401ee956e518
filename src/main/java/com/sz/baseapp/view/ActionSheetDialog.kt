package com.sz.baseapp.view

import android.content.Context
import android.graphics.Color

/**
 * A bottom sheet that lists items and reports the tapped index:
 * `ActionSheetDialog(activity).builder().setTitle(…).setSheetItems(items, listener).show()`.
 * Items show their [SheetItem.getItemName] in their [SheetItem.getItemColor] (other objects their
 * toString()); the sheet closes on a tap.
 */
class ActionSheetDialog<T>(private val context: Context) {

    fun interface OnSheetItemClickListener {
        fun onClick(which: Int)
    }

    private var title: String? = null
    private var cancelable = true
    private var canceledOnTouchOutside = true
    private val items = ArrayList<T>()
    private var listener: OnSheetItemClickListener? = null

    fun builder(): ActionSheetDialog<T> = this

    fun setTitle(title: String?): ActionSheetDialog<T> {
        this.title = title
        return this
    }

    fun setCancelable(cancelable: Boolean): ActionSheetDialog<T> {
        this.cancelable = cancelable
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ActionSheetDialog<T> {
        this.canceledOnTouchOutside = cancel
        return this
    }

    fun setSheetItems(items: List<T>, listener: OnSheetItemClickListener?): ActionSheetDialog<T> {
        this.items.clear()
        this.items.addAll(items)
        this.listener = listener
        return this
    }

    fun show() {
        val sheet = BottomListSheet(context)
        sheet.setTitle(title)
        sheet.setItems(
            items.map { (it as? SheetItem)?.itemName ?: it.toString() },
            items.map { Color.parseColor(((it as? SheetItem)?.itemColor ?: SheetItemColor.BLUE).color) }
        )
        sheet.onItemClick = { _, _, position ->
            sheet.dismiss()
            listener?.onClick(position)
        }
        sheet.dialog.setCancelable(cancelable)
        sheet.dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        sheet.show()
    }

    companion object {
        /** Wraps plain strings as blue sheet items. */
        @JvmStatic
        fun covertStringList(list: List<String>): List<SheetItem> = list.map { name ->
            object : SheetItem {
                override fun getItemName(): String = name
                override fun getItemColor(): SheetItemColor = SheetItemColor.BLUE
            }
        }
    }
}

/** `ActionSheetDialog(context)` without a type argument: a sheet of any items. */
fun ActionSheetDialog(context: Context): ActionSheetDialog<Any> = ActionSheetDialog<Any>(context)
