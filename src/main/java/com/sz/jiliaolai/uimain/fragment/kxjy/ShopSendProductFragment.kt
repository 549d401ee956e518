/*
 * Lets a shop dispatch one order. It reads the order number, buyer name and order id from the
 * fragment arguments, then asks OrderVM for the order detail and the screen's view model for the
 * express company list. The observers registered in onRequestSuccess fill the company picker and
 * the delivery address, and close the screen once the update succeeds. The chosen company's
 * expressType is kept in a field, and the submit handler reads it to decide whether a tracking
 * number is required.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.view.View
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinShopSendProductBinding
import com.dramevex.library.common.ext.isEmpty
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.uimain.viewmodel.ExpressCompanyVM
import com.sz.jiliaolai.uimain.viewmodel.OrderVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.ExpressCompany
import com.sz.jiliaolai.uimain.viewmodel.model.order.Order

/**
 * 商家发货
 */
class ShopSendProductFragment :
    BaseCommonFragment<ExpressCompanyVM, FragmentHeiyinShopSendProductBinding>() {

    var orderId: Long = 0//待发货订单id
    var orderVM: OrderVM? = null
    /**
     * Company type sent on submit; "0" means no tracking number is asked for. showCatList
     * overwrites it with the first company's type.
     */
    var expressType: String = "0"

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "商家发货")
        val orderNo = arguments?.getString("orderNo")!!
        val name = arguments?.getString("name")!!
        // The arguments must carry orderNo, name and orderId, or the !! assertions throw here.
        orderId = arguments?.getLong("orderId")!!
        mDataBind.tvOrderNo.text = orderNo
        mDataBind.tvName.text = name
        orderVM = getVM(OrderVM::class.java)
        orderVM?.getModelInfo(Order(orderNo = orderNo, isShop = true))
        mViewModel.getModelList(ExpressCompany(), true)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnSubmit) {
            when (it.id) {
                R.id.btnSubmit -> {
                    // Type "0" sends the fixed expressNo "0", skipping the input field; every
                    // submit marks the order with status 30.
                    if (expressType == "0") {
                        orderVM?.updateModel(
                            Order(
                                orderId = orderId,
                                expressNo = "0",
                                expressType = expressType,
                                status = 30
                            )
                        )
                    } else {
                        if (mDataBind.etInputName.isEmpty()) {
                            showMsg("请输入快递单号")
                        } else {
                            orderVM?.updateModel(
                                Order(
                                    orderId = orderId,
                                    expressNo = mDataBind.etInputName.text.toString(),
                                    expressType = expressType,
                                    status = 30
                                )
                            )
                        }

                    }

                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this, {
            showCatList(it.records)
        })

        orderVM?.updateData?.observe(this, {
            showMsg("发货成功")
            activity?.finish()
        })
        orderVM?.detailData?.observe(this, {
            // Strips province, city and district names out of street, then prepends them once. For
            // province "P", city "C", district "D" and street "PCDroad", this gives "PCDroad" plus
            // other, with no doubled prefix.
            var add = it.address?.street?.replace(it.address?.provinceName!!, "")
            add = add?.replace(it.address?.cityName!!, "")
            add = add?.replace(it.address?.districtName!!, "")
            mDataBind.tvAddress.text =
                it.address?.provinceName + it.address?.cityName + it.address?.districtName + add + it.address?.other
        })
    }

    private fun showCatList(records: ArrayList<ExpressCompany>?) {
        // A null or empty list leaves the picker unfilled and expressType unchanged.
        if (records == null || records.isEmpty()) return
        val nameList = ArrayList<String>()
        records.forEach {
            nameList.add(it.name ?: "")
        }
        mDataBind.etInputShopType.setItems(nameList)
        mDataBind.etInputShopType.setAllCaps(true)
        mDataBind.etInputShopType.setOnItemSelectedListener { view, position, id, item ->
            mDataBind.etInputShopType.text = records[position].name
            expressType = records[position].expressType!!
            // Only the first entry hides the tracking-number row; every other entry shows it.
            if (position == 0) {
                mDataBind.llExpressNo.visibility = View.GONE
            } else {
                mDataBind.llExpressNo.visibility = View.VISIBLE
            }

        }
        // Picks the first company by default, so submitting without touching the picker uses its
        // type.
        expressType = records[0].expressType!!
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Hides the loading indicator after the base error handling.
        closeLoading()
    }

}
