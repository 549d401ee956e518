/*
 * Starts a phone number change by verifying the current number. It shows the account's number,
 * sends an SMS code on request, and checks the code the user enters. A verified code opens
 * InputCodeActivity with request code 1110 and passes the code along. If that screen returns 1111,
 * this one returns 1119 and closes. Results arrive through the view model's sendCode and
 * checkPhoneCode LiveData, which are observed in onRequestSuccess.
 */
package com.sz.baseapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivityChangePhoneBinding
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.sz.baseapp.common.Callback
import com.sz.baseapp.ext.initBack
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.viewmodel.ChangePhoneVM
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.base.LJSms

class ChangePhoneActivity : BaseDbActivity<ChangePhoneVM, ActivityChangePhoneBinding>() {

    private lateinit var sms: LJSms

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("修改手机号")
        mToolbar.hideBottomLine()
        sms = LJSms()
        mDataBind.tvUserPhone.text = AndroidUtil.phoneSpaceFormat(AndroidUtil.changPhoneNumber(GlobalData.accountData.value?.phone))
        // The callback reads the phone from GlobalData. The !! throws if accountData has no value,
        // so the account must already be loaded. The number must pass judgePhoneNums before
        // sendCode is called.
        mDataBind.tvGetCode.setmCallback(object : Callback<Any> {
            override fun onSuccess(e: Any?) {
                mDataBind.tvGetCode.setPhoneText(GlobalData.accountData.value!!.phone)
                if (MyUtils.judgePhoneNums(GlobalData.accountData.value!!.phone)) {
                    mViewModel.sendCode(GlobalData.accountData.value!!.phone)
                } else {
                    showMsg("手机号码输入有误，请重新输入")
                }
            }
        })
        mDataBind.edtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Runs once before any typing so the button state matches the initial field contents.
        changeButonStyles()
    }

    override fun onBindViewClick() {
        // The request carries the entered code and the account phone, not a number typed on this
        // screen.
        setOnclickNoRepeat(mDataBind.btnLogin) {
            when (it.id) {
                R.id.btnLogin -> { //校验验证码是否正确
                    sms.code = mDataBind.edtCode.text.toString()
                    sms.phone = GlobalData.accountData.value!!.phone
                    sms.type = 5
                    mViewModel.checkPhoneCode(sms)
                }
                else -> {
                }
            }
        }
    }

    /**
     * The submit button is enabled only when the code is exactly six characters long. For example,
     * five or seven characters leave it grey and disabled.
     */
    fun changeButonStyles() {
        if (mDataBind.edtCode.text.toString().length == 6) {
            mDataBind.btnLogin.setBackgroundResource(R.drawable.change_btnstyles_yellow)
            mDataBind.btnLogin.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnLogin.isEnabled = true
        } else {
            mDataBind.btnLogin.setBackgroundResource(R.drawable.change_btnstyles_yellow_un)
            mDataBind.btnLogin.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnLogin.isEnabled = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result 1111 closes this screen, and it reports 1119 to its own caller. The
        // requestCode is not checked.
        if (resultCode == 1111) {
            setResult(1119)
            finish()
        }
    }


    override fun onRequestSuccess() {
        mViewModel.sendCode.observe(this) {
            showMsg("短信已发送至您手机，请注意查收")
        }

        mViewModel.checkPhoneCode.observe(this) {
            Intent(this@ChangePhoneActivity, InputCodeActivity::class.java).run {
                // The code is read from the field when the check succeeds, not from sms, so edits
                // made while the request is in flight are the ones passed on.
                putExtra("code", mDataBind.edtCode.text.toString())
                startActivityForResult(this, 1110)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {

    }

    override fun onLoadRetry() {

    }



}
