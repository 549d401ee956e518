/*
 * Hosts a single product-list child fragment chosen from the arguments. initView calls
 * parseArguments first, which reads the title, the showCategories flag and a JSON content string
 * holding shopType, shopId, categoryId and keywords. Then it sets the toolbar and puts the child
 * into the container. A shopType equal to SHOP_TYPE_SCORE gets a ScoreProductListFragment, and any
 * other value gets a ProductListFragment with all the parsed filters. The three shop-id constants
 * turn off categories and sorting for that child.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.os.Bundle
import android.util.Log

import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentNewProductSumBinding
import com.dramevex.library.common.base.BaseViewModel
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar

import org.json.JSONObject

/**
 * 商品汇总页面
 * 根据 shopType 在容器中放入 ProductListFragment 或 ScoreProductListFragment
 */
class NewProductSumFragment : BaseCommonFragment<BaseViewModel, FragmentNewProductSumBinding>() {

    companion object {
        private const val SHOP_ID_JD = 53L
        private const val SHOP_ID_PDD = 54L
        private const val SHOP_ID_TAOBAO = 55L
        private const val SHOP_TYPE_SCORE = 23  // 积分商品类型
    }

    private var titleName: String = "全部商品"
    private var content: String? = null
    /**
     * The default 22 remains only when the arguments are null. Otherwise parsing always overwrites
     * it, with 0 or with the JSON value.
     */
    private var shopType: Int = 22
    /**
     * A null value means no shop filter. Non-positive ids are turned into null during parsing.
     */
    private var shopId: Long? = null
    private var categoryId: Long? = null
    private var keywords: String? = null
    private var showCategories: Boolean = true
    /**
     * This is never read from the arguments. Only the shop-id check below can clear it.
     */
    private var showSort: Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        // Parsing must come first, because both the title and the child fragment read the fields
        // it fills.
        parseArguments()
        // 设置标题
        mToolbar = showToolBar(mDataBind.root, titleName)
        addProductListFragment()
    }

    private fun parseArguments() {
        arguments?.let {
            titleName = it.getString("title", "全部商品")
            content = it.getString("content")
            showCategories = it.getBoolean("showCategories", true)

            Log.d("NewProductSumFragment", "title: $titleName, content: $content, showCategories: $showCategories")

            // 解析 content JSON
            content?.let { json ->
                try {
                    val jsonObj = JSONObject(json)
                    // A missing shopType key gives 0, which routes to ProductListFragment.
                    shopType = jsonObj.optInt("shopType", 0)
                    // takeIf turns 0 or any negative value into null. For example, shopId 0
                    // becomes null and is sent as no filter.
                    shopId = jsonObj.optLong("shopId", 0).takeIf { it > 0 }
                    categoryId = jsonObj.optLong("categoryId", 0).takeIf { it > 0 }
                    // 解析关键词
                    keywords = jsonObj.optString("keywords", "")
                    Log.d("NewProductSumFragment", "Parsed - shopType: $shopType, shopId: $shopId, categoryId: $categoryId")
                } catch (e: Exception) {
                    Log.e("NewProductSumFragment", "Parse content failed: ${e.message}")
                    // If the JSON is malformed, the type falls back to 0 and shopId, categoryId
                    // and keywords stay null.
                    shopType = 0
                }
            } ?: run {
                // content 为空时使用默认值 - 全部商品类型为0
                Log.d("NewProductSumFragment", "Content is null, using default shopType: 22")
                // With no content string, only shopType is reset. The other filters stay null.
                shopType = 0
            }
            // Because shopId is nullable, a null value never matches any of the three constants.
            if(shopId==SHOP_ID_JD||shopId== SHOP_ID_PDD||shopId== SHOP_ID_TAOBAO){
                showCategories = false
                showSort = false
            }
        }
    }

    private fun addProductListFragment() {
        // 根据 shopType 选择不同的 Fragment
        val fragment = if (shopType == SHOP_TYPE_SCORE) {
            // 积分商品使用 ScoreProductListFragment
            Log.d("NewProductSumFragment", "Using ScoreProductListFragment for shopType: $shopType")
            // The score list receives only categoryId and the raw content, not shopId, keywords or
            // the display flags.
            ScoreProductListFragment.newInstance(categoryId, content)
        } else {
            // 其他类型使用 ProductListFragment
            Log.d("NewProductSumFragment", "Using ProductListFragment for shopType: $shopType")
            // Search is always enabled here, while categories and sort follow the flags computed
            // in parseArguments.
            ProductListFragment.newInstance(shopType, shopId, categoryId, keywords, showCategories = showCategories, showSort = showSort, showSearch = true, content = content)
        }
        // replace leaves at most one child in fragmentContainer, even if this method runs again.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }

    override fun onRequestSuccess() {
    }
}
