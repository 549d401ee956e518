package com.sz.jiliaolai.uimain.viewmodel.model.device

import com.sz.baseapp.base.BaseListVM

/**
 * 设计的投放设备列表，都来自 BaseListVM。
 */
class DeviceDesignVM : BaseListVM<DeviceDesign>()
