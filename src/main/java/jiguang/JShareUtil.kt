/*
 * Shares a web page link through the Jiguang share SDK and offers a share dialog that drives it.
 * doShare shows a dialog layout and wires its buttons. Each WeChat button calls share with a fixed
 * platform name, and the copy button puts the url on the clipboard. share builds a ShareParams
 * from the given title, text and url, attaches a 100 by 100 copy of the app logo, and hands
 * everything to JShareInterface with the caller's listener.
 */
package jiguang

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.LinearLayout

import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.api.ShareParams
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments

import com.flyco.roundview.RoundTextView
import com.quavavo.aolai.R
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.util.DialogUtils

object JShareUtil {

    /**
     * 分享网页到指定平台
     * platName 分享平台名称
     */
    fun share(
        context: Context,
        platName: String,
        title: String,
        text: String,
        url: String,
        shareLisenter: PlatActionListener
    ) {

        // The logo is decoded again on every call and then scaled, so each share sends a 100 by
        // 100 thumbnail whatever the resource's own size.
        val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.app_logo)
        //缩小分享图尺寸
        val scaleBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true)
        bitmap.recycle()
        val params = ShareParams()
        params.title = title //分享标题
        params.text = text //分享文本
        params.shareType = 3 //分享类型：网页

        params.url = url //网页url
        params.imageData = scaleBitmap //设置分享图片
        // Results reach only the listener passed in, because share itself returns nothing.
        JShareInterface.share(platName, params, shareLisenter);
        JShareInterface.getPlatformList()
    }

    fun doShare(context: Context, title: String, text: String, url: String) {
        // The findViewById calls below read the shared DialogUtils.Dialogview, so they rely on
        // this call having just shown this layout.
        DialogUtils.MWDialogStytle(context, R.layout.dialog_life_details_share)

        val rtvCancel = DialogUtils.Dialogview.findViewById<RoundTextView>(R.id.rtvCancel)
        val layoutCopy = DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.layoutCopy)
        val layoutWechat = DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.layoutWechat)
        val layoutWechatCircle =
            DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.layoutWechatCircle)

        rtvCancel.setOnClickListener {
            DialogUtils.mDialog.dismiss()
        }
        layoutWechat.setOnClickListener {
            val wechatName = Wechat.Name //微信好友
            // Each callback body is empty, so success, failure and cancel are all ignored, and the
            // dialog closes right after the request without waiting for any of them.
            share(context, wechatName, title, text, url, object : PlatActionListener {
                override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
                }

                override fun onError(platform: Platform?, action: Int, errorCode: Int, error: Throwable?) {
                }

                override fun onCancel(platform: Platform?, action: Int) {
                }
            })
            DialogUtils.mDialog.dismiss()
        }
        layoutWechatCircle.setOnClickListener {
            val wechatCircleName = WechatMoments.Name //微信朋友圈
            share(context, wechatCircleName, title, text, url, object : PlatActionListener {
                override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
                }

                override fun onError(platform: Platform?, action: Int, errorCode: Int, error: Throwable?) {
                }

                override fun onCancel(platform: Platform?, action: Int) {
                }
            })
            DialogUtils.mDialog.dismiss()
        }
        layoutCopy.setOnClickListener {
            // Only the url is copied; this button does not use title or text.
            AndroidUtil.copyText(context, url, true)
            DialogUtils.mDialog.dismiss()
        }
    }
}
