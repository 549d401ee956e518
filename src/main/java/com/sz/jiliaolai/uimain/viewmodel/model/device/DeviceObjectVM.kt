package com.sz.jiliaolai.uimain.viewmodel.model.device

import com.sz.baseapp.base.BaseListVM

/**
 * 设备绑定：绑定列表与绑定（addModel），都来自 BaseListVM。
 */
class DeviceObjectVM : BaseListVM<AdvDeviceObject>()
