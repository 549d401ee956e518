/*
 * Shows a paged list of the user's wash cards, filtered by the status passed in as type. Refresh
 * and load-more send the same request to MyWashCardVM. They differ only in how they move the
 * shared page counter and in the flag they pass. The observer set in onRequestSuccess hands each
 * result, with the current page, to loadListSuccess. That call fills CardListAdapter and drives
 * the refresh layout and the empty view.
 */
package com.sz.jiliaolai.uimain.fragment.washcar

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCardMyListBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.MyWashCardVM
import com.sz.jiliaolai.uimain.viewmodel.model.washcar.RecordsDTO
import java.util.HashMap

/**
 * The constructor's type is sent as the request's status filter, while the request's own type key
 * is always 1.
 */
class MyWashCardListFragment(var type: Int = 1) :
    BaseListFragment<MyWashCardVM, FragmentCardMyListBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        initRefreshView(mDataBind.listSmartRefresh)

        initListView()

        onLoadRetry()
    }

    /**
     * Resetting the page to 1 first makes loadListSuccess treat the result as a first page; paging
     * is nested as page.pageNo and page.pageSize, ten rows each.
     */
    override fun mRefreshData() {
        mViewModel.page = 1
        mViewModel.findWashCarRecordModel(HashMap<String, Any>().apply {
            put("page", HashMap<String, Any>().apply {
                this["pageNo"] = mViewModel.page
                this["pageSize"] = 10
            })
            put("status", type)
            put("type", 1)
        }, true)
    }

    override fun mLoadMoreData() {
        // The page is raised before the body is built, so after a first page this asks for pageNo
        // 2.
        mViewModel.page++
        mViewModel.findWashCarRecordModel(HashMap<String, Any>().apply {
            put("page", HashMap<String, Any>().apply {
                this["pageNo"] = mViewModel.page
                this["pageSize"] = 10
            })
            put("status", type)
            put("type", 1)
        }, false)
    }

    override fun onRequestSuccess() {
        mViewModel.washCarRecord.observe(this) {
            mAdapter?.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }
    }

    private val mAdapter by lazy { CardListAdapter() }
    override fun initListView() {
        mDataBind.rlvList.run {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.getDp(), 1.getDp()))
            adapter = mAdapter
        }
    }

    class CardListAdapter :
        BaseQuickAdapter<RecordsDTO, BaseViewHolder>(R.layout.adapter_my_wash_card),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: RecordsDTO) {
            try {
                val washCarCardName = holder.getView<TextView>(R.id.washCarCardName)
                val washCarEndTime = holder.getView<TextView>(R.id.washCarEndTime)
                val btnWashCar = holder.getView<Button>(R.id.btnWashCar)

                washCarCardName.setText(item.title)

                // A null validTime means the card never expires and shows "永久有效"; otherwise "到期"
                // is appended to the date.
                if (item.validTime == null) {
                    washCarEndTime.setText("永久有效")
                } else {
                    washCarEndTime.setText(item.validTime + "到期")
                }

                // Status 3 marks an expired card: the button reads "已过期" and takes the ended
                // background.
                if (item.status == 3) {
                    btnWashCar.setText("已过期")
                    btnWashCar.setBackgroundResource(R.drawable.my_card_end_bg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
