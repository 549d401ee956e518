/*
 * Drives the payout account form. initView fills in the account phone and asks the view model for
 * an account of bankType that is already bound. The send-code button sends an SMS to that phone.
 * ClickProxy checks the fields, and submit then either updates the bound record or adds a new one,
 * stores what the server returns and closes the activity. Subclasses change only bankType and
 * title, and the same bankType drives both the lookup and the submit.
 */
package com.sz.jiliaolai.uimain.fragment.washcar

import android.os.Bundle
import android.text.TextUtils
import com.quavavo.aolai.databinding.FragmentBandBankBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.common.Callback
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.base.LJSms
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.global.BankTypeEnum
import com.sz.jiliaolai.global.Constants
import com.sz.jiliaolai.uimain.viewmodel.BindAlipayNewVM
import com.sz.jiliaolai.uimain.viewmodel.model.money.Bank

/**
 * 绑定银行卡：填写户名与卡号，用短信验证码（发到账号手机）确认后保存为当前用户的收款账户；
 * 已绑定的账户打开时带出。绑定支付宝（BindAliPayFragment）是同一张表单，只是账户类型和标题不同。
 */
open class BindBankFragment : BaseCommonFragment<BindAlipayNewVM, FragmentBandBankBinding>() {

    /** 账户类型，见 BankTypeEnum */
    protected open val bankType = BankTypeEnum.BANK_CARD.value

    protected open val title = "绑定银行卡"

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, title)
        mDataBind.viewModel = mViewModel
        mDataBind.click = ClickProxy()
        // The phone is shown in spaced form; sendCode turns it back into plain digits before use.
        mViewModel.phone.set(AndroidUtil.phoneSpaceFormat(GlobalData.accountData.value?.phone))
        mDataBind.tvGetCode.setmCallback(object : Callback<Any> {
            override fun onSuccess(param: Any) {
                sendCode()
            }
        })
        // Loads the bound account of this fragment's own type, so the Alipay subclass gets its own
        // record.
        mViewModel.getUserBankInfo(bankType)
    }

    private fun sendCode() {
        val phone = AndroidUtil.phoneDefaultFormat(mViewModel.phone.get())
        mDataBind.tvGetCode.setPhoneText(phone)
        val sms = LJSms(phone, type = Constants.SEND_CODE_TYPE_BIND_BANK)
        // requestCode is set to the URL the request calls.
        mViewModel.rxHttpRequest {
            onRequest = {
                sms.sendCode()
                showMsg("验证码已发送")
            }
            loadingType = 0
            requestCode = sms.sendCodeUrl()
        }
    }

    /** 已绑定同类账户时改为修改它，否则新增。 */
    private fun submit() {
        // Without a logged-in user, nothing is submitted and no message is shown.
        val userId = GlobalData.accountData.value?.id ?: return
        // A bound record is reused only if it has the same type as this form.
        val bound = mViewModel.getBankData().value?.takeIf { it.type == bankType }
        // copy keeps the other fields of a bound record and replaces only the name, account and
        // SMS code.
        val bank = (bound ?: Bank(type = bankType, userId = userId)).copy(
            name = mViewModel.bindRealName.get(),
            account = mViewModel.bindBankAccount.get(),
            code = mViewModel.smsCode.get()
        )
        mViewModel.rxHttpRequest {
            onRequest = {
                mViewModel.getBankData().value = if (bound == null) bank.add() else bank.update()
                showMsg("绑定成功")
                activity?.finish()
            }
            loadingType = 1
            loadingMessage = "提交中..."
            // Matches whichever URL the request above calls.
            requestCode = if (bound == null) bank.requestAddUrl() else bank.requestUpdateUrl()
        }
    }

    inner class ClickProxy {
        fun onSubmit() {
            // Fields are checked top to bottom, and only the first empty one is reported.
            when {
                TextUtils.isEmpty(mViewModel.bindRealName.get()) -> showMsg("请输入户名")
                TextUtils.isEmpty(mViewModel.bindBankAccount.get()) -> showMsg("请输入账号")
                TextUtils.isEmpty(mViewModel.smsCode.get()) -> showMsg("请输入验证码")
                else -> submit()
            }
        }
    }
}
