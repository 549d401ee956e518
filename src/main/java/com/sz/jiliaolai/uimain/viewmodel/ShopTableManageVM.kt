/*
 * Fetches a shop's tables, stored as Address records, and exposes them as LiveData. tableList
 * holds no data until loadTableList has been called.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.base.Address
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ShopTableManageVM : BaseViewModel() {
    val tableList = MutableLiveData<ArrayList<Address>>()

    fun loadTableList(shopId: Long) {
        rxHttpRequest {
            // Makes one unpaged call for detailed addresses with object type 13 and this shop's
            // id, then parses the response into a list and sets it on tableList.
            onRequest = {
                tableList.value = RxHttp.get("https://api.app.example/base/api/v1/address/list")
                    .add("objectType", 13)
                    .add("objectId", shopId)
                    .add("noPaging", true)
                    .add("detail", true)
                    .toParser(object : ResponseParser<ArrayList<Address>>() {})
                    .await()
            }
            loadingType = 0
        }
    }
}
