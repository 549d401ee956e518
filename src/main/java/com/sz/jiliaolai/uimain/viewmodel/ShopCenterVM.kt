/*
 * Loads the signed-in user's shops, tracks which shop is selected and by what index, and fetches
 * the public wallet of that shop. fetchShopList stores the list and then reselects through
 * changeShop. changeShop in turn calls getShopWalletInfo, so a wallet request always follows a
 * list load that finds shops. Without an account nothing is requested.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.ObjectTypeEnum
import com.sz.jiliaolai.global.ShopTypeEnum
import com.sz.jiliaolai.global.WalletRuleIdEnum
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

/**
 * 店铺中心ViewModel
 *
 */
class ShopCenterVM: BaseViewModel() {

    val myShopList = MutableLiveData<List<Shop>>()
    val currentShop = MutableLiveData<Shop>()
    val currentShopIndex = MutableLiveData(0)
    val shopWallet = MutableLiveData<Wallet>()

    /**
     * 获取我的店铺列表
     */
    fun fetchShopList() {
        // With no account loaded, the method returns before any request and every LiveData keeps
        // its old value.
        val user = GlobalData.accountData.value ?: return
        val userId = user.id
        rxHttpRequest {
            onRequest = {
                Shop(userId = userId, isMine = true).listTwo(1).let { list ->
                    if (list.isNotEmpty()) {
                        myShopList.value = list
                        // 保持当前选中的店铺，越界时选中第一个
                        val index = currentShopIndex.value?:0
                        // Example: a stored index of 3 against a 2-shop list gives 0, while index
                        // 1 is kept.
                        val value = if (index < list.size) index else 0
                        changeShop(value,list)
                    } else {
                        // The current shop, its index and shopWallet are not reset here, so they
                        // can still describe a shop from an earlier list.
                        myShopList.value = emptyList()
                    }
                }
            }
            loadingType = 0
            requestCode = Shop().requestListUrl()
        }
    }

    /**
     * 切换当前店铺
     */
    fun changeShop(index: Int, shopList: List<Shop>? = null) {
        // Falls back to myShopList when no list is passed, and returns silently if that is null
        // too.
        val shopList = shopList ?: (myShopList.value?:return)
        // An out-of-range index changes nothing and starts no wallet request.
        if (index in 0 until shopList.size) {
            currentShopIndex.value = index
            currentShop.value = shopList[index]
            // Every successful switch starts a new wallet request, even when the same index is
            // selected again.
            getShopWalletInfo()
        }
    }


    /**
     * 获取店铺的钱包信息
     */
    fun getShopWalletInfo() {
        val shop = currentShop.value ?: return
        // A shop whose id is zero or negative gets no wallet request.
        if (shop.id <= 0L) return
        rxHttpRequest {
            onRequest = {
                Wallet(
                    userId = shop.id.toInt(),
                    userType = ObjectTypeEnum.SHOP.value,
                    walletRuleId = WalletRuleIdEnum.SHOP_PUBLIC_ACCOUNT.value,
                    isSelf = true,
                    isMine = true
                ).listArray().let { list ->
                    if (list.isNotEmpty()) {
                        // Only the first wallet is kept, and an empty result leaves the previous
                        // shop's wallet in place.
                        shopWallet.value = list[0]
                    }

                }
            }
            loadingType = 0
            requestCode = Wallet().requestListUrl()
        }
    }


    fun getShopDesc(shop: Shop): String {
        val ste = ShopTypeEnum.fromValue(shop.shopType)
        // An unknown shopType, or a type with no description, gives an empty string.
        return ste?.description?:""
    }
}
