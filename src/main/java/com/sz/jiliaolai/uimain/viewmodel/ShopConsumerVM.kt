package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopConsumer

/**
 * 店铺消费者列表vm
 *
 */
class ShopConsumerVM: BaseListVM<ShopConsumer>() {
}
