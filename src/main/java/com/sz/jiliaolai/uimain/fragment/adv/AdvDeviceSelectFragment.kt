/*
 * Lets the user pick devices from a paged list and returns the picks to the calling activity. The
 * "selectIds" argument seeds the adapter's selectItems list, which is the one piece of state that
 * row binding, item taps, select-all and submit all read or change. Each change is followed by
 * setSelectCount, which refreshes the counter and the select-all mark. The list query is fixed to
 * object type 13 and the ids in GlobalData.myShopIds. Submit puts the selected ids as JSON and
 * their joined names into a RESULT_OK intent and finishes the activity.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinDeviceChoiceBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showBlueToolBar
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.viewmodel.model.device.AdvDeviceObject
import com.sz.jiliaolai.uimain.viewmodel.model.device.DeviceObjectVM

/**
 * 方案设备选择
 */
class AdvDeviceSelectFragment : BaseListFragment<DeviceObjectVM, FragmentHeiyinDeviceChoiceBinding>() {

    private val mAdapter: DeviceAdapter by lazy { DeviceAdapter() }

    private var selectIds = ArrayList<Long>()

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showBlueToolBar(mDataBind.root, "设备选择")
        selectIds = JsonUtil.json2object(
            arguments?.getString("selectIds"),
            object : TypeToken<ArrayList<Long>>() {})
        // The adapter gets the same list object that was parsed from the arguments, so every later
        // toggle edits this list in place.
        mAdapter.selectItems = selectIds
        setSelectCount()
        mViewModel.mData.detail = true
        mViewModel.mData.objectType = 13
        mViewModel.mData.objectIds = GlobalData.myShopIds

        // The bottom bar with the counter, select-all and submit is turned on here in the shared
        // device-list layout.
        mDataBind.layoutBottom.isVisible = true
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.run {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
            adapter = mAdapter

        }

        // A tap toggles the row's device id; the !! throws if that row has no device.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.switchClick(mAdapter.getItem(position).device!!.id)
            setSelectCount()
        }
    }


    override fun mRefreshData() {
        mViewModel.getModelList(mViewModel.mData, isRefresh = true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, isRefresh = false)
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage,
            )
        }
    }

    class DeviceAdapter :
        BaseQuickAdapter<AdvDeviceObject, BaseViewHolder>(R.layout.adapter_adv_device_check),
        LoadMoreModule {
        /**
         * Device ids in the order they were picked or seeded; switchClick never adds an id that is
         * already present.
         */
        var selectItems = ArrayList<Long>()
        override fun convert(holder: BaseViewHolder, item: AdvDeviceObject) {
            // If binding fails, the error is printed and the row stays partly bound.
            try {
                holder.setGone(R.id.ivSelect, false)

                val device = item.device
                holder.setText(R.id.tvDeviceName, device?.name)
                val llDeviceCheck = holder.getView<LinearLayout>(R.id.llDeviceCheck)


                // The highlight comes from the container's selected state; a row with no device
                // looks up null, which matches no stored id.
                llDeviceCheck.isSelected = selectItems.contains(device?.id)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        fun isSelectAll(): Boolean {
            // True only when every loaded row's id is selected. An empty selection is never "all".
            return data.isNotEmpty() && data.all { selectItems.contains(it.device?.id) }
        }

        /**
         * When every loaded row is selected, this clears the selection; otherwise the selection
         * becomes exactly the loaded ids. For example, {5} with rows 1 and 2 loaded becomes {1,
         * 2}, so id 5 is dropped.
         */
        fun switchSelectAll() {
            if (isSelectAll()) {
                selectItems.clear()
            } else {
                selectItems.clear()
                for (index in 0 until data.size) {
                    val device = data[index] as AdvDeviceObject
                    selectItems.add(device.device!!.id)
                }
            }
            // Redraws every row, because any number of rows may have changed.
            notifyDataSetChanged()
        }

        fun switchClick(id: Long) {
            if (selectItems.contains(id)) {
                selectItems.remove(id)
            } else {
                selectItems.add(id)
            }
            notifyDataSetChanged()
        }

        /** Names of the selected devices, in list order, joined with "、". */
        fun getSelectNames(): String {
            var selectNames = ""
            // Only loaded rows give names, in list order. With rows A(1), B(2), C(3) and selection
            // {3, 1}, the result is "A、C". A null name shows as "null".
            if (selectItems.size != 0) {
                for (index in 0 until data.size) {
                    val device = data[index] as AdvDeviceObject
                    if (selectItems.contains(device.device?.id)) {
                        selectNames = "$selectNames${device.device?.name}、"
                    }
                }
                // Removes the separator left after the last name.
                if (selectNames.endsWith("、")) {
                    selectNames = selectNames.substring(0, selectNames.length - 1)
                }
            }
            return selectNames
        }
    }

    private fun setSelectCount() {
        // Counts every selected id, including seeded ids whose rows are not loaded. Two ids show
        // as "已选择2台".
        mDataBind.tvSelectCount.text = "已选择" + mAdapter.selectItems.size + "台"
        mDataBind.layoutSelectAll.isSelected = mAdapter.isSelectAll()
    }


    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.layoutSelectAll, mDataBind.btnSubmit) {
            when (it.id) {
                R.id.btnSubmit -> {
                    val intent = Intent()
                    // The ids are sent back in the same JSON form this screen reads from its
                    // "selectIds" argument.
                    intent.putExtra("selectIds", JsonUtil.object2json(mAdapter.selectItems))
                    intent.putExtra("selectNames", mAdapter.getSelectNames())
                    mActivity.setResult(Activity.RESULT_OK, intent)
                    mActivity.finish()
                }
                R.id.layoutSelectAll -> {
                    mAdapter.switchSelectAll()
                    setSelectCount()
                    mDataBind.layoutSelectAll.isSelected = mAdapter.isSelectAll()
                }
            }
        }
    }

}
