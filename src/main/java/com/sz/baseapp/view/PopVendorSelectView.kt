package com.sz.baseapp.view

import android.content.Context
import android.view.View
import android.widget.ListAdapter
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

/**
 * Lists the user's shops by name to switch the current one. A tap reports the list adapter, the
 * tapped row and its position in [list] to [listener], which closes the pop-up with [dimss].
 */
class PopVendorSelectView(
    private val context: Context?,
    private val list: List<Shop>?,
    private val listener: OnSelectItemListener
) {

    fun interface OnSelectItemListener {
        fun onSelectItem(adapter: ListAdapter, view: View, position: Int)
    }

    private var sheet: BottomListSheet? = null

    fun show() {
        val ctx = context ?: return
        val s = BottomListSheet(ctx)
        s.setItems(list.orEmpty().map { it.name })
        s.onItemClick = { adapter, view, position -> listener.onSelectItem(adapter, view, position) }
        sheet = s
        s.show()
    }

    fun dimss() {
        sheet?.dismiss()
    }
}
