/*
 * Shows the withdrawal result screen with a back toolbar. Its only action is a finish button,
 * wrapped in setOnclickNoRepeat, that closes the screen. It makes no requests, so onRequestSuccess
 * is empty.
 */
package com.sz.jiliaolai.uimain.activity

import android.os.Bundle
import com.quavavo.aolai.databinding.ActivityWithdrawResultBinding
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.ext.initBack

class WithdrawResultActivity : BaseDbActivity<BaseViewModel, ActivityWithdrawResultBinding>() {
    override fun onRequestSuccess() {}
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("提现")
        setOnclickNoRepeat(mDataBind.btnFinish) {
            finish()
        }
    }
}
