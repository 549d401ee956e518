/*
 * Runs a shop "买单" screen where the user enters an amount and a phone number, optionally picks VIP
 * payment and a rebate rule, sees the payable total and creates a payment order. initView reads
 * the shop, the preset pay type, the preset rule id and the SKU id from the arguments, and sets
 * the choice fields. Tap handlers then change those fields. getMoney and doSubmit both write the
 * same single-SKU payload into the shared mViewModel.mData. getMoney asks the view model for a
 * price, while doSubmit creates the order. The observers in onRequestSuccess show the price
 * result, or open payment once the order exists.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentMaxShopPayBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.gotoPayActivity
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.MyUtils
import com.sz.jiliaolai.uimain.viewmodel.OrderVM
import com.sz.jiliaolai.uimain.viewmodel.model.order.OrderProductSku
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

class MaxShopPayFragment : BaseCommonFragment<OrderVM, FragmentMaxShopPayBinding>() {
    /**
     * Set in initView and read later by the tap handlers for the first permission config and the
     * two rebate rules.
     */
    private lateinit var mShop: Shop
    /**
     * Read from the arguments after the rule setup; getLong gives 0 when the key is absent.
     */
    private var shopProductSkuId = 0L
    /**
     * -1 means no VIP choice applies; only 2 makes the SKU carry vipStrName.
     */
    private var payMoneyType = -1//1是普通打赏，2是vip打赏
    /**
     * Stays -1 until a rule is fixed or picked, and doSubmit refuses to continue while it is -1.
     */
    private var ruleType = -1//1是返利积分，2是返利余额
    private var vipStrName: String? = null
    /**
     * Sent as the SKU's moneyRuleId; stays null when the shop has no rebate rules.
     */
    private var vipRuleId: Long? = null

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(rootView = mDataBind.root, titleStr = "买单")
        // Needs a "shop" argument, because the cast to the non-null Shop fails when the argument
        // is absent.
        val shop = arguments?.getSerializable("shop") as Shop
        mShop = shop
        // Missing keys fall back to -1 for the pay type and 0 for the rule id, and 0 is read below
        // as "no preset rule".
        val payMoneyTypeTemp = arguments?.getInt("payMoneyType", -1)!!
        val moneyRuleIdTemp = arguments?.getLong("moneyRuleId", 0)!!
        // With no preset pay type, the VIP row is offered only if the shop has permission configs,
        // and payment starts as normal (1).
        if (payMoneyTypeTemp == -1) {
            if (shop.shopPermissionConfigs == null || shop.shopPermissionConfigs?.size == 0) {
                //无vip资格
                mDataBind.llIsVip.visibility = View.GONE
            } else {
                //有vip资格
                mDataBind.llIsVip.visibility = View.VISIBLE
                payMoneyType = 1
                mDataBind.tvMinMoney.text =
                    "${shop.shopPermissionConfigs!![0].name}-最小金额（￥${shop.shopPermissionConfigs!![0].limitMinMoney}）"
            }
        } else {
            // A preset of 2 locks VIP payment to the first permission config and needs that list
            // to be non-empty; any preset other than -1 or 2 leaves payMoneyType at -1.
            if (payMoneyTypeTemp == 2) {
                vipStrName = shop.shopPermissionConfigs!![0].permission
                payMoneyType = 2
                mDataBind.tvMinMoney.text =
                    "${shop.shopPermissionConfigs!![0].name}-最小金额（￥${shop.shopPermissionConfigs!![0].limitMinMoney}）"
                mDataBind.tvMinMoney.visibility = View.VISIBLE
            }
        }
        //返利方式
        //1:没有方式，只能选择积分
        if (shop.shopMoneyRules == null || shop.shopMoneyRules?.size == 0) {
            mDataBind.llShopRule.visibility = View.GONE
            ruleType = 1
        }
        //2:有一种方式
        else if (shop.shopMoneyRules?.size == 1) {
            mDataBind.llShopRule.visibility = View.GONE
            ruleType = 1
            vipRuleId = shop.shopMoneyRules!![0].moneyRuleId
        }

        //3:两种方式都有，有一种你支付过了，就只能用你支付的那种
        else {
            // A preset rule id must match one of the first two rules; for example, with rule ids 7
            // and 9 and a preset of 9, vipRuleId becomes 9 and ruleType becomes 1. With no match,
            // only the message appears, and ruleType stays -1, so submitting is blocked.
            if (moneyRuleIdTemp != 0L) {
                if (mShop.shopMoneyRules!![0].moneyRuleId == moneyRuleIdTemp) {
                    ruleType = 1
                    mDataBind.llShopRule.visibility = View.GONE
                    vipRuleId = moneyRuleIdTemp
                } else if (mShop.shopMoneyRules!![1].moneyRuleId == moneyRuleIdTemp) {
                    ruleType = 1
                    mDataBind.llShopRule.visibility = View.GONE
                    vipRuleId = moneyRuleIdTemp
                } else {
                    showMsg("门店分润参数异常请重试")
                }
            } else {
                // The chooser opens preselected from the selected flags; if both flags are true,
                // the second rule wins because it is assigned last, and if neither is true the
                // user must tap one. Only indices 0 and 1 are read.
                mDataBind.llShopRule.visibility = View.VISIBLE
                if (shop.shopMoneyRules!![0].selected == true) {
                    mDataBind.ivVipRule1.setImageResource(R.mipmap.cb_device_check)
                    ruleType = 1
                    vipRuleId = mShop.shopMoneyRules!![0].moneyRuleId
                } else {
                    mDataBind.ivVipRule1.setImageResource(R.mipmap.cb_cart_uncheck)
                }
                mDataBind.ivVipRuleName1.text = shop.shopMoneyRules!![0].userMoneyRuleName
                if (shop.shopMoneyRules!![1].selected == true) {
                    mDataBind.ivVipRule2.setImageResource(R.mipmap.cb_device_check)
                    ruleType = 2
                    vipRuleId = mShop.shopMoneyRules!![1].moneyRuleId
                } else {
                    mDataBind.ivVipRule2.setImageResource(R.mipmap.cb_cart_uncheck)
                }
                mDataBind.ivVipRuleName2.text = shop.shopMoneyRules!![1].userMoneyRuleName
            }
        }


        shopProductSkuId = arguments?.getLong("shopProductSkuId")!!
        //门店名称
        mDataBind.tvShopName.text = shop.name
        // The price is asked for only when focus leaves the field, the amount is not empty and
        // MyUtils.judgePhoneNums accepts the phone text; the amount listener below uses the same
        // test.
        mDataBind.etUserPhone.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus && !TextUtils.isEmpty(mDataBind.etInputMoney.text.toString())
                && MyUtils.judgePhoneNums(mDataBind.etUserPhone.text.toString())
            ) {
                getMoney()
            }
        }

        mDataBind.etInputMoney.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus && !TextUtils.isEmpty(mDataBind.etInputMoney.text.toString())
                && MyUtils.judgePhoneNums(mDataBind.etUserPhone.text.toString())
            ) {
                getMoney()
            }
        }
    }

    //当绑定手机输入完后，输入金额输入完后，光标要从他上面聚焦或者离焦时，就要计算一下实付金额
    @SuppressLint("SetTextI18n")
    fun getMoney() {
        // Builds the same payload as doSubmit, with one SKU of quantity 1 at a dynamic price, but
        // calls getMoney so the total arrives through orderMoneyData instead of an order being
        // created.
        val orderProductSkuList = ArrayList<OrderProductSku>()
        val orderProductSku = OrderProductSku(shopProductSkuId, 1)
        orderProductSku.dynamicPrice = true
        orderProductSku.money = mDataBind.etInputMoney.text.toString().toDouble()
        if (payMoneyType == 2) {
            orderProductSku.shopConsumerPermission = vipStrName
        }
        orderProductSku.moneyRuleId = vipRuleId
        orderProductSkuList.add(orderProductSku)


        // mData is shared with doSubmit and overwritten field by field on every call.
        mViewModel.mData.money = mDataBind.etInputMoney.text.toString().toDouble()
        mViewModel.mData.message = mDataBind.edtReportRemarks.text.toString()
        mViewModel.mData.userPhone = mDataBind.etUserPhone.text.toString()
        mViewModel.mData.addressId = 0//买单商品
        mViewModel.mData.orderProductSkus = orderProductSkuList
        mViewModel.getMoney(mViewModel.mData)
    }

    override fun onBindViewClick() {
        mDataBind.run {
            // One handler sends the pay button, the VIP row and the two rule rows to their cases
            // by view id.
            setOnclickNoRepeat(btnPay, llIsVip, llShopLeftRule, llShopRightRule) {
                when (it.id) {
                    R.id.btnPay -> {
                        doSubmit()
                    }
                    R.id.llIsVip -> {
                        //1是普通打赏，2是vip打赏
                        if (payMoneyType == 1) {
                            mDataBind.ivVipSelect.setImageResource(R.mipmap.cb_device_check)
                            payMoneyType = 2
                            vipStrName = mShop.shopPermissionConfigs?.firstOrNull()?.permission
                            mDataBind.tvMinMoney.visibility = View.VISIBLE
                        } else {
                            mDataBind.ivVipSelect.setImageResource(R.mipmap.cb_cart_uncheck)
                            payMoneyType = 1
                            mDataBind.tvMinMoney.visibility = View.GONE
                        }
                    }
                    // Uses rule index 0 here and index 1 in the next case, so each tap needs the
                    // rules list to hold that entry.
                    R.id.llShopLeftRule -> {
                        mDataBind.ivVipRule1.setImageResource(R.mipmap.cb_device_check)
                        mDataBind.ivVipRule2.setImageResource(R.mipmap.cb_cart_uncheck)
                        ruleType = 1
                        vipRuleId = mShop.shopMoneyRules!![0].moneyRuleId
                    }
                    R.id.llShopRightRule -> {
                        mDataBind.ivVipRule2.setImageResource(R.mipmap.cb_device_check)
                        mDataBind.ivVipRule1.setImageResource(R.mipmap.cb_cart_uncheck)
                        ruleType = 2
                        vipRuleId = mShop.shopMoneyRules!![1].moneyRuleId
                    }
                }
            }
        }
    }

    /**
     * Checks run in order: empty amount, then a non-numeric amount, then a missing rebate rule;
     * the first failure shows its message and stops.
     */
    private fun doSubmit() {
        val money = mDataBind.etInputMoney.text.toString()

        if (TextUtils.isEmpty(money)) {
            showMsg("请输入金额")
            return
        }
        if (money.toDoubleOrNull() == null) {
            showMsg("请输入正确的金额")
            return
        }
        if (ruleType == -1) {
            showMsg("请选择返利方式")
            return
        }
        val orderProductSkuList = ArrayList<OrderProductSku>()
        val orderProductSku = OrderProductSku(shopProductSkuId, 1)
        orderProductSku.dynamicPrice = true
        orderProductSku.money = money.toDouble()
        if (payMoneyType == 2) {
            orderProductSku.shopConsumerPermission = vipStrName
        }
        orderProductSku.moneyRuleId = vipRuleId
        orderProductSkuList.add(orderProductSku)

        mViewModel.mData.money = money.toDouble()
        mViewModel.mData.message = mDataBind.edtReportRemarks.text.toString()
        mViewModel.mData.userPhone = mDataBind.etUserPhone.text.toString()
        mViewModel.mData.addressId = 0//买单商品
        mViewModel.mData.orderProductSkus = orderProductSkuList
        //创建支付订单
        mViewModel.addModel(mViewModel.mData)
    }

    override fun onRequestSuccess() {
        // Once the order is created, the pay screen opens with the new order id and this activity
        // finishes.
        mViewModel.addData.observe(this) {
            gotoPayActivity(activity, it.id)
            activity?.finish()
        }
        mViewModel.orderMoneyData.observe(this) {
            // Shows the payMoney returned by the price request as the total.
            mDataBind.tvAllMoney.text = it.payMoney.toString()
        }

    }
}
