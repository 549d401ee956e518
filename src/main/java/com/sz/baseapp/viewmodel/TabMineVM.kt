/*
 * Exposes user info, a shop-application add, user wallets and two system-config entries to a
 * screen, each through its own MutableLiveData field. Each method hands rxHttpRequest a block
 * whose onRequest lambda builds a model, calls its fetch or add method and assigns the result with
 * .value. The same block sets loadingType to 0 and requestCode from a model's URL method. The
 * methods share no other state and need no call order.
 */
package com.sz.baseapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sz.baseapp.base.BaseUploadVM
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.ObjectTypeEnum
import com.sz.jiliaolai.uimain.viewmodel.model.base.SystemConfig
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet
import com.sz.jiliaolai.uimain.viewmodel.model.ups.UserShopApply

class TabMineVM : BaseUploadVM() {
    //用户信息
    var infoUser = MutableLiveData<LJUser>()

    /**
     * The query object is built fresh on every call, so repeated calls fetch again rather than
     * reuse the earlier value.
     */
    fun getUserInfo() {
        rxHttpRequest {
            onRequest = {
                // the 27th constructor argument is the only one switched on (true)
                var info = LJUser(0, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null,
                    null, null, 0, 0, null, null, null, true).info()
                infoUser.value = info
            }
            loadingType = 0
            requestCode = LJUser().requestInfoUrl()
        }
    }

    //增加商户
    var addUserShop = MutableLiveData<UserShopApply>()

    /**
     * Only roleId and userId are copied from the argument into a new UserShopApply before add(),
     * so its other fields are not carried over.
     */
    fun addUserShop(userShop: UserShopApply) {
        rxHttpRequest {
            onRequest = {
                var info = UserShopApply(userShop.roleId, userShop.userId).add()
                addUserShop.value = info
            }
            loadingType = 0
            // The request code comes from LJUser's add URL, not from UserShopApply.
            requestCode = LJUser().requestAddUrl()
        }
    }

    //获取积分信息
    var userWalletList = MutableLiveData<List<Wallet>>()

    fun getUserWalletInfo() {
        rxHttpRequest {
            // A null records page becomes an empty list, so observers never receive null here.
            onRequest = {
                // wallets owned by a user, with the 22nd constructor flag set to true
                var operateParams = Wallet(0L, 0, 0, 0L, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, "", "", 0L,
                    ObjectTypeEnum.USER.value, 0, "", "", "", "", "", true)
                var info = operateParams.list(1).records ?: ArrayList()
                userWalletList.value = info
            }
            loadingType = 0
            requestCode = Wallet().requestListUrl()
        }
    }

    //获取配置信息
    var systemConfigInfo = MutableLiveData<SystemConfig>()

    /**
     * This method and getUserConfigInfo share SystemConfig's info URL and differ only in the key
     * they pass, "shop_question" or "user_center_online", and in the LiveData they fill.
     */
    fun getSystemConfigInfo() {
        rxHttpRequest {
            onRequest = {
                var info = SystemConfig(0, null, "shop_question").info()
                systemConfigInfo.value = info
            }
            loadingType = 0
            requestCode = SystemConfig().requestInfoUrl()
        }
    }

    //获取配置信息
    var userConfigInfo = MutableLiveData<SystemConfig>()

    fun getUserConfigInfo() {
        rxHttpRequest {
            onRequest = {
                var info = SystemConfig(0, null, "user_center_online").info()
                userConfigInfo.value = info
            }
            loadingType = 0
            requestCode = SystemConfig().requestInfoUrl()
        }
    }


}
