/*
 * Holds the reply shapes of the car wash API. These are member funds, the wallets, a running order
 * with its device and site, the config strings, the payment order and a page of balance flows.
 * Each is a Parcelable and Serializable data class, so it can be passed between screens.
 * WashCustomerMoney and BalanceRecord wrap the others as nested fields. SiteDetail.Site, Device
 * and WashOrderDTO are reused here rather than duplicated.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.washcar

import android.os.Parcelable
import com.dramevex.library.net.entity.base.ApiPagerResponse
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/** 洗车用户的资金：会员余额 [washCustomer] 与钱包 [customerWallets]。 */
@Parcelize
data class WashCustomerMoney(
    var washCustomer: WashCustomer? = null,
    var customerWallets: CustomerWallets = CustomerWallets()
) : Parcelable, Serializable

/** 洗车会员：余额 [balance]（元）。 */
@Parcelize
data class WashCustomer(
    var id: String? = null,
    var balance: Double? = null
) : Parcelable, Serializable

/** 洗车用户的钱包，[myMoney] 的第一个是会员余额钱包。 */
@Parcelize
data class CustomerWallets(
    var myMoney: ArrayList<CustomerWallet>? = null
) : Parcelable, Serializable

/**
 * One wallet of the customer: id identifies it, for example as the walletId filter in
 * MyWashCardVM.findBalanceRecordModel, and balance stays null if the reply has none.
 */
@Parcelize
data class CustomerWallet(
    var id: Long = 0,
    var balance: Double? = null
) : Parcelable, Serializable

/** 洗车开始后的订单状态：所在设备与站点 [deviceDetail]、订单 [washOrder]。 */
@Parcelize
data class WashCustomerOrder(
    var deviceDetail: WashDeviceDetail? = null,
    var washOrder: WashOrderDTO? = null
) : Parcelable, Serializable

/**
 * Inside a running order, devices holds a single Device, unlike SiteDetail.devices, which is a
 * list. Both the site and the device are null if missing from the reply.
 */
@Parcelize
data class WashDeviceDetail(
    var site: SiteDetail.Site? = null,
    var devices: Device? = null
) : Parcelable, Serializable

/** 洗车相关配置：两个值都是套餐的 JSON 数组（见 CheckPayMoney、CheckPaySingle）。 */
@Parcelize
data class WashConfig(
    var member_balance_pay_amount_list: String? = null,
    var single_time_wash_pay_amount_list: String? = null
) : Parcelable, Serializable

/** 服务端创建的充值/支付订单，[aliPayResponse] 交给支付宝 SDK 拉起支付。 */
@Parcelize
data class WashPayOrder(
    var id: String? = null,
    var aliPayResponse: String? = null
) : Parcelable, Serializable

/** 会员余额流水的一页，在 [details] 里。 */
@Parcelize
data class BalanceRecord(
    var details: ApiPagerResponse<BalanceDTO>? = null
) : Parcelable, Serializable
