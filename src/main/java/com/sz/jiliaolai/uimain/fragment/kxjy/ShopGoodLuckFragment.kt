/*
 * Lists the lottery coupons of one shop and lets the user claim one. The shop id from the
 * arguments drives both the list request and each claim. A tap on an item's tvGet sends a new
 * UserLottery for that coupon through addModel. When the claim succeeds, the list is requested
 * again, and a dialog closes the host activity once it is confirmed.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.app.Activity
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentShopGoodLuckBinding
import com.dramevex.library.common.ext.grid
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.MyUtils
import com.sz.jiliaolai.uimain.viewmodel.UserLotteryVM
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserLottery

class ShopGoodLuckFragment : BaseCommonFragment<UserLotteryVM, FragmentShopGoodLuckBinding>() {
    var shopId = 0

    private val mAdapter: SkuCoUponAdapter by lazy { SkuCoUponAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // If the arguments bundle is null, the !! throws; if it lacks the "shopId" key, getInt
        // yields 0.
        shopId = arguments?.getInt("shopId")!!
        mToolbar = showToolBar(mDataBind.root, "门店抽奖")
        initListView()
        initData()
    }

    fun initData() {
        mViewModel.getLotteryList(shopId)
    }

    fun initListView() {
        mDataBind.rlvList.grid(3, 10)
        mDataBind.rlvList.adapter = mAdapter

        mAdapter.addChildClickViewIds(R.id.tvGet)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvGet -> {
                    val itemData = mAdapter.getItem(position)
                    // The first constructor value is 0 and the shop id is widened to Long; only
                    // couponId is taken from the tapped item.
                    mViewModel.addModel(UserLottery(0, shopId.toLong(), itemData.couponId))
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.getLotteryList().observe(this) {
            // An empty result is ignored, so the adapter keeps whatever items it showed before.
            if (it.size > 0) {
                mAdapter.setNewInstance(it)
            }
        }
        // Runs after a successful claim: the list is reloaded first, and the dialog's confirm
        // callback then finishes the activity.
        mViewModel.getAddData().observe(this) {
            initData()
            WashCarDialog.showAlert(activity as Activity, "温馨提示", "恭喜你，成功获得优惠券", "确定") {
                activity?.finish()
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
    }

    class SkuCoUponAdapter : BaseQuickAdapter<UserLottery, BaseViewHolder>(R.layout.adapter_good_luck_list),
        LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: UserLottery) {
            // Any exception while binding is printed and swallowed, which leaves the remaining
            // fields of that row unset.
            try {
                holder.setText(R.id.tvName, item.name)
                holder.setText(R.id.tvMoney, "￥${item.money}")
                holder.setText(R.id.tvCount, "剩余${item.count}张")
                // The rate is treated as a fraction: 0.25 becomes 25.0 before formatting. Without
                // a rate the text is cleared, so a recycled cell drops its old value.
                if (item.coupon?.limitReceiveRate != null) {
                    holder.setText(
                        R.id.tvProbability,
                        "中奖概率为${MyUtils.doubleToString(item.coupon?.limitReceiveRate!! * 100)}%"
                    )
                } else {
                    holder.setText(R.id.tvProbability, "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
