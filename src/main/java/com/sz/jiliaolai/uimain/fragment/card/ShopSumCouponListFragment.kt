/*
 * Lists the coupon items for the shop key `type`, with a balance header, and lets the user enter a
 * count on a row to add that many coupons. `initView` restores the key, requests the balance and
 * sets up the list. `mRefreshData` fetches the rows, and the observers in `onRequestSuccess` fill
 * the adapter and the balance text. A successful add reloads both, and `setShopId` switches the
 * key and reloads the same way.
 */
package com.sz.jiliaolai.uimain.fragment.card

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.util.MyUtils
import com.sz.jiliaolai.uimain.viewmodel.UserLotteryVM
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserCouponShop
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserLottery
import com.quavavo.aolai.databinding.FragmentShopCouponListBinding

class ShopSumCouponListFragment(var type: Int) :
    BaseListFragment<UserLotteryVM, FragmentShopCouponListBinding>() {
    /**
     * The no-argument form starts with `type` at 0, and the real key is then read from the
     * arguments in `initView`.
     */
    constructor() : this(0)

    override fun initView(savedInstanceState: Bundle?) {
        // Read back from the arguments so the key survives recreation.
        type = arguments?.getInt("type", type) ?: type
        initRefreshView(mDataBind.listSmartRefresh)

        mDataBind.btnAddCoupon.setOnClickListener { gotoFragment(ShopAddCouponFragment::class.java) }
        mDataBind.btnAddCoupon.visibility = View.GONE
        mDataBind.llTop.visibility = View.VISIBLE

        mViewModel.getUserWalletInfo3(type)
        initListView()
        onLoadRetry()
    }

    /**
     * The adapter is created lazily, on its first use in `initListView`.
     */
    private val mAdapter: CardListAdapter by lazy { CardListAdapter() }

    override fun initListView() {
        mDataBind.rlvList.run {
            vertical()
            /**间距布局*/
            addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
            adapter = mAdapter
        }
        // The view id must be registered here, or the child click listener below is not called for
        // it.
        mAdapter.addChildClickViewIds(R.id.rtAdd)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rtAdd -> {
                    val etCount = (adapter.getViewByPosition(position, R.id.etCount) as EditText)
                    if (etCount.text.toString() == "") {
                        showMsg("请输入需要添加的卡券数量")
                    } else {
                        // The request combines the shop key, the row item's id and the typed
                        // count. For example, type 5, item 12 and "3" give (5, 12, 3).
                        mViewModel.addCardList(
                            UserCouponShop(
                                type.toLong(),
                                mAdapter.getItem(position).id.toLong(),
                                etCount.text.toString().toInt()
                            )
                        )
                        // The count is cleared once the request is sent, so each add needs a fresh
                        // value.
                        etCount.text = Editable.Factory.getInstance().newEditable("")
                    }
                }
            }

        }
    }

    /**
     * There is no paging here, because each refresh reloads the whole list.
     */
    override fun mLoadMoreData() {
    }

    override fun mRefreshData() {
        mViewModel.getShopGroupList(type)
    }

    override fun onRequestSuccess() {
        mViewModel.addCard.observe(this) {
            showMsg("添加成功")
            // Reloading both the balance and the list after an add keeps the remaining counts and
            // the balance current.
            mViewModel.getUserWalletInfo3(type)
            mViewModel.getShopGroupList(type)
        }
        mViewModel.lotteryList.observe(this) {
            // The result replaces the adapter's items, even when it is empty.
            this.mAdapter.setNewInstance(it)
        }
        mViewModel.userWalletData3.observe(this) {
            if (it != null) {
                mDataBind.tvMoney.text = MyUtils.doubleToString(it.money)
            } else {
                // A null wallet result is shown as "0".
                mDataBind.tvMoney.text = "0"
            }
        }
    }

    /**
     * 设置商馆商id
     */
    fun setShopId(shopId: Int) {
        // Replaces the key used by all later requests, then reloads the balance and the list.
        this.type = shopId
        arguments?.putInt("type", shopId)
        mViewModel.getUserWalletInfo3(type)
        mRefreshData()
    }

    class CardListAdapter :
        BaseQuickAdapter<UserLottery, BaseViewHolder>(R.layout.adapter_shop_coupon_add_list),
        LoadMoreModule {
        /**
         * A row with count 4 reads "剩余优惠券数量4张", and any exception here is only printed, so binding
         * continues for the other rows.
         */
        override fun convert(holder: BaseViewHolder, item: UserLottery) {
            try {
                val tvName = holder.getView<TextView>(R.id.tvName)
                val tvCount = holder.getView<TextView>(R.id.tvCount)
                tvName.text = item.name
                tvCount.text = "剩余优惠券数量" + item.count + "张"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
