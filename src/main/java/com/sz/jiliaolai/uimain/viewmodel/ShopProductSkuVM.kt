/*
 * Lists product SKUs and deletes a coupon through the shared rxHttpRequest helper. The result of
 * the delete is published to delCoupon for observers.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.Coupon
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopProductSku

class ShopProductSkuVM : BaseListVM<ShopProductSku>() {
    var delCoupon = MutableLiveData<Coupon>()

    fun delCoupon(queryModel: Coupon, loadingXml: Boolean = false) {
        rxHttpRequest {
            onRequest = {
                delCoupon.value = queryModel.delete()

            }
            // Passing loadingXml as true selects loading type 2; otherwise type 0 is used.
            loadingType = if (loadingXml) 2 else 0
            // The request code comes from the coupon's own delete URL.
            requestCode = queryModel.requestDeleteUrl()
        }
    }
}
