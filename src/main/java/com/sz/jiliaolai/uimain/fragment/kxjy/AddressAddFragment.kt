/*
 * Collects a contact name, phone, region and detail text for the single UserAddress kept in the
 * view model's mData, either as a new record or as one passed in as JSON for editing. The region
 * arrives from the city dialog callback or from an activity result with request code 100, and each
 * path rebuilds mData.address. In edit mode each path copies addressId onto the new address as its
 * id. Save validates the form, copies the fields onto mData.address and calls updateModel or
 * addModel. The observers registered in onRequestSuccess then show a message and finish the
 * activity.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.Observer

import com.google.gson.reflect.TypeToken
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinAddressEditBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.global.CityData
import com.sz.baseapp.ui.dialog.SelectCityDialog
import com.sz.baseapp.util.MyUtils
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.viewmodel.UserAddressVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.Address
import com.sz.jiliaolai.uimain.viewmodel.model.ups.UserAddress

class AddressAddFragment : BaseCommonFragment<UserAddressVM, FragmentHeiyinAddressEditBinding>() {
    /**
     * Nullable, and every check uses == true, so a null value is treated the same as add mode.
     */
    private var isEdit:Boolean? = false
    /**
     * Default-address switch state, shared by setInfo, the toggle click and save; the toggle
     * treats null like false.
     */
    private  var mState:Boolean? = false
    var mCityDlg: SelectCityDialog? = null
    override fun initView(savedInstanceState: Bundle?) {
        isEdit = arguments?.getBoolean("isEdit",false)
        if(isEdit ==true){
            setMToolbar(showToolBar( mDataBind.root, "编辑地址"))
            // In edit mode the "address" argument is required, since !! throws if it is missing;
            // the parsed object replaces mData, so a later update sends its existing ids back.
            mViewModel.mData = JsonUtil.json2object(arguments?.getString("address")!!,object:TypeToken<UserAddress>(){}.type)
            setInfo(mViewModel.mData)
        }else{
            setMToolbar(showToolBar(mDataBind.root, "添加地址"))
        }
        mCityDlg = SelectCityDialog(activity,{
            // An adCode with no match yields null, and a blank Address is put in its place so the
            // save check for a missing address still passes.
            mViewModel.mData.address = CityData.getLJAddressByAdCode(it.adCode)
            if (null == mViewModel.mData.address) {
                mViewModel.mData.address = Address()
            }
            // Keeping the stored addressId as the new address's id lets an update target the
            // existing record instead of an unlinked one.
            if(isEdit ==true){
                mViewModel.mData.address?.id = mViewModel.mData.addressId
            }
            // A region picked from the list carries no coordinates or street, so values left by an
            // earlier map result are cleared rather than sent with the new region.
            mViewModel.mData.address!!.latitude = 0.0
            mViewModel.mData.address!!.longitude = 0.0
            mViewModel.mData.address!!.street = ""
            mDataBind.tvDetailsAddressContent.text = it.provice + it.city + it.district
        },true )
    }

    /**
     * Fills the form from a stored address; the switch image follows defaultAddress through
     * mState.
     */
    private fun setInfo(userAddress: UserAddress) {
        mState = userAddress.defaultAddress
        mDataBind.edtContactPersonName.setText(userAddress.address?.name)
        mDataBind.edtContactPersonPhone.setText(userAddress.address?.phone)
        mDataBind.tvDetailsAddressContent.setText(userAddress.address?.toStreetDetails())
        mDataBind.edtAddressDetails.setText(userAddress.address?.other)
        if (mState ==  true) {
            mDataBind.ivSettingOpenClose.setImageResource(R.mipmap.ic_btn_switch_on)
        } else {
            mDataBind.ivSettingOpenClose.setImageResource(R.mipmap.ic_btn_switch_off)
        }
    }

    override fun onBindViewClick() {
        // One handler serves all four views and dispatches on the clicked view's id.
        setOnclickNoRepeat(mDataBind.ivSettingOpenClose, mDataBind.btnSave, mDataBind.tvLocation, mDataBind.llDetailsAddress) {
            when (it.id) {
                R.id.llDetailsAddress->{
                    MyUtils.hideSoftInput(activity)
                    mCityDlg?.show()
                }
                R.id.ivSettingOpenClose -> {
                    if (mState ==  true) {
                        mState = false
                        mDataBind.ivSettingOpenClose.setImageResource(R.mipmap.ic_btn_switch_off)
                    } else {
                        mState = true
                        mDataBind.ivSettingOpenClose.setImageResource(R.mipmap.ic_btn_switch_on)
                    }
                }
                R.id.btnSave -> {
                    val name = mDataBind.edtContactPersonName.text.toString()
                    val phone = mDataBind.edtContactPersonPhone.text.toString()
                    val street = mDataBind.edtAddressDetails.text.toString()
                    // Checks run in order name, phone, address; the first failure shows its
                    // message and ends the click. Whitespace-only text is not empty and passes.
                    if (TextUtils.isEmpty(name)) {
                        showMsg("请输入姓名")
                        return@setOnclickNoRepeat
                    }
                    if (TextUtils.isEmpty(phone)) {
                        showMsg("请输入电话号码")
                        return@setOnclickNoRepeat
                    }
                    if (null == mViewModel.mData.address) {
                        showMsg("请添加地址")
                        return@setOnclickNoRepeat
                    }
                    // The form values are written onto the shared mData only after validation, so
                    // a rejected save leaves it unchanged.
                    mViewModel.mData.defaultAddress = mState
                    mViewModel.mData.address?.name = name
                    mViewModel.mData.address?.phone = phone
                    mViewModel.mData.address?.other = street
                    if(isEdit ==true){
                        mViewModel.updateModel(mViewModel.mData)
                    }else{
                        mViewModel.addModel(mViewModel.mData)
                    }
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
    }
    /**
     * Both observers are bound to this fragment's lifecycle; either emission shows its message and
     * closes the hosting activity.
     */
    override fun onRequestSuccess() {
        mViewModel.addData.observe(this, Observer {
            showMsg("添加成功")
            activity?.finish()
        })

        mViewModel.updateData.observe(this, Observer {
            showMsg("修改成功")
            activity?.finish()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only results with request code 100 are handled, and a null intent is ignored.
            if (requestCode == 100) {
                if (data == null) {
                    return
                }
                // Region from the returned adCode, then coordinates and the remaining street text
                val cityID = data!!.getIntExtra("adCode", 0)
                mViewModel.mData.address = CityData.getLJAddressByAdCode(cityID)
                if (null == mViewModel.mData.address) {
                    mViewModel.mData.address = Address()
                }
                if(isEdit ==true){
                    mViewModel.mData.address?.id = mViewModel.mData.addressId
                }
                // Missing coordinate extras default to 0.0, the same value the dialog path writes.
                mViewModel.mData.address!!.latitude = data.getDoubleExtra("latitude", 0.0)
                mViewModel.mData.address!!.longitude = data.getDoubleExtra("longitude", 0.0)
                val province = data.getStringExtra("province").toString()
                val city = data.getStringExtra("city").toString()
                val area = data.getStringExtra("area").toString()
                // Every occurrence of each region name is removed, not only a prefix: address
                // "P1C2A3 Main St" with province "P1", city "C2" and area "A3" leaves " Main St".
                val street = data.getStringExtra("address")
                        .toString()
                        .replace(province!!, "")
                        .replace(city!!, "")
                        .replace(area!!, "")
                mViewModel.mData.address!!.street = street

                // The label shows the region parts followed by the leftover street, unlike the
                // dialog path, which shows only the region.
                mDataBind.tvDetailsAddressContent.text = province + city + area + street
            }

        }
    }

}
