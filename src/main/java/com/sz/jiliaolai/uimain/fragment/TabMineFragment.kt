/*
 * Shows the account tab in one of two modes, a personal view and a shop-management view, and sends
 * taps on its tiles to other fragments and activities with the current shop or company id in a
 * Bundle. On each resume while logged in it requests user, company and wallet data. The observers
 * set up in onRequestSuccess fill the screen from the replies, and the user-info reply in turn
 * requests the shop lists. The shop-list reply picks the current shop and the mode and stores them
 * in the fields that the click handlers read. The mode ("myType") and the selected shop
 * ("thisShopId") are kept in shared preferences, so a later load restores them.
 */
package com.sz.jiliaolai.uimain.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinMineBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.ToastUtil
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.global.ImageUtil
import com.sz.baseapp.ui.activity.SettingActivity
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.GsonUtils
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.view.PopVendorSelectView
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.TabMineVM
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.heiyinjifen.uimain.fragment.heiyin.CompanyStatisticsFragment
import com.sz.jiliaolai.uimain.activity.AdvertisementHomeActivity
import com.sz.jiliaolai.uimain.fragment.kxjy.CompanyUserListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.MyShopListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.OrderAllFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.PayMoneyCodeFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopAddFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopShareCodeFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopStatisticsFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.SuperSellerAllFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.TeamworkAllFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.WalletAllFragment
import com.sz.jiliaolai.uimain.viewmodel.CompanyVM
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.StatisticsVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.Company
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

/**
 * Combines its own TabMineVM with three other view models; only TabMineVM is reached through
 * mViewModel, and the others are kept in nullable fields.
 */
class TabMineFragment : BaseCommonFragment<TabMineVM, FragmentHeiyinMineBinding>() {

    /**
     * These view models are assigned in initView and stay null before it, which is why each use
     * goes through a safe call.
     */
    var statistics: StatisticsVM? = null
    var shopVm: ShopVM? = null
    var companyVM: CompanyVM? = null
    /**
     * Starts from the global account value and is replaced each time the infoUser observer fires.
     */
    var userInfo: LJUser? = GlobalData.accountData.value
    /**
     * Holds the shops offered by the store picker; it is set only when the shop list has more than
     * one record and is null otherwise, which keeps the picker closed for a single shop.
     */
    var list: ArrayList<Shop>? = null
    /**
     * Id of the selected shop, mirrored into the "thisShopId" preference; it reads -1 when that
     * preference was never saved.
     */
    var thisTypeId = 0
    var shopName = ""
    /**
     * Shop whose wallet the layoutShopWallet tile opens; while it is null that tap does nothing.
     */
    var thisShop: Shop? = null
    /**
     * Stays 0 until a company record arrives; showMy treats 0 as having no company and hides the
     * company layout.
     */
    var thisCompanyId = 0
    /**
     * Filled only when more than one company is returned; with a single company it keeps its
     * earlier value.
     */
    var companyList: ArrayList<Company>? = null

    /**
     * Turns off the smartLayout view and fetches the three extra view models, so nothing reads
     * them before this runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (mDataBind.smartLayout != null) {
            mDataBind.smartLayout.isEnabled = false
        }
        statistics = getVM(StatisticsVM::class.java)
        shopVm = getVM(ShopVM::class.java)
        companyVM = getVM(CompanyVM::class.java)
    }

    /**
     * The name is set even when null, but a new avatar is loaded only when one exists, so a
     * missing avatar leaves the previous image in place.
     */
    private fun setUserInfo() {
        mDataBind.tvUsername.text = userInfo?.nickname
        userInfo?.let {
            it.avatar?.let { avatar ->
                GlideUtils.loadCricle(
                    activity, mDataBind.ivHead, ImageUtil.getImageUrl(
                        avatar
                    )
                )
            }
        }
    }

    /**
     * One handler serves every listed view through setOnclickNoRepeat and picks the action by view
     * id.
     */
    override fun onBindViewClick() {

        setOnclickNoRepeat(
            mDataBind.ivCompanyUser,mDataBind.ivCompanyMoney, mDataBind.ivShopSts,
            mDataBind.layoutShopWallet, mDataBind.ivCompanyStatistics,
            mDataBind.layoutMineOrders, mDataBind.ivOrder1, mDataBind.ivOrder2, mDataBind.ivOrder3,
            mDataBind.ivOrder4, mDataBind.setting,
            mDataBind.tvMyCollects, mDataBind.tvMyShopAdd,
            mDataBind.llMineWallet,mDataBind.tvSelectType, mDataBind.llMyJiFen ,mDataBind.tvSellerApply,
            mDataBind.llSelectShop,mDataBind.tvMyMoenyDetail,mDataBind.ivUserShop,mDataBind.tvSharShop,
        ) {

            when (it.id) {
                R.id.ivCompanyUser -> {
                    val bundle = Bundle()
                    // The target screen receives the current company id, which is still 0 if no
                    // company has loaded.
                    bundle.putInt("companyId",thisCompanyId)
                    gotoFragment(CompanyUserListFragment::class.java,bundle)
                }
                R.id.ivCompanyMoney -> {
                    val bundle = Bundle()
                    bundle.putInt("index", 0)
                    // Here the wallet screen gets the company id under the "ShopId" key with
                    // WalletType 12; the shop wallet passes 13 and the personal wallet and points
                    // tiles pass 11.
                    bundle.putInt("ShopId", thisCompanyId)
                    bundle.putInt(
                        "WalletType", 12
                    )
                    gotoFragment(WalletAllFragment::class.java, bundle)
                }


                R.id.ivCompanyStatistics -> {
                    val bundle = Bundle()
                    bundle.putInt("companyId",thisCompanyId)
                    gotoFragment(CompanyStatisticsFragment::class.java,bundle)
                }
                R.id.ivShopSts -> {
                    gotoFragment(
                        ShopStatisticsFragment::class.java, null
                    )
                }
                R.id.layoutShopWallet -> {
                    // Opens the wallet only after a shop has been chosen by the shop-list observer
                    // or the picker.
                    thisShop?.let {
                        val bundle = Bundle()
                        bundle.putInt("index", 0)
                        bundle.putInt(
                            "WalletType", 13
                        )
                        // The shop id is narrowed with toInt, the same form that is stored under
                        // "thisShopId".
                        bundle.putInt("ShopId", it.id.toInt())
                        gotoFragment(WalletAllFragment::class.java, bundle)
                    }
                }
                R.id.tvSharShop -> {
                    gotoFragment(
                        ShopShareCodeFragment::class.java, null
                    )
                }


                R.id.tvMyMoenyDetail -> {
                    gotoFragment(
                        PayMoneyCodeFragment::class.java, null
                    )
                }
                R.id.llMineWallet -> {
                    val bundle = Bundle()
                    bundle.putInt("index", 0)
                    bundle.putInt(
                        "WalletType", 11
                    )
                    gotoFragment(WalletAllFragment::class.java, bundle)
                }
                // This tile differs from llMineWallet only by index 2 instead of 0.
                R.id.llMyJiFen -> {
                    val bundle = Bundle()
                    bundle.putInt("index", 2)
                    bundle.putInt(
                        "WalletType", 11
                    )
                    gotoFragment(WalletAllFragment::class.java, bundle)
                }
                R.id.llSelectShop -> {
                    // A null list counts as size 0, so the picker opens only when there are at
                    // least two shops.
                    if ((list?.size ?: 0) > 1) {
                        // Declared lateinit so that the selection callback, created inside the
                        // constructor call, can dismiss the popup that owns it.
                        lateinit var popVendorSelectView: PopVendorSelectView
                        popVendorSelectView = PopVendorSelectView(
                            context, list
                        ) { adapter, view, position ->
                            mDataBind.tvShopName.text = list!![position].name + "(切换门店)"
                            shopName = list!![position].name + "(切换门店)"
                            if (list!![position].supportDynamicPrice == true) {
                                mDataBind.tvMyMoenyDetail.visibility = View.VISIBLE
                            } else {
                                mDataBind.tvMyMoenyDetail.visibility = View.GONE
                            }

                            list!![position].address?.let {
                                mDataBind.tvShopAddress.text = GsonUtils.getAddressDetails(it)
                            }
                            SharedPreferencesUtils.saveSp("thisShopId", list!![position].id.toInt())
                            thisTypeId = list!![position].id.toInt()
                            thisShop =  list!![position]
                            GlideUtils.load(
                                context, mDataBind.ivCover, list!![position].avatar
                            )
                            popVendorSelectView.dimss()
                        }
                        popVendorSelectView.show()
                    }
                }
                // The label always names the mode the user would switch to, so its text tells the
                // current mode; for example, a switch-to-user label means shop mode is showing.
                R.id.tvSelectType -> if (mDataBind.tvSelectType.text == "切换为用户模式") {
                    WashCarDialog.showDialog(
                        activity as Activity?, "温馨提示", "确定切换为用户模式？", "取消", "确定", {}) {
                        SharedPreferencesUtils.saveSp(
                            "myType", 1
                        )
                        // Going to personal mode also refreshes name and avatar, because that
                        // header is visible only in this mode.
                        showMy()
                        setUserInfo()
                        mDataBind.tvSelectType.text = "切换为商家模式"
                    }
                } else {
                    WashCarDialog.showDialog(
                        activity as Activity?, "温馨提示", "确定切换为商家模式？", "取消", "确定", {}) {
                        SharedPreferencesUtils.saveSp(
                            "myType", 2
                        )
                        showShop()
                        mDataBind.tvSelectType.text = "切换为用户模式"
                    }
                }

                R.id.layoutMineOrders -> {
                    val bundle = Bundle()
                    // All five order entries open the same screen; only currentPos (0 to 4)
                    // differs, and isShop is always 0.
                    bundle.putInt("currentPos", 0)
                    bundle.putInt("isShop", 0)
                    gotoFragment(OrderAllFragment::class.java, bundle)
                }
                R.id.ivOrder1 -> {
                    val bundle = Bundle()
                    bundle.putInt("currentPos", 1)
                    bundle.putInt("isShop", 0)
                    gotoFragment(OrderAllFragment::class.java, bundle)
                }
                R.id.ivOrder2 -> {
                    val bundle = Bundle()
                    bundle.putInt("currentPos", 2)
                    bundle.putInt("isShop", 0)
                    gotoFragment(OrderAllFragment::class.java, bundle)
                }
                R.id.ivOrder3 -> {
                    val bundle = Bundle()
                    bundle.putInt("currentPos", 3)
                    bundle.putInt("isShop", 0)
                    gotoFragment(OrderAllFragment::class.java, bundle)
                }
                R.id.ivOrder4 -> {
                    val bundle = Bundle()
                    bundle.putInt("currentPos", 4)
                    bundle.putInt("isShop", 0)
                    gotoFragment(OrderAllFragment::class.java, bundle)
                }

                R.id.setting -> {
                    val intent = Intent(mActivity, SettingActivity::class.java)
                    // Opens settings with request code 1005.
                    startActivityForResult(intent, 1005)
                }
                R.id.tvMyFactoryAdd -> {
                    if ( GlobalData.myShopId==null) {
                        ToastUtil.showToast(context, "该功能仅对商户开放")
                        // Returns from this click lambda only, so users without a shop id get the
                        // toast and no navigation.
                        return@setOnclickNoRepeat
                    }

                    val intent = Intent(context, AdvertisementHomeActivity::class.java)
                    context?.startActivity(intent)
                }


                R.id.ivUserShop->{
                    gotoFragment(SuperSellerAllFragment::class.java, null)
                }

                R.id.tvMyCollects -> {
                    gotoFragment(TeamworkAllFragment::class.java)
                }

                // Which screen opens depends on the label set by the myShopList observer: users
                // who already have shops see their list, and the rest go to the add-shop form.
                R.id.tvMyShopAdd -> if (mDataBind.tvMyShopAdd.text.toString() == "我的店铺") {
                    gotoFragment(MyShopListFragment::class.java, null)
                } else {
                    gotoFragment(ShopAddFragment::class.java, null)
                }

            }
        }
    }


    /**
     * 显示我的管理
     */
    fun showMy() {
        // Personal mode hides both shop panels and shows the company section only when a company
        // id has been loaded.
        mDataBind.rlTopMy.visibility = View.VISIBLE
        mDataBind.rlShop.visibility = View.GONE
        mDataBind.rlShopMgr.visibility = View.GONE
        if (thisCompanyId != 0) {
            mDataBind.layoutCompany.visibility = View.VISIBLE
        } else {
            mDataBind.layoutCompany.visibility = View.GONE
        }
    }

    /**
     * 显示商家管理
     */
    fun showShop() {
        // Shop mode hides the company section regardless of thisCompanyId.
        mDataBind.rlTopMy.visibility = View.GONE
        mDataBind.rlShop.visibility = View.VISIBLE
        mDataBind.rlShopMgr.visibility = View.VISIBLE
        mDataBind.layoutCompany.visibility = View.GONE
    }

    /**
     * Registers four observers tied to this fragment; the shop and company replies only update the
     * screen and fields, while the user reply starts further requests.
     */
    override fun onRequestSuccess() {
        mViewModel.infoUser.observe(this, {
            userInfo = it
            setUserInfo()
            // Shop lists are requested only for an account with a non-zero id: the recommended
            // list filtered by storeId and the user's own list filtered by userId, both with
            // status 3.
            if (GlobalData.accountData.value != null && GlobalData.accountData.value?.id != 0) {
                shopVm?.getShopList(
                    Shop(
                        recommended = true, storeId = GlobalData.accountData.value?.id!!,
                        pageSize = 20, status = 3
                    )
                )
                shopVm?.getMyShopList(Shop(userId = GlobalData.accountData.value?.id!!, status = 3))
            }
        })
        // An empty or null record list changes nothing. Otherwise the first company becomes
        // current, and the details link appears only when there are two or more companies.
        companyVM?.listData?.observe(this) {
            if (!it.records.isNullOrEmpty()) {
                if (it.records.size > 1) {
                    companyList = it.records
                    mDataBind.tvCompanyDetail.visibility = View.VISIBLE
                    mDataBind.tvCompanyName.text = it.records[0].name
                    thisCompanyId = it.records[0].id
                } else {
                    mDataBind.tvCompanyDetail.visibility = View.GONE
                    mDataBind.tvCompanyName.text = it.records[0].name
                    thisCompanyId = it.records[0].id
                }

            }
        }
        shopVm?.myShopList?.observe(this) {
            // A null or empty list gives the add-shop label, which the tvMyShopAdd click later
            // uses to choose the screen.
            if (it.records != null && it.records.size > 0) {
                mDataBind.tvMyShopAdd.text = "我的店铺"
            } else {
                mDataBind.tvMyShopAdd.text = "店铺入驻"
            }
        }
        shopVm?.shopList?.observe(this) {

            // The stored value is turned into text and then into an Int; -1 means no mode has ever
            // been saved.
            var myType = SharedPreferencesUtils.getSp("myType", -1).toString().toInt()
            // A saved mode is kept only while shops exist; otherwise the mode is inferred. For
            // example, with a saved 2 and zero records, myType becomes 1, so a user with no shops
            // always lands in personal mode.
            if (myType == -1 || it.records.isNullOrEmpty()) {
                if (it.records != null && it.records.size > 0) {
                    mDataBind.tvSelectType.text = "切换为用户模式"
                    myType = 2
                } else {
                    myType = 1
                }
            }

            // The mode switch is hidden first and shown again only when there is at least one
            // shop.
            mDataBind.tvSelectType.visibility = View.GONE
            if (it.records != null && it.records.size > 0) {
                mDataBind.tvSelectType.visibility = View.VISIBLE
                mDataBind.rlShop.visibility = View.VISIBLE
                mDataBind.rlShopMgr.visibility = View.VISIBLE
                // Reads the saved shop id back so the earlier choice survives a reload.
                thisTypeId = SharedPreferencesUtils.getSp(
                    "thisShopId", -1
                ).toString().toInt()
                if (it.records.size > 1) {
                    // The saved shop is restored only when it is still among the records;
                    // otherwise the else branch falls back to the first record.
                    if (thisTypeId != -1 && it.records.any { it1 -> it1.id.toInt() == thisTypeId }) {

                        // This local list shadows the field, and the any check above guarantees it
                        // has at least one element.
                        val list = it.records.filter { it1 ->
                            it1.id.toInt() == thisTypeId
                        }
                        if (list.isNotEmpty()) {
                            mDataBind.tvShopName.text = list[0].name + "(切换门店)"
                            thisShop=list[0]
                            shopName = list[0].name + "(切换门店)"
                            if (list[0].supportDynamicPrice == true) {
                                mDataBind.tvMyMoenyDetail.visibility = View.VISIBLE
                            } else {
                                mDataBind.tvMyMoenyDetail.visibility = View.GONE
                            }


                            list[0].address?.let { it2 ->
                                mDataBind.tvShopAddress.text = GsonUtils.getAddressDetails(it2)
                            }
                            GlideUtils.load(
                                context, mDataBind.ivCover, list[0].avatar
                            )
                        }
                    } else {
                        // No saved shop is among the records, so the first record becomes the
                        // current shop and its id is stored for later loads.
                        thisTypeId = it.records[0].id.toInt()
                        SharedPreferencesUtils.saveSp(
                            "thisShopId", it.records[0].id.toInt()
                        )
                        thisShop=it.records[0]
                        mDataBind.tvShopName.text = it.records[0].name + "(切换门店)"
                        shopName = it.records[0].name + "(切换门店)"
                        if (it.records[0].supportDynamicPrice == true) {
                            mDataBind.tvMyMoenyDetail.visibility = View.VISIBLE
                        } else {
                            mDataBind.tvMyMoenyDetail.visibility = View.GONE
                        }


                        it.records[0].address?.let { it2 ->
                            mDataBind.tvShopAddress.text = GsonUtils.getAddressDetails(it2)
                        }
                        GlideUtils.load(
                            context, mDataBind.ivCover, it.records[0].avatar
                        )
                    }

                    // Storing every record here is what lets the llSelectShop tap open the picker.
                    list = it.records
                } else {
                    // With exactly one shop the picker is disabled, the name has no switch suffix,
                    // and that shop's id is saved as the selection.
                    list = null
                    thisTypeId = it.records[0].id.toInt()
                    SharedPreferencesUtils.saveSp(
                        "thisShopId", it.records[0].id.toInt()
                    )
                    thisShop=it.records[0]
                    mDataBind.tvShopName.text = it.records[0].name
                    shopName = it.records[0].name
                    if (it.records[0]?.supportDynamicPrice == true) {
                        mDataBind.tvMyMoenyDetail.visibility = View.VISIBLE
                    } else {
                        mDataBind.tvMyMoenyDetail.visibility = View.GONE
                    }


                    it.records[0].address?.let { it2 ->
                        mDataBind.tvShopAddress.text = GsonUtils.getAddressDetails(it2)
                    }
                    GlideUtils.load(
                        context, mDataBind.ivCover, it.records[0].avatar
                    )
                }
            }
            // Applies the mode worked out above; any value other than 1, including a saved 2,
            // gives shop mode with the switch-to-user label.
            if (myType == 1) {
                showMy()
                setUserInfo()
                mDataBind.tvSelectType.text = "切换为商家模式"
            } else {
                showShop()
                mDataBind.tvSelectType.text = "切换为用户模式"
            }
        }
    }

    /**
     * Runs on every resume while logged in, so returning from settings or another screen refetches
     * data. The replies reach the observers registered in onRequestSuccess.
     */
    override fun onResume() {
        super.onResume()
        if (GlobalData.isLogin()) {

            mViewModel.getUserInfo()
            // Asks for up to 20 companies of type 10 for the current account; the reply feeds the
            // companyVM.listData observer.
            companyVM?.getModelList(
                Company(appUserId = GlobalData.accountData.value?.id!!, pageSize = 20, type = 10),
                true
            )
            mViewModel.getUserWalletInfo()
        }
    }
}
