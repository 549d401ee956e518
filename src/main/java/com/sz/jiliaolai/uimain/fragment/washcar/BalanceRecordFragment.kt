/*
 * Lists the movements of the user's balance wallet as a paged, pull-to-refresh list of top-ups and
 * wash payments. initView sets the toolbar and list and asks for the user's wallets. When they
 * arrive, the first wallet's id is kept in balanceId and onLoadRetry is called. mRefreshData and
 * mLoadMoreData both build a request from a nested page object plus that walletId, differing only
 * in page handling and the flag they pass. Each balanceRecord result is handed with the current
 * page to loadListSuccess, and CardListAdapter renders each record.
 */
package com.sz.jiliaolai.uimain.fragment.washcar

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCommonListBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.BalanceDTO
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.MyWashCardVM

class BalanceRecordFragment : BaseListFragment<MyWashCardVM, FragmentCommonListBinding>() {

    private val mAdapter: CardListAdapter by lazy { CardListAdapter() }
    /**
     * Stays null until myMoneyData delivers; a request built before then sends a null walletId.
     */
    private var balanceId :Long ?=null
    override fun initView(savedInstanceState: Bundle?) {
        setMToolbar(showToolBar(mDataBind.root,"会员余额"))

        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        mViewModel.findMyMoneyModel()
    }

    override fun mRefreshData() {
        // Resetting to page 1 gives a body like {page: {pageNo: 1, pageSize: 10}, walletId: id},
        // and true marks the call as a refresh.
        mViewModel.page = 1
        val map = HashMap<String, Any>().apply {
            this["pageNo"] = mViewModel.page
            this["pageSize"] = 10
        }
        val params = HashMap<String, Any?>().apply {
            this["page"] = map
            this["walletId"] = balanceId
        }
        mViewModel.findBalanceRecordModel(params,true)
    }

    override fun mLoadMoreData() {
        // The page is bumped before the request, so after a refresh the first load-more asks for
        // pageNo 2.
        mViewModel.page++
        val map = HashMap<String, Any>().apply {
            this["pageNo"] = mViewModel.page
            this["pageSize"] = 10
        }
        val params = HashMap<String, Any?>().apply {
            this["page"] = map
            this["walletId"] =balanceId
        }
        mViewModel.findBalanceRecordModel(params,false)
    }

    override fun onRequestSuccess() {
        mViewModel.balanceRecord.observe(this) {
            mDataBind.apply {
                // details must be non-null here or the !! throws; its records become the rows for
                // the current page.
                mAdapter.loadListSuccess(
                    mViewModel.page,
                    it.details!!.records,
                    listSmartRefresh,
                    rlvList,
                    llEmptyPage
                )
            }
        }

        mViewModel.myMoneyData.observe(this){
            // Takes the first wallet only; a null or empty myMoney list throws here.
            balanceId = it.customerWallets.myMoney!![0].id
            onLoadRetry()
        }
    }

    override fun initListView() {
        mDataBind.rlvList.apply {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.getDp(),1.getDp()))
            adapter = mAdapter
        }
    }

    class CardListAdapter :
        BaseQuickAdapter<BalanceDTO, BaseViewHolder>(R.layout.adapter_balance_record), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: BalanceDTO) {
            // Any binding exception is printed and swallowed, leaving the row partly bound.
            try {
                val startTime = holder.getView<TextView>(R.id.tvStartTime)
                // A null createTime clears the view, so a recycled holder does not keep the
                // previous row's time.
                if (item.createTime != null) {
                    startTime.text = item.createTime!!
                } else {
                    startTime.text = ""
                }

                val tvSiteName: TextView = holder.getView(R.id.tvSiteName)
                val tvMoney: TextView = holder.getView(R.id.tvMoney)
                // tetLoss: 1 = top-up, 2 = wash payment
                if (item.tetLoss == 1) {
                    // Top-ups get a green amount prefixed with a plus, so a money of 50 shows as
                    // +50 followed by 元 in money's own string form; wash payments get red with no
                    // sign.
                    tvSiteName.text = "用户充值"
                    tvMoney.setTextColor(Color.parseColor("#06B66E"))
                    tvMoney.text = "+"+item.money + "元"
                } else if (item.tetLoss == 2) {
                    tvSiteName.text = "洗车消费"
                    tvMoney.setTextColor(Color.parseColor("#FF0B0B"))
                    tvMoney.text = item.money.toString() + "元"
                } else {
                    // Any other tetLoss clears both texts but keeps whichever color tvMoney last
                    // had.
                    tvSiteName.text = ""
                    tvMoney.text = ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
