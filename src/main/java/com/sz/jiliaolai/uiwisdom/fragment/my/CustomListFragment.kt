/*
 * Shows a vertical list of six fixed numeric strings under a customer-list toolbar, and nothing is
 * fetched. initView sets the toolbar and builds the list. It hands the values to the shared
 * loadListSuccess helper together with the view model's page, the refresh layout, the list and the
 * empty view. Each row shows its 1-based position, the position plus 10000, and the value itself.
 */
package com.sz.jiliaolai.uiwisdom.fragment.my

import android.os.Bundle
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCustomListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignVM

class CustomListFragment : BaseListFragment<DesignVM, FragmentCustomListBinding>() {

    private val mAdapter by lazy { SelectTemplateAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "客户列表")
        initListView()
    }

    override fun onResume() {
        super.onResume()
        // Runs the base-class retry each time the fragment comes back to the foreground.
        onLoadRetry()
    }

    override fun mRefreshData() {

    }

    override fun mLoadMoreData() {

    }

    override fun initListView() {
        mDataBind.rlvList.run {
            vertical()
            addItemDecoration(SpaceItemDecoration(0.dp, 0.dp))
            adapter = mAdapter
        }
        // Fixed list of customer values shown in the list
        val list = arrayListOf("3200", "1500", "600", "700", "500", "750")
        mAdapter.loadListSuccess(mViewModel.page, list, mDataBind.listSmartRefresh, mDataBind.rlvList, mDataBind.llEmptyPage)
    }

    override fun onRequestSuccess() {

    }

    inner class SelectTemplateAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_custom_list), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: String) {
            try {
                val tvArray: TextView = holder.getView(R.id.tvArray)
                val tvNumber: TextView = holder.getView(R.id.tvNumber)
                val tvName: TextView = holder.getView(R.id.tvName)
                // Both numbers come from the adapter position, not the item: position 0 shows
                // 10000 and 1, and position 5 shows 10005 and 6.
                tvNumber.text = "${holder.adapterPosition + 10000}"
                tvArray.text = "${holder.adapterPosition + 1}"
                tvName.text = item
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
