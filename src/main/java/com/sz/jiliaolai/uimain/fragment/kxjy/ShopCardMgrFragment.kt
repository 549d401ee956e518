/*
 * Shows a shop's lottery entries in a three-column grid and lets the user claim one. initView
 * needs a "shopId" Int argument, hides the top bar and title, sets up the list and calls
 * getLotteryList. A lotteryList result replaces the adapter data only when it is non-empty. A
 * tvGet click sends addModel with the shop id and the item's couponId. When addData succeeds, the
 * list reloads and an alert appears whose confirm button finishes the activity.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.view.View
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
import com.sz.jiliaolai.uimain.viewmodel.CouponVM
import com.sz.jiliaolai.uimain.viewmodel.UserLotteryVM
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserLottery

class ShopCardMgrFragment :
    BaseCommonFragment<UserLotteryVM, FragmentShopGoodLuckBinding>() {

    var userCoupon: CouponVM?=null
    var shopId: Int  = 0
    private  val mAdapter by lazy {
        SkuCoUponAdapter()
    }

    override    fun initView(savedInstanceState: Bundle?){
        // A null arguments bundle throws here because of !!; a bundle without the key gives 0.
        shopId = arguments?.getInt("shopId")!!
        mToolbar = showToolBar(mDataBind.root, "门店优惠券")
        mDataBind.llTop.visibility = View.GONE
        mDataBind.tvTitle.visibility = View.GONE
        initListView()
        initData()
    }

     fun initData() {
        mViewModel.getLotteryList(shopId)
    }
    /**
     * Each row shows the name, the money prefixed with ￥ and the remaining count, and always hides
     * rlGet.
     */
    class SkuCoUponAdapter: BaseQuickAdapter<UserLottery, BaseViewHolder>(
        R.layout.adapter_good_luck_list
    ), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: UserLottery) {
            try {
                holder.setText(R.id.tvName,item.name)
                holder.setText(R.id.tvMoney,"￥"+item.money)
                holder.setVisible(R.id.rlGet,false)
                holder.setText(R.id.tvCount,"剩余"+item.count+"张")
                // limitReceiveRate is treated as a fraction: 0.05 becomes doubleToString(5.0)
                // followed by "%". A null rate clears the text so a recycled row does not keep the
                // previous value.
                if (item.coupon?.limitReceiveRate != null){
                    holder.setText(R.id.tvProbability,"中奖概率为"+ MyUtils.doubleToString(item.coupon?.limitReceiveRate!!*100)+"%")
                }else{
                    holder.setText(R.id.tvProbability,"")
                }
            }catch (e: Exception){
                e.printStackTrace()
            }


        }
    }
     fun initListView() {
        mDataBind.rlvList.apply {
            grid(3, 10)
            adapter = mAdapter
        }
        // item内的子view点击事件
        mAdapter.addChildClickViewIds(R.id.tvGet)
        // Only tvGet is registered, so the id check passes for every child click that arrives.
        mAdapter.setOnItemChildClickListener{adapter, view, position ->
            if (view.id == R.id.tvGet){
                var item = mAdapter.getItem(position)
                mViewModel.addModel(UserLottery(shopId = shopId.toLong(), lotteryId = item.couponId) )
            }
        }
    }
    override    fun onRequestSuccess(){
        mViewModel.lotteryList.observe(this){
            // An empty result leaves the previously shown items in place instead of clearing them.
            if (it.size>0){
                mAdapter.setNewInstance(it)
            }

        }

        mViewModel.addData.observe(this){
            // Reloads so the remaining counts reflect the claim before the alert is shown.
            initData()
            WashCarDialog.showAlert(this.activity,"温馨提示","恭喜你，成功获得优惠券","确定"){
                activity?.finish()
            }
        }


    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)

    }
}
