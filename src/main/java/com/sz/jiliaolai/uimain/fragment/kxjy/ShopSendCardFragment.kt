/*
 * Shows a store's coupons in two tabs and lets the user pick which store they belong to. It asks
 * ShopVM for up to 20 of the current account's shops with status 3. When the list arrives, it
 * picks the current store id from shared preferences or falls back to the first shop, and shows
 * that store in the toolbar. With more than one shop, a toolbar menu opens a picker that saves the
 * new id and pushes it to both coupon pages. addData then builds those pages from thisTypeId, so
 * the id must be settled before it runs.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quavavo.aolai.databinding.FragmentCardMyBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ext.showWhiteTextMenu
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.view.PopVendorSelectView
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.adapter.SingleCaseAdapter
import com.sz.jiliaolai.uimain.fragment.card.ShopCouponListFragment
import com.sz.jiliaolai.uimain.fragment.card.ShopSumCouponListFragment
import com.sz.jiliaolai.uimain.viewmodel.CircleDynamicPublishVM
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

class ShopSendCardFragment : BaseCommonFragment<CircleDynamicPublishVM, FragmentCardMyBinding>() {
    private val title = arrayOf("套餐券","满减券")
    private val tabList = ArrayList<String>()
    private val fragments: ArrayList<Fragment> = ArrayList()
    var fragment0: ShopSumCouponListFragment? = null
    var fragment1:ShopCouponListFragment?= null
    private var singleCaseAdapter: SingleCaseAdapter? = null
    var shopVm: ShopVM? = null
    var list: ArrayList<Shop>?= null
    var thisTypeId = 0
    var name = ""
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar=showToolBar(mDataBind.root, "门店发券")
        // The shop list comes from this separate ShopVM, not from mViewModel.
        shopVm= getVM(ShopVM::class.java)
        shopVm?.getModelList(
            Shop(
                userId= GlobalData.accountData.value?.id!!,
                status = 3,
                pageSize = 20
            ),true
        )
    }

    override fun onRequestSuccess() {
        shopVm?.apply {
            listData?.observe(this@ShopSendCardFragment){
                // With no shops, store selection is skipped, but addData still runs with
                // thisTypeId left at 0.
                if (it.records!=null && it.records.size!=0) {
                    // -1 is the default when nothing is saved. Example: with shops 5 and 8 and a
                    // saved 8, shop 8's name is used and nothing is saved again; with a saved 3,
                    // shop 5 is used and saved.
                    thisTypeId = SharedPreferencesUtils.getSp("thisShopId", -1).toString().toInt()
                    if (it.records.size > 1) {//需要选择
                        // If no record matches the stored id, the first shop is used as below.
                        if (thisTypeId != -1 && it.records.any { r -> r.id.toInt() == thisTypeId }) {//不为空，需要判断是否有这个门店
                            for (i in it.records) {
                                if (i.id.toInt() == thisTypeId) {
                                    name=i.name
                                    break
                                }
                            }
                        } else {//为空，需要赋值第一个
                            // With nothing stored or no match, the first shop becomes the current
                            // one and is saved for later visits.
                            thisTypeId = it.records[0].id.toInt()
                            SharedPreferencesUtils.saveSp("thisShopId", it.records[0].id.toInt())//存储当前的门店
                            name = it.records[0].name
                        }
                        // The list is kept so the picker and its click handler can index into the
                        // same shops.
                        list = it.records

                        mToolbar.showWhiteTextMenu(name){
                            // It is declared before it is built so the click handler can dismiss
                            // the popup it belongs to.
                            var popVendorSelectView: PopVendorSelectView? = null
                            popVendorSelectView = PopVendorSelectView(context, list) { adapter, view, i ->
                                mToolbar.setCenterRightTitleTwo(list!![i].name)
                                name = list!![i].name
                                SharedPreferencesUtils.saveSp("thisShopId", list!![i].id.toInt())//存储当前的门店
                                thisTypeId = list!![i].id.toInt()
                                popVendorSelectView?.dimss()
                                // Both pages exist by now because addData runs in the same
                                // callback, before any menu click.
                                fragment0!!.setShopId(thisTypeId)
                                fragment1!!.setShopId(thisTypeId)
                            }
                            popVendorSelectView.show()
                        }
                    } else {
                        // With exactly one shop, that shop is always saved as the current one, and
                        // no picker menu is offered.
                        thisTypeId = it.records[0].id.toInt()
                        SharedPreferencesUtils.saveSp("thisShopId", it.records[0].id.toInt())//存储当前的门店
                        mToolbar.setCenterRightTitleTwo(it.records[0].name)
                    }
                }
                // This runs on every listData emission.
                addData()
            }
        }
    }

    private fun addData() {
        // The id is passed at creation (also as the "type" argument); later changes reach the
        // pages through setShopId. Tab titles are added in the same order, so title[0] labels
        // fragments[0].
        fragments.add(ShopSumCouponListFragment(thisTypeId).also {
            it.arguments = Bundle().apply { putInt("type", thisTypeId) }
            fragment0=it
        })
        tabList.add(title[0])
        fragments.add(ShopCouponListFragment(thisTypeId).also {
            it.arguments = Bundle().apply { putInt("type", thisTypeId) }
            fragment1=it
        })
        tabList.add(title[1])
        //创建适配器
        singleCaseAdapter = SingleCaseAdapter(childFragmentManager, fragments, tabList)
        // The adapter gets the same fragment and title lists, so the tab order matches the page
        // order.
        mDataBind.viewpager.adapter = singleCaseAdapter
        //将ViewPage 与  TabLayout 绑定在一起
        mDataBind.tablayout.setupWithViewPager(mDataBind.viewpager)
        mDataBind.tablayout.setTabsFromPagerAdapter(singleCaseAdapter)
    }

}
