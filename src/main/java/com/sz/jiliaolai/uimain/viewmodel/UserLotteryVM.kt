/*
 * Loads a shop's lottery coupons, submits a drawn coupon or added cards, and fetches the shop's
 * quota wallet. Each call builds a model object and runs its suspend network method inside
 * rxHttpRequest's onRequest. The result is written into a LiveData field, and requestCode comes
 * from the same model type's URL helper. A field is assigned only after its call returns, so a
 * request that throws leaves observers with the previous value.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.ObjectTypeEnum
import com.sz.jiliaolai.global.WalletRuleIdEnum
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserCouponShop
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserLottery
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet

/**
 * 店铺抽奖券：列表、抽取（addModel）、追加张数（addCardList），以及店铺名额钱包
 */
class UserLotteryVM : BaseViewModel() {

    /**
     * The JVM getter is renamed so that it does not clash with the explicit getLotteryList()
     * below, which returns this same LiveData.
     */
    @get:JvmName("lotteryListValue")
    val lotteryList = MutableLiveData<MutableList<UserLottery>>()

    fun getLotteryList(): MutableLiveData<MutableList<UserLottery>> = lotteryList

    @get:JvmName("addDataValue")
    val addData = MutableLiveData<UserLottery>()

    fun getAddData(): MutableLiveData<UserLottery> = addData

    val addCard = MutableLiveData<UserCouponShop>()

    /** 店铺名额钱包 */
    val userWalletData3 = MutableLiveData<Wallet?>()

    /** 店铺 [shopId] 可抽的券 */
    fun getLotteryList(shopId: Int) {
        rxHttpRequest {
            // Only page 1's records are kept, and later pages are never requested here. The Int
            // shopId is widened to Long for the model.
            onRequest = { lotteryList.value = UserLottery(shopId = shopId.toLong()).list(1).records }
            loadingType = 0
            requestCode = UserLottery().requestListUrl()
        }
    }

    /** 店铺 [shopId] 的全部抽奖券（不分页） */
    fun getShopGroupList(shopId: Int) {
        rxHttpRequest {
            // Sends the same request as getLotteryList(shopId) and writes the same lotteryList, so
            // whichever of the two finishes last decides what observers see.
            onRequest = { lotteryList.value = UserLottery(shopId = shopId.toLong()).list(1).records }
            loadingType = 0
            requestCode = UserLottery().requestListUrl()
        }
    }

    fun addModel(userLottery: UserLottery) {
        rxHttpRequest {
            // requestCode here and in addCardList comes from the instance being submitted, not
            // from a fresh default object.
            onRequest = { addData.value = userLottery.add() }
            loadingType = 1
            loadingMessage = "提交中..."
            requestCode = userLottery.requestAddUrl()
        }
    }

    fun addCardList(userCouponShop: UserCouponShop) {
        rxHttpRequest {
            onRequest = { addCard.value = userCouponShop.add() }
            loadingType = 1
            loadingMessage = "提交中..."
            requestCode = userCouponShop.requestAddUrl()
        }
    }

    /** 店铺 [shopId] 的名额钱包 */
    fun getUserWalletInfo3(shopId: Int) {
        rxHttpRequest {
            onRequest = {
                userWalletData3.value = Wallet().apply {
                    objectType = ObjectTypeEnum.SHOP.value
                    objectId = shopId
                    walletRuleId = WalletRuleIdEnum.SHOP_QUOTA.value
                    detail = true
                }.info()
            }
            loadingType = 0
            requestCode = Wallet().requestInfoUrl()
        }
    }
}
