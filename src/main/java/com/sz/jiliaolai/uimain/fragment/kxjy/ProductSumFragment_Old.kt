/*
 * Shows a product list split into category tabs, with an optional shop header for a single
 * merchant. initView reads the arguments and picks exactly one setup path. Every path requests a
 * category list, and shop paths also request the shop's details. onRequestSuccess registers the
 * observers that react to those results. The category result builds the ViewPager tabs. The detail
 * result fills the header, stores mShop and wires its click handlers. The SKU list result opens
 * ShopPayFragment. A city picked in the toolbar flows through getAreaCode and the area-details
 * observer, which saves the code and reloads the categories.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentProductSumOldBinding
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
import com.sz.jiliaolai.ui.viewmodel.model.Resource
import com.sz.jiliaolai.uimain.adapter.SingleCaseAdapter
import com.sz.jiliaolai.uimain.viewmodel.ShopProductSkuVM
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopProductSku
import com.sz.jiliaolai.utils.GPSUtil
import com.youth.banner.listener.OnPageChangeListener

/**
 * 商家同版一级分类
 */
class ProductSumFragment_Old : BaseCommonFragment<ShopVM, FragmentProductSumOldBinding>() {

    /**
     * Created only on the type 500 path; on every other path it stays null, so the safe-call show
     * does nothing.
     */
    var mCityDlg: SelectCityDialog? = null//城市选择
    private var singleCaseAdapter: SingleCaseAdapter? = null
    /**
     * Parallel to fragments: the title at index i labels the page at index i. Both lists are
     * cleared and refilled together on each category result.
     */
    private val tabList = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    /**
     * Set to 1 by the offline pay button and to 2 by the VIP button. It is read when the SKU list
     * arrives, so the value is that of the button tapped last.
     */
    private var payMoneyType = 1
    /**
     * Assigned only in the detail observer. The share menu checks isInitialized first. The map,
     * phone and pay handlers are attached inside that same observer, after the assignment.
     */
    private lateinit var mShop: Shop

    /**
     * These three flags are derived once in initView, then copied into every Product filter and
     * child bundle built for the tabs.
     */
    private var isLimitProduct: Boolean = false
    private var isActivitySku: Boolean = false
    private var activityType: Int = 0

    /**
     * Assigned near the start of initView, before any branch returns, so the observer in
     * onRequestSuccess can read it.
     */
    private lateinit var mShopProductSkuVM: ShopProductSkuVM

    /**
     * Three exclusive setups are tried in order: a non-zero mData.id means a shop view, a zero
     * mData.shopId means all goods, and anything else is handled by the "type" argument. The early
     * returns stop later setups from also running.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 解析参数
        mViewModel.parseIntentData(arguments)
        val content = arguments?.getString("content")
        // isLimitProduct is a substring test on the raw content JSON, not a parsed field.
        isLimitProduct = content?.contains("limitEnableTime") == true
        // If content is missing or unparsable, getProductByContent returns a bare Product. Then
        // activitySku null gives false here, and activityType null gives 0.
        val product = getProductByContent()
        // The activitySku field itself must be true.
        isActivitySku = product.activitySku == true
        activityType = product.activityType ?: 0
        mShopProductSkuVM = getVM(ShopProductSkuVM::class.java)
        // 如果有商店ID就查看商店
        if (mViewModel.mData.id != 0L) {
            mToolbar = showToolBar(mDataBind.root, "门店详情")
            // The id is copied into shopId because the category and area observers build their
            // filters from mData.shopId.
            mViewModel.mData.shopId = mViewModel.mData.id
            mToolbar.showImageMenu(R.mipmap.ic_design_publish) {
                if (GlobalData.isNotLogin()) {
                    gotoActivity(LoginActivity::class.java)
                } else if (::mShop.isInitialized) {
                    ShareDialog.getInstance(activity).setSharShopData(mShop).show()
                }
            }
            mViewModel.getCategoryList(Category(shopId = mViewModel.mData.id))
            val shopId = mViewModel.mData.id
            // Shop ids 0, 1 and 225 get no header and no detail request. mShop then stays
            // uninitialized, so the share menu does nothing for a logged-in user.
            if (shopId != 0L && shopId != 1L && shopId != 225L) {
                mDataBind.rlTopShop.visibility = View.VISIBLE
                // 商店信息设置
                mViewModel.getModelInfo(Shop(id = shopId, joinFields = "moneyRuleDetails", joinQuery = true))
            }
            return
        }

        // 没有商店ID时显示全部商品
        if (mViewModel.mData.shopId == 0L) {
            // The "name" argument titles the toolbar, falling back to the default title when
            // absent.
            val name = arguments?.getString("name") ?: "全部商品"
            mToolbar = showToolBar(mDataBind.root, name)
            mViewModel.getCategoryList(Category().apply {
                // This local is a Boolean despite its name. It is true when a categoryId or a
                // non-empty categoryIds was given, and it is sent as shopDynamicPrice. For
                // example, categoryId 0 with categoryIds "" gives false.
                val shopCategoryId = mViewModel.mData.categoryId != 0 || mViewModel.mData.categoryIds != ""
                this.shopCategoryId = mViewModel.mData.shopCategoryId
                this.categoryIds = mViewModel.mData.categoryIds
                this.categoryId = mViewModel.mData.categoryId
                this.shopDynamicPrice = shopCategoryId
                // Stamps the filter with the current date value from TimeDateUtils.
                if (isLimitProduct) {
                    limitEnableTime = TimeDateUtils.getThisDateLong()
                }
                if (isActivitySku) {
                    this.activitySku = true
                }
                this.activityType = this@ProductSumFragment_Old.activityType
            })
            return
        }

        // "type" defaults to -1 when absent; the !! throws only if arguments itself is null.
        val type = arguments?.getInt("type", -1)!!
        when (type) {
            100 -> {
                var name = arguments?.getString("name")
                // Type 100 titles the toolbar from "name" and shows no shop header. The !! throws
                // if "name" was not passed.
                mToolbar = showToolBar(mDataBind.root, name!!)
                // 设置分类信息
                mViewModel.getCategoryList(Category(shopId = mViewModel.mData.shopId))
            }

            500 -> {
                var name = arguments?.getString("name")
                mToolbar = showToolBar(mDataBind.root, name!!)
                // When a city is chosen, its district is saved, its area details are requested,
                // and the toolbar text menu is replaced to show the district.
                mCityDlg = SelectCityDialog(activity, { area ->
                    run {
                        SharedPreferencesUtils.saveSp("areaName", area.district)
                        getAreaCode(area.adCode)
                        mToolbar.showTextMenu(area.district) {
                            MyUtils.hideSoftInput(activity)
                            mCityDlg?.show()
                        }
                    }
                }, true)
                // adCode is stored as a Long, round-tripped through a String here. Zero means no
                // area has been saved yet, so the menu shows the prompt text.
                val ad = SharedPreferencesUtils.getSp("adCode", 0L).toString()//获取定位信息
                val cityName = if (ad.toLong() == 0L) {
                    "选择城市"
                } else {
                    SharedPreferencesUtils.getSp("areaName", "").toString()//获取定位信息
                }
                mToolbar.showTextMenu(cityName) {
                    MyUtils.hideSoftInput(activity)
                    mCityDlg?.show()
                }

                mViewModel.getCategoryList(Category(shopId = mViewModel.mData.shopId))
            }

            else -> {
                // Covers every other type, including the -1 default. Here shopId is non-zero,
                // since zero returned above.
                mViewModel.getCategoryList(Category(shopId = mViewModel.mData.shopId))
                val shopId = mViewModel.mData.shopId
                if (shopId != 0L && shopId != 1L && shopId != 225L) {
                    mToolbar = showToolBar(mDataBind.root, "门店详情")
                    mToolbar.showImageMenu(R.mipmap.ic_design_publish) {
                        if (GlobalData.isNotLogin()) {
                            gotoActivity(LoginActivity::class.java)
                        } else if (::mShop.isInitialized) {
                            ShareDialog.getInstance(activity).setSharShopData(mShop).show()
                        }
                    }
                    mShopProductSkuVM = getVM(ShopProductSkuVM::class.java)
                    mDataBind.rlTopShop.visibility = View.VISIBLE
                    // 商店信息设置
                    mViewModel.getModelInfo(Shop(id = shopId, joinFields = "moneyRuleDetails", joinQuery = true))
                } else {
                    // Reached only for shop ids 1 and 225, which get a plain title with no header.
                    mToolbar = showToolBar(mDataBind.root, "商品")
                }
            }
        }
    }

    /**
     * 设置滚动广告
     * */
    private fun banner(bannerList: MutableList<Resource>?) {
        // A null or empty list leaves the banner as it is.
        if (bannerList == null || bannerList.isEmpty()) {
            return
        }
        val lp = RelativeLayout.LayoutParams(-1, -1)
        // The height is three quarters of the screen width, a 4:3 box. For example, a width of
        // 1080 gives a height of 810.
        lp.height = (MyUtils.getScreenWith(context) * 0.75).toInt()
        lp.width = MyUtils.getScreenWith(context)
        mDataBind.goodsBanner.setLayoutParams(lp)
        val tv_banner_num = mDataBind.tvBannerNum
        tv_banner_num.text = "1/" + bannerList!!.size
        val resList = getResList(bannerList)
        // resList feeds both the adapter and the preview, so a clicked position maps to the same
        // image.
        mDataBind.goodsBanner.setAdapter(BannerListAdapter(context, resList))
        // Each slide is shown for 5000 ms before the banner advances.
        mDataBind.goodsBanner.setLoopTime(5000)
        mDataBind.goodsBanner.start() //开始轮播
        //监听点击图片
        mDataBind.goodsBanner.setOnBannerListener { data: Any?, position: Int ->
            UiUtils.previewImgs(activity, resList, position)
        }
        // position is zero-based, so the counter adds one. The third of five pages shows "3/5".
        mDataBind.goodsBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                val bag_pager_num = mDataBind.tvBannerNum
                bag_pager_num.text = (position + 1).toString() + "/" + bannerList.size
                //页数变化监听
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Maps each Resource to its resourceUrl, keeping the list order.
     */
    private fun getResList(bannerList: MutableList<Resource>): ArrayList<String> {
        val resList = ArrayList<String>()
        for (i in bannerList.indices) {
            val resource = bannerList[i]
            resList.add(resource.resourceUrl)
        }
        return resList
    }

    /**
     * 获取地区的areaCode
     * */
    fun getAreaCode(adCode: Int) {
        val areaName = SharedPreferencesUtils.getSp("areaName", "").toString()
        val area = LJArea(adCode = adCode, level = 3)
        area.name = areaName
        mViewModel.getAreaDetails(area)
    }

    /**
     * Any exception, including the one thrown by content!! when content is absent, yields a
     * default Product instead.
     */
    fun getProductByContent(): Product {
        return try {
            val content = arguments?.getString("content")
            XGsonUtil.getObjectFromJson(false, content!!, Product::class.java)
        } catch (e: Exception) {
            Product()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onRequestSuccess() {
        // Saves the returned area id as adCode, so the next launch shows the saved name, and then
        // reloads the categories.
        mViewModel.getLJAreaDetails.observe(this) {
            if (it != null) {
                SharedPreferencesUtils.saveSp("adCode", it.id.toLong())
                mViewModel.getCategoryList(Category(shopId = mViewModel.mData.shopId))
            }

        }
        // 商品分类
        mViewModel.catListData.observe(this) {
            // A non-empty list rebuilds every tab. An empty one hides the tabs and pager and shows
            // the empty page.
            if (it.size > 0) {
                tabList.clear()
                fragments.clear()
                // Index of the tab selected at first. It stays 0, the "全部" tab, unless a category
                // matches mData.categoryId.
                var position = 0
                //	add全部
                tabList.add("全部")
                //	构建数据
                var productListFragment = ProductListFragment()
                var product: Product? = null
                // The "全部" filter without a shop carries mData's category, with null becoming 0,
                // plus the shop filters and the limit and activity flags. With a shop it carries
                // only shopId, with categoryId 0.
                if (mViewModel.mData.shopId == 0L) {
                    product = Product().apply {
                        this.categoryId = mViewModel.mData.categoryId?.toLong() ?: 0L
                        this.shopCategoryId = mViewModel.mData.shopCategoryId
                        this.shopType = mViewModel.mData.shopType
                        this.dynamicPrice = mViewModel.mData.dynamicPrice == true
                    }
                    if (isLimitProduct) {
                        product.limitEnableTime = TimeDateUtils.getThisDateLong()
                    }
                    if (isActivitySku) {
                        product.activitySku = true
                    }
                } else {
                    product = Product().apply {
                        this.shopId = mViewModel.mData.shopId
                        this.categoryId = 0L
                    }
                }
                product?.activityType = activityType
                var bundle = Bundle()
                // The filter reaches the page as a JSON string under "content", with the parent's
                // "type".
                bundle.putString("content", GsonUtils.beanToJson(product))
                bundle.putInt("type", arguments?.getInt("type", -1)!!)
                productListFragment.arguments = bundle
                //	fragment添加数据源
                fragments.add(productListFragment)
                // Counting starts at 1 because index 0 is "全部". For categories [A, B] where B.id
                // equals mData.categoryId, position ends as 2.
                var i = 1
                it.forEach {
                    // A category with a null name throws here.
                    tabList.add(it.name!!)
                    var productListFragment = ProductListFragment()
                    if (mViewModel.mData.categoryId == it.id) {
                        productListFragment.arguments = arguments
                        position = i
                    }
                    var product: Product? = null
                    // Per-category filters do not set limitEnableTime or activitySku on the
                    // Product. Those flags travel as separate bundle booleans below.
                    if (mViewModel.mData.shopId == 0L) {
                        product = Product().apply {
                            this.categoryId = it.id.toLong()
                            this.shopCategoryId = mViewModel.mData.shopCategoryId
                            this.shopType = mViewModel.mData.shopType
                            this.dynamicPrice = mViewModel.mData.dynamicPrice == true
                        }
                    } else {
                        product = Product().apply {
                            this.categoryId = it.id.toLong()
                            this.shopId = mViewModel.mData.shopId
                        }
                    }
                    product?.activityType = activityType
                    var bundle = Bundle()
                    bundle.putString("content", GsonUtils.beanToJson(product))
                    bundle.putInt("type", arguments?.getInt("type", -1)!!)
                    bundle.putBoolean("isLimitProduct", isLimitProduct)
                    bundle.putBoolean("isActivitySku", isActivitySku)
                    bundle.putInt("activityType", activityType)
                    productListFragment.arguments = bundle
                    //	fragment添加数据源
                    fragments.add(productListFragment)
                    i++
                }
                // Runs only after every page exists, so the chosen index is always in range.
                addData(position)
            } else {
                mDataBind.tablayout.visibility = View.GONE
                mDataBind.viewpager.visibility = View.GONE
                mDataBind.llEmptyPage.visibility = View.VISIBLE
            }
        }
        // On a non-empty result the first record's id becomes shopProductSkuId, with moneyRuleId
        // 0, and ShopPayFragment opens. On an empty or null result a toast says this merchant has
        // not enabled offline payment.
        mShopProductSkuVM.listData.observe(this) {
            if (it != null && it.records.size > 0) {
                var bundle = Bundle()
                bundle.putSerializable("shop", mShop)
                bundle.putInt("payMoneyType", payMoneyType)
                bundle.putLong("shopProductSkuId", it.records[0].id)
                bundle.putLong("moneyRuleId", 0)
                gotoFragment(ShopPayFragment::class.java, bundle)
            } else {
                showMsg("此店家未开通线下支付")
            }
        }

        // getDetailData is called with a safe call; if it returns null, no detail observer is
        // registered.
        mViewModel.getDetailData()?.observe(this) {

            mDataBind.tvTitle.text = it.name //商店名称

            //商店
            mShop = it
            //商店轮播图
            val shopBannerList = it.bannerResources
            // With no banner resources, a single Resource built from the avatar fills the banner
            // instead.
            if (shopBannerList != null && shopBannerList.size > 0) {
                banner(it.bannerResources)
            } else {
                val shopBannerList = ArrayList<Resource>()
                shopBannerList.add(Resource(1, it.avatar))
                banner(shopBannerList)
            }
            // The offline pay button is visible only when supportDynamicPrice is exactly true;
            // null hides it.
            if (it.supportDynamicPrice == true) {
                mDataBind.tvPay.visibility = View.VISIBLE
            } else {
                mDataBind.tvPay.visibility = View.GONE
            }

            //商家地址修改
            var street = it.address?.street!!
            // Province, city and district names are removed from the street, and then all three
            // are put in front again. A street "P C D Road 1" with those names becomes "PCD Road
            // 1" plus other, with no duplicated prefix.
            street = street.replace(it.address?.provinceName!!, "")
            street = street.replace(it.address?.cityName!!, "")
            street = street.replace(it.address?.districtName!!, "")
            mDataBind.tvAddr.text= it.address?.provinceName!! + it.address?.cityName!! + it.address?.districtName!! + street + it.address?.other
            //商家备注
            mDataBind.tvRemake.text = it.remark
            //获取我用的坐标
            val currentLatLng = GlobalData.currentLocaiton.value
            //获取店铺的坐标
            if (currentLatLng != null) {
                mDataBind.tvAddressNumber.visibility = View.VISIBLE
                // Runs only when a current location is known. The result is scaled by 1000 before
                // UiUtils.getDistance formats it.
                val distance = GPSUtil.distance(
                    currentLatLng.lat, currentLatLng.lon,
                    it.address?.latitude!!, it.address?.longitude!!
                )
                mDataBind.tvAddressNumber.text = com.sz.baseapp.util.UiUtils.getDistance(distance * 1000)
            } else {
                mDataBind.tvAddressNumber.visibility = View.GONE
            }
            //商家位置
            mDataBind.tvAddr.setOnClickListener(View.OnClickListener {
                // Reads mShop when clicked, so it uses the latest loaded shop's coordinates.
                PopMapSelectView(
                    context, mShop.address?.latitude!!,
                    mShop.address?.longitude!!, mShop.address?.street
                ).show()
            })
            mDataBind.tvGotoAddress.setOnClickListener(View.OnClickListener {
                PopMapSelectView(
                    context, mShop.address?.latitude!!,
                    mShop.address?.longitude!!, mShop.address?.street
                ).show()
            })
            // Shows the name of the rule whose ruleName matches. If several match, the last one
            // wins; if none match, the text is left unchanged.
            if (it.moneyRuleDetails != null) {
                if (it.moneyRuleDetails!!.size > 0) {
                    it.moneyRuleDetails!!.forEach {
                        if (it.ruleName == "User_BlackBeans_Money_Rule") {
                            mDataBind.tvRuleDetails.text = it.name
                        }
                    }
                }
            }
            //商家电话
            mDataBind.tvPhone.setOnClickListener(View.OnClickListener {
                // A null or empty phone ignores the tap. Otherwise a confirm dialog runs callPhone
                // on "确定".
                val phone = mShop.address?.phone
                if (phone != null && phone != "") {
                    WashCarDialog.showDialog(activity, "温馨提示", "即将拨打商家电话  $phone", "取消", "确定",
                        {}, { callPhone(phone) }
                    )
                }
            })
            //线下支付
            mDataBind.tvPay.setOnClickListener(View.OnClickListener {

                // Both pay buttons send the same dynamic-price SKU query for this shop and differ
                // only in payMoneyType. The reply is handled by the listData observer.
                var shopProductSku = ShopProductSku().apply {
                    this.shopId = mShop.id
                    this.dynamicPrice = true
                }
                payMoneyType = 1
                mShopProductSkuVM.getModelList(shopProductSku, true)

            })

            // Shows the first permission config's name on the VIP button. A null or empty list
            // clears and hides the button.
            if (it.shopPermissionConfigs != null) {
                if (it.shopPermissionConfigs?.size!! > 0) {
                    mDataBind.tvVipPay.text = it.shopPermissionConfigs?.get(0)?.name
                    mDataBind.tvVipPay.visibility = View.VISIBLE
                } else {
                    mDataBind.tvVipPay.text = ""
                    mDataBind.tvVipPay.visibility = View.GONE
                }
            } else {
                mDataBind.tvVipPay.text = ""
                mDataBind.tvVipPay.visibility = View.GONE
            }
            //VIP事费
            mDataBind.tvVipPay.setOnClickListener(View.OnClickListener {
                var shopProductSku = ShopProductSku().apply {
                    this.shopId = mShop.id
                    this.dynamicPrice = true
                }
                payMoneyType = 2
                mShopProductSkuVM.getModelList(shopProductSku, true)

            })
            //商家头像
            GlideUtils.load(context, mDataBind.ivCover, it.avatar)
            //商家分类名称
            mDataBind.tvSubTitle.text = com.sz.jiliaolai.utils.UiUtils.getClassName(it.categoryId)
        }
    }

    /**
     * Builds a fresh adapter on each call. Then the tabs are linked to the pager and the initial
     * page is selected.
     */
    private fun addData(index: Int) {
        // The pages are held by this fragment's child manager.
        singleCaseAdapter = SingleCaseAdapter(childFragmentManager, fragments, tabList)
        mDataBind.viewpager.adapter = singleCaseAdapter
        mDataBind.tablayout.setupWithViewPager(mDataBind.viewpager)
        mDataBind.tablayout.setTabsFromPagerAdapter(singleCaseAdapter)
        mDataBind.viewpager.currentItem = index
    }

    // 拨打电话（直接拨打，不进入拨号界面）
    fun callPhone(phone: String) {
        // Without CALL_PHONE, an explanatory alert is shown and its button requests the permission
        // with request code 1. On this branch only the request is made.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            WashCarDialog.showAlert(mActivity, "温馨提示", "电话权限主要用于拨打电话", "确定") {
                ActivityCompat.requestPermissions(
                    mActivity, arrayOf(Manifest.permission.CALL_PHONE), 1
                )
            }
        } else {
            myCallPhone(phone)
        }
    }

    private fun myCallPhone(phone: String) {
        // ACTION_CALL dials at once without the dialer screen, which is why callPhone checks the
        // permission first.
        val intent = Intent(Intent.ACTION_CALL)
        intent.data = Uri.parse("tel:$phone")
        startActivity(intent)
    }
}
