/*
 * Lists coupons for one shop in a three-column grid, loaded through CouponVM with a fixed name
 * type filter. The toolbar button opens ShopCardMgrFragment with the same shopId in its arguments.
 * initView sets the filter and then calls initData. The observers registered in onRequestSuccess
 * replace the grid when a non-empty page arrives. When a coupon has been added, they reload the
 * list and show an alert whose button closes the activity.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentShopGoodLuckBinding
import com.dramevex.library.common.ext.grid
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showTextMenu
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.MyUtils
import com.sz.jiliaolai.uimain.viewmodel.CouponVM
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.Coupon

class ShopAddCardListFragment  : BaseCommonFragment<CouponVM, FragmentShopGoodLuckBinding>() {
    private val mAdapter: SkuCoUponAdapter by lazy { SkuCoUponAdapter() }
    var shopId :Int=0

    override fun initView(savedInstanceState: Bundle?) {
        // Requires arguments to be present because of the !!; a missing "shopId" key yields 0.
        shopId = arguments!!.getInt("shopId")
        setMToolbar(showToolBar(mDataBind.root, "门店生成优惠券"))
        mToolbar.showTextMenu("门店优惠券") {
            val bundle = Bundle()
            bundle.putInt("shopId",shopId)
           gotoFragment(ShopCardMgrFragment::class.java,bundle)
        }
        // The filter is stored on the shared mData, so every later initData call reuses it.
        mViewModel.mData.nameType="money_lottery_money"
        initListView()
        initData()
    }

    fun  initData(){
        mViewModel.getModelList(mViewModel.mData, true)
    }
    fun initListView() {
        mDataBind.rlvList.apply {
            grid(3, 10)
            adapter = mAdapter
        }
        // The get button must be registered here for the child click listener below to receive its
        // taps.
        mAdapter.addChildClickViewIds(R.id.tvGet)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.tvGet->{
                    val sku = mAdapter.getItem(position)
                }

            }
        }
    }

    class SkuCoUponAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.adapter_good_luck_list), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Coupon) {
            try {
                holder.setText(R.id.tvName, item.name)
                holder.setText(R.id.tvMoney, "￥${item.money}")
                // Shows the remaining number of coupons.
                holder.setText(R.id.tvCount, "剩余${item.count}张")

                // The rate is a fraction, so 0.25 is multiplied to 25 before formatting. The text
                // is cleared when the rate is null.
                holder.setText(R.id.tvProbability, item.limitReceiveRate?.let { "中奖概率为" + MyUtils.doubleToString(it * 100) + "%" } ?: "")
            } catch (e: Exception) {
                // Any error while binding a row is only printed, so fields set before the failure
                // keep their new text.
                e.printStackTrace()
            }

        }
    }
    override fun onRequestSuccess(){
        (mViewModel as CouponVM).listData.observe(this@ShopAddCardListFragment, Observer {
            // An empty result leaves the previously shown coupons in place.
            if (it.size>0){
                mAdapter.setNewInstance(it.records)
            }

        })
        (mViewModel as CouponVM).addData.observe(this@ShopAddCardListFragment, Observer {
            // The list is reloaded so counts refresh behind the alert, and confirming the alert
            // finishes the host activity.
            initData()
            WashCarDialog.showAlert(activity, "温馨提示", "恭喜你，成功获得优惠券", "确定") { activity?.finish() }

        })
    }
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
      }

}
