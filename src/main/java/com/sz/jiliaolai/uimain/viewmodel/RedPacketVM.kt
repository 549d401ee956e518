/*
 * Sends a distribution request for one red packet and publishes the RedPacket it returns through
 * the distribution LiveData, on top of the RedPacket list handling inherited from BaseListVM.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.money.RedPacket
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet

class RedPacketVM : BaseListVM<RedPacket>() {
    /**
     * Shares its name with the method below; Kotlin keeps properties and functions apart.
     */
    var distribution = MutableLiveData<RedPacket>()

    fun distribution(redPacket: RedPacket) {
        rxHttpRequest{
            onRequest={
                distribution.value = redPacket.distribution()
            }
            requestCode = Wallet().requestInfoUrl()
            loadingType = 0
        }
    }
}
