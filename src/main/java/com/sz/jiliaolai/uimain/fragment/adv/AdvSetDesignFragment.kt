/*
 * Collects the publishing settings for a design held in the view model's mData and submits it as a
 * new or updated record. initView can replace mData with a design parsed from the "design"
 * argument, stamps a begin time, and clamps the video length into 10–20 seconds. The click handler
 * then lets the user fill in category, content type, duration, start and offline dates and target
 * devices, and each picker writes straight into mData. Category and type lists load lazily through
 * observers registered in onRequestSuccess, and device ids come back from a selection screen
 * through onActivityResult. Submit checks the fields in a fixed order and stops at the first one
 * missing.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.gson.reflect.TypeToken
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinAdvertisementSetBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.baseapp.view.ActionSheetDialog
import com.sz.jiliaolai.global.DesignStatus
import com.sz.jiliaolai.global.DesignType
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category
import com.sz.jiliaolai.uimain.viewmodel.model.base.DynamicEnum
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignPublishVM

class AdvSetDesignFragment : BaseCommonFragment<DesignPublishVM, FragmentHeiyinAdvertisementSetBinding>() {

    /**
     * Replaced as a whole in onActivityResult and sent as JSON to the device selection screen; it
     * is copied into mData.deviceIds only at submit.
     */
    private var selectIds = ArrayList<Long>()   //选中的投放设备ID

    /**
     * Filled only by the observers; an empty list means "not loaded yet", which the click handler
     * uses to choose between fetching and showing the sheet.
     */
    private var types = ArrayList<DynamicEnum>()
    private var cats = ArrayList<Category>()

    /**
     * Set by the click handler just before showDateTime, because the one picker callback reads it
     * to decide whether the chosen day becomes the start or the offline time.
     */
    private var isStartTime = true
    /**
     * Same 10–20 bounds that initView clamps to; showTimeDlg strips the "s" to get the number,
     * e.g. "15s" becomes 15.
     */
    private var contentSeconds = arrayListOf("10s", "11s", "12s", "13s", "14s", "15s", "16s", "17s", "18s", "19s", "20s")

    override fun initView(savedInstanceState: Bundle?) {
        val toolbarView = mDataBind?.root!!
        mToolbar = showToolBar(toolbarView, "发布设置")

        val designStr = arguments?.getString("design", "")
        if (!TextUtils.isEmpty(designStr)) {
            // A parsed design replaces the view model's whole mData; without the argument the
            // default mData is kept.
            val design = JsonUtil.json2object<Design>(designStr, object : TypeToken<Design>() {})
            mViewModel.mData = design
        }

        // Overwrites any begin time from the passed design with the current date, divided by 1000
        // like every timestamp written here, so the submit check on beginTime passes even if the
        // user never opens the start picker.
        mViewModel.mData.beginTime = TimeDateUtils.getThisDateLong() / 1000

        GlideUtils.loadCenterInside(context, mDataBind?.ivDesignImg, GlideUtils.getImageUrl(mViewModel.mData.icon))
        if (!TextUtils.isEmpty(mViewModel.mData.name))
            mDataBind?.etInputName?.setText(mViewModel.mData.name)
        //隐藏标签
        mDataBind?.layoutTags?.visibility = View.GONE
        mDataBind?.lineTags?.visibility = View.GONE
        //隐藏创作背景
        if (mViewModel.mData.categoryId == null || mViewModel.mData.categoryId == 0) {
            mViewModel.getCatList_2()
        } else {
            mDataBind?.layoutCat?.visibility = View.GONE
            mDataBind?.lineCat?.visibility = View.GONE
        }
        //内容时长
        val length = mViewModel.mData.videoLength
        // Example: 8 becomes 10, 25 becomes 20, 14 stays 14; the duration row is then disabled so
        // the clamped value cannot be changed. A length of 0 or less leaves timeS for the user to
        // pick.
        if (length > 0) {
            if (length < 10) {
                mViewModel.mData.timeS = 10
            } else if (length > 20) {
                mViewModel.mData.timeS = 20
            } else {
                mViewModel.mData.timeS = length
            }
            mDataBind?.tvInputTimeLength?.isEnabled = false
            mDataBind?.tvInputTimeLength?.text = "${mViewModel.mData.timeS}s"
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
                mDataBind?.tvCat,
                mDataBind?.tvType,
                mDataBind?.tvInputTimeLength,
                mDataBind?.tvStartTime,
                mDataBind?.tvOfflineTime,
                mDataBind?.tvSubmit,
                mDataBind?.tvDeviceCount
        ) {
            when (it?.id) {
                R.id.tvCat -> {
                    // When the list is empty, the first tap only starts the request; the sheet
                    // opens on a later tap once the observer has filled cats.
                    if (cats.isEmpty()) {
                        mViewModel.getCatList_2()
                    } else {
                        showCatDlg()
                    }
                }
                R.id.tvType -> {
                    if (types.isEmpty()) {
                        mViewModel.getTypeList()
                    } else {
                        showContentDlg()
                    }
                }
                R.id.tvInputTimeLength -> {
                    showTimeDlg()
                }
                R.id.tvStartTime -> {
                    isStartTime = true
                    showDateTime()
                }
                R.id.tvOfflineTime -> {
                    isStartTime = false
                    showDateTime()
                }
                R.id.tvDeviceCount -> {
                    val bundle = Bundle()
                    bundle.putString("selectIds", JsonUtil.object2json(selectIds))
                    // Request code 100 is the one onActivityResult matches to read the selection
                    // back.
                    gotoFragmentForResult(AdvDeviceSelectFragment::class.java, bundle, 100)
                }
                R.id.tvSubmit -> {
                    //发布
                    mViewModel.mData.status = DesignStatus.UNCHECKED.index
                    mViewModel.mData.type = DesignType.DESIGN.index
                    mViewModel.mData.createTime = null
                    mViewModel.mData.updateTime = null
                    //创作背景
                    if (mViewModel.mData.categoryId == null || mViewModel.mData.categoryId == 0) {
                        showMsg("请选择内容分类")
                        return@setOnclickNoRepeat
                    }
                    // The name is read from the input only at submit time, not on each edit.
                    mViewModel.mData.name = mDataBind.etInputName.text.toString()
                    if (TextUtils.isEmpty(mViewModel.mData.name)) {
                        showMsg("请输入内容名称")
                        return@setOnclickNoRepeat
                    }
                    //播放时长
                    if (mViewModel.mData.timeS == null || mViewModel.mData.timeS == 0) {
                        showMsg("请选择内容时长")
                        return@setOnclickNoRepeat
                    }
                    if (mViewModel.mData.beginTime == null || mViewModel.mData.beginTime == 0L) {
                        showMsg("请选择投放时间")
                        return@setOnclickNoRepeat
                    }
                    if (mViewModel.mData.endTime == null || mViewModel.mData.endTime == 0L) {
                        showMsg("请选择下线时间")
                        return@setOnclickNoRepeat
                    }
                    //设备
                    mViewModel.mData.deviceIds = selectIds
                    if (mViewModel.mData.deviceIds == null || mViewModel.mData.deviceIds!!.isEmpty()) {
                        showMsg("请选择投放设备")
                        return@setOnclickNoRepeat
                    }
                    // A null id means the design has not been saved yet; only addData is observed
                    // here, so the success message and finish follow the add path.
                    if (mViewModel.mData.id == null)
                        mViewModel.addModel(mViewModel.mData)
                    else
                        mViewModel.updateModel(mViewModel.mData)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Observers are registered with the fragment as lifecycle owner; each response clears the
        // list first so repeated responses replace entries instead of appending, and null records
        // leave it empty.
        mViewModel.listTypeData.observe(this, Observer { response ->
            //种类获取：
            types.clear()
            val recordList = response?.records
            if (recordList != null) {
                types.addAll(recordList)
            }
        })
        mViewModel.catList.observe(this, Observer { response ->
            //分类获取：
            cats.clear()
            val recordList = response?.records
            if (recordList != null) {
                cats.addAll(recordList)
            }
        })

        mViewModel.addData.observe(this, Observer { response ->
            //成功
            showMsg("发布成功")
            // Closes the whole host activity, not only this fragment.
            activity?.finish()
        })
    }

    private fun showDateTime() {
        // The callback changes the picked Date in place: a start is moved to 00:00:00 and an
        // offline time to 23:59:59 of that day, so picking the same day for both gives end − begin
        // = 86399 seconds, covering the full day.
        TimePickerBuilder(context, OnTimeSelectListener { date, v ->
            if (isStartTime) {
                date.hours = 0
                date.minutes = 0
                date.seconds = 0
                mViewModel.mData.beginTime = date.time / 1000
                mDataBind?.tvStartTime?.text = TimeDateUtils.getDateString2(date.time / 1000)
            } else {
                date.hours = 23
                date.minutes = 59
                date.seconds = 59
                mViewModel.mData.endTime = date.time / 1000
                mDataBind?.tvOfflineTime?.text = TimeDateUtils.getDateString2(date.time / 1000)
            }
        }).build().show()
    }

    private fun showCatDlg() {
        ActionSheetDialog<Any>(mActivity)
                .builder()
                .setTitle("请选择内容分类")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setSheetItems(cats, ActionSheetDialog.OnSheetItemClickListener { which ->
                    mDataBind.tvCat.text = cats[which].itemName
                    // which indexes cats, the same list the sheet was built from, so the positions
                    // line up.
                    mViewModel.mData.categoryId = cats[which].id
                })
                .show()
    }


    private fun showContentDlg() {
        ActionSheetDialog<Any>(mActivity)
                .builder()
                .setTitle("请选择内容类型")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setSheetItems(types, ActionSheetDialog.OnSheetItemClickListener { which ->
                    mDataBind.tvType.text = types[which].itemName
                    // The enum value is parsed to an Int and its name is stored alongside it, so
                    // both stay in step with the chosen item.
                    mViewModel.mData.contentType = types[which].value.toInt()
                    mViewModel.mData.contentTypeName = types[which].name
                })
                .show()
    }

    private fun showTimeDlg() {
        ActionSheetDialog<Any>(mActivity)
                .builder()
                .setTitle("请选择内容时长")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setSheetItems(ActionSheetDialog.covertStringList(contentSeconds), ActionSheetDialog.OnSheetItemClickListener { which ->
                    mDataBind.tvInputTimeLength.text = contentSeconds[which]
                    // Example: choosing "12s" stores 12 in timeS.
                    mViewModel.mData.timeS = contentSeconds[which].replace("s", "").toInt()
                })
                .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 100 is handled; a cancelled selection leaves the
        // previous ids and labels untouched.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val selectIdJson = data?.getStringExtra("selectIds")
            val selectNames = data?.getStringExtra("selectNames")
            // The returned JSON replaces the whole id list, and the count label is rebuilt from
            // its size, e.g. three ids show "已选择3台".
            selectIds = JsonUtil.json2object(selectIdJson, object : TypeToken<ArrayList<Long>>() {}) as ArrayList<Long>
            mDataBind.tvSelectDevices.text = selectNames
            mDataBind.tvDeviceCount.text = "已选择" + selectIds.size + "台"
        }
    }
}
