/*
 * Backs the life zone screen by running independent requests and publishing each result into its
 * own LiveData for the UI to observe. Every request goes through rxHttpRequest, and its onRequest
 * block assigns a LiveData value once the call returns. getData starts the banner, brand and
 * sign-in config requests, and getWalletInfo loads two wallets. getWalletFlow pages through one
 * wallet's flow using the shared flowPage counter, so a refresh call should come before any
 * load-more call. doSignIn reports its outcome as a pair of a success flag and a message.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.base.SystemConfig
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet
import com.sz.jiliaolai.uimain.viewmodel.model.money.WalletFlow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 生活特区页 ViewModel
 */
class LifeZoneVM : BaseViewModel() {

    /** 广告分类编码 */
    companion object {
        /**
         * Passed as classCode so the banner list and the brand list are fetched from the same
         * advertising list call but come back as different sets.
         */
        const val CAT_BANNER_ADV = 7064
        const val CAT_BRAND_GRID = 7065
    }

    /** Banner 广告列表 */
    var bannerAdv = MutableLiveData<ApiPagerResponse<LJAdvertising>>()

    /** 品牌商家列表 */
    var brandGrid = MutableLiveData<ApiPagerResponse<LJAdvertising>>()

    /** 签到配置 */
    var signInConfig = MutableLiveData<String>()

    /** 积分钱包 */
    var scoreWallet = MutableLiveData<Wallet>()

    /** 权益钱包 */
    var benefitWallet = MutableLiveData<Wallet>()

    /** 钱包流水 */
    var flowList = MutableLiveData<ApiPagerResponse<WalletFlow>>()

    /** 签到结果 */
    var signInResult = MutableLiveData<Pair<Boolean, String>>()

    /** 流水当前页码 */
    var flowPage = 1

    /** 获取首页数据 */
    fun getData() {
        // The three requests are started one after another without waiting for each other, so
        // their LiveData values may arrive in any order.
        requestBannerAdv()
        requestBrandGrid()
        requestSignInConfig()
    }

    /** 获取 Banner 广告 */
    private fun requestBannerAdv() {
        rxHttpRequest {
            onRequest = {
                bannerAdv.value = LJAdvertising(classCode = CAT_BANNER_ADV).list(1)
            }
            loadingType = 0
            // Both advertising requests set the same requestCode, since both use the advertising
            // list URL.
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    /** 获取品牌商家数据 */
    private fun requestBrandGrid() {
        rxHttpRequest {
            onRequest = {
                brandGrid.value = LJAdvertising(classCode = CAT_BRAND_GRID).list(1)
            }
            loadingType = 0
            requestCode = LJAdvertising().requestListUrl()
        }
    }

    /** 获取签到配置 */
    private fun requestSignInConfig() {
        rxHttpRequest {
            onRequest = {
                val config = SystemConfig(
                    fieldCode = "SignIn_TaskerConfig"
                ).info()
                if (config.fieldValue.isNotEmpty()) {
                    // An empty fieldValue leaves signInConfig unchanged, so observers get no
                    // update in that case.
                    signInConfig.value = config.fieldValue
                }
            }
            loadingType = 0
        }
    }

    /** 加载钱包数据 */
    fun getWalletInfo(userId: Int) {
        // 查询积分钱包
        rxHttpRequest {
            // autoCreate is passed as true for both wallet lookups; the two requests differ only
            // in walletType and publish to separate LiveData.
            onRequest = {
                val wallet = Wallet(
                    walletType = 1104L,
                    userType = 11,
                    userId = userId,
                    autoCreate = true
                ).info()
                scoreWallet.value = wallet
            }
            loadingType = 0
        }
        // 查询权益钱包
        rxHttpRequest {
            onRequest = {
                val wallet = Wallet(
                    walletType = 1202L,
                    userType = 11,
                    userId = userId,
                    autoCreate = true
                ).info()
                benefitWallet.value = wallet
            }
            loadingType = 0
        }
    }

    /** 获取钱包流水 */
    fun getWalletFlow(walletId: Long, refresh: Boolean) {
        // The page number changes before the request is sent. For example, a refresh loads page 1,
        // and two later load-more calls load pages 2 and 3. If a load fails, the counter stays
        // advanced.
        if (refresh) flowPage = 1 else flowPage++
        rxHttpRequest {
            onRequest = {
                val param = WalletFlow(
                    walletId = walletId,
                    pageSize = 100,
                    deleted = false,
                    orderDesc = true
                )
                flowList.value = param.list(flowPage) as ApiPagerResponse<WalletFlow>?
            }
            loadingType = 0
            // Passes the refresh flag on so the request can tell a first page apart from a later
            // one.
            isRefreshRequest = refresh
        }
    }

    /** 执行签到 */
    fun doSignIn(userId: Int) {
        rxHttpRequest {
            onRequest = {
                val url = NetUrl.getUrl("money", "wallet/sign/in")
                RxHttp.postJson(url)
                    .add("userId", userId)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                signInResult.value = Pair(true, "签到成功")
            }
            loadingType = 0
            // When the exception has no message, the fallback text is used, and it is then treated
            // as a failure.
            onError = { e ->
                val msg = e.message ?: "签到失败"
                if (msg.contains("已签到")) {
                    // An error message that contains the already-signed-in text is reported as
                    // success, so the UI treats a repeat sign-in the same as a new one.
                    signInResult.value = Pair(true, msg)
                } else {
                    signInResult.value = Pair(false, msg)
                }
            }
        }
    }
}
