/*
 * Shows the signed-in user's nickname and a QR code built from their phone number. initData builds
 * the 600×600 bitmap on a background thread through ThreadUtil. The handler runs on the main
 * looper and receives the result as a Message. That hand-off is what lets the bitmap reach
 * imgShar, because views are only touched from the main thread.
 */
package com.sz.jiliaolai.uimain.fragment.card

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import com.quavavo.aolai.databinding.FragmentMyPhoneBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.ThreadUtil
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.uimain.viewmodel.ProductVM

import com.sz.baseapp.zxing.encode.EncodingHandler

class CardMyCodeFragment : BaseCommonFragment<ProductVM, FragmentMyPhoneBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "我的二维码")
        initData()
    }

    fun initData() {
        mDataBind.tvUserName.text = (GlobalData.accountData.value as LJUser?)?.nickname
        // Kotlin concatenates a null value as text, so with no account or no phone the encoded
        // payload is "userPhone=null".
        val phone = "userPhone=" + (GlobalData.accountData.value as LJUser?)?.phone
        ThreadUtil.runInThread {
            val bitmap: Bitmap = EncodingHandler.generateBitmap(phone, 600, 600)
            // The message is sent back to the main-looper handler, which expects its obj to be a
            // Bitmap.
            val message = handler.obtainMessage()
            message.obj = bitmap
            handler.sendMessage(message)
        }
    }

    override fun onRequestSuccess() {

    }

    // Shows the QR code bitmap generated on the worker thread
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val bitmap = msg.obj as Bitmap
            mDataBind.imgShar.setImageBitmap(bitmap)
        }
    }
}
