/*
 * Loads the current account's shops with shopType 3, detail set and the vipReserveRoleCount
 * column. It then labels the first shop and draws a QR code for a link that carries that shop's
 * id. The 600 by 600 bitmap is encoded on a worker thread through ThreadUtil and posted to
 * handler, which runs on the main looper and sets the image. Tapping rtSelectVendor opens a picker
 * over the loaded list; picking a shop redoes the labels and the QR code, then closes the picker.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.quavavo.aolai.databinding.FragmentVendorCodeBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.ThreadUtil
import com.sz.baseapp.view.PopVendorSelectView
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.zxing.encode.EncodingHandler
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

// 生成店铺分享VIP二维码
class SendVipFragment : BaseCommonFragment<ShopVM, FragmentVendorCodeBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "赠送会员")
        initData()
    }
    var list: ArrayList<Shop>?= null

    fun initData() {
        // A logged-in account is required, because the !! throws when accountData or its id is
        // null.
        mViewModel.mData.userId = GlobalData.accountData.value?.id!!
        mViewModel.mData.shopType = 3
        mViewModel.mData.detail = true
        mViewModel.mData.otherColumns = "vipReserveRoleCount"
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this){
            try{
                // An empty record list throws at records[0]; the catch below swallows it, so no
                // label, QR code or picker listener is set.
                val path ="happyhome://ShopShareVip?shopId="+it.records[0].id
                // The list is kept so that the picker callback indexes the same records that this
                // emission displayed.
                list = it.records
                mDataBind.tvUserName.text = it.records[0].name +"-分享VIP("+it.records[0].vipReserveRoleCount+")"
                mDataBind.tvVendorName.text =it.records[0].name
                ThreadUtil.runInThread {
                    // Only the finished bitmap leaves the worker thread, carried in message.obj.
                    val bmp: Bitmap = EncodingHandler.generateBitmap(path, 600, 600)
                    val message = handler.obtainMessage()
                    message.obj = bmp
                    handler.sendMessage(message)
                }
                // The listener is set again on each listData emission, replacing the previous one.
                mDataBind.rtSelectVendor.setOnClickListener {
                    // The variable is declared before the picker is built so that the selection
                    // lambda can dismiss the picker through it.
                    var popVendorSelectView: PopVendorSelectView? = null
                    // 弹出店家选择框
                    popVendorSelectView = PopVendorSelectView(context, list){ adapter, view, i ->
                        val pathSelect ="happyhome://ShopShareVip?shopId="+list!![i].id
                        mDataBind.tvVendorName.text =list!![i].name
                        mDataBind.tvUserName.text = list!![i].name +"-分享VIP("+list!![i].vipReserveRoleCount+")"
                        ThreadUtil.runInThread {
                            val bmp2: Bitmap = EncodingHandler.generateBitmap(pathSelect, 600, 600)
                            val message2 = handler.obtainMessage()
                            message2.obj = bmp2
                            handler.sendMessage(message2)
                        }
                        popVendorSelectView?.dimss()
                    }
                    popVendorSelectView!!.show()

                }
            }catch (e:Exception){


            }



        }
    }
    /**
     * Bound to the main looper, so setImageBitmap runs on the UI thread whichever thread sends the
     * message; every message obj must be a Bitmap.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val bitmap = msg.obj as Bitmap
            mDataBind.imgShar.setImageBitmap(bitmap)
        }
    }

}
