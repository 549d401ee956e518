/*
 * Collects a new password twice and submits it together with auth data handed over by the caller.
 * initView reads the intent extras "entryStatus", "user_info" and "wechat_info", passes the two
 * auth objects to LoginVM, and attaches watchers that enable the submit button only while both
 * fields hold at least six characters. On submit, LoginClickProxy.login checks that the view
 * model's two password values match, then starts the registration request when entryStatus is 0
 * and the find-password request otherwise. onRequestSuccess observes loginData and closes the
 * screen with RESULT_OK once a non-null result arrives.
 */
package com.sz.baseapp.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivitySetPwdBinding
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.showDialogMessage
import com.dramevex.library.net.parser.WechatAuthInfo
import com.sz.baseapp.util.TopStatusBar
import com.sz.baseapp.viewmodel.LoginVM
import com.sz.baseapp.viewmodel.model.auth.LJUserAuth

class RegisterPwdActivity : BaseDbActivity<LoginVM, ActivitySetPwdBinding>() {

    //是否显示密码
    private var isChecked1: Boolean = false
    /**
     * isChecked1 belongs to etPwd and isChecked2 to etConfirmPwd; both start false, matching the
     * masked fields, and each is flipped only by its switchViewHidden method.
     */
    private var isChecked2: Boolean = false
    /**
     * Read from the intent with a default of 0, so a caller that omits the extra gets the
     * registration path in login().
     */
    private var entryStatus: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
        TopStatusBar.fullScreen(this, true)
        mDataBind.viewModel = mViewModel
        mDataBind.click = LoginClickProxy()

        entryStatus = intent.getIntExtra("entryStatus", 0)

        // Callers must pass both extras as these serializable types, because the non-null casts
        // throw if either is absent.
        val user_info = intent.getSerializableExtra("user_info") as LJUserAuth
        val wechat_info = intent.getSerializableExtra("wechat_info") as WechatAuthInfo

        mViewModel.setValues(user_info, wechat_info)

        mViewModel.isRegister.set(true)

        // Both watchers re-run changeButonStyles after every edit, so the button follows whichever
        // field changed last.
        mDataBind.etPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        mDataBind.etConfirmPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Sets the button state once before any typing, since the watchers only fire on later
        // edits.
        changeButonStyles()

    }

    /**
     * 修改按钮
     */
    fun changeButonStyles() {
        // "> 5" means at least six characters in each field; for example, 6 and 5 characters keeps
        // the button disabled. Whether the two fields match is checked only in login().
        if (mDataBind.etPwd.text.toString().length > 5 && mDataBind.etConfirmPwd.text.toString().length > 5) {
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
     * A null loginData value shows a failure message and keeps the screen open; any other value
     * reports RESULT_OK to the starting activity and finishes.
     */
    override fun onRequestSuccess() {

        mViewModel.loginData.observe(this) { loginResult ->
            if (loginResult==null) {
                showMsg("登录失败")
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }


    }


    inner class LoginClickProxy {

        fun login() {

            // Compares the view model's passwordConfirm and password values rather than the
            // EditText text; on a mismatch a dialog is shown and no request is sent.
            if (mViewModel.passwordConfirm.get() != mViewModel.password.get()) {
                showDialogMessage("密码不一致")
                return
            }

            // entryStatus 0 registers, and every other value goes through the find-password
            // request.
            if (entryStatus==0){
                mViewModel.loginAndRegister()
            } else{
                mViewModel.loginAndfindPwd()
            }


        }

        fun goBack() {
            finish()
        }

        /**
         * HideReturnsTransformationMethod shows the text in plain form; setSelection puts the
         * cursor back at the end after the transformation is swapped.
         */
        fun switchViewHidden1() {
            if (!isChecked1) {
                isChecked1 = true
                mDataBind.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mDataBind.etPwd.setSelection(mDataBind.etPwd.text.toString().length)
                mDataBind.ivViewHidden1.setImageResource(R.mipmap.ic_login_eye_open)
            } else {
                isChecked1 = false
                mDataBind.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                mDataBind.etPwd.setSelection(mDataBind.etPwd.text.toString().length)
                mDataBind.ivViewHidden1.setImageResource(R.mipmap.ic_login_eye_close)
            }
        }
        /**
         * Does the same as switchViewHidden1, but for the confirm field, isChecked2 and its own
         * eye icon.
         */
        fun switchViewHidden2() {
            if (!isChecked2) {
                isChecked2 = true
                mDataBind.etConfirmPwd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                mDataBind.etConfirmPwd.setSelection(mDataBind.etConfirmPwd.text.toString().length)
                mDataBind.ivViewHidden2.setImageResource(R.mipmap.ic_login_eye_open)
            } else {
                isChecked2 = false
                mDataBind.etConfirmPwd.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                mDataBind.etConfirmPwd.setSelection(mDataBind.etConfirmPwd.text.toString().length)
                mDataBind.ivViewHidden2.setImageResource(R.mipmap.ic_login_eye_close)
            }
        }


    }

}
