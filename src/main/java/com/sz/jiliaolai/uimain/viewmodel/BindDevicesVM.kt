/*
 * Backs a shop's device binding screen. Each action wraps a ShopDevice call in rxHttpRequest and
 * sets the result on LiveData: the list goes to deviceList, and add and delete results go to
 * addData and delData, which come from BaseListVM.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopDevice

class BindDevicesVM : BaseListVM<ShopDevice>(){
    //设备列表
    var deviceList = MutableLiveData< ArrayList<ShopDevice>>()
    fun getDeviceList(shopId : Long){
        rxHttpRequest{
            // The fetched list replaces deviceList's whole value rather than appending to it.
            onRequest = {
                deviceList .setValue(ShopDevice(shopId = shopId).listAll())
            }
            loadingType = 0
            // requestCode comes from a fresh ShopDevice, so it does not vary with shopId.
            requestCode = ShopDevice().requestListUrl()
        }

    }

    //添加设备
    fun addDevice(shopId : Long,deviceCode: String){
        rxHttpRequest{
            // The ShopDevice built here carries both shopId and deviceCode for the add call.
            onRequest = {
                addData .setValue(ShopDevice(shopId = shopId,deviceCode = deviceCode).add())
            }
            loadingType = 0
            requestCode = ShopDevice().requestAddUrl()
        }
    }

    //删除设备
    fun deleteDevice( id : Long){
        rxHttpRequest{
            onRequest = {
                delData .setValue(ShopDevice(id = id).delete())
            }
            loadingType = 0
            requestCode = ShopDevice().requestDeleteUrl()
        }
    }

}
