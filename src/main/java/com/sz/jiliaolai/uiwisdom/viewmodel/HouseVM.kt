package com.sz.jiliaolai.uiwisdom.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uiwisdom.viewmodel.model.base.House

/**
 * 小区列表（搜索、地图），都来自 BaseListVM。
 */
class HouseVM : BaseListVM<House>()
