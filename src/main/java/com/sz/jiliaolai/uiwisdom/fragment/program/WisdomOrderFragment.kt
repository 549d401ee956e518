/*
 * Shows a design's publishing summary with its computed price, and turns a submit tap into a saved
 * design plus an order before opening payment. initView parses the design passed as JSON under
 * "design", fills the views, and builds mOrder to request the price. On submit, the design is
 * created or updated through the design view model. When that result arrives, its id is written
 * into the order's first SKU and the order is created through OrderVM, whose result opens the pay
 * screen and finishes the host activity. mOrder is built only in getMoney, so the later steps need
 * a design that parsed to non-null.
 */
package com.sz.jiliaolai.uiwisdom.fragment.program

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.Observer

import com.google.gson.reflect.TypeToken
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinWisdomOrderBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.gotoPayActivity
import com.sz.baseapp.ext.showBlueToolBar
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.global.DesignStatus
import com.sz.jiliaolai.global.DesignType
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.viewmodel.OrderVM
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignPublishVM
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order
import com.sz.jiliaolai.uimain.viewmodel.model.order.OrderProductSku

class WisdomOrderFragment: BaseCommonFragment<DesignPublishVM, FragmentHeiyinWisdomOrderBinding>() {

    private lateinit var  mOrderVM:OrderVM
    private lateinit var mOrder:Order
    override fun initView(savedInstanceState: Bundle?) {
        mOrderVM = getVM(OrderVM::class.java)
        setMToolbar(showBlueToolBar(mDataBind.root, "发布设置"))
        // A missing argument falls back to an empty string before parsing.
        val designJson = arguments?.getString("design", "")
        mViewModel.mData = JsonUtil.json2object(
            designJson,
            object : TypeToken<Design>() {})
        setDetail(mViewModel.mData)
        getMoney(mViewModel.mData)
    }

    override fun onRequestSuccess() {
        // Creating and updating a design end the same way here: the order must point at the saved
        // design's id, so the order is submitted only after the design call returns.
        mViewModel.addData.observe(this, Observer {
            closeLoading()
            showLoading("正在提交订单...")
            // getMoney builds the order with exactly one SKU, so index 0 is that SKU.
            mOrder.orderProductSkus!![0].designId = it.id
            mOrderVM.addModel(mOrder)
        })
        mViewModel.updateData.observe(this, Observer {
            closeLoading()
            showLoading("正在提交订单...")
            mOrder.orderProductSkus!![0].designId = it.id
            mOrderVM.addModel(mOrder)
        })

        mOrderVM.orderMoneyData.observe(this, Observer {
            setMoneyInfo(it)
        })

        // The new order's id is passed to the payment screen, and finishing the host activity
        // removes this form from the back stack.
        mOrderVM.addData.observe(this, Observer {
            gotoPayActivity(activity as Context?, it.id)
            activity?.finish()
        })
    }

    /**
     * The loader is closed on any request failure, so the form can be submitted again.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        closeLoading()
    }
    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.tvSubmit) {
            when (it.id) {
                R.id.tvSubmit -> {
                    // Before saving, the design is marked unpaid and of design type, and its
                    // timestamps are cleared. A null id means the design has not been saved yet,
                    // so it is added; otherwise it is updated.
                    mViewModel.mData.status = DesignStatus.UNPAY.index
                    mViewModel.mData.type = DesignType.DESIGN.index
                    mViewModel.mData.createTime = null
                    mViewModel.mData.updateTime = null
                    if (mViewModel.mData.id == null) {
                        showLoading("正在创建设计...")
                        mViewModel.addModel(mViewModel.mData)
                    } else {
                        showLoading("正在更新设计...")
                        mViewModel.updateModel(mViewModel.mData)
                    }
                }
            }
        }
    }

    /**
     * 获取订单金额
     */
    private fun getMoney(mDesign: Design?) {
        if (mDesign == null)return
        mOrder = Order()
        // The quantity is the span from beginTime to endTime as measured by getCompareSep,
        // multiplied by the device count; for example, a span of 3 on 2 devices gives 6. The !!
        // calls throw if the design lacks times, devices or a SKU id.
        val timeLength = TimeDateUtils.getCompareSep(mDesign.beginTime!!,mDesign.endTime!!)*mDesign.deviceIds!!.size
        //设置sku信息
        val mOrderProductSkuList = ArrayList<OrderProductSku>()
        mOrderProductSkuList.add(OrderProductSku(mDesign.shopProductSkuId!!, timeLength.toLong()))
        mOrder.addressId = 0
        mOrder.orderProductSkus = mOrderProductSkuList
        // The price comes back through orderMoneyData and is shown by setMoneyInfo.
        mOrderVM.getMoney(mOrder)
    }

    /**
     * 广告上刊信息
     */
    private fun setDetail(design: Design?) {
        if (design == null) return
        GlideUtils.loadCenterInside(
            context,
            mDataBind.ivDesignImg,
            GlideUtils.getImageUrl(design.icon)
        )
        mDataBind.tvInputName.text = design.name
        mDataBind.tvInputTimeLength.text = "${design.timeS}s"
        // The date range is shown as begin-end, and the day count on the next line comes from
        // timeCompareSep.
        mDataBind.tvStartTime.text = "${TimeDateUtils.getDateString2(design.beginTime!!)}-${TimeDateUtils.getDateString2(design.endTime!!)}"
        mDataBind.tvDayCount.text = TimeDateUtils.timeCompareSep(design.beginTime!!,design.endTime!!)
        mDataBind.tvDeviceCount.text = "${design.deviceIds!!.size}"
    }

    /**
     * 设置商品金额
     */
    private fun setMoneyInfo(data: Order?) {
        if (data == null) return
        mDataBind.tvMoney.text = "¥${data.totalMoney}"
    }

}
