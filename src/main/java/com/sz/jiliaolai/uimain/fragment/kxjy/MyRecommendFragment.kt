/*
 * Shows promotion statistics for the invited users, invited shops and the selected own shop, and
 * links to the lists behind them. initView reads the page owner from the arguments. initData turns
 * an owner id of 0 into the logged-in account and, for an owner who has a shop, creates a ShopVM
 * and loads their shops. onRequestSuccess binds the statistics LiveData and, when shopVm exists by
 * then, picks the current shop from the "thisShopId" preference. onResume reloads the user and
 * shop counts for userId.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.view.View
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentMyRecommendBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.view.PopVendorSelectView
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.fragment.card.MyShareCodeFragment
import com.sz.jiliaolai.uimain.viewmodel.RecommendVM
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

class MyRecommendFragment : BaseCommonFragment<RecommendVM, FragmentMyRecommendBinding>() {

    /**
     * Owner of the page; 0 means the viewer's own page, and initData then replaces it with the
     * account id.
     */
    var userId = 0

    var shopVm: ShopVM?=null
    var list: ArrayList<Shop>?=null
    /**
     * Code of the selected shop, set by the shop-list observer and passed on by rlShopUser.
     */
    var code: String = ""


    var sharCode: String = ""
    var name: String = ""


    override fun initView(savedInstanceState: Bundle?) {

        // The userId, sharCode and name arguments are all expected; the !! throws if any is
        // missing.
        userId = arguments?.getInt("userId")!!
        sharCode = arguments?.getString("sharCode")!!
        name = arguments?.getString("name")!!
        if (name == "") {
            mToolbar = showToolBar(mDataBind.root, "我的推广")
        } else {
            mToolbar = showToolBar(mDataBind.root, "$name"+"的推广")
        }

        initData()




    }

    fun initData() {
        // Captured before userId is overwritten, so it still reflects whether the argument was 0.
        val ownPage = userId == 0
        if (ownPage) {
            userId = GlobalData.accountData?.value?.id ?: 0
        }
        // The shop section appears only on the viewer's own page when GlobalData.myShopId is set,
        // loading up to 20 shops of storeType 3.
        if (GlobalData.myShopId != null&& ownPage) {
            mDataBind.rlShopUser.visibility = View.VISIBLE
            shopVm = getVM(ShopVM::class.java)
            if (shopVm != null) {
                shopVm?.getModelList(Shop(storeType = 3, pageSize = 20, userId = GlobalData.accountData?.value?.id!!),true)
            }
        }


    }

    override fun onBindViewClick() {

        // One debounced handler dispatches by view id; once more than one shop has loaded, the
        // shop-list observer replaces llVendor's listener with the shop picker.
        setOnclickNoRepeat(mDataBind.llVendor, mDataBind.layoutMineOrders,mDataBind.rlShopUser,mDataBind.llInvite) {
            when (it.id) {
                R.id.llVendor -> {
                    gotoFragment(MyShareCodeFragment::class.java, null)
                }
                R.id.rlShopUser -> {
                    val bundle = Bundle()
                    // The selected shop's code goes with isShop 1, while layoutMineOrders below
                    // sends the user's sharCode with isShop 0.
                    bundle.putString("code", code)
                    bundle.putInt("isShop", 1)
                    gotoFragment(InviteUserListFragment::class.java,bundle)
                }
                R.id.layoutMineOrders -> {
                    val bundle = Bundle()
                    bundle.putString("code", sharCode)
                    bundle.putInt("isShop", 0)
                    gotoFragment(InviteUserListFragment::class.java,bundle)
                }
                R.id.llInvite -> {
                    val bundle = Bundle()
                    bundle.putString("sharCode", sharCode)
                    gotoFragment(InviteShopListFragment::class.java,bundle)
                }

            }
        }

    }

    override fun onRequestSuccess() {
        mViewModel.recommendShopData.observe(this) {

            mDataBind.tvShopToday.text = it.todayCount.toString()
            mDataBind.tvShopTotal.text = it.totalCount.toString()
        }
        mViewModel.recommendUserData.observe(this) {

            mDataBind.tvUserToday.text = it.todayCount.toString()
            mDataBind.tvUserTotal.text = it.totalCount.toString()
            mDataBind.tvMoneyToday.text = it.todayIncomeMoney.toString()
            mDataBind.tvMoneyTotal.text = it.totalIncomeMoney.toString()
        }

        mViewModel.recommendMyShopData.observe(this) {
            mDataBind.tvMyShopToday.text = it.todayCount.toString()
            mDataBind.tvMyShopTotal.text = it.totalCount.toString()
        }

        // shopVm is only created in initData, so on another user's page no shop observer is
        // registered.
        shopVm?.listData?.observe(this) {
            if (it.records != null && it.records.size != 0) {
                // The selected shop id is remembered in preferences, -1 when none was chosen yet
                var shopId = SharedPreferencesUtils.getSp("thisShopId", -1).toString().toInt()
                // With shop ids 5 and 7 and a stored id of 7, shop 7 stays selected; with a stored
                // id of 9, shop 5 is selected and saved.
                if (it?.records?.size!! > 1) {
                    mDataBind.tvVendorCheck.visibility = View.VISIBLE
                    // A stored id that matches no loaded shop is replaced by the first loaded shop.
                    if (shopId != -1 && it.records.any { v -> v.id.toInt() == shopId }) {
                        it?.records?.firstOrNull { v -> v.id.toInt() == shopId }?.run {
                            mDataBind.tvVendorName.text = name
                            this@MyRecommendFragment.code = this.code
                        }

                    } else {
                        shopId = it.records[0].id.toInt()
                        code = it.records[0].code
                        SharedPreferencesUtils.saveSp("thisShopId", it.records[0].id.toInt())
                        mDataBind.tvVendorName.text = it.records[0].name
                    }
                    // Each pick updates the shown name, the preference, shopId and code, then
                    // reloads that shop's statistics.
                    list = it.records as ArrayList<Shop>?
                    mDataBind.llVendor.setOnClickListener {
                        var pop:PopVendorSelectView? = null
                        // pop is declared before it is built so the item callback can dismiss the
                        // popup it belongs to.
                        pop =  PopVendorSelectView(context, list, { adapter, view, i ->
                            mDataBind.tvVendorName.text = list!![i].name
                            SharedPreferencesUtils.saveSp("thisShopId", list!![i].id.toInt())
                            shopId = list!![i].id.toInt()
                            code = list!![i].code
                            mViewModel.getRecommendMyShopData(shopId)
                            pop?.dimss()
                        })


                        pop.show()
                    }

                } else {
                    // A single shop always becomes the selection, overwriting any stored id.
                    mDataBind.tvVendorCheck.visibility = View.GONE
                    shopId = it.records[0].id.toInt()
                    code = it.records[0].code
                    SharedPreferencesUtils.saveSp("thisShopId", it.records[0].id.toInt())
                    mDataBind.tvVendorName.text = it.records[0].name

                }
                // Requests the selected shop's statistics, which arrive through
                // recommendMyShopData.
                if (shopId != -1 && GlobalData.myShopId != null) {
                    mViewModel.getRecommendMyShopData(shopId)
                }

            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the counts stay current, but only while logged in, using the
        // userId resolved in initData.
        if (GlobalData.isLogin()) {
            mViewModel.getRecommendUserData(userId)
            mViewModel.getRecommendShopData(userId)
        }

    }


}
