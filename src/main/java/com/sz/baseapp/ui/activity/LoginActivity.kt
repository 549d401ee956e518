/*
 * The login screen, with password, SMS-code and WeChat sign-in, plus registration and phone
 * binding. initView wires the data binding, the input watchers and the WeChat API. Clicks go
 * through LoginClickProxy, which switches between modes by toggling LoginVM flags (isRegister,
 * isPwdLogin, loginType) and view visibility. Results come back through the LiveData observers set
 * in onRequestSuccess, through onRequestError keyed by request path, and through
 * NoticeObserver.update. Most actions first require the protocol checkbox, either already ticked
 * or confirmed in a dialog. Registration continues in RegisterPwdActivity, and a successful result
 * there closes this screen.
 */
package com.sz.baseapp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivityLoginBinding
import com.quavavo.aolai.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.showDialogMessage
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.sz.baseapp.common.Callback
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.util.DialogUtils
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.util.TopStatusBar
import com.sz.baseapp.viewmodel.LoginVM
import com.sz.baseapp.viewmodel.model.auth.LJUserAuth
import com.sz.baseapp.viewmodel.model.base.LJSms
import com.sz.jiliaolai.uimain.activity.MainActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.Serializable

/**
 * Registered as a NoticeObserver observer in initView and unregistered in onDestroy, so update
 * only fires while the activity is alive.
 */
class LoginActivity : BaseDbActivity<LoginVM, ActivityLoginBinding>(), NoticeObserver.Observer {
    /**
     * 是否显示密码
     */
    private var isChecked = false // 是否显示密码
    /**
     * Read from the "startStatus" intent extra. When it is 1, both the back key and goBack
     * relaunch MainActivity before finishing.
     */
    private var startStatus = 0 // 启动状态: 1 = 启动模式为重新登陆

    companion object {
        /**
         * Request code shared by the RegisterPwdActivity and VerificationPhoneActivity launches. A
         * RESULT_OK from either one finishes this activity.
         */
        private const val CODE_REGISTER = 1001
    }

    override fun initView(savedInstanceState: Bundle?) {

        TopStatusBar.fullScreen(this, true)
        // 获取启动状态
        startStatus = intent.getIntExtra("startStatus", 0)
        mToolbar.hideTitleBar()
        //隐藏标题栏
        mToolbar.hideToolBar()
        //隐藏底部线条
        mToolbar.hideBottomLine()
        // Must be created before checkCode runs, because checkCode writes into it and passes it to
        // the view model.
        sms = LJSms()
        //绑定布局文件和VM
        mDataBind.viewModel = mViewModel
        mDataBind.click = LoginClickProxy()
        //清空商铺id
        SharedPreferencesUtils.saveSp("thisShopId", -1)
        //清空我的页面显示状态
        SharedPreferencesUtils.saveSp("myType", -1)
        //点击获取验证码时先判断手机号是否有效
        mDataBind.tvGetCode.setmCallback(object : Callback<Any?> {
            // Fired by the get-code view. The phone is passed through
            // AndroidUtil.phoneDefaultFormat before it is validated, and sendCode is only called
            // when MyUtils.judgePhoneNums accepts it.
            override fun onSuccess(param: Any?) {
                mDataBind.tvGetCode.setPhoneText(AndroidUtil.phoneDefaultFormat(mDataBind.etPhone.text.toString()))
                if (MyUtils.judgePhoneNums(
                        AndroidUtil.phoneDefaultFormat(mDataBind.etPhone.text.toString())
                    )
                ) {
                    mViewModel.sendCode()
                } else {
                    showMsg("手机号码输入有误，请重新输入")
                }
            }
        })

        //根据手机号、密码或验证码的输入改变登录按钮文字颜色及可用状态,默认是灰色
        mDataBind.etPhone.addTextChangedListener(object : TextWatcher {
            // Reformats the phone as groups of 3-4-4 separated by CUT, then fixes the cursor
            // position. setText re-enters this watcher, and the second pass finds the text already
            // formatted, which stops the loop.
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // 输入的内容变化的监听
                if (s == null || s.length == 0) return
                // Rebuilds the text. A CUT is kept only at index 3 or 8 of the input, and a CUT is
                // inserted before the 4th and 9th characters. For example, 13812345678 becomes
                // "138 1234 5678", which is 13 characters long.
                val sb = StringBuilder()
                for (i in s.indices) {
                    if (i != 3 && i != 8 && s[i] == CUT) {
                        continue
                    }
                    sb.append(s[i])
                    // Example: typing "1381" gives sb "1381" at length 4, so a CUT is inserted at
                    // index 3, giving "138 1".
                    if ((sb.length == 4 || sb.length == 9) && sb[sb.length - 1] != CUT) {
                        sb.insert(sb.length - 1, CUT)
                    }
                }
                // When formatting changed nothing, the else branch still drops a trailing CUT. For
                // example, deleting the last digit of "138 1" leaves "138 ", which becomes "138".
                if (sb.toString() != s.toString()) {
                    // Cursor fix. It starts after the edited character. If a CUT landed at start,
                    // the cursor moves one further on an insert (before == 0) or one back on a
                    // delete. Otherwise it moves back one on a single-character delete. Typing the
                    // 4th digit of "138" gives start 3, so the index becomes 5, just after "138
                    // 1".
                    var index = start + 1
                    if (start < sb.length && sb[start] == CUT) {
                        if (before == 0) {
                            index++
                        } else {
                            index--
                        }
                    } else {
                        if (before == 1) {
                            index--
                        }
                    }
                    mDataBind.etPhone.setText(sb.toString())
                    mDataBind.etPhone.setSelection(minOf(index, sb.length))
                } else {
                    //删除时，如果contains有符号
                    if (s.subSequence(s.length - 1, s.length).toString() == "$CUT") {
                        //考虑删除时带空格的情况
                        sb.deleteCharAt(s.subSequence(0, s.length - 1).length)
                        // sb equals s here, so the deleted index is the last character, the
                        // trailing CUT.
                        mDataBind.etPhone.setText(sb.toString())
                        mDataBind.etPhone.setSelection(sb.length) //末尾; 若空，则0,不报错
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // The button state depends on all three inputs, so each watcher calls
            // changeButonStyles once the edit is applied.
            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }
        })


        mDataBind.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }
        })

        mDataBind.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Keeps mViewModel.code in sync with the field. The checkPhoneCode observer reads
                // it when it builds the registration info.
                mViewModel.code.set(s.toString())
                changeButonStyles()
            }
        })
        // Sets the initial disabled state before the user types anything.
        changeButonStyles()
        // 监听微信登录回调结果
        NoticeObserver.getInstance().addObserver(this)
        // 生成IWXAPI实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        // 将应用的appid注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID")
    }

    private lateinit var sms: LJSms
    /**
     * Created and registered in initView. wechatLogin sends through it, so it must not run before
     * initView.
     */
    private lateinit var api: IWXAPI //微信
    /**
     * The separator that the phone watcher inserts. The lengths checked in changeButonStyles count
     * these separators.
     */
    private val CUT = ' '

    /**
     * Enables login when the formatted phone is 13 characters long (11 digits plus two CUTs) and
     * either the password is longer than 5 characters or the code has exactly 6. Both fields are
     * checked whatever mode is active.
     */
    fun changeButonStyles() {
        if (mDataBind.etPhone.text.toString().length == 13 && (mDataBind.etPwd.text.toString().length > 5 || mDataBind.edtCode.text.toString().length == 6)) {
            mDataBind.btnLogin.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnLogin.isEnabled = true
        } else {
            mDataBind.btnLogin.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnLogin.isEnabled = false
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Also matches a RESULT_OK coming from forgotPwd's VerificationPhoneActivity, because it
        // uses the same request code.
        if (requestCode == CODE_REGISTER && resultCode == Activity.RESULT_OK) {
            finish()
            return
        }
    }

    /**
     * Mirrors the addObserver call in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        NoticeObserver.getInstance().removeObserver(this)
    }

    /**
     * Wires the view model's result streams to navigation. Observers are added each time this
     * method runs.
     */
    override fun onRequestSuccess() {
        // A null value means the login failed. Otherwise other observers are told with code 101
        // and an empty payload, and the screen closes.
        mViewModel.loginData.observe(this, Observer {
            if (it == null) {
                showMsg("登录失败")
            } else {
                NoticeObserver.getInstance().notifyObservers(101, "")
                finish()
            }
        })

        // Runs after a phone code has been verified. In register or bind mode it opens
        // RegisterPwdActivity for a result. Otherwise it completes the login directly.
        mViewModel.checkPhoneCode.observe(this, Observer {
            if (mViewModel.isRegister.get()) {
                val intent = Intent(this@LoginActivity.mContext, RegisterPwdActivity::class.java)
                val username = mViewModel.userName.get()
                val app_type = mViewModel.loginType.get()
                val sms_code = mViewModel.code.get()
                // Type, code and username are taken from the view model fields, so loginType, code
                // and userName must already be set when this runs.
                val registerInfo = LJUserAuth(
                    type = app_type,
                    code = sms_code,
                    username = username,

                )
                intent.putExtra("entryStatus", 0)
                intent.putExtra("user_info", registerInfo as Serializable)
                intent.putExtra("wechat_info", mViewModel.wechatInfo as Serializable)
                // Started from mContext with CODE_REGISTER, so onActivityResult closes this screen
                // on success.
                this.mContext.startActivityForResult(intent, CODE_REGISTER)
            } else {
                mViewModel.loginAndRegister()
            }

        })

    }

    /**
     * Errors are routed by the request path. The WeChat-type login path has its own handling, and
     * any other path falls back to the base class.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "/api/v1//auth/login/user" -> {
                showDialogMessage(loadStatus.errorMessage)
            }
            "/api/v1//auth/login/user?type=30" -> {
                when (loadStatus.errorCode) {
                    // For this error code the WeChat login goes on to phone binding instead of
                    // showing a message.
                    11001 -> switchLogin2BindPhone()
                    else -> {
                        showDialogMessage(loadStatus.errorMessage)
                    }
                }
            }
            else -> super.onRequestError(loadStatus)
        }
    }


    //微信登录切换到绑定手机号
    fun switchLogin2BindPhone() {
        // Bind mode reuses register mode. With isRegister true, the login button takes the
        // checkBoxStatus(1) path, and the verified code then opens RegisterPwdActivity carrying
        // wechatInfo.
        mViewModel.isRegister.set(true)
        mDataBind.layoutLoginPwd.visibility = View.GONE
        mDataBind.llInputCode.visibility = View.VISIBLE
        mDataBind.layoutRegisterTip.visibility = View.GONE
        mDataBind.btnLogin.text = mViewModel.confirmText
        mDataBind.layoutTips.visibility = View.GONE
        mDataBind.layoutWechatLogin.visibility = View.GONE
        mDataBind.layoutProtocal.visibility = View.GONE
        mDataBind.tvTitle.text = "绑定手机号"
    }

    // 微信登录
    private fun wechatLogin() {
        // Sets loginType to 30, which is the value tied to the "type=30" error path handled in
        // onRequestError.
        mViewModel.isRegister.set(false)
        mViewModel.loginType.set(30)
        val req = SendAuth.Req()
        // Asks the WeChat SDK for an authorization with the user-info scope. This method does not
        // handle the response. update passes notification data to loginWechat.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_baixu_getinfo"
        api.sendReq(req)
    }

    //是否同意注册或登录
    fun checkBoxStatus(type: Int) {
        // If the protocol is not ticked, a dialog asks for it first. The view with id
        // tvDialogDetermine ticks the box and continues, and tvDialogCancel only dismisses the
        // dialog.
        if (mDataBind.cbChooseProtocol.isChecked == false) {
            DialogUtils.WWDialogStytle(
                mContext,
                R.layout.dialog_read_protocol
            )
            // Relies on DialogUtils.Dialogview being set by the WWDialogStytle call just above it.
            // The !! throws if it is null.
            val mConfirm = DialogUtils.Dialogview!!.findViewById<TextView>(R.id.tvDialogCancel)
            val mCancel = DialogUtils.Dialogview!!.findViewById<TextView>(R.id.tvDialogDetermine)
            mConfirm.setOnClickListener {
                DialogUtils.mDialog.dismiss()
            }
            mCancel.setOnClickListener {
                //勾选协议后直接完成注册登录;类型为1是注册,2为登录
                mDataBind.cbChooseProtocol.isChecked = true
                checkCode(type)
                DialogUtils.mDialog.dismiss()
            }
        } else {
            checkCode(type)
        }
    }


    /**
     * Builds the verification request from the current inputs. type is 1 for register and 2 for
     * login, as the checkBoxStatus comment states. The result arrives through the checkPhoneCode
     * observer.
     */
    fun checkCode(type: Int) {
        sms.code = mDataBind.edtCode.text.toString().trim()
        sms.phone = AndroidUtil.phoneDefaultFormat(mDataBind.etPhone.text.toString())
        sms.type = type
        mViewModel.checkPhoneCode(sms)
    }

    /**
     * Only the notification code 20210429 is handled. Its data, as a string, is passed to
     * loginWechat.
     */
    override fun <T : Any?> update(what: Int, data: T) {
        if (what == 20210429) {
            mViewModel.loginWechat(data.toString())
        }
    }

    /**
     * Consumes the back key, so the default back handling never runs. The screen is finished
     * directly.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //保留点击返回键事件
            if (startStatus == 1) {
                println("------------- >>>>>> 这是重新登陆页面进来的")
                val intent =
                    Intent(mContext, MainActivity::class.java)
                // Clears the existing task so MainActivity becomes the only screen, and passes
                // currentId 1 to it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("currentId", 1)
                startActivity(intent)
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Bind Proxy
     */
    inner class LoginClickProxy {
        /**
         * 返回提示
         */
        fun goBack() {
            // Same navigation as onKeyDown. Keep both in step if either one changes.
            if (startStatus == 1) {
                println("------------- >>>>>> 这是重新登陆页面进来的")
                val intent =
                    Intent(mContext, MainActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.putExtra("currentId", 1)
                startActivity(intent)
            }
            finish()
        }

        /**
         * 登录或注册
         */
        fun onclickLoginBtn() {

            // Three routes. Register or bind mode verifies the code (type 1). Password mode logs
            // in directly. Code mode verifies the code (type 2), and since isRegister is false,
            // the checkPhoneCode observer then calls loginAndRegister.
            if (mViewModel.isRegister.get()) {
                checkBoxStatus(1)
            } else {
                // Password login skips code verification. After the protocol is confirmed,
                // loginType 10 goes straight to loginAndRegister.
                if (mViewModel.isPwdLogin.get()) {
                    mViewModel.loginType.set(10)
                    if (mDataBind.cbChooseProtocol.isChecked == false) {
                        DialogUtils.WWDialogStytle(
                            mContext,
                            R.layout.dialog_read_protocol
                        )
                        val mConfirm =
                            DialogUtils.Dialogview!!.findViewById<TextView>(R.id.tvDialogCancel)
                        val mCancel =
                            DialogUtils.Dialogview!!.findViewById<TextView>(R.id.tvDialogDetermine)
                        mConfirm.setOnClickListener {
                            DialogUtils.mDialog.dismiss()
                        }
                        mCancel.setOnClickListener {
                            //勾选协议后直接登录
                            mDataBind.cbChooseProtocol.isChecked = true
                            mViewModel.loginAndRegister()
                            DialogUtils.mDialog.dismiss()
                        }
                    } else {
                        mViewModel.loginAndRegister()
                    }

                } else {
                    // loginType is set before verification because loginAndRegister runs later,
                    // from the observer.
                    mViewModel.loginType.set(20)
                    checkBoxStatus(2)
                }
            }
        }

        /**
         * 忘记密码
         */
        fun forgotPwd() {
            val intent = Intent(
                mContext,
                VerificationPhoneActivity::class.java
            )
            // A successful result finishes this screen through onActivityResult.
            mContext.startActivityForResult(intent, CODE_REGISTER)
        }

        /**
         * 微信登录
         */
        fun loginWechat() {
            //判断是否勾选协议
            if (mDataBind.cbChooseProtocol.isChecked == false) {
                // Same protocol gate as checkBoxStatus, but using the login toast layout. The view
                // with id tvLoginConfirm starts the WeChat authorization without ticking the
                // checkbox.
                DialogUtils.WWDialogStytle(
                    mContext, R.layout.dialog_login_toast
                )
                val mConfirm = DialogUtils.Dialogview!!.findViewById<TextView>(R.id.tvLoginCancel)
                val mCancel = DialogUtils.Dialogview!!.findViewById<TextView>(R.id.tvLoginConfirm)
                mConfirm.setOnClickListener {
                    DialogUtils.mDialog.dismiss()
                }
                mCancel.setOnClickListener {
                    wechatLogin()
                    DialogUtils.mDialog.dismiss()
                }
            } else {
                wechatLogin()
            }
        }

        /**
         * QQ登录
         */
        fun loginQQ() {
            // Placeholder action that only shows a message.
            showMsg("loginQQ")
        }

        /**
         * 切换登录方式
         */
        fun switchLogin() {
            // Switching mode clears the protocol tick and the password, so the user must confirm
            // the protocol again.
            mDataBind.cbChooseProtocol.isChecked = false
            mViewModel.password.set("")
            mViewModel.isPwdLogin.set(!mViewModel.isPwdLogin.get())
            if (mViewModel.isPwdLogin.get()) {
                mViewModel.loginType.set(10)
                mDataBind.layoutLoginPwd.visibility = View.VISIBLE
                mDataBind.llInputCode.visibility = View.GONE
                mDataBind.tvSwitchLogin.text = "验证码登录"
            } else {
                mViewModel.loginType.set(20)
                mDataBind.layoutLoginPwd.visibility = View.GONE
                mDataBind.llInputCode.visibility = View.VISIBLE
                mDataBind.tvGetCode.visibility = View.VISIBLE
                mDataBind.tvSwitchLogin.text = "密码登录"
            }
        }

        /**
         * 隐藏或显示密码
         */
        fun switchViewHidden() {
            if (!isChecked) {
                isChecked = true
                mDataBind.etPwd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                // Moves the cursor to the end after the transformation method is swapped.
                mDataBind.etPwd.setSelection(mDataBind.etPwd.text.toString().length)
                mDataBind.ivViewHidden.setImageResource(R.mipmap.ic_login_eye_open)
            } else {
                isChecked = false
                mDataBind.etPwd.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                mDataBind.etPwd.setSelection(mDataBind.etPwd.text.toString().length)
                mDataBind.ivViewHidden.setImageResource(R.mipmap.ic_login_eye_close)
            }
        }

        /**
         * 登录或注册切换
         */
        fun switchLogin2Register() {
            mDataBind.cbChooseProtocol.isChecked = false
            mDataBind.etPwd.setText("")
            mDataBind.edtCode.setText("")
            // Toggles between register and login mode. Both inputs and the protocol tick are
            // cleared first, so no input carries over.
            if (!mViewModel.isRegister.get()) {
                //注册
                mViewModel.isRegister.set(true)
                mDataBind.layoutLoginPwd.visibility = View.GONE
                mDataBind.llInputCode.visibility = View.VISIBLE
                mDataBind.etPwd.hint = "请输入验证码"
                mDataBind.tvGetCode.visibility = View.VISIBLE
                mDataBind.layoutRegisterTip.visibility = View.GONE
                mDataBind.btnLogin.text = mViewModel.confirmText
                mDataBind.tvRegister.text = "登录"
                mDataBind.tvTitle.text = "欢迎注册"
            } else {
                //登录
                mViewModel.isRegister.set(false)
                mDataBind.layoutLoginPwd.visibility = View.VISIBLE
                mDataBind.llInputCode.visibility = View.GONE
                mDataBind.etPwd.hint = "请输入密码"
                mDataBind.tvGetCode.visibility = View.GONE
                mDataBind.layoutRegisterTip.visibility = View.VISIBLE
                mDataBind.btnLogin.text = mViewModel.confirmText
                mDataBind.tvRegister.text = "用户注册"
                mDataBind.tvTitle.text = "欢迎登录"
                // When returning to login, the visible input is restored to match isPwdLogin,
                // which overrides the password-layout defaults set just above.
                if (mViewModel.isPwdLogin.get()) {
                    mDataBind.layoutLoginPwd.visibility = View.VISIBLE
                    mDataBind.llInputCode.visibility = View.GONE
                } else {
                    mDataBind.layoutLoginPwd.visibility = View.GONE
                    mDataBind.llInputCode.visibility = View.VISIBLE
                    mDataBind.tvGetCode.visibility = View.VISIBLE
                }
            }
        }

        //查看隐私政策
        fun clickPrivacy() {
            // Opens WebviewActivity with a title and a URL under the "web_title" and "web_url"
            // keys. clickProtocol works the same way.
            val bundle = Bundle()
            bundle.putString("web_title", "隐私政策")
            bundle.putString(
                "web_url",
                "https://api.demo.example/download/app/privacy_policy_license.html"
            )
            gotoActivity(WebviewActivity::class.java, bundle, false)
        }

        //查看用户协议
        fun clickProtocol() {
            val bundle = Bundle()
            bundle.putString("web_title", "用户服务协议")
            bundle.putString(
                "web_url",
                "https://api.demo.example/download/user_agreement_license.html"
            )
            gotoActivity(WebviewActivity::class.java, bundle, false)
        }

    }

}
