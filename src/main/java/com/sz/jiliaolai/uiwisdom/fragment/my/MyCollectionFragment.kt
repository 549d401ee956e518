/*
 * Shows the user's favourite designs in a two-column grid with pull-to-refresh and load-more
 * paging, and lets a favourite be removed from the design detail screen. initView sets the detail
 * flag on the shared query mData, and every later request reuses that object. mRefreshData and
 * mLoadMoreData pass it to getModelList. onRequestSuccess observes listData to fill the adapter
 * and delData to drop a removed entry. The item click callback must store the tapped entry in
 * thisRemove before asking for deletion, because the delData observer removes whatever thisRemove
 * holds.
 */
package com.sz.jiliaolai.uiwisdom.fragment.my

import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCommonWhiteListBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.DialogUtils
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.ToastUtils
import com.sz.baseapp.view.RadioImageView
import com.sz.jiliaolai.global.DeviceType
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignFavorite
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignFavoriteVM

class MyCollectionFragment : BaseListFragment<DesignFavoriteVM, FragmentCommonWhiteListBinding>() {

    /**
     * Created on first use, which happens in initListView when it is attached to the RecyclerView.
     */
    private val mAdapter: SelectTemplateAdapter by lazy {
        SelectTemplateAdapter()
    }

    /**
     * Passed unchanged to startDesignDetail for every clicked item; it defaults to the HORIZONTAL
     * index unless a caller changes it first.
     */
    var deviceType: Int = DeviceType.HORIZONTAL.index

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "我的收藏")

        // mData is the one query object reused by both refresh and load-more, so this flag applies
        // to every page.
        mViewModel.mData.detail = true
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so returning from the detail screen triggers
        // onLoadRetry again.
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.apply {
            grid(2)
            addItemDecoration(SpaceItemDecoration(10.getDp(), 0.getDp()))
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val designData: Design = mAdapter.data[position].design ?: return@setOnItemClickListener
            // Every entry here is a favourite, so the design handed to the detail screen is marked
            // with collection = 1.
            designData.collection = 1
            //查看模板详情
            startDesignDetail(designData, deviceType, true) {
                // Recorded before the delete request so the delData observer knows which row to
                // remove.
                thisRemove = mAdapter.data[position]
                // Only the favourite's id is sent; the other fields keep their defaults.
                mViewModel?.deleteModel(
                    DesignFavorite(
                        id = mAdapter.data[position].id
                    )
                )
            }
        }
    }

    override fun mRefreshData() {
        // true asks for the first page again; mLoadMoreData passes false to fetch the next page.
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            // Hands the current page, the records and the refresh, list and empty views to
            // loadListSuccess.
            mAdapter.loadListSuccess(
                mViewModel.page, it.records, mDataBind.listSmartRefresh, mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }
        mViewModel?.delData?.observe(this) {
            ToastUtils.showToast("取消收藏成功")
            // Requires thisRemove to have been set by the click callback before delData emits; a
            // null value throws here.
            mAdapter.remove(thisRemove!!)
            DialogUtils.mDialog.dismiss()
        }
    }

    /**
     * Holds the last favourite requested for deletion, written by the click callback and read by
     * the delData observer.
     */
    var thisRemove: DesignFavorite? = null

    inner class SelectTemplateAdapter :
        BaseQuickAdapter<DesignFavorite, BaseViewHolder>(R.layout.adapter_select_template),
        LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: DesignFavorite) {
            // Any binding error is printed rather than rethrown, so a failing item leaves its row
            // partly filled.
            try {
                val tvTemplateName = holder.getView<TextView>(R.id.tvTemplateName)
                val rivCoverImage = holder.getView<RadioImageView>(R.id.rivCoverImage)
                val designData = item.design
                tvTemplateName.text = designData?.name
                tvTemplateName.isVisible = true

                // When design is null, a null icon is passed to GlideUtils.
                GlideUtils.load(context, rivCoverImage, item.design?.icon)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
