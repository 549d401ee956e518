/*
 * Lets the user pick a daily power-on and shut-down time with two time pickers, then sends both to
 * the view model as one device external entry. Each picked time is held in powerOn or shutDown as
 * a JsonObject with h, m and s keys. Confirm requires both, wraps them under powerOn and shutDown
 * keys, serializes the result into a single DeviceExternal and calls updateModel. When updateData
 * emits, the observer shows the saved times and switches back to display mode. btnSet, btnCancel
 * and that observer toggle the same views between an edit layout and a display layout.
 */
package com.sz.jiliaolai.uiwisdom.fragment.my

import android.app.TimePickerDialog
import android.app.TimePickerDialog.OnTimeSetListener
import android.os.Bundle
import android.view.View
import com.google.gson.JsonObject
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentOpenSetBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.viewmodel.model.device.AdvDevice
import com.sz.jiliaolai.uiwisdom.viewmodel.SetTimeVM

/**
 * 我的-开关机设置
 */
class OpenSetFragment: BaseCommonFragment<SetTimeVM,FragmentOpenSetBinding>() {
    /**
     * Null until a power-on time is picked on this screen; the object is embedded in the request
     * JSON and also read back for display after saving.
     */
    private var powerOn:JsonObject?=null
    private var shutDown:JsonObject?=null

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "开关机时间")
        mViewModel.mData.userId=GlobalData.accountData.value?.id
    }

    override fun onRequestSuccess() {
        mViewModel.updateData.observe(this){
            closeLoading()
            showMsg("设置成功")
            // Missing h or m gives null here, and getShowTime then returns an empty string.
            mDataBind.tvOpenTime.text=getShowTime(powerOn?.get("h")?.asInt,powerOn?.get("m")?.asInt)
            mDataBind.tvCloseTime.text=getShowTime(shutDown?.get("h")?.asInt,shutDown?.get("m")?.asInt)

            mDataBind.tvOpenSet.text="重新设置"
            mDataBind.tvCloseSet.text="重新设置"
            // Same view states as the Cancel branch: edit layout and pickers hidden, time labels
            // shown.
            mDataBind.layoutSet.visibility=View.GONE
            mDataBind.btnSet.visibility=View.VISIBLE
            mDataBind.tvOpenSet.visibility=View.GONE
            mDataBind.tvCloseSet.visibility=View.GONE

            mDataBind.tvOpenTime.visibility=View.VISIBLE
            mDataBind.tvCloseTime.visibility=View.VISIBLE

        }
    }

    override fun onBindViewClick() {
        arrayOf(mDataBind.btnSet,mDataBind.btnCancel,mDataBind.btnConfirm,mDataBind.tvOpenSet,mDataBind.tvCloseSet).setOnclickNoRepeat {
            when(it.id){
                R.id.btnCancel->{
                    mDataBind.layoutSet.visibility=View.GONE
                    mDataBind.btnSet.visibility=View.VISIBLE
                    mDataBind.tvOpenSet.visibility=View.GONE
                    mDataBind.tvCloseSet.visibility=View.GONE
                    mDataBind.tvOpenTime.visibility=View.VISIBLE
                    mDataBind.tvCloseTime.visibility=View.VISIBLE
                }
                R.id.btnConfirm->{
                    // Both checks return before any request is built, so a schedule with only one
                    // time is never sent.
                    if(powerOn==null){
                        showMsg("请设置开机时间")
                        return@setOnclickNoRepeat
                    }
                    if(shutDown==null){
                        showMsg("请设置关机时间")
                        return@setOnclickNoRepeat
                    }
                    // Reads the account id again at submit time rather than relying only on the
                    // value copied in initView.
                    mViewModel.mData.userId=GlobalData.accountData.value?.id
                    val json=JsonObject()
                    json.add("powerOn",powerOn)
                    json.add("shutDown",shutDown)
                    val list= mutableListOf<AdvDevice.DeviceExternal>()
                    // Example: picking 7:05 and 22:30 gives the value
                    // {"powerOn":{"h":7,"m":5,"s":0},"shutDown":{"h":22,"m":30,"s":0}}; the list
                    // assigned next replaces deviceExternals with this single entry.
                    list.add(AdvDevice.DeviceExternal("device_power_on_and_shot_down_time",json.toString()))
                    mViewModel.mData.deviceExternals=list
                    mViewModel.updateModel(mViewModel.mData)
                }
                R.id.btnSet->{
                    mDataBind.layoutSet.visibility=View.VISIBLE
                    mDataBind.tvOpenSet.visibility=View.VISIBLE
                    mDataBind.tvCloseSet.visibility=View.VISIBLE
                    mDataBind.tvOpenTime.visibility=View.GONE
                    mDataBind.tvCloseTime.visibility=View.GONE
                    mDataBind.btnSet.visibility=View.GONE
                }
                R.id.tvCloseSet->{
                    // The dialog always opens at 00:00 in 24-hour mode, and each pick replaces
                    // shutDown with a new object whose seconds are fixed at 0.
                    val timePickDialog = TimePickerDialog(context, OnTimeSetListener { _, hourOfDay, minute ->
                        mDataBind.tvCloseSet.setText(getShowTime(hourOfDay,minute))
                        shutDown=JsonObject()
                        shutDown?.addProperty("h",hourOfDay)
                        shutDown?.addProperty("m",minute)
                        shutDown?.addProperty("s",0)
                    }, 0, 0, true)
                    timePickDialog.show()
                }
                R.id.tvOpenSet->{
                    // Mirrors the shut-down picker but writes to powerOn and the power-on label.
                    val timePickDialog = TimePickerDialog(context, OnTimeSetListener { _, hourOfDay, minute ->
                        mDataBind.tvOpenSet.setText(getShowTime(hourOfDay,minute))
                        powerOn=JsonObject()
                        powerOn?.addProperty("h",hourOfDay)
                        powerOn?.addProperty("m",minute)
                        powerOn?.addProperty("s",0)
                    }, 0, 0, true)
                    timePickDialog.show()
                }

            }

        }
    }

    /**
     * Zero-pads hour and minute to two digits and appends ":00" seconds, so (7, 5) gives
     * "07:05:00" and (22, 30) gives "22:30:00"; returns an empty string if either is null.
     */
    private fun getShowTime(hourOfDay: Int?, minute: Int?):String{
        if(hourOfDay!=null&&minute!=null){
            //时间选择器返回的是24小时处理方式
            return (if(hourOfDay<10) "0$hourOfDay" else hourOfDay.toString())+":"+
                    (if(minute<10) "0$minute" else minute.toString())+":00"
        }
        return ""

    }
}
