/*
 * Shows search history and two suggested keywords for one search tab, and turns a chosen keyword
 * into navigation to a results screen. The history lives in SharedPreferences under "myHistory" as
 * one comma-joined string. It is held in history, split into llList, and redrawn by initDataremen
 * after each change. The search button, the history chips and the suggestion chips share one
 * routing. Three fixed keywords open account screens, with a login first when logged out, and any
 * other keyword opens the shop list when type is 0 or the product list otherwise. initView must
 * run before any click, because it fills llList and rmList, which the redraw dereferences.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHomeSearchBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.base.ContainerActivity
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.baseapp.util.GsonUtils
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.fragment.card.MyShareCodeFragment
import com.sz.jiliaolai.uimain.viewmodel.CircleDynamicPublishVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

/**
 * 搜索界面
 */
class HomeSearchDetailFragment : BaseCommonFragment<CircleDynamicPublishVM, FragmentHomeSearchBinding>() {

    /**
     * Set from the "type" argument: 0 selects shop search and shop suggestions, and any other
     * value selects product search.
     */
    var type = 0
    /**
     * Comma-joined history as last read or written; after initView it is never empty, because an
     * empty stored value is replaced by "示例商城".
     */
    var history = ""
    /**
     * Always history split on commas, so "示例商城,健康" gives two chips.
     */
    var llList: List<String>? = null
    /**
     * Two fixed suggestion keywords, chosen by type in initView.
     */
    var rmList:ArrayList<String>? = null
    override fun initView(savedInstanceState: Bundle?) {
        // Throws if the fragment was created without arguments; a missing "type" key falls back to
        // 0.
        type = arguments!!.getInt("type", 0)
        llList = ArrayList<String>()
        history = SharedPreferencesUtils.getSp("myHistory", "").toString()
        // On a first run, or when an empty string is stored, the history starts with one seed
        // entry.
        if (history == "") {
            history = "示例商城"
        }
        llList = history.split(",")
        rmList = ArrayList()
        if (type == 0) {
            rmList!!.add("示例商城")
            rmList!!.add("视力")
        } else {
            rmList!!.add("健康")
            rmList!!.add("特产")
        }
        // Saves the typed keyword, redraws the chips, then routes on the keyword. An empty keyword
        // is not saved, but it still opens the results list with an empty "keywords".
        mDataBind.layoutSearch.setOnClickListener {
            val keywords = mDataBind.etSearchName.text.toString()
            // This checks whole entries of the joined string. An empty keyword, or one already
            // stored as an entry, is not appended. For example, "视力" is still added when "近视力" is
            // stored.
            history = SharedPreferencesUtils.getSp("myHistory", history).toString()
            if (keywords != "" && !history.split(",").contains(keywords)) {
                history = "$history,$keywords"
            }
            // Saved even when nothing was appended. The store is re-read first, so a history
            // written by the other tab's page under the same key is not overwritten.
            SharedPreferencesUtils.saveSp("myHistory", history)
            llList = history.split(",")
            initDataremen()
            // These three keywords skip the results list. Each return stops the shop or product
            // navigation below, and the keyword is already in history by then.
            when (keywords) {
                "推荐有奖" -> {
                    // A logged-out user is sent to LoginActivity instead, and the target screen is
                    // not opened afterwards.
                    if (GlobalData.isNotLogin()) {
                        ContainerActivity.gotoActivity(context, LoginActivity::class.java)
                        return@setOnClickListener
                    }
                    gotoFragment(
                        MyShareCodeFragment::class.java,
                        null
                    )
                    return@setOnClickListener
                }
                "我的推广" -> {
                    if (GlobalData.isNotLogin()) {
                        ContainerActivity.gotoActivity(context, LoginActivity::class.java)
                        return@setOnClickListener
                    }
                    // The referral screen gets userId 0 and an empty name, with the share code
                    // taken from the current account data.
                    val bundle = Bundle()
                    bundle.putInt("userId", 0)
                    bundle.putString("name", "")
                    bundle.putString("sharCode", GlobalData.accountData.value?.shareCode!!)
                    gotoFragment(
                            MyRecommendFragment::class.java,
                            bundle
                    )
                    return@setOnClickListener
                }
                "权益中心" -> {
                    if (GlobalData.isNotLogin()) {
                        ContainerActivity.gotoActivity(context, LoginActivity::class.java)
                        return@setOnClickListener
                    }
                    gotoFragment(
                            MyEquityFragment::class.java
                    )
                    return@setOnClickListener
                }
            }
            // A results screen receives the keyword plus a default model as JSON under "content".
            // Shop search gets a Shop built with 0 and status 3; product search gets a default
            // Product and also "type" 0.
            if (type == 0) {
                var bundle = Bundle()
                var model = Shop(0, status = 3)
                bundle.putString("content", GsonUtils.beanToJson(model))
                bundle.putString("keywords", keywords)
                gotoFragment(
                        SearchShopListFragment::class.java,
                        bundle
                )
            } else {
                var bundle = Bundle()
                var model = Product()
                bundle.putString("content", GsonUtils.beanToJson(model))
                bundle.putString("keywords", keywords)
                bundle.putInt("type", 0)
                gotoFragment(
                        SearchProductListFragment::class.java,
                        bundle
                )
            }
        }
        //这是清空历史记录
        mDataBind.tvClear.setOnClickListener {
            // Clearing resets the history to the seed entry instead of an empty string, so one
            // chip always remains.
            history = "示例商城"
            SharedPreferencesUtils.saveSp("myHistory", history)
            llList = history.split(",")
            initDataremen()
        }
        // First draw of both chip rows from the values set above.
        initDataremen()
    }

    override fun onRequestSuccess() {
    }

    /**
     * Rebuilds both chip rows from scratch; removing all views first keeps each redraw from piling
     * up duplicates. Each chip stores its keyword in tag, and its click handler reads it back from
     * there.
     */
    private fun initDataremen() {
        mDataBind.llSearch.removeAllViews()
        mDataBind.rmSearch.removeAllViews()
        for (i in llList!!.indices) {
            val txt: TextView =
                LayoutInflater.from(activity as Context?)
                    .inflate(R.layout.view_textview, mDataBind.llSearch, false) as TextView;
            txt.text = llList!![i]
            txt.tag = llList!![i]
            // History chips route the same way as the search button but leave the stored history
            // unchanged.
            txt.setOnClickListener {
                val keywords = it.tag as String
                when (keywords) {
                    "推荐有奖" -> {
                        if (GlobalData.isNotLogin()) {
                            ContainerActivity.gotoActivity(context, LoginActivity::class.java)
                            return@setOnClickListener
                        }
                        gotoFragment(
                            MyShareCodeFragment::class.java,
                            null
                        )
                        return@setOnClickListener
                    }
                    "我的推广" -> {
                        if (GlobalData.isNotLogin()) {
                            ContainerActivity.gotoActivity(context, LoginActivity::class.java)
                            return@setOnClickListener
                        }
                        val bundle = Bundle()
                        bundle.putInt("userId", 0)
                        bundle.putString("name", "")
                        bundle.putString("sharCode", GlobalData.accountData.value?.shareCode!!)
                        gotoFragment(
                                MyRecommendFragment::class.java,
                                bundle
                        )
                        return@setOnClickListener
                    }
                    "权益中心" -> {
                        if (GlobalData.isNotLogin()) {
                            ContainerActivity.gotoActivity(context, LoginActivity::class.java)
                            return@setOnClickListener
                        }
                        gotoFragment(
                                MyEquityFragment::class.java
                        )
                        return@setOnClickListener
                    }
                }
                if (type == 0) {
                    var bundle = Bundle()
                    var model = Shop(0, status = 3)
                    bundle.putString("content", GsonUtils.beanToJson(model))
                    bundle.putString("keywords", keywords)
                    gotoFragment(
                            SearchShopListFragment::class.java,
                            bundle
                    )
                } else {
                    var bundle = Bundle()
                    var model = Product()
                    bundle.putString("content", GsonUtils.beanToJson(model))
                    bundle.putString("keywords", keywords)
                    bundle.putInt("type", 0)
                    gotoFragment(
                            SearchProductListFragment::class.java,
                            bundle
                    )
                }
            }
            mDataBind.llSearch.addView(txt)
        }
        // Suggestion chips add their keyword to history when it is not yet an entry, and redraw
        // before routing. They do not check for the three special keywords.
        for (i in rmList!!.indices) {
            val txt: TextView =
                LayoutInflater.from(activity as Context?)
                    .inflate(R.layout.view_textview, mDataBind.llSearch, false) as TextView;
            txt.text = rmList!![i]
            txt.tag = rmList!![i]
            txt.setOnClickListener {
                val keywords = it.tag as String
                history = SharedPreferencesUtils.getSp("myHistory", history).toString()
                if (!history.split(",").contains(keywords)) {
                    history = "$history,$keywords"
                }
                SharedPreferencesUtils.saveSp("myHistory", history)
                llList = history.split(",")
                // This redraw removes the clicked chip itself. The keyword has already been read
                // from its tag, so the routing below still works.
                initDataremen()
                if (type == 0) {
                    var bundle = Bundle()
                    var model = Shop(0, status = 3)
                    bundle.putString("content", GsonUtils.beanToJson(model))
                    bundle.putString("keywords", keywords)
                    gotoFragment(
                            SearchShopListFragment::class.java,
                            bundle
                    )
                } else {
                    var bundle = Bundle()
                    var model = Product()
                    bundle.putString("content", GsonUtils.beanToJson(model))
                    bundle.putString("keywords", keywords)
                    bundle.putInt("type", 0)
                    gotoFragment(
                            SearchProductListFragment::class.java,
                            bundle
                    )
                }
            }
            mDataBind.rmSearch.addView(txt)


        }

    }
}
