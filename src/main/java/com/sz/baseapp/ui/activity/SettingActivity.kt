/*
 * Runs the settings screen. initView binds the view model and a ClickProxy to the layout, loads
 * the user info and sets the notification switch from shared preferences. Each ClickProxy method
 * handles one row: it opens a fragment or activity, toggles the push auto-wakeup flag, dials after
 * a permission check, or shows a confirmation dialog. Logging out happens in two steps:
 * clickLogout resets the stored shop id and type and calls getLogoutAuth_2, and the logoutAuth
 * observer set in onRequestSuccess tears down the session and leaves. Request errors are shown as
 * messages through onRequestError.
 */
package com.sz.baseapp.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.jpush.im.android.api.JMessageClient

import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivitySettingBinding
import com.dramevex.library.common.base.BaseApplication
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.sz.baseapp.base.BaseCommonActivity
import com.sz.baseapp.ext.initBack
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.DialogUtils
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.SettingVM
import com.sz.jiliaolai.uimain.activity.MainActivity
import com.sz.jiliaolai.uimain.fragment.kxjy.AddressListFragment
import com.sz.jiliaolai.uimain.fragment.washcar.BindAliPayFragment
import com.sz.jiliaolai.uimain.fragment.washcar.BindBankFragment
import com.sz.jiliaolai.uimain.viewmodel.BindAlipayNewVM
import com.sz.jiliaolai.uimain.viewmodel.model.ups.UserShopApply

/*
* SettingActivity
* */
class SettingActivity() : BaseCommonActivity<SettingVM, ActivitySettingBinding>() {

    private var mBankVM: BindAlipayNewVM? = null
    /**
     * Holds the notification switch state. initView reads it from preferences, and clickNotify
     * flips it and passes the new value to preferences and to the auto-wakeup setting.
     */
    var hyJpush = false


    override fun initView(savedInstanceState: Bundle?) {

        mToolbar.initBack("设置")

        mBankVM = getVM(BindAlipayNewVM::class.java)
        mDataBind.viewModel = mViewModel
        mDataBind.click = ClickProxy()
        mViewModel.getUserInfo()
        // The default is false when the key was never stored, so on a first run the switch starts
        // unchecked.
        hyJpush = SharedPreferencesUtils.getSp("sp_key_hy_jpush", false) as Boolean
        mDataBind.switchNotify.isChecked = hyJpush
    }

    /**
     * Registers the observers for the logout and seller-apply results. Both are tied to this
     * activity's lifecycle, so results are only handled while it is active.
     */
    override fun onRequestSuccess() {
        mViewModel.logoutAuth.observe(this) {
            GlobalData.logoutAccount()
            // Push is stopped only if the account clear left the app logged out.
            if (GlobalData.isNotLogin()) {
                JPushInterface.stopPush(mContext)
            }
            val intent = Intent(mContext, MainActivity::class.java)
            // Opens MainActivity with currentId 1 after logout.
            intent.putExtra("currentId", 1)
            startActivity(intent)
            //设置返回结果码
            setResult(1005)
            //退出极光IM
            JMessageClient.logout()
            finish()
        }
        mViewModel.addUserShop.observe(this) {
            showMsg("申请卖手成功！")
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
    }

    inner class ClickProxy {


        /*
        * 收货地址
        * */
        fun clickAddress() {
            gotoFragment(AddressListFragment::class.java)
        }

        /*
     * 绑定支付宝
     * */
        fun clickBindAlipay() {
            gotoFragment(BindAliPayFragment::class.java)
        }

        /*
        * 绑定微信
        * */
        fun clickBindWx() {
            gotoFragment(BindAliPayFragment::class.java)
        }

        /*
        * 绑定银行卡
        * */
        fun clickBindBank() {
            gotoFragment(BindBankFragment::class.java)
        }

        /*
     * 个人信息
     * */
        fun clickInformation() {
            gotoActivity(PersonalInformationActivity::class.java)
        }

        /*
        * 消息推送
        * */
        fun clickNotify() {

            // Each tap inverts the flag. For example, true becomes false, false is stored under
            // sp_key_hy_jpush, and auto-wakeup is turned off.
            if (hyJpush) {
                hyJpush = false
                SharedPreferencesUtils.isPermission("sp_key_hy_jpush", false)
                JCollectionAuth.enableAutoWakeup(BaseApplication.getInstance(), false)
            } else {
                hyJpush = true
                SharedPreferencesUtils.isPermission("sp_key_hy_jpush", true)
                JCollectionAuth.enableAutoWakeup(BaseApplication.getInstance(), true)
            }


        }

        /*
        * 联系客服
        * */
        fun callPhone() {
            val activity = this@SettingActivity
            // This branch only shows an explanatory alert and requests CALL_PHONE with request
            // code 1 from its confirm callback. It does not dial.
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CALL_PHONE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                //没有授权，编写申请权限代码
                WashCarDialog.showAlert(
                    activity,
                    "温馨提示",
                    "电话权限主要用于拨打电话",
                    "确定"
                ) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.CALL_PHONE),
                        1
                    )
                }

            } else {
                myCallPhone()
            }


        }

        /**
         * 卖手申请
         */
        fun sellerApply(){
            // The left (cancel) listener is empty. The right button submits an empty
            // UserShopApply, and the addUserShop observer shows the success message.
            WashCarDialog.showDialog(
                this@SettingActivity,
                "温馨提示",
                "是否申请卖手？",
                "取消",
                "确定",
                WashCarDialog.OnLeftListener {

                },
                {
                    mViewModel.addUserShop(UserShopApply())
                }
            )
        }

        private fun myCallPhone() {
            // ACTION_CALL places the call directly instead of opening the dialer, which is why
            // callPhone checks CALL_PHONE first.
            val intent = Intent(Intent.ACTION_CALL)
            val data = Uri.parse("tel:" + "12345678900")
            intent.data = data
            startActivity(intent)
        }

        /*
        * 帮助与反馈
        * */
        fun clickFeedback() {
            gotoActivity(FeedbackActivity::class.java)
        }

        /*
        * 关于
        * */
        fun clickAbout() {
            gotoActivity(SettingAboutActivity::class.java)
        }


        /*
        * 退出登录
        * */
        fun clickLogout() {
            // DialogUtils keeps the built dialog in the shared Dialogview and mDialog fields. The
            // findViewById calls must come right after this call so they read the dialog just
            // created.
            DialogUtils.WWDialogStytle(this@SettingActivity.mContext, R.layout.dialog_signout_login)
            val signoutLoginCancel = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvSignoutLoginCancel)
            val signoutLogin = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvSignoutLogin)
            signoutLoginCancel.setOnClickListener {
                DialogUtils.mDialog.dismiss()
            }
            signoutLogin.setOnClickListener {
                DialogUtils.mDialog.dismiss()
                // The shop id and type are reset to -1 before the logout request is sent. The
                // screen then finishes through the logoutAuth observer.
                SharedPreferencesUtils.saveSp("thisShopId",-1)
                SharedPreferencesUtils.saveSp("myType",-1)
                mViewModel.getLogoutAuth_2()
            }
        }

        /*
       * 注销账号
       * */
        fun clickDeleteAccount() {
            // Builds the remove-account dialog through the same shared DialogUtils fields. Its
            // button only dismisses the dialog.
            DialogUtils.MWDialogStytle(this@SettingActivity.mContext, R.layout.dialog_remove_account)
            val sureDeleteAccount = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDeleteAccount)
            sureDeleteAccount.setOnClickListener {
                DialogUtils.mDialog.dismiss()
            }
        }

    }

}
