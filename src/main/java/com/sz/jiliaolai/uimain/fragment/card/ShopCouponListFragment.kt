/*
 * Shows a paged list of coupons for one shop, where `type` carries the shop id that is sent as
 * `shopId` in every list query. Refresh and load-more both call `getModelList` with the view
 * model's shared data object and differ only by the boolean flag. Results come back through the
 * `getListData` observer and go to `loadListSuccess` together with the current page and the
 * refresh, list and empty views. Each row can be deleted after a confirm dialog or opened for
 * editing by id, and a successful delete reloads the list through `onLoadRetry`.
 */
package com.sz.jiliaolai.uimain.fragment.card

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentShopCouponListBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.TimeDateUtils
import com.sz.jiliaolai.uimain.viewmodel.CouponVM
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.Coupon

/**
 * `type` is used as the shop id. The no-argument constructor gives 0 so the framework can recreate
 * the fragment, and the real value is then read back from the arguments.
 */
class ShopCouponListFragment(var type: Int) : BaseListFragment<CouponVM, FragmentShopCouponListBinding>() {
    constructor() : this(0)
    private val mAdapter by lazy {
        CardListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Read back from the arguments so the shop id survives recreation.
        type = arguments?.getInt("type", type) ?: type
        val mSrlRefresh=mDataBind.listSmartRefresh
        initRefreshView(mSrlRefresh)
        mDataBind.btnAddCoupon.setOnClickListener {
            gotoFragment(ShopAddCouponFragment::class.java)
        }
        initListView()
        onLoadRetry()
    }

    override fun initListView() {
        val rlvList=mDataBind.rlvList
        rlvList.vertical()
        rlvList.addItemDecoration(SpaceItemDecoration(getDp(1), getDp(1)))
        rlvList.adapter = mAdapter
        // Both ids must be registered, or the child click listener below is not called for those
        // views.
        mAdapter.addChildClickViewIds(R.id.iv_close)
        mAdapter.addChildClickViewIds(R.id.iv_edit)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.iv_close -> {
                    // The coupon is taken at click time, so the confirm lambda deletes this item
                    // even if the list changes before the user confirms.
                    val cp = adapter.getItem(position) as Coupon
                    WashCarDialog.showDialog(activity, "温馨提示","确定删除优惠券？",
                        "取消", "确定", {}, {
                        mViewModel.deleteModel(cp)
                    })
                }
                R.id.iv_edit -> {
                    var model = adapter.getItem(position) as Coupon
                    val bundle = Bundle()
                    // Only the coupon id is passed, under the key "id".
                    bundle.putInt("id",model.id)
                    gotoFragment(ShopUpdateCouponFragment::class.java,bundle)
                }
            }
        }
    }

    override fun mRefreshData() {
        // `nameType` is set only on refresh. Load-more reuses whatever value the shared data
        // object still holds, so the filter stays the same across pages.
        mViewModel.getMData().shopId=type
        mViewModel.getMData().nameType="money_min_money"
        // The boolean is true for a refresh here and false in `mLoadMoreData`.
        mViewModel.getModelList(mViewModel.getMData(),true)
    }

    override fun mLoadMoreData() {
        mViewModel.getMData().shopId=type
        mViewModel.getModelList(mViewModel.getMData(),false)
    }

    @SuppressLint("SetTextI18n")
    override fun onRequestSuccess() {
        mViewModel.getListData().observe(this) {
            mAdapter.loadListSuccess(mViewModel.getPage(),it.records,mDataBind.listSmartRefresh,mDataBind.rlvList,mDataBind.llEmptyPage)
        }
        mViewModel.getDelData().observe(this){
            showMsg("删除成功")
            // After a successful delete, the list is loaded again from the start.
            onLoadRetry()
        }
    }

    class CardListAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.adapter_shop_coupon_list), LoadMoreModule {

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: Coupon) {
            // Any exception while binding a row is caught and printed, so one bad item leaves that
            // row partly bound and does not crash the list; this includes a null `status` hitting
            // `!!`.
            try {
                val tvName: TextView = holder.getView(R.id.tvName)
                val tvEndTime: TextView = holder.getView(R.id.tvEndTime)
                val tvRemake: TextView = holder.getView(R.id.tvRemake)
                val rtOnlineTrue: RoundTextView = holder.getView(R.id.rtOnlineTrue)
                val rtOnlineFalse: RoundTextView = holder.getView(R.id.rtOnlineFalse)

                tvName.text = item.name
                tvRemake.text = item.remark
                // A null end time is shown as the unlimited label instead of a date.
                if (item.limitEndTime == null) {
                    tvEndTime.text = "有效时间：不限"
                } else {
                    val limitEndTime = item.limitEndTime
                    tvEndTime.text = "有效时间：" + TimeDateUtils.getDateString(limitEndTime!!)
                }

                // `true` shows only the online badge and `false` shows only the offline one, so
                // exactly one of them is visible.
                if (item.status!!) {
                    rtOnlineTrue.visibility = View.VISIBLE
                    rtOnlineFalse.visibility = View.GONE
                } else {
                    rtOnlineTrue.visibility = View.GONE
                    rtOnlineFalse.visibility = View.VISIBLE
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    fun setShopId(shopId:Int){
        this.type=shopId
        // Writing the id into the arguments lets the new shop survive recreation, since `initView`
        // reads it back; with no arguments bundle, only the field changes. The list is then
        // refreshed at once.
        arguments?.putInt("type", shopId)
        mRefreshData()
    }



}
