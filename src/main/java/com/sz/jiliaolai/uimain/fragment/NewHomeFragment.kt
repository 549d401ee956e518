/*
 * Builds a home screen from a rotating banner, seven grids of advertising entries, a user header
 * and fixed entry images. initView sets up refresh, grids and click handlers, fills the header
 * from GlobalData, loads the images, then asks NewHomeVM for data. onRequestSuccess observes the
 * view model's lists, passes each through processAdvertisingData, and feeds the result to the
 * banner or to the grid adapter with the same suffix. Each processed entry is a copy that keeps
 * its source record in originalData, and a grid tap hands that record to AdvGotoPage after a login
 * check. Pull-to-refresh, onResume and update code 101 all redraw the header; refresh and update
 * also request data again.
 */
package com.sz.jiliaolai.uimain.fragment

import android.os.Bundle
import android.util.Log
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentNewHomeBinding
import com.quavavo.aolai.wxapi.NoticeObserver
import com.dramevex.library.common.ext.grid
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.base.ContainerActivity
import com.sz.baseapp.global.AdvGotoPage
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.baseapp.ui.activity.WebviewActivity
import com.sz.baseapp.ui.adapter.HomeBannerAdapter
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.GsonUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.uimain.adapter.FunctionGridAdapter
import com.sz.jiliaolai.uimain.fragment.aolai.LifeZoneFragment
import com.sz.jiliaolai.uimain.fragment.aolai.NewProductSumFragment
import com.sz.jiliaolai.uimain.viewmodel.NewHomeVM
import com.youth.banner.util.BannerUtils
import org.json.JSONObject

class NewHomeFragment : BaseCommonFragment<NewHomeVM, FragmentNewHomeBinding>() {

    // 使用RecyclerView实现网格布局
    private val adapter7026 by lazy { FunctionGridAdapter() }
    /**
     * Each adapter pairs with the RecyclerView and the view model list that share its numeric
     * suffix. Lazy creation means initRecyclerViews builds it, and onRequestSuccess later refills
     * that same instance with setList.
     */
    private val adapter7020 by lazy { FunctionGridAdapter() }
    private val adapter7021 by lazy { FunctionGridAdapter() }
    private val adapter7022 by lazy { FunctionGridAdapter() }
    private val adapter7023 by lazy { FunctionGridAdapter() }
    private val adapter7024 by lazy { FunctionGridAdapter() }
    private val adapter7025 by lazy { FunctionGridAdapter() }

    /**
     * All setup runs before the first getData call. The header is drawn from cached account data
     * right away, without waiting for the request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 初始化刷新
        initRefresh()
        
        // 初始化RecyclerView
        initRecyclerViews()

        // 初始化点击事件
        initClickListeners()
        
        // 更新用户信息
        updateUserInfo()

        // 加载静态图片资源
        loadStaticImages()

        // 初始会走一次数据请求
        mViewModel.getData()
    }
    
    /**
     * Load-more is turned off, so only a pull-down triggers this. The spinner is ended only in the
     * bannerTop observer in onRequestSuccess, so the refresh stays open until that list emits.
     */
    private fun initRefresh() {
        mDataBind.smartRefresh.setEnableLoadMore(false)
        mDataBind.smartRefresh.setOnRefreshListener {
            mViewModel.getData()
            updateUserInfo()
        }
    }

    private fun initRecyclerViews() {
        // 配置RecyclerView网格
        mDataBind.rvGrid7026.grid(4)
        mDataBind.rvGrid7020.grid(4)
        mDataBind.rvGrid7021.grid(4)
        mDataBind.rvGrid7022.grid(4)
        mDataBind.rvGrid7023.grid(4)
        mDataBind.rvGrid7024.grid(4)
        mDataBind.rvGrid7025.grid(4)

        // 设置Adapter
        mDataBind.rvGrid7026.adapter = adapter7026
        mDataBind.rvGrid7020.adapter = adapter7020
        mDataBind.rvGrid7021.adapter = adapter7021
        mDataBind.rvGrid7022.adapter = adapter7022
        mDataBind.rvGrid7023.adapter = adapter7023
        mDataBind.rvGrid7024.adapter = adapter7024
        mDataBind.rvGrid7025.adapter = adapter7025

        // 统一设置点击事件
        val onItemClickListener = OnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as? LJAdvertising ?: return@OnItemClickListener
            // The safe cast drops anything that is not an LJAdvertising. The tapped entry is the
            // processed copy, so its originalData points at the record the view model delivered.
            handleGridItemClick(item)
        }
        
        // One listener instance serves all seven grids, because it reads the item from the adapter
        // passed into the callback rather than from a fixed grid.
        adapter7026.setOnItemClickListener(onItemClickListener)
        adapter7020.setOnItemClickListener(onItemClickListener)
        adapter7021.setOnItemClickListener(onItemClickListener)
        adapter7022.setOnItemClickListener(onItemClickListener)
        adapter7023.setOnItemClickListener(onItemClickListener)
        adapter7024.setOnItemClickListener(onItemClickListener)
        adapter7025.setOnItemClickListener(onItemClickListener)
    }

    private fun initClickListeners() {
        // 用户信息点击事件
        mDataBind.layoutUserInfo.setOnClickListener {
            // A logged-out tap opens login. A logged-in tap broadcasts to NoticeObserver observers
            // with the same two arguments that the income button uses.
            if (GlobalData.isNotLogin()) {
                gotoActivity(LoginActivity::class.java)
            } else {
                NoticeObserver.getInstance().notifyObservers(20210431, 4)
            }
        }

        // 查看收益按钮点击事件
        mDataBind.tvViewIncome.setOnClickListener {
            if (GlobalData.isNotLogin()) {
                gotoActivity(LoginActivity::class.java)
            } else {
                NoticeObserver.getInstance().notifyObservers(20210431, 4)
            }
        }

        // SVIP专区点击事件
        mDataBind.ivSvipArea.setOnClickListener {
            if (GlobalData.isNotLogin()) {
                gotoActivity(LoginActivity::class.java)
            } else {
                // 跳转到原生的NewProductSumFragment
                val bundle = Bundle().apply {
                    // The content value is a JSON string carrying keywords and shopType for
                    // NewProductSumFragment. The merchant area below differs only in its keyword
                    // and title.
                    putString("content", "{\"keywords\":\"al_declaration_activity:SVIP专区\",\"shopType\":21}")
                    putString("title", "SVIP专区")
                    putBoolean("showCategories", true)
                }
                ContainerActivity.gotoFragment(context, NewProductSumFragment::class.java, bundle)
            }
        }

        // 服务商专区点击事件
        mDataBind.ivMerchantArea.setOnClickListener {
            if (GlobalData.isNotLogin()) {
                gotoActivity(LoginActivity::class.java)
            } else {
                // 跳转到原生的NewProductSumFragment
                val bundle = Bundle().apply {
                    putString("content", "{\"keywords\":\"al_declaration_activity:服务商专区\",\"shopType\":21}")
                    putString("title", "服务商专区")
                    putBoolean("showCategories", true)
                }
                ContainerActivity.gotoFragment(context, NewProductSumFragment::class.java, bundle)
            }
        }

        // 新区点击事件
        mDataBind.ivNewArea.setOnClickListener {
            // LifeZoneFragment opens with a null bundle, so it receives no arguments from here.
            if (GlobalData.isNotLogin()) {
                gotoActivity(LoginActivity::class.java)
            } else {
                // 跳转到原生的LifeZoneFragment
                ContainerActivity.gotoFragment(context, LifeZoneFragment::class.java, null)
            }
        }

        // 悬浮按钮点击事件
        mDataBind.ivFloatingButton.setOnClickListener {
            // 使用WebviewActivity打开指定网址
            val bundle = Bundle().apply {
                // Unlike the other entries, this button skips the login check. It opens
                // WebviewActivity with an empty web_title and a fixed web_url.
                putString("web_title", "")
                putString("web_url", "https://mp.weixin.qq.com/s/mTfHLIU67phDQM6pUCaMkw")
            }
            gotoActivity(WebviewActivity::class.java, bundle)
        }
    }

    /**
     * The image addresses are fixed, so this runs only from initView and is not repeated on
     * refresh or resume.
     */
    private fun loadStaticImages() {
        // 加载SVIP专区图片
        GlideUtils.loadDefault(
            context, 
            mDataBind.ivSvipArea, 
            "http://cdn.example/static/app/icon_home_svip.png"
        )

        // 加载服务商专区图片
        GlideUtils.loadDefault(
            context, 
            mDataBind.ivMerchantArea, 
            "http://cdn.example/static/app/icon_home_server.png"
        )

        // 加载买券图片1
        GlideUtils.load(
            context, 
            mDataBind.ivCoupon1, 
            "http://cdn.example/static/app/pic_home_coupon1.png"
        )

        // 加载买券图片2
        GlideUtils.load(
            context, 
            mDataBind.ivCoupon2, 
            "http://cdn.example/static/app/pic_home_coupon.png"
        )

        // 加载新区图片
        GlideUtils.loadDefault(
            context, 
            mDataBind.ivNewArea, 
            "http://cdn.example/static/app/icon_home_zone.png"
        )

        // 加载悬浮按钮图片
        GlideUtils.load(
            context, 
            mDataBind.ivFloatingButton, 
            "http://cdn.example/static/app/pic_home_msg.png"
        )
    }

    /**
     * The header shows the logged-out state if either GlobalData reports no login or the cached
     * account value is null. A logged-in user with a null nickname gets the greeting "Hi~" with
     * nothing after it.
     */
    private fun updateUserInfo() {
        val user: LJUser? = GlobalData.getAccountData().value
        if(GlobalData.isNotLogin() || null == user){
            mDataBind.tvGreeting.text = "Hi~未登录"
            mDataBind.tvViewIncome.text = "登录 ›"
            mDataBind.ivAvatar.setImageResource(R.mipmap.img_head_default)
        } else {
            val nickname = user.nickname ?: ""
            mDataBind.tvGreeting.text = "Hi~$nickname"
            mDataBind.tvViewIncome.text = "查看收益 ›"
            GlideUtils.load(context, mDataBind.ivAvatar, user.avatar)
        }
    }

    /**
     * Returns early to login when the user is logged out. For processed copies, it writes subTitle
     * and the jutuike and directWeb flags back onto the source record, which changes the object
     * the view model supplied, and then passes that record to AdvGotoPage. Entries without
     * originalData are passed as they are.
     */
    private fun handleGridItemClick(item: LJAdvertising) {
        // 先判断是否登录，然后调用AdvGotoPage.goToActivity
        if(GlobalData.isNotLogin()){
            gotoActivity(LoginActivity::class.java)
            return
        }
        
        // 如果有originalData，将subTitle等设置到originalData中
        if (item.originalData != null) {
            if (item.subTitle != null) {
                // The source's subtitle is replaced only when the copy has one, so a null result
                // from getSubTitle keeps whatever the source already held.
                item.originalData!!.subTitle = item.subTitle
            }
            item.originalData!!.isDirectWeb = true  // 设置为directWeb=true来直接打开网页
            item.originalData!!.isJutuike = true
            
            // 以下功能项的jutuike为false
            if (item.name == "京东" || item.name == "飞机票" || item.name == "火车票" || 
                item.name == "优惠加油" || item.name == "连锁酒店") {
                // These five names repeat the list in processAdvertisingData. Both lists must
                // match, or a grid tap will overwrite the flag with a different value.
                item.originalData!!.isJutuike = false
            }
            
            if (item.name == "淘宝") {
                val bundleData = Bundle().apply {
                    val contentMap = mapOf(
                        "images" to "http://cdn.example/static/app/bg_image_taobao.png",
                        "title" to "淘宝"
                    )
                    putString("content", GsonUtils.beanToJson(contentMap))
                }
                android.util.Log.d("NewHomeFragment", "Show Taobao image: http://cdn.example/static/app/bg_image_taobao.png")
                return
            } else if (item.name == "拼多多") {
                // 拼多多特殊处理：传递shopId
                mapOf(
                    "images" to "http://cdn.example/static/app/bg_image_weipinghui1.png",
                    "title" to "拼多多"
                )
                val bundleData = Bundle().apply {
                    val pddShopId = getPddShopId()
                    val jsonContent = """{"shopId":$pddShopId}"""
                    putString("content", jsonContent)
                }
                android.util.Log.d("NewHomeFragment", "Navigate to PDD: ${bundleData.getString("content")}")
                return
            }
            
            // 最后调用AdvGotoPage跳转
            AdvGotoPage.goToActivity(mActivity, item.originalData)
        } else {
            // 如果没有originalData，直接用item尝试
            AdvGotoPage.goToActivity(mActivity, item)
        }
    }

    /**
     * A null or empty list returns before touching the banner, so the previous banner stays as it
     * was. Each non-empty call builds a new adapter, sets the loop time to 5000 ms, and converts
     * the indicator sizes from dp with dp2px before starting. A banner tap goes straight to
     * AdvGotoPage, with no login check and no write-back of flags.
     */
    private fun initBanner(advList: List<LJAdvertising>?) {
        if (advList.isNullOrEmpty()) return

        val bannerAdapter = HomeBannerAdapter(advList, false)
        mDataBind.bannerTop.setAdapter(bannerAdapter)
        mDataBind.bannerTop.setLoopTime(5000)
        mDataBind.bannerTop.setIndicatorSpace(BannerUtils.dp2px(4f))
        mDataBind.bannerTop.setIndicatorWidth(BannerUtils.dp2px(12f), BannerUtils.dp2px(12f))
        mDataBind.bannerTop.setIndicatorHeight(BannerUtils.dp2px(2f))
        mDataBind.bannerTop.setOnBannerListener { _, position ->
            AdvGotoPage.goToActivity(mActivity, bannerAdapter.getItem(position))
        }
        mDataBind.bannerTop.start()
    }

    /**
     * Each observer uses the fragment as its lifecycle owner. A null value or null records skips
     * the update and keeps the previous list. The banner observer still ends the refresh in that
     * case, because finishRefresh is outside the let.
     */
    override fun onRequestSuccess() {
        // banner
        mViewModel.bannerTop.observe(this) { advList ->
            advList?.records?.let { records ->
                initBanner(processAdvertisingData(records))
            }
            // 数据加载完成后，结束刷新
            mDataBind.smartRefresh.finishRefresh()
        }

        // 7026
        mViewModel.grid7026.observe(this) { advList ->
            advList?.records?.let { records ->
                adapter7026.setList(processAdvertisingData(records))
            }
        }

        // 7020
        mViewModel.grid7020.observe(this) { advList ->
            advList?.records?.let { records ->
                adapter7020.setList(processAdvertisingData(records))
            }
        }

        // 7021
        mViewModel.grid7021.observe(this) { advList ->
            advList?.records?.let { records ->
                adapter7021.setList(processAdvertisingData(records))
            }
        }

        // 7022
        mViewModel.grid7022.observe(this) { advList ->
            advList?.records?.let { records ->
                adapter7022.setList(processAdvertisingData(records))
            }
        }

        // 7023
        mViewModel.grid7023.observe(this) { advList ->
            advList?.records?.let { records ->
                adapter7023.setList(processAdvertisingData(records))
            }
        }

        // 7024
        mViewModel.grid7024.observe(this) { advList ->
            advList?.records?.let { records ->
                adapter7024.setList(processAdvertisingData(records))
            }
        }

        // 7025
        mViewModel.grid7025.observe(this) { advList ->
            advList?.records?.let { records ->
                adapter7025.setList(processAdvertisingData(records))
            }
        }
    }

    /**
     * 复制每个广告项，保存原始数据并设置subTitle、jutuike和directWeb
     */
    private fun processAdvertisingData(records: List<LJAdvertising>): List<LJAdvertising> {
        // copy() creates a separate object, so the flags set here do not touch the source until
        // handleGridItemClick writes them back. For example, a record named one of the five listed
        // names, with content {"subTitle":"x"}, becomes a copy with subTitle "x", isJutuike false,
        // isDirectWeb true and originalData set to the record.
        return records.map { advertising ->
            advertising.copy().apply {
                originalData = advertising  // 保存原始数据用于跳转
                subTitle = getSubTitle(advertising)
                // 以下功能项的jutuike为false
                isJutuike = !(advertising.name == "京东" || advertising.name == "飞机票" || 
                              advertising.name == "火车票" || advertising.name == "优惠加油" || 
                              advertising.name == "连锁酒店")
                isDirectWeb = true
            }
        }
    }

    /**
     * 从广告项的content字段中提取subTitle
     */
    private fun getSubTitle(item: LJAdvertising): String? {
        // Null or empty content, or JSON without a subTitle key, gives null. Content that is not
        // valid JSON makes the JSONObject constructor throw, and the catch turns that into null.
        // For example, {"subTitle":"hot"} gives "hot", {"a":1} gives null, and abc is logged as an
        // error and gives null.
        return try {
            // 调试：输出当前处理的功能项名称和content
            android.util.Log.d("NewHomeFragment", "解析subTitle - 功能项: ${item.name}, content: ${item.content}")
            if (!item.content.isNullOrEmpty()) {
                val jsonObj = JSONObject(item.content)
                if (jsonObj.has("subTitle")) {
                    // getString turns a non-string value into its text, so {"subTitle":5} returns
                    // "5" rather than failing.
                    val subTitle = jsonObj.getString("subTitle")
                    android.util.Log.d("NewHomeFragment", "解析成功 - subTitle: $subTitle")
                    return subTitle
                }
            }
            android.util.Log.d("NewHomeFragment", "未找到subTitle")
            null
        } catch (e: Exception) {
            // 如果解析失败，返回null
            android.util.Log.e("NewHomeFragment", "解析content失败: ${item.content}", e)
            null
        }
    }
    
    /**
     * Redraws the header each time the fragment resumes, so a login finished in LoginActivity
     * shows on return. This path does not request data again.
     */
    override fun onResume() {
        super.onResume()
        // 页面恢复时更新用户状态
        updateUserInfo()
    }

    /**
     * Only code 101 is handled, and the data argument is ignored. It redraws the header and
     * requests every list again, but does not end a refresh spinner.
     */
    override fun <T> update(what: Int, data: T) {
        // 收到通知时更新用户信息
        if (what == 101) {
            updateUserInfo()
            mViewModel.getData() // 重新请求数据
        }
    }

    private fun getPddShopId(): Int {
        return 1
    }
}
