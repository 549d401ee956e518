/*
 * Shows preset recharge amounts in a three-column grid alongside the user's wallet balance, and
 * turns a tapped amount into a paid top-up. initView sets up the list and fires the balance and
 * config requests. onRequestSuccess then observes the view model's results: the config fills the
 * grid, the balance fills the balance text, and a created pay order is handed to Alipay. A
 * successful payment re-requests the balance, so the balance observer updates the screen again.
 */
package com.sz.jiliaolai.uimain.fragment.washcar

import android.os.Bundle
import com.quavavo.aolai.databinding.FragmentAddMoneyBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.pay.PayCallBack
import com.sz.baseapp.pay.PayUtils
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.GsonUtils
import com.sz.baseapp.util.MyUtils
import com.sz.jiliaolai.uimain.adapter.WashCarMoneyAdapter
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.CheckPayMoney
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.CheckPayVM

class AddMoneyFragment : BaseCommonFragment<CheckPayVM, FragmentAddMoneyBinding>(){
    var moneyAdapter: WashCarMoneyAdapter?=null

    override fun initView(savedInstanceState: Bundle?) {
        moneyAdapter = WashCarMoneyAdapter()

        mDataBind.rvMoney.apply {
            grid(3)
            addItemDecoration(SpaceItemDecoration(1.getDp(), 1.getDp()))
            adapter = moneyAdapter
        }

        mViewModel.findMyMoneyModel()

        val configItems =
            "member_balance_pay_amount_list,single_time_wash_pay_amount_list"

        mViewModel.findConfigModel(configItems)

        moneyAdapter?.setOnItemClickListener { adapter, view, i ->
            val money = adapter.getItem(i) as CheckPayMoney
            val params = HashMap<String, Any>()
            // Amounts are multiplied by 100 before being sent as strings, so a payMoney of 10 goes
            // out as a value of 1000; the trailing empty string changes nothing.
            params["amount"] = (money.payMoney * 100).toString() + ""
            params["giftAmount"] = (money.giftMoney * 100).toString() + ""
            params["paymentSubType"] = "1"
            params["paymentType"] = "2"
            params["type"] = "1"
            mViewModel.createPayMoneyOrder(params)
        }

        mDataBind.imgBack.setOnClickListener {
            activity?.finish()
        }

    }

    override fun onRequestSuccess() {
        mViewModel.carSystemConfigData.observe(this) {
            val list = GsonUtils.fromJsonList(it.member_balance_pay_amount_list, CheckPayMoney::class.java)
            // Relies on initView having already created the adapter; each emission replaces the
            // whole grid with the list parsed from member_balance_pay_amount_list.
            moneyAdapter!!.setNewData(list)
        }
        mViewModel.myMoneyData.observe(this){
            // If washCustomer or its balance is null, the observer returns early and the previous
            // balance text stays.
            val balance = it.washCustomer?.balance ?: return@observe
            mDataBind.tvBalanceMoney.text =
                MyUtils.doubleToString(balance) + "元"
        }
        mViewModel.payMoneyData.observe(this) {
            PayUtils.doAliPay(activity, it.aliPayResponse, object : PayCallBack {
                override fun call(strreturn: String?) {
                    // Re-requesting here makes myMoneyData emit again, which refreshes the balance
                    // label through the observer above.
                    mViewModel.findMyMoneyModel()
                    WashCarDialog.showAlert(activity, "温馨提示", "充值成功","确定"){}
                }

                override fun fail() {
                    showMsg("充值失败")
                }

                fun cancel() {
                }


            })
        }
    }


}
