package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.UserShop

/**
 * 店铺员工：列表、添加、修改、删除都来自 BaseListVM
 */
class UserShopVM : BaseListVM<UserShop>() {
}
