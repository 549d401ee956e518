/*
 * Builds a shopping home screen from several ad lists, two banners, a featured product, a notice
 * marquee and a paged shop list. initView sets up the lists, fills the ads from
 * GlobalData.homeCacheData, then asks HomeVM for fresh data. onRequestSuccess registers observers
 * on the HomeVM and ShopVM LiveData, and each observer refills its own view. Shop paging goes
 * through ShopVM.getModelList with a Shop condition of layoutType 3: refresh paths pass true and
 * load-more passes false. Shop-row clicks store the tapped shop in mShop before opening a page or
 * requesting SKUs through mShopProductSkuVM.
 */
package com.sz.jiliaolai.uimain.fragment

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentTabHomeBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.dialog.ShareDialog
import com.sz.baseapp.global.AdvGotoPage
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.baseapp.ui.adapter.HomeAirLifeBannerAdapter
import com.sz.baseapp.ui.adapter.HomeBannerAdapter
import com.sz.baseapp.ui.adapter.createAirLifeProductList
import com.sz.baseapp.ui.dialog.SystemDialog
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.jiliaolai.uimain.adapter.HomeCatAdapter
import com.sz.jiliaolai.uimain.adapter.HomeRecommendAdapter
import com.sz.jiliaolai.uimain.adapter.HomeTopAdapter
import com.sz.jiliaolai.uimain.fragment.kxjy.HomeSearchFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductSumFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopGoodLuckFragment
import com.sz.jiliaolai.uimain.viewmodel.HomeVM
import com.sz.jiliaolai.uimain.viewmodel.ShopProductSkuVM
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopProductSku
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.PermissionListener
import com.youth.banner.util.BannerUtils

/**
 * Description: 商品主页
 */
class TabHomeFragment : BaseListFragment<HomeVM, FragmentTabHomeBinding>(),
    OnRefreshLoadMoreListener, OnItemClickListener {

    //顶部h5广告最大数量
    private val MAX_TOP_MODULE = 5

    //渲染h5广告
    private val mH5Adater by lazy { HomeTopAdapter() }

    //渲染访问分类
    private val mCatAdater by lazy { HomeCatAdapter() }

    //渲染商家属性
    private val mShopProductAdater by lazy { ShopListAdapter() }

    //推荐列表
    private val mAdapterRecommend by lazy { HomeRecommendAdapter() }

    //设置商家
    private lateinit var mShop: Shop

    //获取商品属性
    private lateinit var mShopProductSkuVM: ShopProductSkuVM

    //商品view
    var shopVm: ShopVM? = null;

    //设置付款类型
    private var payMoneyType = 1

    /**
     * Order matters here: mShopProductSkuVM is assigned before initListView installs the click
     * handlers that use it. initByCache runs before getData, so cached ads show at once and
     * network results replace them later.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initRefreshView(mDataBind.listSmartRefresh)
        mShopProductSkuVM = getVM(ShopProductSkuVM::class.java)
        initListView()
        initByCache()
        mViewModel.getData()
    }

    override fun initListView() {

        //h5广告
        mDataBind.rlvTopAdvList.run {
            // The column count starts at MAX_TOP_MODULE, and initAdvH5 later resets it to the
            // number of ads actually shown.
            grid(MAX_TOP_MODULE)
            // This is the only spacing decoration for this list; initAdvH5 adds one only when none
            // exists, so spacing never doubles.
            addItemDecoration(
                SpaceItemDecoration(
                    1.getDp(),
                    1.getDp()
                )
            )
            adapter = mH5Adater
        }

        //分类items
        mDataBind.rlvCatList.run {
            grid(2)
            addItemDecoration(SpaceItemDecoration(5.getDp(), 1.getDp()))
            adapter = mCatAdater
        }

        //商品items
        mDataBind.rlvShopProductList.run {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.getDp(), 10.getDp()))
            adapter = mShopProductAdater
        }

        // 列表的点击事件
        mH5Adater.setOnItemClickListener { _, _, position ->
            AdvGotoPage.goToActivity(mActivity, mH5Adater.getItem(position))
        }
        mCatAdater.setOnItemClickListener { _, _, position ->
            AdvGotoPage.goToActivity(mActivity, mCatAdater.getItem(position) as LJAdvertising)
        }

        //商品点击事件
        mDataBind.llProduct3.setOnClickListener {
            val bundle = Bundle()
            // The extra is a JSON string with a fixed shopId of 52, the same format
            // ProductSumFragment gets from the shop rows and the air-life banner.
            bundle.putString("content", "{\"shopId\":52}")
            gotoFragment(ProductSumFragment::class.java,bundle)
        }
        //分类的商品点击事件
        mShopProductAdater.setOnItemClickListener { _, _, position ->
            mShop = mShopProductAdater.getItem(position)
            val bundle = Bundle()
            // Built by concatenation, so a shop id of 7 gives {"shopId":7}.
            bundle.putString("content", "{\"shopId\":"+mShop.id+"}")
            gotoFragment(ProductSumFragment::class.java,bundle)
        }
        //分类的商品点击事件
        mShopProductAdater.addChildClickViewIds(
            R.id.tvPay
            , R.id.tvVipPay
            , R.id.tvLuck
        )
        // tvPay and tvVipPay differ only in payMoneyType (1 versus 2). Both request the tapped
        // shop's SKUs with dynamicPrice set. tvLuck instead opens the lottery page.
        mShopProductAdater.setOnItemChildClickListener { _, view, position ->

            if (view.id == R.id.tvPay) {
                mShop = mShopProductAdater.getItem(position)
                payMoneyType = 1
                mShopProductSkuVM.getModelList(
                    ShopProductSku(
                        shopId = mShop.id
                    ).apply { dynamicPrice = true }, true
                )
            } else if (view.id == R.id.tvVipPay) {
                mShop = mShopProductAdater.getItem(position)
                payMoneyType = 2
                mShopProductSkuVM.getModelList(
                    ShopProductSku(
                        shopId = mShop.id
                    ).apply { dynamicPrice = true }, true
                )

            } else if (view.id == R.id.tvLuck) {//跳转到抽奖

                mShop = mShopProductAdater.getItem(position)

                val bundle = Bundle()
                // Unlike the JSON "content" extra used elsewhere, this page gets the shop id as a
                // plain Int extra.
                bundle.putInt("shopId", mShop.id.toInt())
                gotoFragment(ShopGoodLuckFragment::class.java, bundle)

            }

        }



        ////////////////////////////////////商家功能//////////////////////////////////////////////////
        mAdapterRecommend.setOnItemClickListener { _, _, position ->
            AdvGotoPage.goToActivity(mActivity, mAdapterRecommend.getItem(position))
        }

        //绑定ViewModel
        shopVm = getVM(ShopVM::class.java)
        // Requests the first shop page as soon as the view is built. The listData observer that
        // shows the result is registered later, in onRequestSuccess.
        shopVm?.run {
            getModelList(
                Shop(
                    layoutType = 3
                ), true
            )
        }

    }

    /**
     * banner广告
     */
    private fun initBanner(advInfo: List<LJAdvertising>?) {
        // A null list leaves the banner as it is, so a cached banner stays when a response has no
        // records.
        if (advInfo == null) {
            return
        }
        // A new adapter is made on each call. The click listener reads from this same adapter, so
        // a position always maps into the current list.
        val homeBannerAdapter = HomeBannerAdapter(advInfo, false)
        // 初始化轮播图
        mDataBind.banner.setAdapter(homeBannerAdapter)
        // Each slide stays for 5000 ms.
        mDataBind.banner.setLoopTime(5000)
        mDataBind.banner.setIndicator(
            mDataBind.indicator,
            false
        )
        mDataBind.banner.setIndicatorNormalColorRes(R.color.color_4D000000)
        mDataBind.banner.setIndicatorSelectedColorRes(R.color.color_000000)
        mDataBind.banner.setIndicatorSpace(BannerUtils.dp2px(4f))
        // The indicators are short bars: 12dp wide in both states, 2dp high (set below) and 4dp
        // apart.
        mDataBind.banner.setIndicatorWidth(
            BannerUtils.dp2px(12f),
            BannerUtils.dp2px(12f)
        )
        mDataBind.banner.setIndicatorHeight(BannerUtils.dp2px(2f))
        mDataBind.banner.setOnBannerListener { _, position ->
            AdvGotoPage.goToActivity(
                mActivity,
                homeBannerAdapter.getItem(position)
            )
        }
        mDataBind.banner.start()

    }

    /**
     * 飞联商品加载
     */
    private fun initBannerAirLife(productList: List<Product>) {

        // Every slide opens the shop of the first product. An empty list throws here, and the
        // caller's try/catch then hides llProduct.
        val shopId = productList[0].shopId

        createAirLifeProductList(productList)

        val adapter = HomeAirLifeBannerAdapter(
            createAirLifeProductList(productList)
        )
        // 初始化轮播图
        mDataBind.bannerAirLife.setAdapter(adapter)
        mDataBind.bannerAirLife.setLoopTime(3000)
        mDataBind.bannerAirLife.setOnBannerListener { _, position ->

            val bundle = Bundle()
            // The shopId is captured once, so each slide click builds the same {"shopId":…} extra.
            bundle.putString("content", "{\"shopId\":$shopId}")
            gotoFragment(ProductSumFragment::class.java, bundle)
        }

    }


    /**
     * H5广告
     */
    private fun initAdvH5(records: ArrayList<LJAdvertising>?) {
        if (records == null) {
            return
        }
        // The list is capped at MAX_TOP_MODULE: 8 records show 5, and 3 records show 3.
        val max = MAX_TOP_MODULE.coerceAtMost(records.size)
        val list = ArrayList<LJAdvertising>()
        for (i in 0 until max) {
            list.add(records[i])
        }
        // ArrayList equality compares element by element, so identical content (for example cache
        // followed by network) skips the relayout. That early return also skips the finishRefresh
        // call below.
        if (list == mH5Adater.data) {
            return
        }
        mDataBind.rlvTopAdvList.run {
            // The column count follows the number of ads and stays at least 1 when records is
            // empty.
            grid(max.coerceAtLeast(1))
            if (itemDecorationCount == 0) addItemDecoration(
                SpaceItemDecoration(
                    1.getDp(),
                    1.getDp()
                )
            )
            adapter = mH5Adater
        }
        // The pull-to-refresh spinner is finished only after new H5 ads are set.
        mH5Adater.setList(list)
        //H5加载好了 结束掉
        mDataBind.listSmartRefresh.finishRefresh()
    }

    /**
     * 分类广告
     */
    private fun initAdvCat(records: ArrayList<LJAdvertising>?) {
        if (records == null) {
            return
        }
        // Content equal to what is shown already is skipped, the same way as in initAdvH5.
        if (records == mCatAdater.data) {
            return
        }
        mCatAdater.setList(records)
    }

    private fun initByCache() {
        // homeCacheData may be null. Each init method then receives null and returns early.
        initAdvH5(GlobalData.homeCacheData?.homeH5Data)
        initBanner(GlobalData.homeCacheData?.homeBannerData)
        initAdvCat(GlobalData.homeCacheData?.homeCatData)

    }

    /**
     * Every observer is registered here, so views update only for data that arrives after this
     * call. A null notice is ignored. A non-null notice fills the marquee and shows the notice
     * row.
     */
    override fun onRequestSuccess() {

        (mViewModel as HomeVM).notifyInfo.observe(this) {
            if (it == null) return@observe
            mDataBind.mtvNotice.text = it.remark
            mDataBind.mtvNotice.setMarqueeEnable(true)
            mDataBind.layoutNotice.visibility = View.VISIBLE
            // The alert shows only while the "sp_key_first_msg" flag is not "1". After it is
            // saved, later notices appear only in the marquee.
            if ("1" != SharedPreferencesUtils.getSp("sp_key_first_msg", "")) {
                SystemDialog.showAlert(
                    activity,
                    "公告",
                    it.remark,
                    "确定"
                ) {

                }
                SharedPreferencesUtils.saveSp("sp_key_first_msg", "1")
            }
        }

        //设置h5view
        (mViewModel as HomeVM).homeH5List.observe(this) { response ->
            initAdvH5(response.records)

        }
        //首页快捷方式-新
        (mViewModel as HomeVM).homeCatList.observe(this) { response ->
            initAdvCat(response.records)
        }

        //首页banner
        (mViewModel as HomeVM).homeBanner.observe(this) { response ->
            initBanner(response.records)

        }

        //商品展示
        shopVm?.run {
            //首页商品展示
            listData?.observe(this@TabHomeFragment) { response ->
                mShopProductAdater.loadListSuccess(
                    shopVm!!.page, response.records, mDataBind.listSmartRefresh
                    , mDataBind.rlvShopProductList,
                    mDataBind.llEmptyPage
                )
            }
        }
        //飞联商品
        (mViewModel as HomeVM).airShopProduct.observe(this@TabHomeFragment) { response ->
            try {

                // The carousel is set before index 5 is read, so with fewer than six records (say
                // 4) the carousel is still filled. The index access then throws, and the catch
                // hides llProduct.
                initBannerAirLife(response.records)
                GlideUtils.load(context,mDataBind.ivCover3,response.records[5].image)
                mDataBind.tvTitle3.text = response.records[5].name
                mDataBind.tvMoney3.text = response.records[5].currentMoneyWithMoneyUnit

                mDataBind.llProduct.visibility = View.VISIBLE
            } catch (e: Exception) {
                mDataBind.llProduct.visibility = View.GONE
                e.printStackTrace()
            }

        }


    }

    /**
     * Binds each Shop's name, remark and avatar into a row. It implements LoadMoreModule, the
     * library's load-more support, and loadListSuccess fills it page by page.
     */
    inner class ShopListAdapter :
        BaseQuickAdapter<Shop, BaseViewHolder>(R.layout.adapter_home_shoplist), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: Shop) {
            holder.setText(R.id.tvTitle, item.name)
            holder.setText(R.id.tvRemake, item.remark)
            GlideUtils.load(context, holder.getView(R.id.ivCover), item.avatar)
        }

    }

    /**
     * After a failure both refresh and load-more are stopped, and the list is marked as having no
     * more data.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        mDataBind.listSmartRefresh.finishRefresh()
        mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
    }

    override fun onBindViewClick() {
        //点击事件
        arrayOf(
            mDataBind.mtvNotice,
            mDataBind.ivHomeScan,
            mDataBind.tvHomeSearch,
            mDataBind.tvShare,
        ).setOnclickNoRepeat {
            // Dispatches on the clicked view's id. Only the four views in the array above reach
            // this handler.
            when (it.id) {
                R.id.mtvNotice -> {
                    // Shows the text the marquee currently holds, not the original notice object.
                    val content = mDataBind.mtvNotice.text.toString()
                    SystemDialog.showAlert(
                        activity,
                        "公告",
                        content,
                        "确定"
                    ) {

                    }
                }
                R.id.ivHomeScan -> {
                    // Scanning needs a logged-in user. Otherwise the login screen opens and no
                    // permission is requested.
                    if (GlobalData.isNotLogin()) {
                        gotoActivity(LoginActivity::class.java)
                        return@setOnclickNoRepeat
                    }
                    // requestPermission acts only when a permission is missing; if both are
                    // already granted, nothing more happens on this tap.
                    requestPermission()
                }
                R.id.tvHomeSearch -> {
                    gotoFragment(HomeSearchFragment::class.java)
                }
                R.id.tvShare -> {
                    ShareDialog.getInstance(context).setAppData().show()
                }
            }
        }
    }

    var permissionlistener: PermissionListener = object : PermissionListener {
        // Success does nothing here. Only a denial gives feedback, as a message.
        override fun onSucceed(requestCode: Int, grantPermissions: List<String>) {}
        override fun onFailed(requestCode: Int, deniedPermissions: List<String>) {
            showMsg("授权失败")
        }
    }

    private fun requestPermission() {
        val list: MutableList<String> = java.util.ArrayList()
        list.add(Manifest.permission.CAMERA)
        list.add(Manifest.permission.RECORD_AUDIO)
        if (!AndPermission.hasPermission(context as Context, list)) {
            WashCarDialog.showAlert(
                activity,
                "温馨提示",
                "即将申请相机权限，主要用于开启扫码功能，可以通过扫码快捷识别商品",
                "确定"
            ) {
                // The request asks for both camera and audio under request code 100, and results
                // go to permissionlistener. It runs only after the user confirms the explanatory
                // dialog.
                AndPermission.with(context as Context).requestCode(100).permission(
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
                ).callback(
                    permissionlistener
                ).start()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    /**
     * This reloads only HomeVM data and shows loading. It does not reload the shop list, which
     * mRefreshData does.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getData()
        showLoading()
    }

    /**
     * Shows only a message. Shop paging is driven by mLoadMoreData.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        showMsg("加载更多")
    }

    /**
     * A full refresh: HomeVM data plus the first shop page (true).
     */
    override fun mRefreshData() {
        mViewModel.getData()
        val shopCodition =
            Shop(
                layoutType = 3
            )
        shopVm?.run {
            getModelList(shopCodition, true)
        }
    }

    /**
     * Requests the next shop page (false) with the same layoutType 3 condition.
     */
    override fun mLoadMoreData() {
        val shopCodition =
            Shop(
                layoutType = 3
            )
        shopVm?.run {
            getModelList(shopCodition, false)
        }
    }

    override fun <T> update(what: Int, t: T) {
        // Only message code 101 triggers a full refresh. All other codes are ignored.
        if (what == 101) {
            mRefreshData()
        }
    }

}
