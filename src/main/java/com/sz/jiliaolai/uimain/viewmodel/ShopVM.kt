/*
 * Shop view model: shop list and detail come from BaseListVM. Each method here starts one request
 * and posts its result to a LiveData of its own, where screens observe it. Every requestCode is
 * set to the URL that its request calls. The device login flow posts a QR session id to two auth
 * endpoints: scanOk reports the scan and codeLogin confirms the login.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.viewmodel.model.base.LJArea
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.DynamicTypeEnum
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category
import com.sz.jiliaolai.uimain.viewmodel.model.base.DynamicEnum
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserCoupon
import com.sz.jiliaolai.uimain.viewmodel.model.money.MoneyRule
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 店铺：列表/详情/入驻/修改来自 BaseListVM；另有店铺分类、收费类型与权益规则、地区、我的店铺、
 * 推荐店铺、领券和设备扫码登录。
 */
class ShopVM : BaseListVM<Shop>() {

    /** 分类列表 */
    val catListData = MutableLiveData<ArrayList<Category>>()

    /** 店铺收费类型（金钱规则组） */
    val listTypeData = MutableLiveData<ApiPagerResponse<DynamicEnum>>()

    /** 某收费类型下的权益规则 */
    val roleListData = MutableLiveData<ApiPagerResponse<MoneyRule>>()

    /** 按定位名称查到的地区 */
    val getLJAreaDetails = MutableLiveData<LJArea?>()

    /**
     * Results of getMyShopList; kept apart from shopList so two screens' queries don't overwrite
     * each other.
     */
    val myShopList = MutableLiveData<ApiPagerResponse<Shop>>()

    val shopList = MutableLiveData<ApiPagerResponse<Shop>>()

    /**
     * Last coupon claimed through getCoupon.
     */
    var getCoupon = MutableLiveData<UserCoupon>()

    val codeLoginData = MutableLiveData<Any?>()

    /**
     * Exposed only through getScanOkData.
     */
    private val scanOkData = MutableLiveData<Any?>()

    fun getScanOkData(): MutableLiveData<Any?> = scanOkData

    fun getCategoryList(category: Category) {
        rxHttpRequest {
            // Page 1 is copied into an ArrayList and passed to UiUtils.putClassNames before it is
            // posted.
            onRequest = { catListData.value = ArrayList(category.list(1).records).also { com.sz.jiliaolai.utils.UiUtils.putClassNames(it) } }
            loadingType = 0
            requestCode = category.requestListUrl()
        }
    }

    fun getCategoryList1(category: Category) {
        // Runs exactly the same request as getCategoryList.
        getCategoryList(category)
    }

    fun getCategoryListTwo(category: Category) {
        rxHttpRequest {
            // Posts to the same catListData as getCategoryList, so an observer cannot tell which
            // query filled it.
            onRequest = { catListData.value = ArrayList(category.listTwo(1).records).also { com.sz.jiliaolai.utils.UiUtils.putClassNames(it) } }
            loadingType = 0
            requestCode = category.requestListUrl()
        }
    }

    fun getTypeList() {
        rxHttpRequest {
            onRequest = {
                listTypeData.value = DynamicEnum(type = DynamicTypeEnum.MONEY_RULE_GROUPTYPE.value).list(1)
            }
            loadingType = 0
            requestCode = DynamicEnum().requestListUrl()
        }
    }

    /** 规则组 [groupName] 下的权益规则 */
    fun getRuleList(groupName: String) {
        rxHttpRequest {
            // Filters by group name and keeps only page 1.
            onRequest = { roleListData.value = MoneyRule(groupName = groupName).list(1) }
            loadingType = 1
            requestCode = MoneyRule().requestListUrl()
        }
    }

    fun getAreaDetails(area: LJArea) {
        rxHttpRequest {
            // May post null, since getLJAreaDetails is nullable.
            onRequest = { getLJAreaDetails.value = area.info() }
            loadingType = 0
            requestCode = area.requestInfoUrl()
        }
    }

    fun getMyShopList(shop: Shop) {
        rxHttpRequest {
            onRequest = { myShopList.value = shop.list(1) }
            loadingType = 0
            requestCode = shop.requestListUrl()
        }
    }

    fun getShopList(shop: Shop) {
        rxHttpRequest {
            onRequest = { shopList.value = shop.list(1) }
            loadingType = 0
            requestCode = shop.requestListUrl()
        }
    }

    /**
     * 领券
     */
    fun getCoupon(queryModel: UserCoupon, loadingXml: Boolean = false) {
        rxHttpRequest {
            onRequest = { getCoupon.value = queryModel.add() }
            // loadingXml chooses loading type 2 instead of 0.
            loadingType = if (loadingXml) 2 else 0
            requestCode = queryModel.requestAddUrl()
        }
    }

    /** 设备扫码：告知服务端二维码 [sessionId] 已被扫 */
    fun scanOk(sessionId: String) {
        rxHttpRequest {
            onRequest = {
                scanOkData.value = RxHttp.postJson(NetUrl.getUrl("ups", "auth/code/scan"))
                    .add("sessionId", sessionId)
                    .toParser(object : ResponseParser<Any?>() {})
                    .await()
            }
            loadingType = 1
            requestCode = NetUrl.getUrl("ups", "auth/code/scan")
        }
    }

    /** 设备扫码：确认以当前账号登录二维码 [sessionId] 所在的设备 */
    fun codeLogin(sessionId: String) {
        rxHttpRequest {
            onRequest = {
                codeLoginData.value = RxHttp.postJson(NetUrl.getUrl("ups", "auth/code/login"))
                    .add("sessionId", sessionId)
                    .toParser(object : ResponseParser<Any?>() {})
                    .await()
            }
            loadingType = 1
            loadingMessage = "登录中..."
            requestCode = NetUrl.getUrl("ups", "auth/code/login")
        }
    }
}
