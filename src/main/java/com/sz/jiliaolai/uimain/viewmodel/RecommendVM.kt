/*
 * Loads recommendation statistics for a user, a shop, or the caller's own shop, and publishes each
 * result through its own MutableLiveData for observers. Each method runs one model's recommend()
 * call inside rxHttpRequest, passing Wallet's list URL as the request code and loadingType 0. The
 * three LiveData fields are independent, so the methods can be called in any order. For a user
 * other than the logged-in one, the result is scoped by the shop id held in shared preferences.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sz.baseapp.base.BaseUploadVM
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet
import com.sz.jiliaolai.uimain.viewmodel.model.ups.UserStatisticsMyShop
import com.sz.jiliaolai.uimain.viewmodel.model.ups.UserStatisticsShop
import com.sz.jiliaolai.uimain.viewmodel.model.ups.UserStatisticsUser

class RecommendVM  : BaseUploadVM() {

    var recommendShopData = MutableLiveData<UserStatisticsShop>()
    var recommendUserData = MutableLiveData<UserStatisticsUser>()
    var recommendMyShopData = MutableLiveData<UserStatisticsMyShop>()

    /**
     * Compares userId with the logged-in account from GlobalData; when no account is loaded, the
     * shop-scoped branch runs.
     */
    fun getRecommendUserData(userId: Int) {
        rxHttpRequest{
            onRequest={
                val curUser = (GlobalData.accountData.value)
                if(curUser !=null && userId == curUser?.id){
                    // Own account: no shop id is attached
                    recommendUserData.value = UserStatisticsUser(userId).recommend()

                }
                else{
                    // The stored value is turned into a string and then an Int, so the call throws
                    // if that text is not an integer; -1 is passed as the fallback value.
                    val thisShopId = SharedPreferencesUtils.getSp("thisShopId",-1).toString().toInt()
                    recommendUserData.value = UserStatisticsUser(userId, shopId = thisShopId).recommend()
                }
            }
            requestCode = Wallet().requestListUrl()
            loadingType = 0
        }
    }

    fun getRecommendShopData(userId: Int) {
        rxHttpRequest{
            onRequest={
                recommendShopData.value = UserStatisticsShop(userId).recommend()
            }
            requestCode = Wallet().requestListUrl()
            loadingType = 0
        }
    }

    fun getRecommendMyShopData(myShopId: Int) {
        rxHttpRequest{
            onRequest={
                recommendMyShopData.value = UserStatisticsMyShop(shopId = myShopId).recommend()
            }
            requestCode = Wallet().requestListUrl()
            loadingType = 0
        }
    }
}
