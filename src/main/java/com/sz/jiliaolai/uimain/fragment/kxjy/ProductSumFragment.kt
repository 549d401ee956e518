/*
 * Shows either one shop's detail page or a tabbed product list filtered by category, depending on
 * the ids parsed from the fragment arguments. initView reads the arguments, chooses a mode and
 * starts one request: shop details, or a category list. onRequestSuccess registers the observers
 * that turn the answers into the UI. Shop details fill the header, banner, address and pay button,
 * then build fixed tabs chosen by shop type. A category list builds one tab per category after an
 * "all" tab. The city picker, the pay button and the phone button each start a further request or
 * action whose result comes back through the same observers.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentProductSumBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.dialog.ShareDialog
import com.sz.baseapp.ext.showImageMenu
import com.sz.baseapp.ext.showTextMenu
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.baseapp.ui.adapter.BannerListAdapter
import com.sz.baseapp.ui.dialog.SelectCityDialog
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.GsonUtils
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.util.TimeDateUtils
import com.sz.baseapp.util.UiUtils
import com.sz.baseapp.util.XGsonUtil
import com.sz.baseapp.view.PopMapSelectView
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.base.LJArea
import com.sz.jiliaolai.global.ShopTypeEnum
import com.sz.jiliaolai.ui.viewmodel.model.Resource
import com.sz.jiliaolai.uimain.adapter.SingleCaseAdapter
import com.sz.jiliaolai.uimain.viewmodel.ShopProductSkuVM
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category
import com.sz.jiliaolai.uimain.viewmodel.model.order.OrderComment
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopMoneyRules
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopProductSku
import com.sz.jiliaolai.utils.GPSUtil
import com.youth.banner.listener.OnPageChangeListener

/*
 * 商品汇总
 */
class ProductSumFragment : BaseCommonFragment<ShopVM, FragmentProductSumBinding>() {
    /**
     * The shop this page is about: the parsed record's id when it is non-zero, otherwise its
     * shopId. The tab builders copy it into each child fragment's query.
     */
    private var shopId: Long = 0

    /**
     * Rebuilt every time the tabs are rebuilt, so the view pager never keeps pages from an earlier
     * tab set.
     */
    private var singleCaseAdapter: SingleCaseAdapter? = null
    /**
     * Tab titles, kept index-aligned with fragments below; both are cleared and refilled together.
     */
    private val tabList = ArrayList<String>()

    private val fragments = ArrayList<Fragment>()

    private lateinit var mShopProductSkuVM:ShopProductSkuVM
    /**
     * Sent to ShopPayFragment when a SKU lookup succeeds; the pay button sets it to 1 before each
     * lookup.
     */
    private var payMoneyType: Int = 1//支付类型
    /**
     * Set when the raw "content" argument text contains the limit-time key; it adds a current-time
     * filter to category queries.
     */
    private var isLimitProduct: Boolean = false
    private var isActivitySku: Boolean = false
    /**
     * Copied into every child fragment's Product, in both tab layouts; 0 when the parsed product
     * has none.
     */
    private var activityType: Int = 0

    /**
     * Filled from the loaded shop before setupFunctionalTabs runs; it decides between the two-tab
     * and four-tab layouts.
     */
    private var shopType = 0
   /**
    * Assigned only by the detailData observer; click handlers that read it are either wired inside
    * that observer or check isInitialized first.
    */
   private lateinit var mShop: Shop

    override fun initView(savedInstanceState: Bundle?) {
        // Must run first: every branch below reads mViewModel.mData, which this call fills from
        // the arguments.
        mViewModel.parseIntentData(arguments)
        //获取限时商品、活动SKU标识
        val content = arguments?.getString("content")
        // A plain substring test on the JSON text, so the key counts even when its value is null
        // or false.
        isLimitProduct = content?.contains("limitEnableTime") == true

        // 从content中获取activityType
        val product = getProductByContent()
        // The activitySku field itself must be true.
        isActivitySku = product.activitySku == true
        activityType = product.activityType ?: 0
        
        mShopProductSkuVM = getVM(ShopProductSkuVM::class.java)
        // Prefers the record's own id. For example, id = 42 and shopId = 7 gives shopId = 42; id =
        // 0 and shopId = 7 gives 7.
        shopId = if(mViewModel.mData.id != 0L) mViewModel.mData.id else mViewModel.mData.shopId

        when{
            // Shop detail mode applies to any id except 0, 1 and 225; those ids fall through to
            // the list modes below.
            shopId != 0L && shopId != 1L
                    &&shopId != 225L ->{//查询具体的某个门店
                //设置门店名称
                mToolbar = showToolBar(mDataBind.root, "门店详情")
                // Written back so later category and SKU queries that read mData.shopId use the
                // resolved id.
                mViewModel.mData.shopId = shopId
                mToolbar.showImageMenu(R.mipmap.ic_design_publish) {
                    // The share menu can be tapped before the details arrive, so it does nothing
                    // until mShop has been assigned.
                    if (GlobalData.isNotLogin()) {
                        //立即登录
                        gotoActivity(LoginActivity::class.java)
                    } else if (::mShop.isInitialized) {
                        ShareDialog.getInstance(activity).setSharShopData(mShop).show()
                    }
                }
                // Only this mode shows the shop header. The tabs appear later, when detailData
                // calls setupFunctionalTabs.
                mDataBind.rlTopShop.visibility = View.VISIBLE
                //获取门店详情
                mViewModel.getModelInfo(
                    Shop(otherColumns = "moneyRuleDetails", id = shopId)
                )
            }
            // Cross-shop browsing: no shop filter, so categories are narrowed by category and shop
            // category ids instead.
            mViewModel.mData.shopId == 0L ->{
                val shopTitle = arguments?.getString("name") ?: "全部商品"
                //设置标题
                mToolbar = showToolBar(mDataBind.root, shopTitle)
                // Dynamic pricing is requested when a single category id or a category id list was
                // passed.
                val isDynamicPrice = mViewModel.mData.categoryId != 0 || mViewModel.mData.categoryIds != ""
                val data = Category(
                    categoryId = mViewModel.mData.categoryId,
                    shopCategoryId = mViewModel.mData.shopCategoryId,
                    categoryIds = mViewModel.mData.categoryIds,
                    shopDynamicPrice = isDynamicPrice
                )
                
                // 如果传递了limitEnableTime，则设置到Category中
                if (isLimitProduct) {
                    // Stamps the current time so the server can filter for products whose limited
                    // period is active now.
                    data.limitEnableTime = TimeDateUtils.getThisDateLong()
                }
                
                // 如果传递了activitySku，则设置到Category中
                if (isActivitySku) {
                    data.activitySku = true
                }
                
                // 传递活动类型
                data.activityType = activityType
                
                //获取分类
                mViewModel.getCategoryList(
                    data
                )
            }
            else->{
                //查询全部商品
                //设置标题
                when (arguments?.getInt("type", -1)!!) {
                    // Type 100 lists one shop's categories under the caller-supplied title; a null
                    // "name" argument throws here.
                    100 ->{
                        //设置标题
                        mToolbar = showToolBar(mDataBind.root, arguments?.getString("name")!!)
                        mViewModel.getCategoryList(
                            Category(shopId = mViewModel.mData.shopId)
                        )
                    }
                    500->{
                        //设置标题
                        mToolbar = showToolBar(mDataBind.root, arguments?.getString("name")!!)
                        // Picking a city saves its district name, resolves its area code and
                        // relabels the toolbar menu. The category list reloads later, in the
                        // getLJAreaDetails observer.
                        mCityDlg = SelectCityDialog(activity, {
                            SharedPreferencesUtils.saveSp("areaName", it.district)
                            getAreaCode(it.adCode)
                            mToolbar.showTextMenu(it.district) {
                                MyUtils.hideSoftInput(activity) //隐藏键盘
                                mCityDlg?.show()
                            }
                        }, true)
                        // An adCode of 0 (the default when none is saved) means no city has been
                        // chosen yet, so the menu asks for one.
                        var isEmpty = SharedPreferencesUtils.getSp("adCode", 0L).toString().toLong() == 0L
                        mToolbar.showTextMenu(
                            if (isEmpty) "选择城市" else
                                SharedPreferencesUtils.getSp(
                                "areaName", ""
                            ).toString()) {
                            MyUtils.hideSoftInput(activity) //隐藏键盘
                            mCityDlg?.show()
                        }
                        mViewModel.getCategoryList(
                            Category(shopId = mViewModel.mData.shopId)
                        )
                    }
                    else -> {
                        // Any other type, including the -1 default, lists the shop's categories
                        // under a generic title.
                        mToolbar = showToolBar(mDataBind.root, "商品")
                        mViewModel.getCategoryList(
                            Category(shopId = mViewModel.mData.shopId)
                        )
                    }
                }
            }
        }
    }
    
    /**
     * 设置功能性选项卡
     */
    private fun setupFunctionalTabs() {
        // Clearing first lets a repeated detail load rebuild the tabs instead of appending
        // duplicates.
        tabList.clear()
        fragments.clear()
        
        // 根据shopType显示出不同的选项卡
        if (shopType == ShopTypeEnum.JILAI_LAIKE_SMART_CABINET.value || 
            shopType == ShopTypeEnum.JILAI_CLOUD_BEAN_SMART_CABINET.value) {
            // 智能柜类型只显示"商品"和"评价"
            addProductTab("商品", "")
            // Smart-cabinet shops get two tabs (商品, 评价); every other shop type gets four (团购, 外卖,
            // 堂食, 评价).
            addCommentTab()
        } else {
            // 其他店铺类型显示"团购"、"外卖"、"堂食"、"评价"
            addProductTab("团购", "activity:团购")
            addTakeoutTab("外卖", "activity:外卖")
            addTakeoutTab("堂食", "activity:堂食")
            addCommentTab()
        }
        
        // The adapter uses childFragmentManager because the pages are nested inside this fragment.
        singleCaseAdapter = SingleCaseAdapter(childFragmentManager, fragments, tabList)
        mDataBind.viewpager.adapter = singleCaseAdapter
        mDataBind.tablayout.setupWithViewPager(mDataBind.viewpager)
        // Re-syncs the tab titles from the adapter after setupWithViewPager, in the same order as
        // tabList.
        mDataBind.tablayout.setTabsFromPagerAdapter(singleCaseAdapter!!)
        mDataBind.viewpager.currentItem = 0
    }
    
    /**
     * 添加商品选项卡
     */
    private fun addProductTab(tabName: String, tag: String) {
        tabList.add(tabName)
        val fragment = ShopProductListFragment()
        val data = Bundle()
        // dynamicPrice is false so the tab lists the shop's regular products; the pay button's
        // query uses true.
        val product = Product(shopId = shopId,dynamicPrice = false)
        product.shopType = shopType
        
        // 设置tag参数来标识团购或外卖
        if (tag.isNotEmpty()) {
            product.tag = tag
        }
        
        // 传递活动类型
        product.activityType = activityType
        
        data.putString("content",GsonUtils.beanToJson(product))
        // Passes on the caller's type, or -1 when the arguments lack one or are absent.
        data.putInt("type", arguments?.getInt("type", -1) ?: -1)
        fragment.arguments = data
        fragments.add(fragment)
    }
    
    /**
     * 添加外卖选项卡
     */
    private fun addTakeoutTab(tabName: String, tag: String) {
        tabList.add(tabName)
        val fragment = ShopTakeoutFragment()
        val data = Bundle()
        val product = Product(shopId = shopId,dynamicPrice = false)
        product.shopType = shopType
        
        // 设置tag参数来标识团购或外卖
        if (tag.isNotEmpty()) {
            product.tag = tag
        }
        
        // 传递活动类型
        product.activityType = activityType
        
        data.putString("content",GsonUtils.beanToJson(product))
        data.putInt("type", arguments?.getInt("type", -1) ?: -1)
        fragment.arguments = data
        fragments.add(fragment)
    }
    
    /**
     * 添加评价选项卡
     */
    private fun addCommentTab() {
        // Comment tab for this shop; the last constructor argument sorts comments by id, newest
        // first.
        tabList.add("评价")
        val commentFragment = ShopCommentListFragment()
        val commentData = Bundle()
        val orderComment = OrderComment(0L, shopId, 0L, "", 0, 0L, true, "[{\"column\":\"id\",\"direction\":\"DESC\"}]")
        commentData.putString("content", GsonUtils.beanToJson(orderComment))
        commentFragment.arguments = commentData
        fragments.add(commentFragment)
    }
    
    /**
     * 设置分类选项卡
     */
    private fun setupCategoryTabs(categories: ArrayList<Category>) {
        // Runs on each category list result, including reloads after a city change, so state is
        // reset first.
        tabList.clear()
        fragments.clear()
        
        // 添加"全部"选项卡
        tabList.add("全部") // 0
        // Index 0 is always the unfiltered "全部" page, so each category's tab index is its list
        // index + 1.
        val fragment = ProductListFragment()
        val data = Bundle()
        // Cross-shop mode filters by category, shop category and shop type and carries the limit
        // and activity flags. Shop mode filters by shop only, with categoryId 0 meaning every
        // category.
        val product = if(mViewModel.mData.shopId == 0L){
            val product = Product(categoryId = mViewModel.mData.categoryId?.toLong() ?: 0L, shopCategoryId = mViewModel.mData.shopCategoryId, shopType = mViewModel.mData.shopType, dynamicPrice = mViewModel.mData.dynamicPrice == true)
            
            // 如果传递了limitEnableTime，则设置到Product中
            if (isLimitProduct) {
                product.limitEnableTime = TimeDateUtils.getThisDateLong()
            }
            
            // 如果传递了activitySku，则设置到Product中
            if (isActivitySku) {
                product.activitySku = true
            }
            
            product
        }else{
            Product(shopId = mViewModel.mData.shopId, categoryId = 0L)
        }
        
        // 传递活动类型
        product.activityType = activityType
        
        data.putString("content",GsonUtils.beanToJson(product))
        data.putInt("type", arguments?.getInt("type", -1)!!)
        fragment.arguments = data
        fragments.add(fragment)

        //选中与传入分类id相同的选项卡
        var mIndex = 0;
        // 添加各个分类
        categories.forEachIndexed { index, category ->
            tabList.add(category.name!!)
            val fragment = ProductListFragment()
            // Selects the tab matching the requested category. For example, categories [id 5, id
            // 7] with categoryId 7 give tabs 全部, 5, 7 and mIndex = 2.
            if (mViewModel.mData.categoryId == category.id) {
                fragment.arguments = arguments
                mIndex = index + 1
            }
            val data = Bundle()
            val product = Product()
            // Same split as the "全部" page, narrowed to this category. The limit and activity flags
            // travel as separate bundle extras instead of Product fields.
            if(mViewModel.mData.shopId == 0L){
                product.categoryId = category.id.toLong()
                product.shopCategoryId = mViewModel.mData.shopCategoryId
                product.shopType = mViewModel.mData.shopType
                product.dynamicPrice = mViewModel.mData.dynamicPrice == true
            }else{
                product.categoryId = category.id.toLong()
                product.shopId = mViewModel.mData.shopId
            }
            // 传递活动类型
            product.activityType = activityType
            data.putString("content", GsonUtils.beanToJson(product))
            data.putInt("type", arguments?.getInt("type", -1)!!)
            data.putBoolean("isLimitProduct", isLimitProduct)
            data.putBoolean("isActivitySku", isActivitySku)
            data.putInt("activityType", activityType)
            fragment.arguments = data
            fragments.add(fragment)
        }
        
        singleCaseAdapter = SingleCaseAdapter(childFragmentManager, fragments, tabList)
        mDataBind.viewpager.adapter = singleCaseAdapter
        mDataBind.tablayout.setupWithViewPager(mDataBind.viewpager)
        mDataBind.tablayout.setTabsFromPagerAdapter(singleCaseAdapter!!)
        // Opens on the requested category's tab, or on "全部" (0) when no category matched.
        mDataBind.viewpager.currentItem = mIndex
    }


    /**
     * Does nothing for a null or empty list, so the banner keeps its layout default.
     */
    private fun banner(bannerList: List<Resource>?) {
        if(bannerList != null && bannerList.isNotEmpty()){
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            //图片高度为宽度的四分之三
            params.height = (MyUtils.getScreenWith(context) * 0.75).toInt()
            // Height is three quarters of the screen width; for example, a 1080 px screen gives a
            // 1080×810 banner.
            params.width = MyUtils.getScreenWith(context)
            mDataBind.goodsBanner.layoutParams = params
            // The counter starts at "1/N" and onPageSelected below keeps it in step as the pages
            // advance every 5000 ms.
            mDataBind.tvBannerNum.text = "1/${bannerList.size}"
            val resList = getResList(bannerList)
            mDataBind.goodsBanner.apply {
                setAdapter(BannerListAdapter(this@ProductSumFragment.context, resList))
                setLoopTime(5000)
                start()
                // Tapping a page opens the full-size preview at that page's index, over the same
                // URL list the adapter shows.
                setOnBannerListener { data, position ->  UiUtils.previewImgs(activity, resList, position) }
                addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        mDataBind.tvBannerNum.text = "${position + 1}/${bannerList.size}"
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
            }
        }
    }



    /**
     * Maps each resource to its URL in the same order, so banner positions and preview positions
     * match.
     */
    private fun getResList(bannerList: List<Resource>): java.util.ArrayList<String> {
        val list = arrayListOf<String>()
        bannerList.forEach {
            list.add(it.resourceUrl)
        }
        return list
    }

    /**
    显示会员规则、商家规则标
     */
    private fun showMoneyRuleTags(shopMoneyRules: ArrayList<ShopMoneyRules>?) {
        if(shopMoneyRules != null && shopMoneyRules.isNotEmpty()){
            // Only the first rule marked selected is shown; if none is selected, both tags stay as
            // they are.
            val shopMoneyRule = shopMoneyRules.find { it.selected == true }
            if(shopMoneyRule != null){
                if(!shopMoneyRule.shopMoneyRuleName.isNullOrEmpty()){
                    mDataBind.tvMoneyRuleTag.text = shopMoneyRule.shopMoneyRuleName
                    mDataBind.tvMoneyRuleTag.visibility = View.VISIBLE
                }
                if(!shopMoneyRule.userMoneyRuleName.isNullOrEmpty()){
                    // The user rule names are comma-separated and only the first is shown, e.g.
                    // "A,B" shows "A".
                    val tagList = shopMoneyRule.userMoneyRuleName!!.split(",")
                    if(tagList.isNotEmpty()){
                        mDataBind.tvUserMoneyRuleTag.text = tagList[0]
                        mDataBind.tvUserMoneyRuleTag.visibility = View.VISIBLE
                    }
                }

            }
        }
    }

    /**
     * 获取区域信息
     */
    fun getAreaCode(adCode: Int) {
        // Sends the saved district name with the chosen area code. The reply arrives through
        // getLJAreaDetails, which saves the code and reloads categories.
        val name = SharedPreferencesUtils.getSp("areaName", "").toString()
        val area = LJArea(0, 0, adCode, null, null, 0, 3)
        area.name = name
        mViewModel.getAreaDetails(area)
    }

    /**
     * Created only in the type-500 mode; the menu handlers use a safe call, so they do nothing
     * when it is null.
     */
    var mCityDlg: SelectCityDialog? = null

    /**
     * Any failure, including a missing "content" argument hitting the non-null assertion, returns
     * an empty Product.
     */
    fun getProductByContent(): Product {
        val product = try {
            val content = arguments?.getString("content")
            XGsonUtil.getObjectFromJson(false, content!!, Product::class.java)
        } catch (e: Exception) {
            Product()
        }
        return product
    }
    @SuppressLint("SetTextI18n")
    override fun onRequestSuccess() {
        // Second half of the city flow: saves the resolved area id as adCode, which also changes
        // the toolbar label on the next initView, then reloads categories.
        mViewModel.getLJAreaDetails.observe(this) {
            if(it != null){
                SharedPreferencesUtils.saveSp("adCode",it.id.toLong())
                mViewModel.getCategoryList(
                    Category(shopId = mViewModel.mData.shopId)
                )
            }
        }
        // 添加分类列表观察者
        mViewModel.catListData.observe(this) {
            // An empty category list hides the tabs and pager and shows the empty-page view
            // instead.
            if(it.size > 0){
                // 加载分类到选项卡
                setupCategoryTabs(it)
            }else{
                mDataBind.tablayout.visibility = View.GONE
                mDataBind.viewpager.visibility = View.GONE
                mDataBind.llEmptyPage.visibility = View.VISIBLE
            }
        }


        // Answers the pay button's SKU query. The first record becomes the SKU to pay for; mShop
        // is already set, because the pay button is wired inside the detailData observer.
        mShopProductSkuVM.listData.observe(this) {
            if(it != null && it.records.size > 0){//默认第一项
                val data = Bundle()
                data.putSerializable("shop", mShop)
                data.putInt("payMoneyType", payMoneyType)
                data.putLong("shopProductSkuId", it.records[0].id)
                // A rule id of 0 passes no money rule to the pay page.
                data.putLong("moneyRuleId", 0L)
                gotoFragment(ShopPayFragment::class.java,data)
            }
            else{
                showMsg("此店家未开通线下支付")
            }

        }

        // Runs for each shop detail result. It fills the header from the shop, then rebuilds the
        // tabs for its shop type.
        mViewModel.detailData?.observe(this) {
            //处理门店信息
            mShop = it
            // Must be set before setupFunctionalTabs at the end of this block, which reads it to
            // pick the tab layout.
            shopType = mShop.shopType
            //标题栏
            mToolbar.setCenterTitle(it.name)
            //基本信息
            mDataBind.tvTitle.text = it.name
            
            // 有banner资源时展示banner，否则用头像作为单张轮播
            if(it.bannerResources != null && it.bannerResources!!.size > 0){//展示banner
                banner(it.bannerResources)
            }
            else{
                //用头像构造单张轮播数据
                var bannerList = arrayListOf<Resource>()
                // Without banner resources, the avatar becomes a one-page banner, so the counter
                // reads "1/1".
                bannerList.add(Resource(1,it.avatar))
                banner(bannerList)
            }
            GlideUtils.load(context, mDataBind.ivCover, it.avatar)//展示封面
            //设置标签
            showMoneyRuleTags(it.shopMoneyRules)

            //支付按钮
            if(it.supportDynamicPrice != null && it.supportDynamicPrice == true){
                // The pay button appears only when the shop explicitly supports dynamic prices;
                // null counts as no.
                mDataBind.tvPay.visibility = View.VISIBLE
            }
            else{
                mDataBind.tvPay.visibility = View.GONE
            }
            
            //地址信息
            val provinceName = it.address?.provinceName ?: ""
            val cityName = it.address?.cityName ?: ""
            val districtName = it.address?.districtName ?: ""
            val street = it.address?.street ?: ""
            val other = it.address?.other ?: ""
            // Missing address parts become empty strings, so the address is simply shorter rather
            // than showing "null".
            mDataBind.tvAddr.text = "$provinceName$cityName$districtName$street$other"
            //距离用户计算
            if(GlobalData.currentLocaiton.value != null){
                // Distance is shown only when the user's location is known. Missing shop
                // coordinates default to 0.0, and the result is scaled by 1000 before formatting.
                mDataBind.tvAddressNumber.visibility = View.VISIBLE
                mDataBind.tvAddressNumber.text = "距你"+com.sz.baseapp.util.UiUtils.getDistance(
                    GPSUtil.distance(GlobalData.currentLocaiton.value?.lat!!,GlobalData.currentLocaiton.value?.lon!!,it.address?.latitude ?: 0.0,it.address?.longitude ?: 0.0)*1000
                )
            }
            else{
                mDataBind.tvAddressNumber.visibility = View.GONE
            }
            mDataBind.tvGotoAddress.setOnClickListener {
                // Reads mShop when clicked, so it uses the most recently loaded shop rather than
                // the one captured here.
                PopMapSelectView(
                    context,
                    mShop.address?.latitude ?: 0.0,
                    mShop.address?.longitude ?: 0.0,
                    mShop.address?.street
                ).show()
            }
            mDataBind.tvPhone.setOnClickListener {
                val phone = mShop.address?.phone
                // A null or empty phone makes the tap do nothing; otherwise the user confirms
                // before callPhone runs.
                if(!phone.isNullOrEmpty()){
                    WashCarDialog.showDialog(
                        activity,
                        "温馨提示",
                        "即将拨打商家电话  " + phone,
                        "取消", "确定",
                        { dialog -> },
                        { dialog -> callPhone(phone!!) })
                }
            }
            //支付功能
            mDataBind.tvPay.setOnClickListener {
                // Not logged in: sends the user to log in and does not query SKUs.
                if (GlobalData.isNotLogin()) {//立即登录
                    gotoActivity(LoginActivity::class.java)
                }
                else{
                    // Asks for the shop's dynamic-price SKUs; the listData observer opens the pay
                    // page or shows the "not enabled" message.
                    val sku = ShopProductSku(shopId = mShop.id)
                    sku.dynamicPrice = true
                    payMoneyType = 1
                    mShopProductSkuVM.getModelList(sku,true)
                }
            }
            
            // 设置功能性选项卡
            setupFunctionalTabs()
        }
    }


    /**
     * 拨打电话
     *
     * @param phone 要拨打的电话号码
     */
    fun callPhone(phone: String) {
        // Without CALL_PHONE permission, this branch only explains and requests it (request code
        // 1); it does not dial.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //默认禁止拨打电话
            WashCarDialog.showAlert(mActivity as Activity,
                "温馨提示",
                "电话权限主要用于拨打电话",
                "确定") { dialog ->
                //重新请求授权
                ActivityCompat.requestPermissions(
                    mActivity as Activity,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    1
                )
            }
        } else {
            // Permission is already granted, so the number is dialed directly.
            myCallPhone(phone)
        }
    }

    private fun myCallPhone(sPhoneNum: String) {
        // ACTION_CALL places the call without the dialer's confirmation step, which is why
        // CALL_PHONE is checked first.
        val intent = Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:$sPhoneNum"))
        startActivity(intent)
    }
}
