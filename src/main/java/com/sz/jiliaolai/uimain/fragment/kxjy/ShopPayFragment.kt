/*
 * Shows a checkout screen for one shop and submits an order through OrderVM. initView reads the
 * shop, an optional cart, a preset pay type and a preset money rule from the arguments. It also
 * sets up the permission toggle row and the two-rule picker. The fields payMoneyType, ruleType,
 * vipRuleId and vipStrName are set there and changed by the click handlers. doSubmit reads them to
 * validate the amount and build the order lines. When the view model's addData emits an order, its
 * id opens the pay screen and the host activity finishes.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinShopPayBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.gotoPayActivity
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.MyUtils
import com.sz.jiliaolai.uimain.viewmodel.OrderVM
import com.sz.jiliaolai.uimain.viewmodel.model.order.OrderProductSku
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopProductSku

class ShopPayFragment : BaseCommonFragment<OrderVM, FragmentHeiyinShopPayBinding>() {

    /**
     * Set at the start of initView and read by every other method, so no click or submit may run
     * before initView.
     */
    private lateinit var mShop: Shop
    /**
     * Used only when there is no cart, as the SKU of the single typed-amount line.
     */
    private var shopProductSkuId = 0L
    /**
     * The moneyRuleId of the chosen shop money rule; it stays null when the shop has no rules.
     */
    private var vipRuleId: Long? = null
    /**
     * The first permission config's permission, sent with the order only while payMoneyType is 2.
     */
    private var vipStrName: String? = null
    /**
     * -1 means no permission choice, 1 means the row is shown but unchecked, and 2 means checked.
     * At 2, doSubmit enforces the minimum amount.
     */
    private var payMoneyType = -1
    /**
     * Stays -1 until a rule is settled, and doSubmit refuses to submit at -1. It is 1 for the
     * first rule or when no choice is needed, and 2 for the second rule.
     */
    private var ruleType = -1

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "结算")
        // The shop argument is required; arguments!! throws if the fragment was created without a
        // bundle.
        // The takeout / dine-in menu gives the shop's id and type and its cart instead of the shop.
        mShop = arguments!!.getSerializable("shop") as? Shop
            ?: Shop(id = arguments!!.getLong("shopId"), shopType = arguments!!.getInt("shopType"))
        // -1 means the caller gave no pay type. The value 2 presets the permission and reads the
        // first config with !!, so the shop must carry a non-empty config list. Other values leave
        // payMoneyType at -1.
        val payType = arguments!!.getInt("payMoneyType", -1)
        // 0 means no preset rule.
        val moneyRuleId = arguments!!.getLong("moneyRuleId", 0)
        if (payType == -1) {
            if (mShop.shopPermissionConfigs == null) {
                mDataBind.llIsVip.visibility = View.GONE
            } else {
                if (mShop.shopPermissionConfigs!!.size == 0) {
                    mDataBind.llIsVip.visibility = View.GONE
                } else {
                    mDataBind.llIsVip.visibility = View.VISIBLE
                    payMoneyType = 1
                    // Only the first permission config is ever shown or checked.
                    mDataBind.tvMinMoney.text = mShop.shopPermissionConfigs!![0].name +
                            "-最小金额（￥${mShop.shopPermissionConfigs!![0].limitMinMoney}）"
                }
            }
        } else if (payType == 2) {
            vipStrName = mShop.shopPermissionConfigs!![0].permission
            payMoneyType = 2
            mDataBind.tvMinMoney.text =
                mShop.shopPermissionConfigs!![0].name + "-最小金额（￥${mShop.shopPermissionConfigs!![0].limitMinMoney}）"
            mDataBind.tvMinMoney.visibility = View.VISIBLE
        }
        // With no rules, ruleType 1 and a null vipRuleId let the submit go ahead without a rule.
        if (mShop.shopMoneyRules == null) {
            mDataBind.llShopRule.visibility = View.GONE
            ruleType = 1
        } else {
            if (mShop.shopMoneyRules!!.size == 0) {
                mDataBind.llShopRule.visibility = View.GONE
                ruleType = 1
            } else if (mShop.shopMoneyRules!!.size == 1) {
                mDataBind.llShopRule.visibility = View.GONE
                vipRuleId = mShop.shopMoneyRules!![0].moneyRuleId
                ruleType = 1
            } else {
                // A preset id is matched against the first two rules only. For example, with rule
                // ids [5, 9] and a preset of 9, vipRuleId becomes 9 and the picker stays hidden.
                // If neither rule matches, only a message is shown and ruleType stays -1, so
                // doSubmit blocks the order.
                if (moneyRuleId != 0L) {
                    if (mShop.shopMoneyRules!![0].moneyRuleId == null ||
                        mShop.shopMoneyRules!![0].moneyRuleId != moneyRuleId) {
                        if (mShop.shopMoneyRules!![1].moneyRuleId == null ||
                            mShop.shopMoneyRules!![1].moneyRuleId != moneyRuleId) {
                            showMsg("门店分润参数异常请重试")
                        } else {
                            ruleType = 1
                            mDataBind.llShopRule.visibility = View.GONE
                            vipRuleId = moneyRuleId
                        }
                    } else {
                        ruleType = 1
                        mDataBind.llShopRule.visibility = View.GONE
                        vipRuleId = moneyRuleId
                    }
                } else {
                    // Otherwise both rules are offered and their selected flags pre-check them. If
                    // both are flagged, the second wins because it is applied last. If neither is
                    // flagged, ruleType stays -1 until a tap.
                    mDataBind.llShopRule.visibility = View.VISIBLE
                    if (mShop.shopMoneyRules!![0].selected == true) {
                        mDataBind.ivVipRule1.setImageResource(R.mipmap.cb_device_check)
                        ruleType = 1
                        vipRuleId = mShop.shopMoneyRules!![0].moneyRuleId
                    } else {
                        mDataBind.ivVipRule1.setImageResource(R.mipmap.cb_cart_uncheck)
                    }
                    mDataBind.ivVipRuleName1.text = mShop.shopMoneyRules!![0].userMoneyRuleName
                    if (mShop.shopMoneyRules!![1].selected == true) {
                        mDataBind.ivVipRule2.setImageResource(R.mipmap.cb_device_check)
                        ruleType = 2
                        vipRuleId = mShop.shopMoneyRules!![1].moneyRuleId
                    } else {
                        mDataBind.ivVipRule2.setImageResource(R.mipmap.cb_cart_uncheck)
                    }
                    mDataBind.ivVipRuleName2.text = mShop.shopMoneyRules!![1].userMoneyRuleName
                }
            }
        }
        shopProductSkuId = arguments!!.getLong("shopProductSkuId")
        mDataBind.tvShopName.text = mShop.name
        // A cart fixes the amount to the sum of money × count, formatted by
        // MyUtils.doubleToString. For example, 12.5×2 + 3×1 = 28.0. The field is then locked.
        cart?.let { skus ->
            mDataBind.etInputMoney.setText(MyUtils.doubleToString(skus.sumOf { it.money * it.count }))
            mDataBind.etInputMoney.isEnabled = false
        }
    }

    /** The menu's cart: its SKUs with their counts. */
    @Suppress("UNCHECKED_CAST")
    private val cart get() = arguments?.getSerializable("skuList") as? ArrayList<ShopProductSku>

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.btnPay,
            mDataBind.llIsVip,
            mDataBind.llShopLeftRule,
            mDataBind.llShopRightRule
        ) {
            when (it.id) {
                R.id.btnPay -> {
                    doSubmit()
                }
                R.id.llIsVip -> {
                    // Flips between 1 and 2. Any value other than 1, including -1, leads to the
                    // unchecked state.
                    if (payMoneyType == 1) {
                        //选中
                        mDataBind.ivVipSelect.setImageResource(R.mipmap.cb_device_check)
                        payMoneyType = 2
                        // The safe call gives a null permission when the config list is missing or
                        // empty.
                        vipStrName = mShop.shopPermissionConfigs?.firstOrNull()?.permission
                        mDataBind.tvMinMoney.visibility = View.VISIBLE
                    } else {
                        mDataBind.ivVipSelect.setImageResource(R.mipmap.cb_cart_uncheck)
                        payMoneyType = 1
                        mDataBind.tvMinMoney.visibility = View.GONE
                    }
                }
                // The left and right rows pick rule 0 and rule 1. The !! relies on these rows only
                // being visible when the shop has a rules list.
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

    /**
     * The checks run in order: empty text, non-numeric text, no rule, then the minimum. For
     * example, with a minimum of 100 and payMoneyType 2, an input of "80" is rejected.
     */
    private fun doSubmit() {
        val inputMoney = mDataBind.etInputMoney.text.toString()
        if (TextUtils.isEmpty(inputMoney)) {
            showMsg("请输入金额")
            return
        }
        if (inputMoney.toDoubleOrNull() == null) {
            showMsg("请输入正确的金额")
            return
        }
        if (ruleType == -1) {
            showMsg("请选择返利方式")
            return
        }
        if (payMoneyType == 2) {
            // With payMoneyType 2, the first config and its limitMinMoney must be present or this
            // throws.
            if (inputMoney.toDouble() < mShop.shopPermissionConfigs!![0].limitMinMoney!!) {
                showMsg("${mShop.shopPermissionConfigs!![0].name}金额不能低于${mShop.shopPermissionConfigs!![0].limitMinMoney}元")
                return
            }
        }
        val items = ArrayList<OrderProductSku>()
        // A cart's lines at their counts; otherwise a single line of quantity 1 whose price is the
        // typed amount, marked dynamic so it replaces the catalogue price.
        cart?.forEach { items.add(OrderProductSku(it.id, it.count.toLong())) }
        // Cart lines carry neither the permission nor the money rule; only the single typed-amount
        // line gets them.
        if (items.isEmpty()) items.add(OrderProductSku(shopProductSkuId, 1).apply {
            dynamicPrice = true
            money = inputMoney.toDouble()
            if (payMoneyType == 2) {
                shopConsumerPermission = vipStrName
            }
            moneyRuleId = vipRuleId
        })
        // The shared mData object is overwritten on every submit, with addressId always 0.
        mViewModel.mData.message = mDataBind.edtReportRemarks.text.toString()
        mViewModel.mData.addressId = 0
        mViewModel.mData.orderProductSkus = items
        mViewModel.addModel(mViewModel.mData)
    }

    /**
     * Each order emitted by addData opens the pay screen with its id and finishes the hosting
     * activity.
     */
    override fun onRequestSuccess() {
        mViewModel.addData.observe(this, Observer { data ->
            gotoPayActivity(activity, data.id)
            activity?.finish()
        })
    }

}
