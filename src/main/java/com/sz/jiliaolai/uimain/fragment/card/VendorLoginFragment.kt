/*
 * A merchant scan-login screen. It shows the current account's avatar and nickname, then sends the
 * `sessionId` passed in the arguments to `codeLogin` when the button is pressed. The
 * `codeLoginData` observer closes the activity on success.
 */
package com.sz.jiliaolai.uimain.fragment.card

import android.os.Bundle
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentVendorLoginBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.viewmodel.ShopVM

/**
 * 商家 扫码界面
 */
class VendorLoginFragment : BaseCommonFragment<ShopVM, FragmentVendorLoginBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "商家扫码登录")
        // The `sessionId` is held in a field so the login click can use it later.
        sessionId = arguments?.getString("sessionId")!!
        initData()
    }

    fun initData() {
        // Both values come from `GlobalData.accountData`, and the null-safe access passes null
        // when no account data is loaded.
        GlideUtils.loadtouxiang(context, mDataBind.icHead, GlobalData.accountData.value?.avatar)
        mDataBind.username.text = GlobalData.accountData.value?.nickname
    }


    var sessionId = ""
    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mDataBind.btnLogin) {
            when (it.id) {
                R.id.btnLogin -> {
                    mViewModel.codeLogin(sessionId)
                }
            }
        }
    }

    /**
     * Success is reported only through `codeLoginData`, which is observed here.
     */
    override fun onRequestSuccess() {
        mViewModel.codeLoginData.observe(this) {
            showMsg("登录成功")
            activity?.finish()
        }
    }
}
