/*
 * Loads the home screen's data through six private loaders, each of which wraps one request in
 * rxHttpRequest and publishes its page result to a LiveData field for observers. Four of them also
 * copy the returned records into the one shared HomeCacheData and save it through GlobalData, so
 * every save writes whichever cache fields are set at that moment. getData is the only public
 * entry point and starts all six loaders in a fixed order.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.HomeCacheData
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.base.Notify
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleUser

class HomeVM : BaseViewModel() {

    var notifyInfo :MutableLiveData<Notify> = MutableLiveData()



    var homeH5List : MutableLiveData<ApiPagerResponse<LJAdvertising>> = MutableLiveData()

    var homeBanner : MutableLiveData<ApiPagerResponse<LJAdvertising>> = MutableLiveData()

    var homeCatList : MutableLiveData<ApiPagerResponse<LJAdvertising>> = MutableLiveData()

    var homeCircles : MutableLiveData<ApiPagerResponse<CircleUser>> = MutableLiveData()


    var airShopProduct : MutableLiveData<ApiPagerResponse<Product>> = MutableLiveData()

    /**
     * One HomeCacheData instance shared by four loaders, with each loader filling only its own
     * field before saving the whole object.
     */
    var cache = HomeCacheData()


    private fun getNotifyInfo(){
        rxHttpRequest {
            onRequest = {
                notifyInfo.value = Notify(key = 1002 ).info()
            }
            loadingType = 0
            requestCode = Notify().requestInfoUrl()
        }
    }

    private fun getH5List(){
        rxHttpRequest {
            onRequest = {
                homeH5List.value = LJAdvertising(key = 1021 ).list(1)
                cache.homeH5Data = homeH5List.value?.records
                GlobalData.saveCacheData(cache)
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }


    private fun getCatList(){
        rxHttpRequest {
            onRequest = {
                homeCatList.value = LJAdvertising(key = 1000 ).list(1)
                cache.homeCatData = homeCatList.value?.records
                GlobalData.saveCacheData(cache)
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    private fun getBanner(){
        rxHttpRequest {
            onRequest = {
                homeBanner.value = LJAdvertising(key = 1011 ).list(1)
                cache.homeBannerData = homeBanner.value?.records
                GlobalData.saveCacheData(cache)
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }


    private fun getHomeCircles(){
        val userId = GlobalData.getUserId()
        // When no user id is stored (0), nothing is requested, so homeCircles and userCircleData
        // keep whatever values they had.
        if(userId == 0) return
        val params = CircleUser(isUser = true, status = 0, userId = userId )
        rxHttpRequest {
            onRequest = {
                homeCircles.value = params.list(1)
                cache.userCircleData = homeCircles.value?.records
                GlobalData.saveCacheData(cache)
            }
            loadingType = 0
            requestCode = CircleUser().requestListUrl()
        }
    }


    private fun getAirShopProduct(){
        rxHttpRequest {
            onRequest = {
                airShopProduct.value = Product(auditStatus = 0L, shopId = 52, isRecommend = false).list(1)
            }
            loadingType = 0
            requestCode = Product().requestListUrl()
        }
    }


    /**
     * Calls the loaders one after another without waiting, so the order here sets only the order
     * in which requests start.
     */
    fun getData(){
        getH5List()
        getBanner()
        getCatList()
        getNotifyInfo()
        getHomeCircles()
        getAirShopProduct()
    }
}
