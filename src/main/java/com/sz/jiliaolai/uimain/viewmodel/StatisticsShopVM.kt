/*
 * Lists StatisticsShop records through BaseListVM and adds no members of its own.
 */
package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.order.StatisticsShop

class StatisticsShopVM : BaseListVM<StatisticsShop>() {
}
