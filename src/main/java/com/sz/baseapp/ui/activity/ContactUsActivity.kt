/*
 * A static customer service screen that only titles its toolbar with a back action. It has no
 * clicks or requests to handle.
 */
package com.sz.baseapp.ui.activity

import android.os.Bundle
import com.quavavo.aolai.databinding.ActivityContactusBinding
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel
import com.sz.baseapp.ext.initBack

class ContactUsActivity:BaseDbActivity<BaseViewModel, ActivityContactusBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("客服中心")
    }

    override fun onBindViewClick() {

    }

    override fun onRequestSuccess() {

    }
}
