/*
 * Lists design records of one kind in a two-column grid with pull-to-refresh and load-more.
 * initView sets adType on the shared query object mViewModel.mData, so every refresh and load-more
 * request sends it through getDesignListByType. The observer registered in onRequestSuccess passes
 * the records of each received page to loadListSuccess, along with the page counter, refresh
 * layout and empty view. Tapping a card opens the design page for that record with the fragment's
 * deviceType.
 */
package com.sz.jiliaolai.uiwisdom.fragment.my

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCommonWhiteListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showTextMenu
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.global.DeviceType
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignVM

class HistoryFragment : BaseListFragment<DesignVM, FragmentCommonWhiteListBinding>()
{
    private val mAdapter by lazy { SelectTemplateAdapter() }
    /**
     * Defaults to the horizontal type and is passed unchanged with every item click.
     */
    var deviceType: Int = DeviceType.HORIZONTAL.index
    override fun initView(savedInstanceState: Bundle?)
    {
        // Set before any load, so each request carries this filter.
        mViewModel.mData.adType = 111
        mToolbar = showToolBar(mDataBind.root, "过往投放")
        mToolbar.showTextMenu("管理", R.color.color_6996F0) {}
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }

    //数据页面回来立即刷新数据
    override fun onResume()
    {
        super.onResume()
        //重新拉取第一页数
        onLoadRetry()
    }

    /**
     * 初始化rlv
     */
    override fun initListView()
    {
        mDataBind.rlvList.grid(2)
        mDataBind.rlvList.addItemDecoration(SpaceItemDecoration(10.dp, 0.dp))
        mDataBind.rlvList.adapter = mAdapter
        //item点击事件
        mAdapter.run {
            // i is the clicked position in the adapter's data list, so it indexes the Design that
            // was bound at that cell.
            setOnItemClickListener { _, _, i ->
                startDesignPage(false, data[i], deviceType, true)
            }
        }
    }

    override fun mRefreshData()
    {
        // Refresh and load-more send the same query object and differ only in the boolean flag.
        mViewModel.getDesignListByType(mViewModel.mData, true)
    }

    override fun mLoadMoreData()
    {
        mViewModel.getDesignListByType(mViewModel.mData, false)
    }

    override fun onRequestSuccess()
    {
        mViewModel.listData.observe(this)
        {
            mAdapter.loadListSuccess(mViewModel.page, it.records, mDataBind.listSmartRefresh, mDataBind.rlvList, mDataBind.llEmptyPage)
        }
    }

    inner class SelectTemplateAdapter : BaseQuickAdapter<Design, BaseViewHolder>(R.layout.adapter_select_template), LoadMoreModule
    {
        override fun convert(holder: BaseViewHolder, item: Design)
        {
            try
            {
                val tvTemplateName: TextView = holder.getView(R.id.tvTemplateName)
                val tvTemplateTime: TextView = holder.getView(R.id.tvTemplateTime)
                tvTemplateName.text = item.name
                // A null createTime leaves the date text empty so a recycled cell shows no stale date.
                tvTemplateTime.text = item.createTime?.let { TimeDateUtils.getDateString(it) } ?: ""
                // Both views are made visible on every bind, whatever the layout or an earlier
                // bind had set.
                tvTemplateName.visibility = View.VISIBLE
                tvTemplateTime.visibility = View.VISIBLE
            }
            catch (e: Exception)
            {
                e.printStackTrace()
            }
        }
    }
}
