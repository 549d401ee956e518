/*
 * Offers two entry points for publishing: one calls startPublish with the horizontal device type,
 * and the other opens SelectTemplateFragment with a typeId and a toolbar title.
 */
package com.sz.jiliaolai.uiwisdom.fragment.home

import android.os.Bundle
import com.quavavo.aolai.databinding.FragmentPublishCheckBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.global.DeviceType
import com.sz.jiliaolai.uimain.viewmodel.model.base.AdvertisingVM

class PublishCheckFragment : BaseCommonFragment<AdvertisingVM, FragmentPublishCheckBinding>() {
    override fun onRequestSuccess() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "发布选择")
        mDataBind.llMyContent.setOnClickListener {
            startPublish(DeviceType.HORIZONTAL.index)
        }

        mDataBind.llSystemTemplate.setOnClickListener {
            val bundle = Bundle().apply {
                // typeId 10 is not 111, so SelectTemplateFragment opens in plain browse mode with
                // no manage menu.
                putInt("typeId", 10)
                putString("name", "选择模板")
            }
            gotoFragment(SelectTemplateFragment::class.java, bundle)
        }
    }


}
