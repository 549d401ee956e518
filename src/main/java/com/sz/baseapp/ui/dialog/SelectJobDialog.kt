package com.sz.baseapp.ui.dialog

import android.app.Activity
import com.sz.baseapp.entity.SelectCityBean
import com.sz.baseapp.view.BottomListSheet
import com.sz.jiliaolai.uimain.viewmodel.model.social.UserDetailTag

/**
 * Picks a job from the job tags. The choice goes to [click] as a [SelectCityBean] that carries
 * the tag's name in city and its id in cityId.
 */
class SelectJobDialog(private val activity: Activity?, private val list: List<UserDetailTag>, private val click: OnClick?) {

    fun interface OnClick {
        fun onClick(bean: SelectCityBean)
    }

    fun show() {
        val ctx = activity ?: return
        val sheet = BottomListSheet(ctx)
        sheet.setTitle("请选择职业")
        sheet.setItems(list.map { it.name ?: "" })
        sheet.onItemClick = { _, _, position ->
            sheet.dismiss()
            val bean = SelectCityBean()
            bean.city = list[position].name
            bean.cityId = list[position].id
            click?.onClick(bean)
        }
        sheet.show()
    }
}
