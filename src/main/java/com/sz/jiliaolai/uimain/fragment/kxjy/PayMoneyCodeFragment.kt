/*
 * Shows a payment QR code for one shop and lets the user save the code area to the photo album.
 * initView reads shopId, shopName and shopType from the arguments before generateQrCode runs,
 * because the encoded text embeds shopId. The bitmap is encoded on a worker thread through
 * ThreadUtil and sent back through a main-looper Handler, which is the only place that touches the
 * ImageView. Saving captures the code layout's drawing cache and passes it to
 * ImageUtils.save2Album.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.quavavo.aolai.databinding.FragmentVendorCodeBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.ThreadUtil
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.zxing.encode.EncodingHandler
import com.sz.jiliaolai.global.ShopTypeEnum
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import kotlinx.coroutines.launch

/**
 * 扫码付款
 */
class PayMoneyCodeFragment : BaseCommonFragment<ShopVM, FragmentVendorCodeBinding>() {
    private var shopId: Long = 0
    private var shopType: Int = 0
    private var shopName = ""
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "二维码收款")
        shopId = arguments?.getLong("shopId", 0L) ?: 0L
        shopName = arguments?.getString("shopName", "") ?: ""
        shopType = arguments?.getInt("shopType", 0) ?: 0
        mDataBind.tvVendorName.text = shopName
        mDataBind.tvUserName.text = "示例商城扫一扫，向我付款"
        mDataBind.rtSelectVendor.visibility = View.GONE
        mDataBind.llShopRule.visibility = View.GONE
        // Default background; it is replaced only when shopType equals the OFFLINE_POINTS_SHOP
        // value.
        var color = 0xFF38B295.toInt()
        if (shopType == ShopTypeEnum.OFFLINE_POINTS_SHOP.value) {
            color = 0xFFD00000.toInt()
        }
        mDataBind.root.setBackgroundColor(color)
        generateQrCode()
        mDataBind.rtSaveImg.setOnClickListener {
            saveViewToImg(mDataBind.layoutCode, mActivity)
        }
    }

    override fun onRequestSuccess() {}


    /**
     * 生成二维码
     */

    private fun generateQrCode() {
        // With no account loaded or no share code, the shareCode parameter is sent empty.
        val shareCode = GlobalData.accountData.value?.shareCode ?: ""
        val qrUrl =
            "https://api.shop.example/wap/index?redirect_url=/pages/physicalShopCheck/index&qrcode=1&shopId=$shopId&shareCode=$shareCode"
        ThreadUtil.runInThread {
            // Encodes a 600 by 600 pixel bitmap off the main thread; the result travels to the UI
            // only through the message below.
            val bit = EncodingHandler.generateBitmap(qrUrl, 600, 600)
            val message: Message = handler.obtainMessage()
            message.obj = bit
            handler.sendMessage(message)
        }
    }

    /**
     * Bound to the main looper, so setImageBitmap runs on the UI thread; msg.obj is cast directly,
     * so every message sent here must carry a Bitmap.
     */
    internal var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val bitmap = msg.obj as Bitmap
            mDataBind.imgShar.setImageBitmap(bitmap)
        }
    }

    private fun saveViewToImg(mView: View, mContext: Context) {
        // The cache is enabled and built before drawingCache is read, then disabled and destroyed
        // after saving, so each save captures the view as it is drawn at that moment.
        mView.isDrawingCacheEnabled = true
        //使能绘图缓存
        mView.buildDrawingCache()
        lifecycleScope.launch {
            val bitmap = mView.drawingCache
            saveImg(bitmap)
            mView.isDrawingCacheEnabled = false
            //销毁绘图缓存
            mView.destroyDrawingCache()
        }
    }

    fun saveImg(bit: Bitmap) {
        // An empty album name keeps every save in the library's default folder; the file name is generated there.
        val dirName = ""
        val result = ImageUtils.save2Album(bit, dirName, Bitmap.CompressFormat.PNG, false)
        // A null result from save2Album is reported as a failed save, and anything else as
        // success.
        if (result != null) {
            showMsg("保存成功")
        } else {
            showMsg("保存失败")
        }
    }


}
