package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.ExpressCompany

/**
 * 快递公司列表来自 BaseListVM
 */
class ExpressCompanyVM : BaseListVM<ExpressCompany>() {
}
