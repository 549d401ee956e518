/*
 * Loads a wallet list for the type passed in the arguments and shows one page per wallet in a
 * ViewPager linked to a tab strip. initView reads the arguments, sets the toolbar title and asks
 * WalletTagVM for the list with a filter chosen by WalletType. onRequestSuccess observes the view
 * model's listData and either shows the empty page or calls initTabs. initTabs builds a
 * WalletListFragment per wallet, attaches the adapter and tab strip, and then registers the
 * listeners. The selected tab's title is shown at 16sp and the others at 14sp.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.OnTabSelectListener
import com.quavavo.aolai.databinding.FragmentHeiyinWalletBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.adapter.MyPagerAdapter
import com.sz.jiliaolai.global.WalletRuleIdEnum
import com.sz.jiliaolai.uimain.viewmodel.WalletTagVM
import com.sz.jiliaolai.uimain.viewmodel.model.money.Wallet

/**
 * 钱包账户
 * 根据传入的 WalletType 查询钱包列表，并为每个钱包创建一个标签页：
 * 11：用户钱包（按钱包规则）
 * 12：钱包（按门店）
 * 13：门店钱包（促销金，按钱包id或门店）
 * 99：用户钱包（钱包规则 11）
 * 其他：我的钱包
 */
class WalletAllFragment :
    BaseCommonFragment<WalletTagVM, FragmentHeiyinWalletBinding>() {
    /**
     * Cleared at the start of each initTabs call, so a new list emission rebuilds the pages
     * instead of adding to the old ones.
     */
    private val mFragments = arrayListOf<Fragment>()

    private var walletId: Long = 0
    private var walletRuleId: Long = 0
    private var WalletType: Int = -1

    /**
     * The starting page index. It is only applied in initTabs, after the adapter exists.
     */
    private var currentPos = 0
    override fun initView(savedInstanceState: Bundle?) {
        // getInt returns 0 when the key is absent. The `!!` throws only when the fragment has no
        // arguments Bundle at all.
        currentPos = arguments?.getInt("index")!!
        WalletType = arguments?.getInt("WalletType", -1)!!
        walletRuleId = arguments?.getLong("walletRuleId", 0)!!
        walletId = arguments?.getLong("walletId", 0)!!

        when (WalletType) {
            11 -> {
                //用户钱包
                mToolbar = showToolBar(mDataBind.root, "用户钱包")
                // Every branch passes true as the second argument to getModelList, alongside its
                // own Wallet filter.
                mViewModel.getModelList(
                    Wallet(
                        walletRuleId = walletRuleId,
                        walletType = WalletType.toLong()
                    ),
                    true
                )
            }

            12 -> {
                //按门店查询钱包
                mToolbar = showToolBar(mDataBind.root, "钱包")
                var shopId = arguments?.getInt("ShopId")!!
                mViewModel.getModelList(
                    Wallet(
                        walletType = WalletType.toLong(),
                        shopId = shopId
                    ),
                    true
                )
            }

            13 -> {
                //门店钱包
                mToolbar = showToolBar(mDataBind.root, "门店钱包")
                // A positive walletId restricts the query to that one wallet. Otherwise the ShopId
                // argument is used, which is 0 when absent.
                if (walletId > 0) {
                    //按钱包id查询
                    mViewModel.getModelList(
                        Wallet(
                            walletType = WalletType.toLong(),
                            isPromotion = true,
                            id = walletId,
                        ),
                        true
                    )
                } else {
                    var shopId = arguments?.getInt("ShopId")!!
                    mViewModel.getModelList(
                        Wallet(
                            walletType = WalletType.toLong(),
                            isPromotion = true,
                            shopId = shopId,
                        ),
                        true
                    )
                }
            }

            99 -> {
                //按钱包规则 11 查询
                mToolbar = showToolBar(mDataBind.root, "用户钱包")
                // Unlike type 11, this filter sets only walletRuleId = 11 and leaves walletType
                // unset.
                mViewModel.getModelList(
                    Wallet(
                        walletRuleId = 11
                    ),
                    true
                )
            }

            else -> {
                //我的钱包
                mToolbar = showToolBar(mDataBind.root, "我的钱包")
                mViewModel.getModelList(
                    Wallet(),
                    true
                )
            }
        }
        // Runs after any branch. A nonzero rule id hides the tab strip and replaces the toolbar
        // title with the enum's description, or with an empty title when fromValue finds no match.
        if (walletRuleId != 0L) {
            mDataBind.stlOrder.visibility = View.GONE
            val walletRuleId1 = WalletRuleIdEnum.fromValue(walletRuleId)
            mToolbar.setCenterTitle(walletRuleId1?.description ?: "")
        }
    }

    /**
     * 按钱包列表创建标签页
     */
    fun initTabs(walletList: ArrayList<Wallet>) {
        // The titles array has one slot per wallet and is filled by the same index as mFragments,
        // so titles and pages share adapter positions.
        val mTitles = Array(walletList.size) { "" }
        mFragments.clear()
        for (i in walletList.indices) {
            val walletId = walletList[i].id
            val mFragment = WalletListFragment(walletId)
            val bundle = Bundle()
            bundle.putLong("walletId", walletId)
            // Type 13 titles combine the wallet name and shop name, e.g. "A" and "B" give "A-B".
            // "红豆钱包" is shown as 促销金 plus the shop name. A null shop prints as "null" in the
            // template. The title is also passed to the page as "data".
            if (WalletType == 13) {
                if (walletList[i].name == "红豆钱包") {
                    bundle.putString("data", "促销金-${walletList[i].shop?.name}")
                    mTitles[i] = "促销金-${walletList[i].shop?.name}"
                } else {
                    bundle.putString("data", "${walletList[i].name}-${walletList[i].shop?.name}")
                    mTitles[i] = "${walletList[i].name}-${walletList[i].shop?.name}"
                }
            } else {
                bundle.putString("data", walletList[i].name)
                mTitles[i] = walletList[i].name
            }
            mFragment.arguments = bundle
            mFragments.add(mFragment)
        }
        val mAdapter = MyPagerAdapter(childFragmentManager, mFragments, mTitles)
        mDataBind.vp.adapter = mAdapter

        mDataBind.stlOrder.setViewPager(mDataBind.vp, mTitles)
        // ViewPager clamps an index that is past the last page to the last page.
        mDataBind.vp.currentItem = currentPos //切换到传入的标签
        tabLayoutViewpager()
        // Sizes the initial tab directly, because the page change listener was registered after
        // currentItem was set.
        updateTabView(mDataBind.vp.currentItem)
    }

    private fun tabLayoutViewpager() {
        mDataBind.stlOrder.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                updateTabView(position)
            }

            override fun onTabReselect(position: Int) {

            }

        })
        mDataBind.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                updateTabView(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun updateTabView(position: Int) {
        // Visits every tab so the previously selected title shrinks back to 14sp.
        val tabCount = mDataBind.stlOrder.tabCount
        for (i in 0 until tabCount) {
            val tv =
                mDataBind.stlOrder.getTitleView(i)
            if (i == position) {
                //选中
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                //未选中
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }
    }

    override fun onRequestSuccess() {
        // The fragment is the lifecycle owner here. Each emission with records rebuilds the tabs.
        // A null or empty list only shows the empty page and leaves any existing tabs in place.
        mViewModel.listData.observe(this
        ) {
            if (it?.records.isNullOrEmpty()) {
                mDataBind.llEmptyPage.visibility = View.VISIBLE
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                initTabs(it!!.records!!)
            }
        }

    }

}
