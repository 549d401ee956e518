/*
 * Displays a share QR code for either the signed-in user (type 1) or a shop (type 2), chosen from
 * the fragment arguments. getShareInfoByType fills the labels and builds a URL containing the
 * user's share code. generateQrCode encodes that URL into a 600×600 bitmap on a background thread
 * and posts it to a main-looper handler, which sets it on imgShar. The share button uses the same
 * type value to choose between app and shop share data.
 */
package com.sz.jiliaolai.uimain.fragment.card

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.quavavo.aolai.databinding.FragmentMyCodeBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.dialog.ShareDialog
import com.sz.baseapp.util.ThreadUtil
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.baseapp.zxing.encode.EncodingHandler
import com.sz.jiliaolai.uimain.viewmodel.ProductVM

class MyShareCodeFragment : BaseCommonFragment<ProductVM, FragmentMyCodeBinding>() {
    private var shopId: Long = 0
    private var type: Int = 1
    private var shopName: String = ""
    override fun initView(savedInstanceState: Bundle?) {
        // Missing arguments fall back to type 1, shop id 0 and an empty shop name.
        type = arguments?.getInt("type", 1) ?: 1
        shopId = arguments?.getLong("shopId", 0) ?: 0
        shopName = arguments?.getString("shopName", "") ?: ""


        mDataBind.ivBack.setOnClickListener {
            activity?.finish()
        }

        mDataBind.rtSelectVendor.visibility = View.GONE
        mDataBind.ivShopIcon.visibility = View.GONE

        getShareInfoByType(type)
        mDataBind.tvSharWx.setOnClickListener {
            // Any type other than 1 shares the shop, passing shopId as text.
            if (type == 1) {
                ShareDialog.getInstance(activity).setAppData().show()
            } else {
                ShareDialog.getInstance(activity).setAppShopData(shopId.toString()).show()
            }
        }

    }

    private fun getShareInfoByType(type: Int) {
        val user: LJUser? = GlobalData.accountData.value
        var shareCode = user?.shareCode
        // Without a logged-in user or a share code, the URL gets an empty shareCode value.
        if (user == null || shareCode == null) {
            shareCode = ""
        }
        // A type other than 1 or 2 sets no labels and generates no code.
        if (type == 1) {
            mDataBind.tvVendorName.text = (GlobalData.accountData.value as LJUser?)?.nickname
            mDataBind.tvUserName.text = "用户邀请码"
            mDataBind.tvSharCode.text = "用户分享码"
            generateQrCode("https://api.shop.example/wap/app?redirect_url=/pages/index/index&shareCode=${shareCode}")
        } else if (type == 2) {
            mDataBind.tvVendorName.text = shopName
            mDataBind.tvUserName.text = "门店分享码"
            mDataBind.tvSharCode.text = "门店分享码"
            // The shop URL adds qrcode=1 and shopId ahead of shareCode; with shopId 42 and code AB
            // it ends in shopId=42&shareCode=AB.
            generateQrCode("https://api.shop.example/wap/app?redirect_url=/packageE/pages/shop/localShop&qrcode=1&shopId=${shopId}&shareCode=${shareCode}")
        }
    }

    override fun onRequestSuccess() {

    }

    /**
     * Receives the bitmap posted from generateQrCode and applies it on the main thread, where
     * views may be updated.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val qrCodeBitmap = msg.obj as Bitmap
            mDataBind.imgShar.setImageBitmap(qrCodeBitmap)
        }
    }

    //生成二维码
    private fun generateQrCode(content: String) {
        // Encoding the 600×600 image happens off the UI thread, and the result returns only
        // through handler.
        ThreadUtil.runInThread {
            val qrCodeBitmap = EncodingHandler.generateBitmap(content, 600, 600)
            val message = handler.obtainMessage()
            message.obj = qrCodeBitmap
            handler.sendMessage(message)
        }
    }


}
