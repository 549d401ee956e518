/*
 * Shows one coupon's counts and a paged list of the user coupons issued from it. initView parses
 * the coupon from the arguments, fills the view model's query, and shows the counts. It then wires
 * the refresh view and list and starts loading. Refresh and load-more both call getModelList on
 * the same mData, differing only in the boolean flag. onRequestSuccess observes listData and hands
 * each page's records to the adapter. The adapter masks phone numbers and labels each row's
 * status.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.os.Bundle
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentAdvPrizeDetailsBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.Activitys
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.Coupon
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserCoupon
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserCouponVM

class AdvPrizeDetailFragment :
    BaseListFragment<UserCouponVM, FragmentAdvPrizeDetailsBinding>() {

    private val mAdapter by lazy { PrizeDetailAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // The "coupon" string argument is required: if it is missing, the !! throws before
        // anything is shown.
        val coupon = JsonUtil.json2object<Coupon>(
            arguments?.getString("coupon")!!,
            object : TypeToken<Coupon>() {}.type
        )
        setMToolbar(showToolBar(mDataBind.root, coupon.name!!))

        mViewModel.mData.couponId = coupon.id
        mViewModel.mData.detail = true
        // Takes the first shop of the logged-in account, so a null account, null shops or an empty
        // shop list throws here.
        mViewModel.mData.shopId = (GlobalData.accountData.value as LJUser?)?.shops!![0].id
        mDataBind.tvTotalNumber.text = coupon.totalCount.toString()
        mDataBind.tvNoReceive.text = coupon.count.toString()
        mDataBind.tvYesNumber.text = coupon.useCount.toString()
        // Derived as totalCount minus count minus useCount; for example, 100 total, 30 count and
        // 50 used gives 20.
        mDataBind.tvNoNumber.text = (coupon.totalCount!! - coupon.count!! - (coupon.useCount)).toString()


        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        // Runs last, after mData carries the coupon id, detail flag and shop id, and after the
        // list has its adapter.
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.apply {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
        }.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? Activitys ?: return@setOnItemClickListener
            val bundle = Bundle().apply {
                putLong("activityId", item.id!!)
            }
            if (item.joined!!) {
                gotoFragment(ActivityJoinDetailFragment::class.java, bundle)
            } else {
                gotoFragment(AdvActivityDetailFragment::class.java, bundle)
            }
        }
    }

    override fun mRefreshData() {
        // true here and false in mLoadMoreData are the only difference between a pull-to-refresh
        // and a next-page request.
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        // The observer is tied to this fragment's lifecycle. Each emission is cast to a paged
        // response, and its records are passed with the view model's current page, the refresh
        // layout, the list and the empty-page view.
        mViewModel.listData.observe(this@AdvPrizeDetailFragment) {
            mAdapter.loadListSuccess(
                mViewModel.page,
                (it as ApiPagerResponse<UserCoupon>).records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }
    }

    inner class PrizeDetailAdapter :
        BaseQuickAdapter<UserCoupon, BaseViewHolder>(
            R.layout.adapter_prize_detail
        ), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: UserCoupon) {
            // Any exception while binding a row is printed, and the row is left with whatever text
            // was set before the failure.
            try {
                val tvCardId = holder.getView<TextView>(R.id.tvCardId)
                val tvCardStatus = holder.getView<TextView>(R.id.tvCardStatus)
                val tvCardPhone = holder.getView<TextView>(R.id.tvCardPhone)
                // An empty number skips masking and clears the view's text.
                if (item.phoneNumber!= ""){
                    tvCardPhone.text = MyUtils.phonePwd(item.phoneNumber)
                } else {
                    tvCardPhone.text = ""
                }
                tvCardId.text = item.id.toString()
                // Only status 2 gets the second label; every other value, including null, gets the
                // first.
                if (item.status != 2) {
                    tvCardStatus.text = "未核销"
                } else {
                    tvCardStatus.text = "已核销"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
