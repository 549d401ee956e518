/*
 * Shows a QR code for the current account's share link, with a toolbar action that opens the share
 * dialog. initData builds the link from the account's shareCode and renders a 600x600 bitmap on a
 * worker thread. The handler then shows that bitmap on the main thread.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.quavavo.aolai.databinding.FragmentMyPhoneBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.dialog.ShareDialog
import com.sz.baseapp.ext.showTextMenu
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.ThreadUtil
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.zxing.encode.EncodingHandler
import com.sz.jiliaolai.uimain.viewmodel.ProductVM

class MyShapCodeFragment: BaseCommonFragment<ProductVM, FragmentMyPhoneBinding>() {

    override fun initView(savedInstanceState: Bundle?) {



        mToolbar = showToolBar(mDataBind.root, "我的分享码")
        mToolbar.showTextMenu("分享到微信"){

            ShareDialog.getInstance(activity).setAppData().show()
        }
        initData()
    }

    override fun onRequestSuccess() {
    }

    // Receives the QR code bitmap built on the worker thread and shows it
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Only bitmap messages are sent to this handler, so obj is cast directly.
            val bitmap = msg.obj as Bitmap
            mDataBind.imgShar.setImageBitmap(bitmap)
        }
    }


    fun initData() {

        try {
            val address =
                String.format("https://www.app.example/download/register.html?shareCode=%s", GlobalData.accountData.value!!.shareCode)
            mDataBind.tvUserName.text = "扫一扫上面的二维码领券/用券"
            // Encoding runs off the main thread, and the result returns through the main-looper
            // handler because views may only be touched there.
            ThreadUtil.runInThread{
                val bitmap: Bitmap = EncodingHandler.generateBitmap(address, 600, 600)

                val message = handler.obtainMessage()
                message.obj = bitmap
                handler.sendMessage(message)
            }

        } catch (e: Exception) {
        }
    }



}
