/*
 * Runs a phone verification screen. The phone field is reformatted on every edit into 3-4-4 digit
 * groups separated by spaces. The login button unlocks only once the phone and code fields are
 * complete. Pressing it sends an LJSms of type 3 to the view model's checkPhoneCode. When that
 * result arrives, RegisterPwdActivity is started for result, and an OK result finishes this screen
 * with OK too. The activity also listens on NoticeObserver from initView until onDestroy and
 * forwards one notice to loginWechat.
 */
package com.sz.baseapp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivityVerificationPhoneBinding
import com.quavavo.aolai.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.showDialogMessage
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.sz.baseapp.common.Callback
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.TopStatusBar
import com.sz.baseapp.viewmodel.VerificationPhoneVM
import com.sz.baseapp.viewmodel.model.auth.LJUserAuth
import com.sz.baseapp.viewmodel.model.base.LJSms
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.Serializable

class VerificationPhoneActivity : BaseDbActivity<VerificationPhoneVM, ActivityVerificationPhoneBinding>(), NoticeObserver.Observer {

    private lateinit var api: IWXAPI
    private lateinit var sms: LJSms
    private var mCount = ""

    override fun initView(savedInstanceState: Bundle?) {

        //TopStatusBar 设置状态栏 字体颜色
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
        TopStatusBar.fullScreen(this, true)
        sms = LJSms()
        mDataBind.viewModel = mViewModel
        // LoginClickProxy is exposed to the layout through data binding, so its methods are
        // invoked from the view rather than from this class.
        mDataBind.click = LoginClickProxy()

        mDataBind.tvGetCode.setmCallback(object : Callback<Any> {
            override fun onSuccess(param: Any?) {
                // The code view gets the phoneDefaultFormat result of the field, and
                // sendCodefindPwd runs only when judgePhoneNums accepts that same value.
                mDataBind.tvGetCode.setPhoneText(AndroidUtil.phoneDefaultFormat(mDataBind.edtPhone.text.toString()))
                if (MyUtils.judgePhoneNums(AndroidUtil.phoneDefaultFormat(mDataBind.edtPhone.text.toString()))) {
                    mViewModel.sendCodefindPwd()
                } else {
                    showMsg("手机号码输入有误，请重新输入")
                }


            }

        })

//check 手机号
        mDataBind.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field skips formatting, but afterTextChanged still runs, so the button
                // state is refreshed.
                if (s == null || s.isEmpty()) return
                // Rebuilds the text, dropping spaces except at index 3 and 8 and inserting one
                // before the 4th and 9th kept character. For example, "13812345678" becomes "138
                // 1234 5678", which is 13 characters.
                val sb = StringBuilder()
                var i = 0
                val l = s.length
                while (i < l) {
                    if (i != 3 && i != 8 && s[i] == CUT) {
                        i++
                        continue
                    }
                    sb.append(s[i])
                    if ((sb.length == 4 || sb.length == 9) && sb[sb.length - 1] != CUT) {
                        sb.insert(sb.length - 1, CUT)
                    }
                    i++
                }
                //当出现空的时候进行处理
                if (sb.toString() != s.toString()) {
                    var index = start + 1
                    if (start < sb.length && sb[start] == CUT) {
                        if (before == 0) {
                            // 添加的数量
                            index++
                        } else {
                            // 删除的数量
                            index--
                        }
                    } else {
                        if (before == 1) {
                            index--
                        }
                    }
                    mDataBind.edtPhone.setText(sb.toString())
                    mDataBind.edtPhone.setSelection(minOf(index, sb.length))
                } else if (s.subSequence(s.length - 1, s.length).toString() == CUT.toString()) {
                    sb.deleteCharAt(s.subSequence(0, s.length - 1).length)
                    mDataBind.edtPhone.setText(sb.toString())
                    mDataBind.edtPhone.setSelection(sb.length)

                }

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }

            override fun afterTextChanged(p0: Editable?) {
                changeButonStyles()
            }


        })

        mDataBind.edtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                changeButonStyles()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
        changeButonStyles()
        NoticeObserver.getInstance().addObserver(this)
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false)
        api.registerApp("WECHAT_APP_ID")
    }

    /**
     * 切换按钮颜色
     * */
    fun changeButonStyles() {
        // A length of 13 means 11 digits plus the two inserted spaces, and the code must be
        // exactly 6 characters.
        if (mDataBind.edtPhone.text.toString().length == 13 && mDataBind.edtCode.text.toString().length == 6) {
            mDataBind.btnLogin.setBackgroundResource(R.drawable.change_btnstyles_yellow)
            mDataBind.btnLogin.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnLogin.isEnabled = true
        } else {
            mDataBind.btnLogin.setBackgroundResource(R.drawable.change_btnstyles_yellow_un)
            mDataBind.btnLogin.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnLogin.isEnabled = false
        }
    }

    /**
     * The formatting separator is compared against and inserted by the phone watcher. As a
     * property initializer, it is set during construction, before initView registers that watcher.
     */
    private val CUT = ' '

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code returning OK closes this screen and passes OK to its own caller.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the observer here matches the addObserver call in initView, so the singleton
        // stops calling update after the activity is gone.
        NoticeObserver.getInstance().removeObserver(this)
    }

    override fun onRequestSuccess() {

        // A null user shows a failure message, and any other value closes the screen.
        mViewModel.loginData.observe(this, Observer<LJUser?> {
            if (it == null) {
                showMsg("登录失败")
            } else {
                finish()
            }
        })
        // Whatever value is emitted here, the credentials are read from the view model's
        // observable fields rather than from the emitted value. They are then sent with
        // entryStatus 1 and the wechat info, and the result comes back through onActivityResult.
        mViewModel.checkPhoneCode.observe(this) {
            val intent = Intent(mContext, RegisterPwdActivity::class.java)
            val userName = mViewModel.userName.get()
            val loginType = mViewModel.loginType.get()
            val code = mViewModel.code.get()
            val ljUserAuth = LJUserAuth(username = userName, loginType = loginType, code = code)
            intent.putExtra("entryStatus", 1)
            intent.putExtra("user_info", ljUserAuth as Serializable)
            intent.putExtra("wechat_info", mViewModel.wechatInfo as Serializable)
            mContext.startActivityForResult(intent, 1002)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        val requestCode = loadStatus.requestCode
        // Errors from the two login paths are shown in a dialog, and every other request falls
        // back to the base handling.
        when (requestCode) {
            "/api/v1//auth/login/user" -> {

                showDialogMessage(loadStatus.errorMessage)
            }
            "/api/v1//auth/login/user?type=30" -> {

                showDialogMessage(loadStatus.errorMessage)
            }
            else -> {
                super.onRequestError(loadStatus)
            }
        }
    }

    override fun <T : Any?> update(what: Int, t: T) {
        when (what) {
            // Only this notice code is handled; its payload is converted with toString and passed
            // to loginWechat, and other codes are ignored.
            20210429 -> {
                mViewModel.loginWechat(t.toString())
            }

        }
    }

    inner class LoginClickProxy {
        fun onclickLoginBtn() {
            // This reuses the sms instance created in initView, overwriting its fields on each
            // press, so initView must have run first.
            sms.code = mDataBind.edtCode.text.toString()
            sms.phone = AndroidUtil.phoneDefaultFormat(mDataBind.edtPhone.text.toString())
            sms.type = 3
            mViewModel.checkPhoneCode(sms)
        }

        fun goBack() {
            finish()
        }


    }
}
