/*
 * Shows only a toolbar titled "生活专区"; onRequestSuccess is empty, so the fragment registers no
 * observers and loads no data.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import com.quavavo.aolai.databinding.FragmentLifeZoneBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.uimain.viewmodel.ProductVM

@Deprecated("Use com.sz.jiliaolai.uimain.fragment.aolai.LifeZoneFragment instead")
class LifeZoneFragment : BaseCommonFragment<ProductVM,FragmentLifeZoneBinding>(){
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root,"生活专区")
    }

    override fun onRequestSuccess() {

    }
}
