/*
 * Adds a staff member to a company by phone number. companyId from the arguments and the typed
 * phone are written into the view model's mData, and addModel sends it. A success message shows,
 * then the activity closes.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.view.View
import com.quavavo.aolai.databinding.FragmentAddShopUserBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.uimain.viewmodel.CompanyUserVM

/**
 * 添加员工
 */
class CompanyAddUserFragment : BaseCommonFragment<CompanyUserVM, FragmentAddShopUserBinding>() {
    var roleId = -1
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "添加员工")
        // getInt gives 0 if the key is missing; the !! throws if the fragment has no arguments.
        val id = arguments?.getInt("companyId")!!
        mViewModel.mData.companyId = id
        mDataBind.etRole.visibility = View.GONE

        initData()
    }

    fun initData() {
        mDataBind.btnAddCoupon.setOnClickListener {
            // Only an empty field is rejected; the phone format is not checked here.
            if (mDataBind.etPhone.text.isEmpty()) {
                showMsg("员工账号不能为空")
            } else {
                mViewModel.mData.userPhone = mDataBind.etPhone.text.toString()
                mViewModel.addModel(mViewModel.mData)
            }
        }
    }

    /**
     * On each addData value, a success message shows and the host activity is finished.
     */
    override fun onRequestSuccess() {
        mViewModel.addData.observe(this, {
            showMsg("添加成功")

            activity?.finish()
        })
    }
}
