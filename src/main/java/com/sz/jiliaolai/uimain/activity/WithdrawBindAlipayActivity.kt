/*
 * Lets the user enter a name, bank and account for receiving withdrawals, then returns the saved
 * account to the caller. initView fills the fields from a "pay_account" Bank extra if one was
 * passed. Otherwise it asks the view model to load the stored account, and the layout is bound to
 * that same view model. One shared text watcher on the three inputs re-runs changeButonStyles
 * after every edit, so the submit button is enabled only while all fields have text. After a
 * successful request the activity waits for userBank and hands it back as a RESULT_OK extra under
 * the same "pay_account" key.
 */
package com.sz.jiliaolai.uimain.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivityWithdrawBindalipayBinding
import com.dramevex.library.common.base.BaseDbActivity
import com.sz.baseapp.ext.initBack
import com.sz.baseapp.viewmodel.BindAlipayVM
import com.sz.jiliaolai.uimain.viewmodel.model.money.Bank
import java.io.Serializable

class WithdrawBindAlipayActivity : BaseDbActivity<BindAlipayVM,ActivityWithdrawBindalipayBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("收款账户")
        mDataBind.viewModel=mViewModel

        var bank = intent.getSerializableExtra("pay_account")
        if(bank!=null){
            // The as? cast gives null for an extra that is not a Bank. That leaves userBankLast
            // unchanged and sets the three bound fields to null.
            val userBank = bank as? Bank
            if(userBank!=null){
                mViewModel.userBankLast =userBank
            }
            mViewModel.bindUserName.set(userBank?.name)
            mViewModel.bindOpenBank.set(userBank?.bankName)
            mViewModel.bindBankAccount.set(userBank?.account)
        }else{
            mViewModel.getUserBankInfo()
        }


        mDataBind.edtActualName.addTextChangedListener(textWatcher)
        mDataBind.edtOpenBank.addTextChangedListener(textWatcher)
        mDataBind.edtAlipayAccount.addTextChangedListener(textWatcher)

        // Sets the button state once after setup; later edits update it through textWatcher.
        changeButonStyles()
    }

    private val textWatcher = object :TextWatcher{
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
        override fun afterTextChanged(s: Editable) {
            changeButonStyles()
        }
    }

    /**
     * Example: with name and bank filled but the account empty, the button is grey and disabled.
     * Typing one character into the account switches it to the yellow style with white text and
     * enables it.
     */
    fun changeButonStyles(){
        if(mDataBind.edtActualName.text.toString().length>0&&
                mDataBind.edtOpenBank.text.toString().length>0&&
                mDataBind.edtAlipayAccount.text.toString().length>0){
            mDataBind.btnLogin.setBackgroundResource(R.drawable.change_btnstyles_yellow)
            mDataBind.btnLogin.setTextColor(resources.getColor(R.color.white))
            mDataBind.btnLogin.isEnabled=true
        }else{
            mDataBind.btnLogin.setBackgroundResource(R.drawable.change_btnstyles_yellow_un)
            mDataBind.btnLogin.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.btnLogin.isEnabled=false
        }

    }

    override fun onRequestSuccess() {
        // The result comes from the userBank emission, not straight from this callback, so the
        // account returned is whatever the view model posts.
        mViewModel.userBank.observe(this) {
            showMsg("提交成功")
            val intent = Intent()
            intent.putExtra("pay_account", it as Serializable)
            setResult(RESULT_OK, intent)
            finish()

        }
    }
}
