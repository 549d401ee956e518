package com.sz.jiliaolai.uimain.viewmodel.model.device

import com.sz.baseapp.base.BaseListVM

/**
 * 我的设备（按对象筛选的设备列表），都来自 BaseListVM。
 */
class AdvDeviceVM : BaseListVM<AdvDevice>()
