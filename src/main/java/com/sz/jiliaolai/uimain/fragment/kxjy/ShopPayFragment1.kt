/*
 * Shows the payment screen for one shop, whose name comes from the Shop passed in the "shop"
 * argument, and lets the user pay either with points or with cash. switch keeps the two input rows
 * mutually exclusive and records the choice in mViewModel.payType (1 points, 2 cash). On pay, the
 * text of the field that matches payType is passed unchanged to mViewModel.doPay.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.view.View
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinShopPay1Binding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.uimain.viewmodel.ShopPayVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

class ShopPayFragment1: BaseCommonFragment<ShopPayVM, FragmentHeiyinShopPay1Binding>(){
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root,"付款")
        // The "shop" argument must be present and must be a Shop, or this line throws.
        mDataBind.tvShopName.text = (arguments?.getSerializable("shop")!! as Shop).name
        // The screen opens in cash mode, so payType starts at 2.
        switch(true)
        onLoadRetry()
    }
    override fun onRequestSuccess() {
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.etInputScore,mDataBind.etInputMoney,mDataBind.btnPay, mDataBind.ivSocre,mDataBind.ivMoney){
            when(it.id){
                R.id.etInputScore,R.id.ivSocre->{
                    switch(false)
                }
                R.id.etInputMoney,R.id.ivMoney->{
                    switch(true)
                }
                R.id.btnPay->{
                    // The amount is read only from the field for the current mode, so text left in
                    // the disabled field is ignored.
                    val num= if(mViewModel.payType==1){
                        mDataBind.etInputScore.text.toString()
                    }else{
                        mDataBind.etInputMoney.text.toString()
                    }
                    mViewModel.doPay(num)
                }
            }
        }
    }


    /**
     * Only one field is enabled and only one row is selected at a time, and focus moves to the
     * enabled field; payType must stay in step with this because the pay button relies on it.
     */
    fun switch(isMoney: Boolean){
        if(isMoney){//选中现金
            mDataBind.etInputScore.isEnabled=false
            mDataBind.layoutScore.isSelected=false
            mDataBind.etInputMoney.isEnabled=true
            mDataBind.layoutMoney.isSelected=true
            mViewModel.payType=2
            mDataBind.etInputMoney.requestFocus()
        }else{//选中积分
            mDataBind.etInputMoney.isEnabled=false
            mDataBind.layoutMoney.isSelected=false
            mDataBind.layoutScore.isSelected=true
            mDataBind.etInputScore.isEnabled=true
            mViewModel.payType=1
            mDataBind.etInputScore.requestFocus()
        }
    }

}
