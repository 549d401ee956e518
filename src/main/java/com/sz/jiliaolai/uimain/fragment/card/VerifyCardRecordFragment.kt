/*
 * Shows the coupon verification records for the signed-in user's shop in a paged, pull-to-refresh
 * list. On start it asks ShopVM for the user's shops with status 3. When that list arrives, the
 * first shop's id is stored in shopId and a reload is requested. Each refresh or load-more copies
 * shopId into the coupon view model's query before fetching. Every page that endCardData emits is
 * passed to loadListSuccess together with the view model's page counter.
 */
package com.sz.jiliaolai.uimain.fragment.card

import android.os.Bundle
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentAdvVerifyCardRecordBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.TimeDateUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserCoupon
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserCouponVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

class VerifyCardRecordFragment :
    BaseListFragment<UserCouponVM, FragmentAdvVerifyCardRecordBinding>() {
    /**
     * Separate view model used only for the shop lookup, whose result supplies shopId.
     */
    var shppVm: ShopVM? = null
    /**
     * Null until the shop list arrives, so any record request made before then carries a null
     * shopId.
     */
    var shopId: Long? = null
    private val mAdapter by lazy {
        VerifyCardRecordAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "验券记录")
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        shppVm = getVM(ShopVM::class.java)
        // The non-null assertion on the account id throws if no account is loaded when the view is
        // built; limit asks for at most 20 shops.
        shppVm?.getModelList(
            Shop(
                status = 3,
                ownerUserId = GlobalData.accountData.value?.id!!,
                limit = 20
            ), true
        )
    }

    override fun initListView() {
        mDataBind.rlvList.vertical()
        mDataBind.rlvList.addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
        mDataBind.rlvList.adapter = mAdapter
    }


    override fun mRefreshData() {
        // Written before every request so the query targets the most recently found shop; the flag
        // true marks this as a refresh rather than a further page.
        mViewModel.mData.shopId = shopId
        mViewModel.getEndModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.mData.shopId = shopId
        // Same query as a refresh, but with false, the flag that separates load-more from refresh.
        mViewModel.getEndModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        // Once the user's shop is known, reload the records for that shop
        shppVm?.listData?.observe(this) {
            it?.let {
                if (it.size > 0) {
                    // Only the first shop in the returned records is used; any other shops the
                    // user owns are ignored.
                    shopId = it.records[0].id
                    onLoadRetry()
                }
            }
        }
        mViewModel.endCardData.observe(this) {
            loadListSuccess(
                mAdapter, mViewModel.page, it.records, mDataBind.listSmartRefresh,
                mDataBind.rlvList, mDataBind.llEmptyPage
            )
        }
    }


    class VerifyCardRecordAdapter :
        BaseQuickAdapter<UserCoupon, BaseViewHolder>(R.layout.adapter_adv_verify_card),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: UserCoupon) {
            // Any failure here is only printed, and the row keeps whatever text was already set;
            // a null updateTime leaves the time blank.
            try {
                val tvCardId = holder.getView<TextView>(R.id.tvCardId)
                val tvName = holder.getView<TextView>(R.id.tvName)
                val tvTime = holder.getView<TextView>(R.id.tvTime)

                tvCardId.text = item.id.toString()
                tvName.text = item.name
                tvTime.text = item.updateTime?.let { TimeDateUtils.getDateString(it.toInt()) } ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
