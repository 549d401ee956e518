/*
 * Collects publication settings for a Design and then hands it to the device map screen. initView
 * seeds the view model's Design from an optional JSON "design" argument, sets its begin time to
 * now, loads categories only when none is set, and requests product model info. Observers
 * registered in onRequestSuccess fill the local type, category and SKU lists that the action-sheet
 * dialogs read. When a list is still empty, a tap fetches it instead of opening a dialog, so the
 * user must tap again. Submit checks name, duration, begin and end times in that order, then
 * writes the Design back into the arguments and navigates.
 */
package com.sz.jiliaolai.uiwisdom.fragment.program

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.google.gson.reflect.TypeToken
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinWisdomSetBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showBlueToolBar
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.baseapp.view.ActionSheetDialog
import com.sz.jiliaolai.global.DesignStatus
import com.sz.jiliaolai.global.DesignType
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.viewmodel.ProductVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category
import com.sz.jiliaolai.uimain.viewmodel.model.base.DynamicEnum
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignPublishVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopProductSku
import com.sz.jiliaolai.uiwisdom.fragment.my.DeviceMapFragment

class WisdomSetDesignFragment : BaseCommonFragment<DesignPublishVM, FragmentHeiyinWisdomSetBinding>() {

    /**
     * Cleared and refilled on every listTypeData emission; showContentDlg indexes it by the picked
     * row.
     */
    private val types = arrayListOf<DynamicEnum>()
    private val cats = arrayListOf<Category>()
    /**
     * Stays null until detailData delivers; the duration dialog's row index is also used as the
     * index into this list to get the SKU id.
     */
    var shopProductSkus: ArrayList<ShopProductSku>? = null
    private lateinit var mProductVM: ProductVM
    /**
     * Tells the single shared date picker which field to write; each click handler sets it just
     * before calling showDateTime.
     */
    private var isStartTime = true

    override fun initView(savedInstanceState: Bundle?) {
        mProductVM = getVM(ProductVM::class.java)

        mToolbar = showBlueToolBar(mDataBind.root, "发布设置")

        // A missing or empty argument leaves the view model's current mData untouched.
        val dataJson = arguments?.getString("design", "") ?: ""
        if (!TextUtils.isEmpty(dataJson)) {
            val data: Design = JsonUtil.json2object(dataJson, object : TypeToken<Design>() {})
            mViewModel.setMData(data)
        }

        // Overwrites any begin time from the parsed design; seconds rather than milliseconds, the
        // same unit showDateTime stores.
        mViewModel.mData.beginTime = TimeDateUtils.getThisDateLong() / 1000

        GlideUtils.loadCenterInside(context, mDataBind.ivDesignImg, GlideUtils.getImageUrl(mViewModel.mData.icon))
        if (!TextUtils.isEmpty(mViewModel.mData.name)) {
            mDataBind.etInputName.setText(mViewModel.mData.name)
        }
        //隐藏标签；未指定分类时加载分类列表，否则隐藏所属分类
        mDataBind.layoutTags.visibility = View.GONE
        mDataBind.lineTags.visibility = View.GONE
        // A null or zero categoryId means none is chosen, so the list is fetched; any other value
        // hides the category row.
        if (mViewModel.mData.categoryId != null) {
            if (mViewModel.mData.categoryId == 0)
                mViewModel.getCatList_2()
            else {
                mDataBind.layoutCat.visibility = View.GONE
                mDataBind.lineCat.visibility = View.GONE
            }
        } else {
            mViewModel.getCatList_2()
        }

        // The result arrives through the detailData observer, which stores the SKUs and may fix
        // the duration from the video length.
        mProductVM.getModelInfo(Product(shopBusinessCardId = 100001258L, shopId = 1038L, isModel = true))
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.tvCat,
            mDataBind.tvType,
            mDataBind.tvInputTimeLength,
            mDataBind.tvStartTime,
            mDataBind.tvOfflineTime,
            mDataBind.tvSubmit
        ) {
            when (it.id) {
                // An empty list only triggers a fetch; the observer fills cats and a second tap
                // opens the dialog.
                R.id.tvCat -> if (cats.isEmpty()) mViewModel.getCatList_2() else showCatDlg()
                R.id.tvInputTimeLength -> showTimeDlg()
                R.id.tvOfflineTime -> {
                    isStartTime = false
                    showDateTime()
                }
                R.id.tvStartTime -> {
                    isStartTime = true
                    showDateTime()
                }
                R.id.tvSubmit -> {
                    // Status and type are set before validation, so they change even when a check
                    // below fails.
                    mViewModel.mData.status = DesignStatus.UNCHECKED.index
                    mViewModel.mData.type = DesignType.DESIGN.index
                    mViewModel.mData.name = mDataBind.etInputName.text.toString()
                    if (TextUtils.isEmpty(mViewModel.mData.name)) {
                        showMsg("请输入内容名称")
                        return@setOnclickNoRepeat
                    }
                    // Zero counts as unset, just like null; the first failing check shows its
                    // message and stops the submit.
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

                    // Both values are in seconds; equal begin and end times pass.
                    if (mViewModel.mData.endTime!! < mViewModel.mData.beginTime!!) {
                        showMsg("结束时间不能小于开始时间")
                        return@setOnclickNoRepeat
                    }

                    // With no arguments bundle nothing is stored and gotoFragment receives null.
                    arguments?.putInt("isEdit", 1)
                    arguments?.putString("design", JsonUtil.object2json(mViewModel.mData))
                    gotoFragment(DeviceMapFragment::class.java, arguments)
                }
                R.id.tvType -> if (types.isEmpty()) mViewModel.getTypeList() else showContentDlg()
            }
        }
    }

    override fun onRequestSuccess() {
        // Each emission replaces the list contents, so repeated fetches do not duplicate entries.
        mViewModel.listTypeData.observe(this, Observer {
            types.clear()
            it?.records?.let { it1 -> types.addAll(it1) }
        })

        mViewModel.catList.observe(this, Observer {
            cats.clear()
            it?.records?.let { it1 -> cats.addAll(it1) }
        })
        mProductVM.detailData.observe(this, Observer {
            // Replaces any earlier SKU list, then re-derives duration and SKU from the video
            // length.
            shopProductSkus = it.shopProductSkus
            getSkuByVideoLength()
        })

        // A successful add closes the whole host activity, not just this fragment.
        mViewModel.addData.observe(this, Observer {
            showMsg("发布成功")
            activity?.finish()
        })
    }

    /**
     * Clamps a positive videoLength to 10..20 seconds (7 gives 10, 15 stays 15, 25 gives 20) and
     * locks the duration picker. It then selects the SKU whose name is the clamped value plus "s",
     * e.g. "15s"; with several matches the last wins, and with none shopProductSkuId keeps its old
     * value. A videoLength of zero or less changes nothing, leaving the choice to the user.
     */
    private fun getSkuByVideoLength() {
        if (mViewModel.mData.videoLength > 0) {
            mViewModel.mData.timeS = when {
                mViewModel.mData.videoLength < 10 -> 10
                mViewModel.mData.videoLength > 20 -> 20
                else -> mViewModel.mData.videoLength
            }
            mDataBind.tvInputTimeLength.isEnabled = false
            mDataBind.tvInputTimeLength.text = "${mViewModel.mData.timeS}s"
            // Only reached from the detailData observer right after shopProductSkus is assigned.
            shopProductSkus!!.forEach {
                if (it.name == "${mViewModel.mData.timeS}s")
                    mViewModel.mData.shopProductSkuId = it.id
            }
        }
    }

    private fun showCatDlg() {
        ActionSheetDialog(mActivity).builder()
            .setTitle("请选择内容分类")
            .setCancelable(false) //是否设置点击外框不可操作屏幕其他部件
            .setCanceledOnTouchOutside(false) //是否设置点击外框消失dialog
            .setSheetItems(cats, object : ActionSheetDialog.OnSheetItemClickListener {
                override fun onClick(which: Int) {
                    // which is the row index in cats, the same list the sheet was built from.
                    mDataBind.tvCat.text = cats[which].itemName
                    mViewModel.mData.categoryId = cats[which].id
                }
            })
            .show()
    }

    private fun showContentDlg() {
        ActionSheetDialog(mActivity).builder()
            .setTitle("请选择内容类型")
            .setCancelable(false) //是否设置点击外框不可操作屏幕其他部件
            .setCanceledOnTouchOutside(false) //是否设置点击外框消失dialog
            .setSheetItems(types, object : ActionSheetDialog.OnSheetItemClickListener {
                override fun onClick(which: Int) {
                    mDataBind.tvType.text = types[which].itemName
                    // The enum's value string becomes contentType; name is kept alongside for
                    // display elsewhere.
                    mViewModel.mData.contentType = types[which].value.toInt()
                    mViewModel.mData.contentTypeName = types[which].name
                }
            })
            .show()
    }

    private fun showTimeDlg() {
        // No SKUs yet: this tap only requests them, and the user has to tap again once they
        // arrive.
        if (shopProductSkus == null) {
            mProductVM.getModelInfo(Product(shopBusinessCardId = 100001258L, shopId = 1038L, isModel = true))
        } else {
            val contentSeconds = arrayListOf<String>()
            // Labels are copied in SKU order, so row i in the sheet corresponds to
            // shopProductSkus[i].
            for (i in 0 until shopProductSkus!!.size) {
                contentSeconds.add(shopProductSkus!![i].name)
            }
            ActionSheetDialog(mActivity).builder()
                .setTitle("请选择内容时长")
                .setCancelable(false) //是否设置点击外框不可操作屏幕其他部件
                .setCanceledOnTouchOutside(false) //是否设置点击外框消失dialog
                .setSheetItems(
                    ActionSheetDialog.covertStringList(contentSeconds),
                    object : ActionSheetDialog.OnSheetItemClickListener {
                        override fun onClick(which: Int) {
                            mDataBind.tvInputTimeLength.text = contentSeconds[which]
                            // Strips the "s" suffix, e.g. "15s" becomes 15; a label in another
                            // form would not parse as an Int.
                            mViewModel.mData.timeS = contentSeconds[which].replace("s", "").toInt()
                            mViewModel.mData.shopProductSkuId =
                                shopProductSkus!![which].id
                        }
                    }).show()
        }
    }

    private fun showDateTime() {
        // The same picker serves both fields; isStartTime decides which one the chosen date fills.
        TimePickerBuilder(this.context) { date, v ->
            if (isStartTime) {
                // Milliseconds are divided by 1000 with truncation, e.g. 90500 ms becomes 90 s.
                mViewModel.mData.beginTime = date.time / 1000
                mDataBind.tvStartTime.text = TimeDateUtils.getDateString2(date.time / 1000)
            } else {
                mViewModel.mData.endTime = date.time / 1000
                mDataBind.tvOfflineTime.text = TimeDateUtils.getDateString2(date.time / 1000)
            }
            // beginTime is already set in initView, so the day count first appears after the first
            // offline-time pick.
            if (mViewModel.mData.beginTime != null && mViewModel.mData.endTime != null) {
                mDataBind.tvDayCount.text =
                    TimeDateUtils.timeCompareSep(mViewModel.mData.beginTime!!, mViewModel.mData.endTime!!)
            }
        }.build()
            .show()
    }
}
