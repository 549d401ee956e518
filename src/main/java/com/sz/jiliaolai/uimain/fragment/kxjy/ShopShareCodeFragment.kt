/*
 * Shows a QR code that links to a shop page for the user's current shop, adds a toolbar action to
 * share that shop, and lets the user switch to another shop. initView sets up the toolbar and
 * calls initData, which fills the view model's query and requests the shop list. onRequestSuccess
 * then observes that list. The loaded records sit in list and the chosen shop in thisShop, and
 * both the observer and the popup callback use them. Each QR bitmap is encoded on a worker thread
 * through ThreadUtil and handed to the main-looper handler, which is the only code that sets the
 * image.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.Observer
import com.quavavo.aolai.databinding.FragmentVendorCodeBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.dialog.ShareDialog
import com.sz.baseapp.ext.showTextMenu
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.util.ThreadUtil
import com.sz.baseapp.view.PopVendorSelectView
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.zxing.encode.EncodingHandler
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

/**
 * 供应商分享码
 */
class ShopShareCodeFragment : BaseCommonFragment<ShopVM, FragmentVendorCodeBinding>() {

    var list: ArrayList<Shop>? = null  //所有供应商
    var thisShop: Shop? = null  //当前供应商
    /**
     * Bound to the main looper, so setImageBitmap runs on the UI thread; every message sent here
     * carries a Bitmap in obj, which the cast relies on.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {

            val bitmap = msg.obj as Bitmap
            mDataBind.imgShar.setImageBitmap(bitmap)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "门店分享")
        initData()
    }

    fun initData() {
        // The current account must already be loaded, because its id becomes the manager filter
        // for the query.
        mViewModel.mData.managerUserId = GlobalData.accountData.value?.id!!
        mViewModel.mData.status = 3
        mViewModel.mData.shopType = 3
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this, Observer {
            try {
                // The value is read through toString().toInt(). The default of -1 matches no
                // record, so the name, thisShop and the share menu stay unset while the QR still
                // encodes shopId=-1.
                val thisShopId = SharedPreferencesUtils.getSp("thisShopId", -1).toString().toInt()//当前店铺id
                val url = "https://share.example/wap/app/?redirect_url=/packageE/pages/shop/localShop&qrcode=1&shopId=${thisShopId}&shareCode=${GlobalData.accountData.value?.shareCode!!}"

                list = it.records
                mDataBind.tvUserName.setText("请使用示例商城或微信扫码识别")

                // The first record whose id equals the stored id wins, and only that match adds
                // the share menu.
                for (Item in list!!) {
                    if (Item.id.toInt() == thisShopId) {
                        mDataBind.tvVendorName.setText(Item.name)
                        thisShop = Item
                        mToolbar.showTextMenu("分享到微信") {
                            // The lambda reads thisShop when it is clicked, so after a pick in the
                            // popup it shares the newly chosen shop.
                            ShareDialog.getInstance(activity).setSharShopData(thisShop).show()

                        }
                        break
                    }
                }

                ThreadUtil.runInThread {
                    // Encodes a 600 by 600 bitmap off the main thread, and the handler delivers
                    // the result.
                    val bitmap: Bitmap = EncodingHandler.generateBitmap(url, 600, 600)
                    val message: Message = handler.obtainMessage() //这里使用obtain，从消息池中拿
                    message.obj = bitmap
                    handler.sendMessage(message)
                }

                //切换显示的供应商
                mDataBind.rtSelectVendor.setOnClickListener {
                    var popVendorSelectView: PopVendorSelectView? = null
                    // Declared before assignment so the listener lambda can reach the popup and
                    // dismiss it after a pick.
                    popVendorSelectView = PopVendorSelectView(context, list,
                            PopVendorSelectView.OnSelectItemListener { adapter, view, position ->
                                val url = "https://share.example/wap/app/?redirect_url=/packageE/pages/shop/localShop&qrcode=1&shopId=${list!!.get(position).id}&shareCode=${GlobalData.accountData.value?.shareCode ?: ""}"
                                thisShop = list!!.get(position)
                                mDataBind.tvVendorName.setText(list!!.get(position).name)
                                ThreadUtil.runInThread {
                                    val bitmap: Bitmap = EncodingHandler.generateBitmap(url, 600, 600)
                                    val message: Message = handler.obtainMessage() //这里使用obtain，从消息池中拿
                                    message.obj = bitmap
                                    handler.sendMessage(message)
                                }

                                popVendorSelectView?.dimss()
                            })
                    popVendorSelectView.show()
                }

            } catch (e: Exception) {
                // 捕捉异常
            }
        })


    }

}
