/*
 * Shows a paged grid of designs for one category and, when typeId is 111, lets the user select
 * designs and delete them. initView turns the fragment arguments into the query held in
 * mViewModel.mData. initListView then picks the adapter and column count. Refresh and load-more
 * both send that same query to getDesignListByType, and onRequestSuccess routes each loaded page
 * into whichever adapter is attached. A successful delete clears the selection and reloads the
 * list.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.os.Bundle
import android.view.View
import com.google.gson.reflect.TypeToken
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinDesignListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showBlueToolBar
import com.sz.baseapp.ext.showTextMenu
import com.sz.baseapp.util.DialogUtils
import com.sz.baseapp.util.ToastUtils
import com.sz.jiliaolai.global.DeviceType
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignFavoriteVM
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignVM

/**
 * 分类模板列表
 */
class AdvertisementListFragment : BaseListFragment<DesignVM, FragmentHeiyinDesignListBinding>() {

    /**
     * mAdapter backs typeId 111, with two columns and selection. mTemplateAdapter backs every
     * other typeId, with three columns.
     */
    private val mAdapter by lazy { AdvertisementHomeFragment.LatelyDesignAdapter() }
    private val mTemplateAdapter by lazy { AdvertisementHomeFragment.TemplateListAdapter() }


    /**
     * Always reset to the VERTICAL index in initView. It is copied into the query and passed on to
     * the detail and design pages.
     */
    var deviceType = DeviceType.VERTICAL.index

    var favoriteVM: DesignFavoriteVM? = null
    var title: String? = null
    var content: String? = null
    /**
     * Toggled by the toolbar menu and mirrored into mAdapter so rows can show their select
     * controls.
     */
    var isManaging = false
    var isEdit = false
    var typeId = 0
    override fun initView(savedInstanceState: Bundle?) {
        // Arguments must be present, and "name" must be non-null. For any title other than "内容模板",
        // "content" must also be non-null, or these `!!` calls throw.
        isEdit = arguments!!.getBoolean("isEdit")
        typeId = arguments!!.getInt("typeId")
        deviceType = DeviceType.VERTICAL.index
        title = arguments!!.getString("name")!!
        // For "内容模板" the existing query is kept and only its categoryId changes, unless typeId is
        // -1. Otherwise the whole query is replaced by the design parsed from "content", and a
        // blue toolbar is built.
        if (title == "内容模板") {
            if (typeId != -1) {
                mViewModel.mData.categoryId = typeId
            }
        } else {
            content = arguments!!.getString("content")!!
            mViewModel.mData =
                JsonUtil.json2object<Design>(content, object : TypeToken<Design>() {})
            mToolbar = showBlueToolBar(mDataBind.root, this.title!!)
        }
        // Set after both branches so that a query parsed from JSON also carries the device type.
        mViewModel.mData.deviceType = deviceType
        if (typeId == 111) {
            mToolbar.showTextMenu("管理", R.color.white) {
                // Each tap flips the mode. notifyDataSetChanged makes every row redraw its select
                // control, and the delete bar and menu label follow the new state.
                isManaging = !isManaging
                mAdapter.isManaging = isManaging
                mAdapter.notifyDataSetChanged()
                if (isManaging) {
                    mDataBind.run {
                        layoutDel.visibility = View.VISIBLE
                    }
                    mToolbar.setCenterRightTitleTwo("完成")
                } else {
                    mDataBind.run {
                        layoutDel.visibility = View.GONE
                    }
                    mToolbar.setCenterRightTitleTwo("管理")
                }
            }
            mAdapter.run {
                addChildClickViewIds(R.id.ivSelect)
                // Tapping ivSelect toggles that item's id in the selection and refreshes the
                // counter. The item's id must be non-null.
                setOnItemChildClickListener { _, _, position ->
                    val item = mAdapter.getItem(position)
                    mAdapter.switchClick(item.id!!)
                    setSelectCount()
                }
            }
        }
        favoriteVM = getVM(DesignFavoriteVM::class.java)
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }

    override fun onResume() {
        super.onResume()
        onLoadRetry()
    }


    override fun onBindViewClick() {
        mDataBind.run {
            setOnclickNoRepeat(layoutSelectAll, btnDel) {
                when (it.id) {
                    R.id.layoutSelectAll -> {
                        mAdapter.switchSelectAll()
                        setSelectCount()
                        layoutSelectAll.isSelected = mAdapter.isSelectAll()
                    }
                    R.id.btnDel -> {
                        // An empty selection only shows a prompt; no delete request is sent.
                        if (mAdapter.selectItems.isEmpty()) {
                            showMsg("请先选择")
                            return@setOnclickNoRepeat
                        }
                        // For example, if the selection serializes as [3,7], ids becomes "3,7".
                        val design = Design()
                        // selected ids as a comma-separated list without brackets
                        design.ids =
                            JsonUtil.object2json(mAdapter.selectItems).replace("[", "")
                                .replace("]", "")
                        mViewModel.deleteModel(design)
                    }
                }
            }
        }
    }
    /**
     * Called after item toggles, select-all and a finished delete, so the count text and the
     * select-all state never lag the adapter.
     */
    private fun setSelectCount() {
        mDataBind.run {
            tvSelectCount.text = "已选择${mAdapter.selectItems.size}个"
            layoutSelectAll.isSelected = mAdapter.isSelectAll()
        }
    }

    /**
     * Both item listeners are registered whichever adapter is attached.
     */
    override fun initListView() {
        if (typeId == 111) {
            mDataBind.rlvList.run {
                grid(2)
                addItemDecoration(SpaceItemDecoration(10.dp, 0.dp))
                adapter = mAdapter
            }
        } else {
            mDataBind.rlvList.run {
                grid(3)
                addItemDecoration(SpaceItemDecoration(0.dp, 0.dp))
                adapter = mTemplateAdapter
            }
        }



        // Opens the details page with the tapped design's id, which must be non-null, and the
        // current device type.
        mAdapter.setOnItemClickListener { _, _, position ->
            val args = Bundle()
            args.putLong("designId", mAdapter.data[position].id!!)
            args.putInt("deviceType", this.deviceType)
            gotoFragment(AdvDetailsFragment::class.java, args)
        }

        mTemplateAdapter.setOnItemClickListener { _, _, position ->
            val item = mTemplateAdapter.data[position]


            // The last argument is isEdit only for "内容模板" and true otherwise. The first argument
            // is false only for typeId 111 under another title.
            if (title == "内容模板") {
                startDesignPage(true, item, deviceType, isEdit)
            } else {
                if (typeId == 111) {
                    startDesignPage(false, item, deviceType, true)
                } else {
                    startDesignPage(true, item, deviceType, true)
                }
            }
        }
    }

    /**
     * Refresh and load-more share the same query. The second argument is true for a refresh and
     * false for the next page.
     */
    override fun mRefreshData() {
        mViewModel.getDesignListByType(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getDesignListByType(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        mViewModel.run {
            listData.observe(this@AdvertisementListFragment) {
                // The page goes to the adapter that initListView attached for this typeId,
                // together with the refresh layout, list and empty view.
                if (typeId == 111) {
                    mAdapter.loadListSuccess(
                        mViewModel.page,
                        it.records,
                        mDataBind.listSmartRefresh,
                        mDataBind.rlvList,
                        mDataBind.llEmptyPage
                    )
                } else {
                    mTemplateAdapter.loadListSuccess(
                        mViewModel.page,
                        it.records,
                        mDataBind.listSmartRefresh,
                        mDataBind.rlvList,
                        mDataBind.llEmptyPage
                    )
                }

            }
            // Registered only if favoriteVM is non-null. On success it shows a toast and closes
            // the shared dialog.
            favoriteVM?.addData?.observe(this@AdvertisementListFragment) {
                ToastUtils.showToast("收藏成功")
                DialogUtils.mDialog.dismiss()
            }
            delData.observe(this@AdvertisementListFragment) {
                // The selection is cleared first so the counter reads zero before the first page
                // is requested again.
                mAdapter.selectItems.clear()
                setSelectCount()
                mRefreshData()
            }
        }

    }

}
