/*
 * Lets the user bind a new phone number. As the user types, the phone field is reformatted into
 * 3-4-4 groups, a 6-digit SMS code is requested and entered, and the confirm button is enabled
 * only when both fields are complete. Confirming sends the code for checking, and each view-model
 * result observed in onRequestSuccess starts the next step: code check, then bind-phone change,
 * then logout. After the change succeeds, the screen opens LoginActivity, returns result 1111 and
 * finishes.
 */
package com.sz.baseapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import cn.jpush.android.api.JPushInterface
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivityInputCodeBinding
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
import com.sz.baseapp.viewmodel.model.ups.LJUser

/**
 * @Description: 重新设置手机号码
 */
class InputCodeActivity : BaseDbActivity<ChangePhoneVM, ActivityInputCodeBinding>() {
    /**
     * Separator placed in the phone field; a formatted number holds it at indexes 3 and 8, as in
     * "138 1234 5678".
     */
    private val CUT = ' '
    /**
     * Sent later as oldCode; a missing "code" extra becomes the text "null" through toString.
     */
    private var code: String = "" //接收上个界面返回的验证码
    /**
     * Created in initView and reused, so the click handler and the observers fill the same objects
     * in place on every request.
     */
    private lateinit var mUser: LJUser
    private lateinit var sms: LJSms

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("修改手机号")
        mToolbar.hideBottomLine()
        code = intent.getStringExtra("code").toString()
        sms = LJSms()
        mUser = LJUser()
        mDataBind.tvGetCode.setmCallback(object : Callback<Any> {
            override fun onSuccess(param: Any) {
                // The number is validated and sent only after AndroidUtil.phoneDefaultFormat, and
                // an invalid number shows a message without requesting a code.
                mDataBind.tvGetCode.setPhoneText(AndroidUtil.phoneDefaultFormat(mDataBind.edtPhone.text.toString()))
                if (MyUtils.judgePhoneNums(
                        AndroidUtil.phoneDefaultFormat(mDataBind.edtPhone.text.toString())
                    )
                ) {
                    mViewModel.sendCode(AndroidUtil.phoneDefaultFormat(mDataBind.edtPhone.text.toString()))
                } else {
                    showMsg("手机号码输入有误，请重新输入")
                }
            }

        })
        mDataBind.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text would also make the trailing-space check below throw, because it
                // reads index length - 1.
                if (text == null || text.isEmpty()) return
                val sb = StringBuilder()
                var i = 0
                val cl = text.length
                // Typing "1381" keeps "138", appends '1' to get length 4, then inserts a space to
                // give "138 1". Deleting the '8' from "138 1234 5678" drops the stray space at
                // index 2 and regroups to "131 2345 678".
                while (i < cl) {
                    // 保留第 3、8 位的字符，其余位置跳过空格，并在 4、9 位前补空格
                    if (i == 3 || i == 8 || text[i] != CUT) {
                        sb.append(text[i])

                        // The character that just made the length 4 or 9 is pushed right so the
                        // separator sits at index 3 or 8.
                        if ((sb.length == 4 || sb.length == 9) && sb[sb.length - 1] != CUT)
                            sb.insert(sb.length - 1, CUT)
                    }
                    i++
                }
                if (sb.toString() != text.toString()) {
                    // This places the cursor after the edited character. Typing at start 3 gives
                    // 4, then 5 because sb[3] is the new space, landing after "138 1". Deleting at
                    // start 2 with before 1 gives 3 - 1 = 2.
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
                    // setText runs this watcher again, but formatted text rebuilds to itself, so
                    // the nested pass at most trims a trailing space.
                    mDataBind.edtPhone.setText(sb.toString())
                    mDataBind.edtPhone.setSelection(index.coerceIn(0, sb.length))
                } else if (text.subSequence(
                        text.length - 1,
                        text.length
                    ).toString() == CUT.toString()
                ) {
                    //删除电话号码结尾的空格
                    sb.deleteCharAt(text.subSequence(0, text.length - 1).length)
                    mDataBind.edtPhone.setText(sb.toString())
                    mDataBind.edtPhone.setSelection(sb.length)
                }
            }

            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }
        })
        mDataBind.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                changeButonStyles()
            }
        })
        changeButonStyles()
    }

    /**
     * 13 characters is 11 digits plus two separators, which is the only length the formatter
     * produces for a full number.
     */
    fun changeButonStyles() {
        if (mDataBind.edtPhone.text.toString().length == 13
            && mDataBind.edtCode.text.toString().length == 6
        ) {
            mDataBind.btnDetermine.setBackgroundResource(R.drawable.change_btnstyles_yellow)
            mDataBind.btnDetermine.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnDetermine.isEnabled = true
        } else {
            mDataBind.btnDetermine.setBackgroundResource(R.drawable.change_btnstyles_yellow_un)
            mDataBind.btnDetermine.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnDetermine.isEnabled = false
        }
    }

    override fun onBindViewClick() {
        mDataBind.run {
            setOnclickNoRepeat(btnDetermine) {
                when (it.id) {
                    R.id.btnDetermine -> {
                        //提交成功修改手机号
                        sms.code = mDataBind.edtCode.text.toString()
                        sms.phone = AndroidUtil.phoneDefaultFormat(mDataBind.edtPhone.text.toString())
                        sms.type = 5
                        // The check result arrives through the checkPhoneCode observer, which
                        // starts the bind-phone request.
                        mViewModel.checkPhoneCode(sms)
                    }

                }
            }
        }
    }

    /**
     * The observers chain the flow: checkPhoneCode triggers getModifyBindPhone, and
     * modifyBindPhone triggers the logout and navigation.
     */
    override fun onRequestSuccess() {
        mViewModel.run {
            sendCode.observe(this@InputCodeActivity) {
                showMsg("短信已发送至您手机，请注意查收")
            }
            checkPhoneCode.observe(this@InputCodeActivity) {
                mUser.code = mDataBind.edtCode.text.toString()
                mUser.oldCode = this@InputCodeActivity.code
                mUser.phone = AndroidUtil.phoneDefaultFormat(mDataBind.edtPhone.text.toString())
                mViewModel.getModifyBindPhone(mUser)
            }
            modifyBindPhone.observe(this@InputCodeActivity) {
                //重新修改手机号，直接退出（需要重新登陆）
                mViewModel.getLogoutAuth_2()
                var intent1 = Intent(this@InputCodeActivity, LoginActivity::class.java)
                intent1.putExtra("startStatus", 1)
                startActivity(intent1)
                setResult(1111)
                finish()
            }
            logoutAuth.observe(this@InputCodeActivity) {
                GlobalData.logoutAccount()
                // Push is stopped only when GlobalData reports no logged-in user after clearing
                // the account.
                if (GlobalData.isNotLogin()) {
                    JPushInterface.stopPush(mContext)
                }
            }
        }
    }

    /**
     * Failures get no handling here, so the chain stops at whichever step failed.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {}
    override fun onLoadRetry() {}
}
