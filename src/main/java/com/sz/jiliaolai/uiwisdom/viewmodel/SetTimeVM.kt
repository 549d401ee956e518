package com.sz.jiliaolai.uiwisdom.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.device.AdvDevice

/**
 * 设备开关机时间：把时间写进 mData 的 deviceExternals 后 updateModel，来自 BaseListVM。
 */
class SetTimeVM : BaseListVM<AdvDevice>()
