/*
 * Shows a paged list of withdrawal records, newest id first. initView stores a descending id sort
 * in the view model's request data, then sets up the refresh layout and the list. Every resume
 * calls onLoadRetry, and the refresh and load-more hooks ask the view model for the list with a
 * first-page flag. onRequestSuccess observes listData and passes each page's records to the
 * adapter along with the page number, refresh layout and empty view. The nested adapter binds one
 * Withdraw per row and picks the title, times and yuan amount row from its status.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCommonListBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.toJsonStr
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.MyUtils.doubleToString
import com.sz.baseapp.util.MyUtils.doubleToString5
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.viewmodel.MyWithdrawVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.OrderBy
import com.sz.jiliaolai.uimain.viewmodel.model.money.Withdraw

class WithdrawListFragment :
    BaseListFragment<MyWithdrawVM, FragmentCommonListBinding>() {
    /**
     * Row binder for Withdraw items; it implements LoadMoreModule so the adapter can take part in
     * paged loading.
     */
    class WalletFlowListAdapter :
        BaseQuickAdapter<Withdraw, BaseViewHolder>(R.layout.adapter_heiyin_mywallet_list),
        LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: Withdraw) {
            holder.setText(R.id.tv_hint, item.remark)
            // A positive amount below 0.01 goes through doubleToString5 instead of doubleToString.
            // For example, 0.004 uses doubleToString5, while 12.5, 0 or a negative amount uses
            // doubleToString.
            if (item.money > 0) {
               if (item.money<0.01){
                   holder.setText(R.id.tv_money, "￥${doubleToString5(item.money)}")
               }else holder.setText(R.id.tv_money, "￥${doubleToString(item.money)}")
            } else{
                holder.setText(R.id.tv_money, "￥${doubleToString(item.money)}")
            }

            val tvTime = holder.getView<TextView>(R.id.tv_time)
            // Statuses 10, 20 and 21 each set the title and withdrawal time. Only 20 shows the
            // arrival time and the yuan amount row; the other two hide them. Any other status
            // leaves the row's texts and visibility as they were.
            if (item.status==10){
                holder.setText(R.id.tv_title, "审核中")
                holder.setText(R.id.tv_time, "提现时间${TimeDateUtils.getDateString(item.createTime)}")
                holder.getView<TextView>(R.id.upTime).visibility=View.GONE
                holder.getView<LinearLayout>(R.id.llRmbMoney).visibility=View.GONE
            }else if (item.status==20){
                holder.setText(R.id.tv_title, "已完成")
                holder.setText(R.id.tv_time, "提现时间${TimeDateUtils.getDateString(item.createTime)}")
                holder.setText(R.id.upTime, "到账时间${TimeDateUtils.getDateString(item.updateTime)}")
                // Applies the same small-amount rule as the money field, here to moneyRmb.
                if (item.moneyRmb > 0) {
                    if (item.moneyRmb<0.01){
                        holder.setText(R.id.tvRmbMoney, "￥${doubleToString5(item.moneyRmb)}")
                    }else holder.setText(R.id.tvRmbMoney, "￥${doubleToString(item.moneyRmb)}")
                } else{
                    holder.setText(R.id.tvRmbMoney, "￥${doubleToString(item.moneyRmb)}")
                }
                holder.getView<TextView>(R.id.upTime).visibility=View.VISIBLE
                holder.getView<LinearLayout>(R.id.llRmbMoney).visibility=View.VISIBLE
            }else if (item.status==21){
                holder.setText(R.id.tv_title, "失败")
                holder.setText(R.id.tv_time, "提现时间${TimeDateUtils.getDateString(item.createTime)}")
                holder.getView<TextView>(R.id.upTime).visibility=View.GONE
                holder.getView<LinearLayout>(R.id.llRmbMoney).visibility=View.GONE
            }
        }
    }

    private val mAdapter: WalletFlowListAdapter by lazy {
        WalletFlowListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "提现记录")
        val orderBys: MutableList<OrderBy> = ArrayList()
        orderBys.add(OrderBy("id", "DESC"))
        // The sort is set before any request, so every page comes back ordered by id descending.
        // It is sent as the JSON form of a single OrderBy("id", "DESC") entry.
        mViewModel.mData.sortJson = orderBys.toJsonStr()//排序
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }
    override fun onResume() {
        super.onResume()
        // Calls the base onLoadRetry on every resume, not only on first display.
        onLoadRetry()
    }
    override fun initListView() {
        mDataBind.rlvList.vertical()
        mDataBind.rlvList.addItemDecoration(SpaceItemDecoration(1.getDp(), 1.getDp()))
        mDataBind.rlvList.adapter = mAdapter
    }

    override fun mRefreshData() {
        // Passes true for a refresh here and false for load more below. Both reuse the same mData,
        // which holds the sort.
        mViewModel.getModelList(mViewModel.mData,true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData,false)
    }

    override fun onRequestSuccess() {

        // Each emission passes the view model's current page and the new records to
        // loadListSuccess, which also receives the refresh layout, list and empty view to update.
        mViewModel.listData.observe(this) {
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }

        mViewModel.delData.observe(this) {
        }
    }

}
