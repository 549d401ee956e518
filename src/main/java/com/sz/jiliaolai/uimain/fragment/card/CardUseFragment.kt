/*
 * Shows a coupon so it can be redeemed. initView reads cardId and endTime from the arguments and
 * calls initData. initData builds a deep-link string from them, encodes it into a 350×350 QR
 * bitmap on a background thread, and hands the bitmap to a main-looper handler that sets it on
 * ivCardCode. initData also requests the coupon detail; once onRequestSuccess observes detailData,
 * setInfo fills the name, validity, code, shop name and address views. The lat, log and address
 * fields that setInfo writes are read later by the click listener that opens the map popup.
 */
package com.sz.jiliaolai.uimain.fragment.card

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.Observer
import com.quavavo.aolai.databinding.FragmentCardUseBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.ThreadUtil
import com.sz.baseapp.util.TimeDateUtils
import com.sz.baseapp.view.PopMapSelectView
import com.sz.baseapp.zxing.encode.EncodingHandler
import com.sz.jiliaolai.uimain.viewmodel.ShopProductSkuVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.Address
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserCoupon
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserCouponVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product

class CardUseFragment : BaseCommonFragment<UserCouponVM, FragmentCardUseBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(
                mDataBind.root,
                "票券使用"
        )
        // The !! throws if the fragment has no arguments bundle, and a missing cardId or endTime
        // key reads as 0.
        cardId = arguments?.getInt("cardId")!!
        endTime = arguments?.getLong("endTime", 0)!!
        initData()
    }

    var cardId = 0
    var endTime: Long = 0
    var skuId: Long = 0
    var product: Product? = null
    var shopProductSkuVm: ShopProductSkuVM? = null

    @SuppressLint("SetTextI18n")
    fun initData() {
        // The QR payload carries cardId and endTime as query parameters; with cardId 12 and
        // endTime 0 it ends in cardId=12&overtime=0.
        val content = "happyhome://ShopCouponUse?cardId=$cardId&overtime=$endTime"
        // Encoding runs off the main thread, and the bitmap reaches the view only through handler,
        // because views may be touched only on the main thread.
        ThreadUtil.runInThread {
            val qrCodeBitmap = EncodingHandler.generateBitmap(content, 350, 350)
            val message = handler.obtainMessage()
            message.obj = qrCodeBitmap
            handler.sendMessage(message)
        }
        // Setting the id and detail = true selects the detailed record; the result arrives through
        // detailData, which onRequestSuccess observes.
        mViewModel.mData.id = cardId
        mViewModel.mData.detail = true
        mViewModel.getModelInfo(mViewModel.mData)
        mDataBind.ivCardCode
    }

    var name = ""
    var address = ""
    var lat: Double = 0.0
    var log: Double = 0.0

    override fun onRequestSuccess() {
        // Each call registers new observers with this fragment as the lifecycle owner.
        mViewModel.detailData.observe(this, Observer {
            setInfo(it)
        })
        shopProductSkuVm?.detailData?.observe(this, Observer {
            product = it.product
            product?.shopId = it.shopId
        })

    }

    @SuppressLint("SetTextI18n")
    private fun setInfo(it: UserCoupon?) {
        mDataBind.tvCouponName.text = it?.name
        // A null coupon also takes this branch, so its validity reads as unlimited.
        if (it?.limitEndTime == null) {
            mDataBind.tvCouponTime.text = "有效时间：不限"

        } else {
            mDataBind.tvCouponTime.text = "有效时间：${it?.limitEndTime?.let { time -> TimeDateUtils.getDateString(time) }}"
        }
        mDataBind.tvCouponCode.text = "券码：${it?.id}"
        mDataBind.tvShopName.text = it?.coupon?.name
        var myAddress: Address? = null
        // The coupon's own shop takes priority over the shop attached to its coupon definition; if
        // neither exists, lat and log keep their previous values.
        if (it?.shop != null) {
            // The !! throws when a shop exists but its address or coordinates are null.
            lat = it.shop?.address?.latitude!!
            log = it.shop?.address?.longitude!!
            myAddress = it.shop?.address
        } else if (it?.coupon?.shop != null) {
            lat = it.coupon?.shop?.address?.latitude!!
            log = it.coupon?.shop?.address?.longitude!!
            myAddress = it.coupon?.shop?.address
        }
        // toInt truncates, so the address is shown only when the latitude's whole part is nonzero;
        // 22.5 passes and 0.4 does not.
        if (lat.toInt() != 0) {
            mDataBind.tvShopAddress.text = "${myAddress?.provinceName}${myAddress?.cityName}${myAddress?.districtName}${myAddress?.street}"
            this.address = "${myAddress?.provinceName}${myAddress?.cityName}${myAddress?.districtName}${myAddress?.street}"

            // The listener reads lat, log and address at click time, so it uses the latest values
            // setInfo stored.
            mDataBind.llAddress.setOnClickListener {
                PopMapSelectView(context, lat, log, address).show()
            }
        }
    }


    /**
     * This runs on the main looper, so setImageBitmap happens on the UI thread; msg.obj must be
     * the Bitmap sent from initData.
     */
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val qrCodeBitmap = msg.obj as Bitmap
            mDataBind.ivCardCode.setImageBitmap(qrCodeBitmap)
        }
    }
}
