package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.order.OrderComment

/**
 * 店铺评论列表
 *
 */
class ShopCommentListVM: BaseListVM<OrderComment>() {
}
