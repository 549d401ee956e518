/*
 * Lets the user add a staff member to the current shop by entering a phone number and choosing a
 * role, then submits both through UserShopVM.addModel. initView puts the stored shop id into
 * mViewModel.mData before initData wires the listeners. The role dialog sets roleId and the role
 * field. The submit button checks both fields and then copies them into mData. When addData emits,
 * a success toast shows and the host activity finishes.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import com.quavavo.aolai.databinding.FragmentAddShopUserBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.dialog.SelectStaffRoleDialog
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.jiliaolai.uimain.viewmodel.UserShopVM

class ShopAddUserFragment :
    BaseCommonFragment<UserShopVM, FragmentAddShopUserBinding>() {

    /**
     * Stays -1 until a role is picked; the submit check looks at the role text, not at this value.
     */
    var roleId = -1;
    var mRoleDlg: SelectStaffRoleDialog?=null
    override    fun initView(savedInstanceState: Bundle?){
        mToolbar = showToolBar(mDataBind.root, "添加员工")
        // If the key is missing the default -1 becomes the shop id, so the request goes out with
        // shopId -1.
        var shopId =  SharedPreferencesUtils.getSp("thisShopId", -1).toString().toLong();
        mViewModel.mData.shopId = shopId
        initData();

    }

     fun initData() {
        mDataBind.btnAddCoupon.setOnClickListener {
            if (mDataBind.etPhone.text.isEmpty()){
                showMsg("员工账号不能为空")
            }else{
                if (mDataBind.etRole.text.isEmpty()){
                    showMsg("请选择员工角色")
                }else{
                    mViewModel.mData.userPhone = mDataBind.etPhone.text.toString()
                    mViewModel.mData.roleId = roleId
                    mViewModel.addModel(mViewModel.mData)
                }
            }

        }

        // The labels and ids are paired by index: 商店管理员 maps to 101 and 超级卖手 maps to 104.
        val list = arrayListOf<String>("商店管理员","超级卖手")
        val intList = arrayListOf<Int>(101,104)
        // The callback's proviceId becomes roleId and provice fills the read-only-looking role
        // field.
        mRoleDlg = SelectStaffRoleDialog(this.activity,list,intList){
            roleId = it.proviceId
            mDataBind.etRole.setText(it.provice)
        }
        mDataBind.etRole.setOnClickListener {
            // Hides the phone field's keyboard so it does not cover the dialog.
            MyUtils.hideKeyboard(mDataBind.etPhone)
            mRoleDlg!!.show()
        }
    }

    override fun onRequestSuccess() {

        mViewModel.addData.observe(this){
            showMsg("添加成功")
            this.activity?.finish()
        }


    }
}
