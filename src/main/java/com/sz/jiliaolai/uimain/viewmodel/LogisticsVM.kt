package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.LogisticsDetails

/**
 * 物流查询（mData 带 expressNo、expressType，getModelInfo → detailData）来自 BaseListVM
 */
class LogisticsVM : BaseListVM<LogisticsDetails>() {
}
