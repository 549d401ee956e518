/*
 * Shows a list of shops filtered by fixed values and lets the user submit a booking request built
 * from a chosen date, a table count and a phone number. initView writes the filter into ShopVM's
 * mData, attaches the adapter and starts the list request, then obtains a TaskVM. onRequestSuccess
 * observes both view models: list results replace the adapter's rows, and a successful task add
 * shows a dialog that closes the activity. The click handler and the time picker share taskTime,
 * which the picker sets and the confirm button reads. The confirm button fills TaskVM's mData and
 * calls addModel, whose result comes back through the add-data observer.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinMarryBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.baseapp.view.PopHotelNumberSelectView
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.BaseReq
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.global.SearchType
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.TaskVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import com.sz.jiliaolai.uimain.viewmodel.model.task.Task
import com.sz.jiliaolai.uiwisdom.fragment.SearchFragment
import com.sz.jiliaolai.utils.GPSUtil
import com.sz.baseapp.util.UiUtils
import com.wz.location.map.model.LatLng

class MarryFragment :
    BaseCommonFragment<ShopVM, FragmentHeiyinMarryBinding>() {
    /**
     * Assigned only at the end of initView, so every later use goes through safe calls.
     */
    var taskVM: TaskVM? = null
    /**
     * Epoch seconds, not milliseconds; written only in the time picker callback, in the same step
     * that fills tvTimeDetail.
     */
    var taskTime:Long?=null
    override fun initView(savedInstanceState: Bundle?) {
        // The fixed values below are set after parsing, so they override anything parseIntentData
        // put in the same fields.
        mViewModel.parseIntentData(arguments)
        mViewModel.mData.shopType = 3
        mViewModel.mData.detail = true
        mViewModel.mData.categoryId = 220000
        mViewModel.mData.otherColumns = "moneyRuleDetails"
        // May be null if the argument is missing; the confirm handler reads it with !!.
        mViewModel.mData.typeName = arguments?.getString("typeName")

        mDataBind.rlvList.run {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
            // First access to the lazy mAdapter, so the adapter is created here.
            adapter = mAdapter
        }
        // Results arrive through getListData, which onRequestSuccess observes.
        mViewModel.getModelList(mViewModel.mData, true)

        mDataBind.tvBack.setText(mViewModel.mData.typeName)
        mDataBind.tvContentTitle.setText("快速匹配合适"+mViewModel.mData.typeName+"酒店")
        mDataBind.tvTimeTitle.setText(mViewModel.mData.typeName+"档期")
        mDataBind.tvNumberTitle.setText(mViewModel.mData.typeName+"卓数")
        taskVM=getVM(TaskVM::class.java)

    }

    override fun onBindViewClick() {
        mDataBind.run {
            setOnclickNoRepeat(
                rlTime,
                rlNumber,
                tvBack,
                rtConform,tvHomeSearch
            ) {
                when (it.id) {

                    R.id.rlNumber -> {
                        // Declared before assignment so the item callback can reach the popup it
                        // belongs to and dismiss it.
                        var popValidDaySelectView: PopHotelNumberSelectView? = null
                        popValidDaySelectView = PopHotelNumberSelectView(context) { v ->
                            val itemText = v as TextView

                            mDataBind.tvNumberDetail.setText(itemText.text)
                            popValidDaySelectView?.dimss()
                        }
                        popValidDaySelectView?.show()
                    }

                    R.id.rlTime -> {
                        TimePickerBuilder(context) { date, v -> //选中事件回调
                            taskTime=date.time/1000
                            mDataBind.tvTimeDetail.setText(
                                TimeDateUtils.getDateString2(
                                    date.time / 1000
                                )
                            )

                        }
                            .build()
                            .show()
                    }
                    R.id.tvBack -> {
                        activity?.finish()
                    }
                    R.id.tvHomeSearch->{
                        val bundle = Bundle()
                        bundle.putInt("searchType", SearchType.HOTEL.index)
                        gotoFragment(SearchFragment::class.java,bundle)
                    }
                    R.id.rtConform -> {

                        // Fields are checked in order and the handler returns at the first empty
                        // one, so only one message shows per click.
                        if (TextUtils.isEmpty(tvTimeDetail.text)) {
                            showMsg("请选择档期")
                            return@setOnclickNoRepeat
                        }
                        if (TextUtils.isEmpty(tvNumberDetail.text)) {
                            showMsg("请选择桌数")
                            return@setOnclickNoRepeat
                        }
                        if (TextUtils.isEmpty(tvPhone.text)) {
                            showMsg("请输入联系方式")
                            return@setOnclickNoRepeat
                        }

                        // Nothing is sent when taskVM or its mData is null, though addModel below
                        // is still called.
                        taskVM?.mData?.let {
                            it.setType(mViewModel.mData.type)
                            it.setName(mViewModel.mData.typeName!!)
                            it.setRemark(tvNumberDetail.text.toString())
                            it.setType(mViewModel.mData.type)
                            it.setPhone(tvPhone.text.toString())
                            // The !! relies on tvTimeDetail being non-empty, which the check above
                            // treats as proof that the picker has run.
                            it.setTaskTime(taskTime!!)
                            it.setDateUnique(true)
                            it.setAreaId(510106)
                            // Casts the current account value to LJUser to take its id for the
                            // task.
                            it.setUserId((GlobalData.getAccountData().getValue() as LJUser).id)
                            // The table count is sent twice: as the remark and as a
                            // banquetTableCount external entry.
                            var list = ArrayList<Task.TaskExternals>()
                            var eternel = Task.TaskExternals(
                                "banquetTableCount", tvNumberDetail.text.toString()
                            )
                            list.add(eternel)
                            it.setTaskExternals(list)
                        }


                        // The outcome is handled by the getAddData observer in onRequestSuccess.
                        taskVM?.addModel(taskVM?.mData as Task)
                    }
                }
            }
        }


    }

    override fun onRequestSuccess() {
        // Each emission replaces the adapter's rows with the new records rather than appending
        // them.
        mViewModel.getListData().observe(this, Observer {
            mAdapter.setNewInstance(it.records)
        })
        // Every emission shows the alert; confirming it closes the hosting activity.
        taskVM?.getAddData()?.observe(this, Observer {
            WashCarDialog.showAlert(
                activity as Activity,
                "温馨提示",
                "匹配成功，平台工作人员在2h内与您沟通方案", "确定"
            ) {
                activity?.finish()
            }

        })
    }

    /**
     * Binds each Shop to a row with its name, remark, distance from the user and cover image.
     */
    class HotelListAdapter : BaseQuickAdapter<Shop, BaseViewHolder>(R.layout.adapter_heiyin_hotel_list),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Shop) {
            holder.setText(R.id.tvTitle, item.name)
            holder.setText(R.id.tvRemake, item.remark)
            var view=  holder.getView<TextView>(R.id.tvAddressNumber)
            // The distance is left blank if the current location or the shop's coordinates are
            // missing.
            var latlng =
                GlobalData.getCurrentLocaiton().value as LatLng?
            val curLat = latlng?.lat
            val curLon = latlng?.lon
            val shopLat = item.address?.latitude
            val shopLon = item.address?.longitude

            if (curLat == null || curLon == null || shopLat == null || shopLon == null) {
                view.text = ""
            } else {
                // GPSUtil's result is multiplied by 1000 before UiUtils.getDistance formats it
                // into the text after the fixed prefix.
                view.text ="距您 " + UiUtils.getDistance(
                    GPSUtil.distance(
                        curLat,
                        curLon,
                        shopLat, shopLon
                    ) * 1000
                )
            }

            // The cover is loaded from the shop's avatar field.
            GlideUtils.load(context,  holder.getView<ImageView>(R.id.ivCover),item.avatar)

        }

    }

    /**
     * Created on first access in initView and reused for every later list update.
     */
    private val mAdapter: HotelListAdapter by lazy { HotelListAdapter() }
}
