/*
 * Shows a shop list split into category tabs, with a keyword search box above them. Start-up
 * arguments are read first, because they set the category, shop types and tags that the category
 * request and every tab page use. When the request succeeds, the observed category list rebuilds
 * an "全部" page plus one ShopListFragment per category. A search is sent only to the page that is
 * showing, and the keyword is kept so that pages rebuilt later start with it.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import cn.jiguang.api.JCoreInterface
import com.quavavo.aolai.databinding.FragmentShopSumBinding
import com.quavavo.aolai.wxapi.NoticeObserver
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.GsonUtils
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.global.ShopTypeEnum
import com.sz.jiliaolai.uimain.adapter.SingleCaseAdapter
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import org.json.JSONObject

/**
 * 店铺列表页面
 * 支持顶部 TabLayout 分类切换及关键字搜索
 */
class ShopSumFragment : BaseCommonFragment<ShopVM, FragmentShopSumBinding>() {

    /**
     * Kept parallel to fragments, so tab title i labels page i; setupTabs clears and refills both
     * together.
     */
    private val tabList = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    private var singleCaseAdapter: SingleCaseAdapter? = null
    /**
     * Null means no category filter; it is cleared or overridden in parseArguments and falls back
     * to 0 when sent out.
     */
    private var categoryId: Int? = null
    private var tags: String? = null
    private var shopTypes: String = ShopTypeEnum.LOCAL_LIFE_SHOP.value.toString()
    private var pageTitle: String = "店铺列表"
    private var currentKeyword: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        parseArguments()
        mToolbar = showToolBar(mDataBind.root, pageTitle)
        setupSearchListener()
        loadCategoryTabs()
    }

    private fun parseArguments() {
        arguments?.let {
            // 先解析 categoryData（支持 categoryId、shopType、tags）
            val categoryDataStr = it.getString("categoryData")
            if (categoryDataStr != null) {
                try {
                    val json = JSONObject(categoryDataStr)
                    // A missing key sets categoryId to null here; parse errors drop into the catch
                    // and leave the remaining fields as they were.
                    categoryId = if (json.has("categoryId")) json.getInt("categoryId") else null
                    if (json.has("shopType")) shopTypes = json.getString("shopType")
                    if (json.has("tags")) tags = json.getString("tags")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // 再解析 title、categoryId 等（若有则覆盖）
            pageTitle = it.getString("title") ?: pageTitle
            if (categoryId == null) {
                // getInt defaults to 0, and takeIf turns any value of 0 or less into null, so a
                // value of 0 means no category.
                categoryId = it.getInt("categoryId", 0).takeIf { id -> id > 0 }
            }
            // A plain "shopTypes" argument wins over the "shopType" read from categoryData.
            shopTypes = it.getString("shopTypes") ?: shopTypes
        }
        mViewModel.parseIntentData(arguments)
        // The view model's parsed categoryId has the final say, but only when it is positive.
        if ((mViewModel.mData.categoryId ?: 0) > 0) {
            categoryId = mViewModel.mData.categoryId
        }
    }

    private fun setupSearchListener() {
        mDataBind.tvSearch.setOnClickListener {
            doSearch()
        }
        mDataBind.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                doSearch()
                true
            } else {
                false
            }
        }
    }

    // 按关键字刷新当前选中的列表页
    private fun doSearch() {
        MyUtils.hideSoftInput(activity)
        currentKeyword = mDataBind.etSearch.text.toString().trim()
        val currentPosition = mDataBind.viewpager.currentItem
        // Guards the period before the categories arrive, when fragments is still empty.
        if (currentPosition < fragments.size) {
            val fragment = fragments[currentPosition]
            if (fragment is ShopListFragment) {
                fragment.searchByKeyword(currentKeyword)
            }
        }
    }

    private fun loadCategoryTabs() {
        GlobalData.currentLocaiton.value
        mViewModel.getCategoryList1(
            Category(
                type = 1,
                categoryId = categoryId ?: 0,
                isShow = true
            )
        )
    }

    /**
     * The observer uses the view lifecycle, so each new category list rebuilds the tabs only while
     * the view exists.
     */
    override fun onRequestSuccess() {
        mViewModel.catListData.observe(viewLifecycleOwner) { categories ->
            setupTabs(categories)
        }
    }

    private fun setupTabs(categories: List<Category>) {
        fragments.clear()
        tabList.clear()

        tabList.add("全部")
        val tempCategories = ArrayList(categories)
        // The "全部" page still uses the page-level categoryId, so it stays filtered when one was
        // given.
        val allCategory = createShopListFragment(categoryId, shopTypes, tags, currentKeyword)
        fragments.add(allCategory)

        var selectedIndex = 0

        tempCategories.forEachIndexed { index, category ->
            tabList.add(category.name ?: "")
            fragments.add(createShopListFragment(category.id, shopTypes, tags, currentKeyword))

            // 查找选中的分类索引（+1 因为添加了"全部"）
            if (categoryId != null && categoryId == category.id) {
                // For example, with category ids [5, 8] and categoryId 8, index 1 gives
                // selectedIndex 2.
                selectedIndex = index + 1
            }
        }

        // With no categories, only the "全部" page exists and the tab strip is hidden.
        if (categories.isEmpty()) {
            mDataBind.tablayout.visibility = View.GONE
        } else {
            mDataBind.tablayout.visibility = View.VISIBLE
        }
        singleCaseAdapter = SingleCaseAdapter(childFragmentManager, fragments, tabList)
        mDataBind.viewpager.adapter = singleCaseAdapter
        mDataBind.tablayout.setupWithViewPager(mDataBind.viewpager)
        // Set after setupWithViewPager so that the tab strip also follows the preselected page.
        mDataBind.viewpager.currentItem=selectedIndex
    }

    private fun createShopListFragment(
        categoryId: Int?,
        shopTypes: String,
        tags: String?,
        keywords: String
    ): ShopListFragment {
        return ShopListFragment().apply {
            arguments = Bundle().apply {
                // Shop is serialized to JSON under "content"; a null categoryId becomes 0.
                val data = Shop(
                    categoryId = categoryId ?: 0,
                    keywords = keywords,
                    otherColumns = "shopMoneyRules,moneyRuleDetails,vipReserveRoleCount,coupons,codeShopProductSkus"
                )
                putString("content", GsonUtils.beanToJson(data))
                putString("shopTypes", shopTypes)
                // The "tags" key is left out entirely when there are no tags.
                if (tags != null) {
                    putString("tags", tags)
                }
            }
        }
    }

    override fun onResume() {
        // Forwards resume and pause to JCoreInterface before the super calls.
        JCoreInterface.onResume(context)
        super.onResume()
    }

    override fun onPause() {
        JCoreInterface.onPause(context)
        super.onPause()
    }

    override fun onDestroy() {
        // Removes this fragment from the NoticeObserver instance's observers.
        NoticeObserver.getInstance().removeObserver(this)
        super.onDestroy()
    }
}
