/*
 * Shows a merchant centre screen for the user's shops: the selected shop's name and description,
 * its wallet figures, and grids of tool entries that depend on the shop type. initView builds four
 * grid adapters whose clicks all go through handleNavigate, wires the header, wallet, withdraw and
 * admin-link views, and asks ShopCenterVM for the shop list, which onResume requests again.
 * onRequestSuccess observes the view model's shop list, current shop and wallet. A new current
 * shop is saved to shared preferences, shown in the header and used to rebuild the tool lists.
 * Click handlers read the current shop or wallet from the view model at click time and pass its
 * ids in a Bundle to the target fragment.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentShopCenterBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.jiliaolai.global.ShopTypeEnum
import com.sz.jiliaolai.global.WalletRuleIdEnum
import com.sz.jiliaolai.uimain.adapter.ShopToolGridAdapter
import com.sz.jiliaolai.uimain.adapter.ShopToolItem
import com.sz.jiliaolai.uimain.fragment.card.MyShareCodeFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.OrderAllFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.PayMoneyCodeFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductListFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopUpdateFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.WalletAllFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.WithdrawFragment
import com.sz.jiliaolai.uimain.viewmodel.ShopCenterVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop

/**
 * ShopCenterVM supplies the LiveData read here (shop list, current shop, current shop index,
 * wallet), and FragmentShopCenterBinding is the layout binding reached through mDataBind.
 */
class ShopCenterFragment : BaseCommonFragment<ShopCenterVM, FragmentShopCenterBinding>() {

    // 常用工具 Adapter（员工管理、收款码、店铺修改、设备绑定）
    private val commonToolsAdapter: ShopToolGridAdapter by lazy { ShopToolGridAdapter() }
    // 店铺数据 Adapter（分享、收益、订单）
    private val storeDataAdapter: ShopToolGridAdapter by lazy { ShopToolGridAdapter() }
    // 店铺功能 Adapter
    private val storeToolsAdapter: ShopToolGridAdapter by lazy { ShopToolGridAdapter() }
    // 营销拓客 Adapter
    private val marketingToolsAdapter: ShopToolGridAdapter by lazy { ShopToolGridAdapter() }

    /**
     * The grids and click listeners are attached before loadData asks for the shop list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "商家中心")
        setupAdapters()
        setupClickListeners()
        loadData()
    }

    /**
     * All four grids use four columns and share one pattern: a click looks the item up by
     * position, ignores a position with no item, and hands the item to handleNavigate.
     */
    private fun setupAdapters() {
        mDataBind.rvCommonTools.layoutManager = GridLayoutManager(requireContext(), 4)
        mDataBind.rvCommonTools.adapter = commonToolsAdapter
        commonToolsAdapter.setOnItemClickListener { _, _, position ->
            commonToolsAdapter.getItemOrNull(position)?.let { handleNavigate(it) }
        }

        mDataBind.rvStoreData.layoutManager = GridLayoutManager(requireContext(), 4)
        mDataBind.rvStoreData.adapter = storeDataAdapter
        storeDataAdapter.setOnItemClickListener { _, _, position ->
            storeDataAdapter.getItemOrNull(position)?.let { handleNavigate(it) }
        }

        mDataBind.rvStoreTools.layoutManager = GridLayoutManager(requireContext(), 4)
        mDataBind.rvStoreTools.adapter = storeToolsAdapter
        storeToolsAdapter.setOnItemClickListener { _, _, position ->
            storeToolsAdapter.getItemOrNull(position)?.let { handleNavigate(it) }
        }

        mDataBind.rvMarketingTools.layoutManager = GridLayoutManager(requireContext(), 4)
        mDataBind.rvMarketingTools.adapter = marketingToolsAdapter
        marketingToolsAdapter.setOnItemClickListener { _, _, position ->
            marketingToolsAdapter.getItemOrNull(position)?.let { handleNavigate(it) }
        }
    }

    private fun setupClickListeners() {
        // 钱包卡片跳转
        mDataBind.llWalletCard.setOnClickListener { gotoWallet() }

        // 提现按钮
        mDataBind.tvWithdraw.setOnClickListener {
            // The wallet is read when the button is tapped, so it can still be null if the wallet
            // has not arrived yet.
            val wallet = mViewModel.shopWallet.value
            // Withdrawal opens only for a wallet with a positive id; a null wallet or an id of 0
            // or below shows the "nothing to withdraw" toast instead.
            if (wallet != null && wallet.id > 0) {
                val bundle = Bundle().apply {
                    // walletId goes in as a Long, while objectType and objectId go in as Ints.
                    putLong("walletId", wallet.id)
                    putInt("objectType", wallet.objectType)
                    putInt("objectId", wallet.objectId)
                }
                gotoFragment(WithdrawFragment::class.java, bundle)
            } else {
                Toast.makeText(requireContext(), "暂无可提现金额", Toast.LENGTH_SHORT).show()
            }
        }

        // 多店铺切换
        mDataBind.llShopHeader.setOnClickListener {
            showShopPicker()
        }

        // 后台管理入口（复制链接）
        mDataBind.llAdminEntry.setOnClickListener {
            copyAdminLink()
        }
        // Both the admin entry row and the copy-link text run the same copy action.
        mDataBind.tvCopyLink.setOnClickListener {
            copyAdminLink()
        }
    }

    private fun loadData() {
        // The result reaches the screen only through the observers set up in onRequestSuccess.
        mViewModel.fetchShopList()
    }

    override fun onRequestSuccess() {
        // 监听店铺列表
        mViewModel.myShopList.observe(viewLifecycleOwner) { shops ->
            if (shops.isNullOrEmpty()) {
                // A null list is treated like an empty one: the user sees a toast and the screen
                // closes through the activity's back handling.
                Toast.makeText(requireContext(), "目前还没有店铺", Toast.LENGTH_SHORT).show()
                mActivity.onBackPressed()
            }
        }

        // 监听当前店铺变更
        mViewModel.currentShop.observe(viewLifecycleOwner) { shop ->
            shop ?: return@observe
            // The income data and table screens read the current shop from here.
            SharedPreferencesUtils.saveObject("currentShop", shop)
            // A shop with a null name shows the fallback "unnamed shop" label.
            mDataBind.tvShopName.text = shop.name ?: "未命名店铺"
            mDataBind.tvShopDesc.text = mViewModel.getShopDesc(shop)
            // The tool grids are rebuilt on every current-shop change, so switching shops in the
            // picker changes which tools appear.
            refreshToolLists(shop)
        }

        // 监听钱包数据
        mViewModel.shopWallet.observe(viewLifecycleOwner) { wallet ->
            wallet ?: return@observe
            // Each amount is shown with two decimals, so 12.5 becomes "12.50", using the default
            // locale's decimal sign.
            mDataBind.tvWalletMoney.text = "%.2f".format(wallet.money)
            mDataBind.tvEstimatedMoney.text = "%.2f".format(wallet.estimatedMoney)
            mDataBind.tvDayIncome.text = "%.2f".format(wallet.todayIncome)
            mDataBind.tvMonthIncome.text = "%.2f".format(wallet.monthIncome)
            mDataBind.tvTotalIncome.text = "%.2f".format(wallet.totalIncome)
        }
    }

    /** 刷新四个工具区域（按店铺类型动态显示） */
    private fun refreshToolLists(shop: Shop) {
        // shopType is an Int compared against the .value of each ShopTypeEnum entry.
        val shopType = shop.shopType

        // ── 常用工具：按顺序条件添加（员工管理 → 收款码 → 店铺修改 → 设备绑定）──
        val commonTools = mutableListOf<ShopToolItem>()
        // Worked cases: a local-life shop gets staff, pay code, edit and device binding (4 items);
        // an e-commerce shop gets staff and edit; a smart-cabinet shop gets edit and device
        // binding.
        if (shopType in listOf(
                ShopTypeEnum.E_COMMERCE_SHOP.value,
                ShopTypeEnum.LOCAL_LIFE_SHOP.value,
                ShopTypeEnum.OFFLINE_POINTS_SHOP.value
            )
        ) {
            commonTools += ShopToolItem(R.drawable.icon_shop_team, "员工管理", "employeeList")
        }
        if (shopType in listOf(ShopTypeEnum.LOCAL_LIFE_SHOP.value, ShopTypeEnum.OFFLINE_POINTS_SHOP.value)) {
            commonTools += ShopToolItem(R.drawable.icon_shop_pay_code, "店铺收款码", "payCode")
        }
        // The edit entry is added for every shop type, so the list is never empty and the section
        // below is always shown.
        commonTools += ShopToolItem(R.drawable.icon_shop_edit, "店铺修改", "editShop")
        if (shopType in listOf(
                ShopTypeEnum.LOCAL_LIFE_SHOP.value,
                ShopTypeEnum.OFFLINE_POINTS_SHOP.value,
                ShopTypeEnum.JILAI_LAIKE_SMART_CABINET.value,
                ShopTypeEnum.JILAI_CLOUD_BEAN_SMART_CABINET.value
            )
        ) {
            commonTools += ShopToolItem(R.drawable.icon_shop_bind_device, "收款设备绑定", "deviceSetup")
        }
        // The tools appear in the order they were added.
        commonToolsAdapter.setList(commonTools)
        mDataBind.llCommonTools.isVisible = commonTools.isNotEmpty()

        // ── 店铺数据：固定 ──
        val storeData = mutableListOf<ShopToolItem>()
        storeData += ShopToolItem(R.drawable.icon_shop_share, "分享店铺", "shareShop")
        storeData += ShopToolItem(R.drawable.icon_shop_data, "收益数据", "incomeData")
        storeData += ShopToolItem(R.drawable.icon_shop_order, "店铺订单", "shopOrder")
        // This section has the same three entries whatever the shop type.
        storeDataAdapter.setList(storeData)

        // ── 店铺功能 ──
        val storeTools = mutableListOf<ShopToolItem>()
        if (shopType in listOf(
                ShopTypeEnum.LOCAL_LIFE_SHOP.value,
                ShopTypeEnum.OFFLINE_POINTS_SHOP.value,
                ShopTypeEnum.E_COMMERCE_SHOP.value
            )
        ) {
            // Local-life and offline-points shops get both product and table management;
            // e-commerce shops get only product management.
            storeTools += ShopToolItem(R.drawable.icon_shop_goods_manage, "商品管理", "productManage")
        }
        if (shopType in listOf(ShopTypeEnum.LOCAL_LIFE_SHOP.value, ShopTypeEnum.OFFLINE_POINTS_SHOP.value)) {
            storeTools += ShopToolItem(R.drawable.icon_shop_desk, "桌号管理", "tableManage")
        }
        storeToolsAdapter.setList(storeTools)
        mDataBind.llStoreTools.isVisible = false

        // ── 营销拓客：列表只构建，不设置到 Adapter ──
        val marketingTools = mutableListOf<ShopToolItem>()
        if (shopType in listOf(
                ShopTypeEnum.LOCAL_LIFE_SHOP.value,
                ShopTypeEnum.OFFLINE_POINTS_SHOP.value,
                ShopTypeEnum.E_COMMERCE_SHOP.value
            )
        ) {
            marketingTools += ShopToolItem(R.drawable.icon_shop_bbk, "集里帮帮砍", "helpBargain")
        }
    }

    /**
     * The urlType strings must match those set in refreshToolLists; an unmatched value falls
     * through the when and does nothing.
     */
    private fun handleNavigate(item: ShopToolItem) {
        // With no current shop loaded, a click does nothing.
        val shop = mViewModel.currentShop.value ?: return
        val bundle = Bundle()
        when (item.urlType) {
            "employeeList" -> {
                bundle.putLong("shopId", shop.id)
                bundle.putString("keyWords", shop.name)
                gotoFragment(ShopEmployeeListFragment::class.java, bundle)
            }
            "shopOrder" -> {
                // The order list is opened with isShop set to 1 and the shop id.
                bundle.putInt("isShop", 1)
                bundle.putLong("shopId", shop.id)
                gotoFragment(OrderAllFragment::class.java, bundle)
            }
            "productManage" -> {
                bundle.putLong("shopId", shop.id)
                gotoFragment(ProductListFragment::class.java, bundle)
            }
            "payCode" -> {
                bundle.putLong("shopId", shop.id)
                bundle.putString("shopName", shop.name)
                // The pay-code screen also gets the shop's name and type.
                bundle.putInt("shopType", shop.shopType)
                gotoFragment(PayMoneyCodeFragment::class.java, bundle)
            }
            "shareShop" -> {
                bundle.putInt("type", 2)
                bundle.putLong("shopId", shop.id)
                bundle.putString("shopName", shop.name)
                gotoFragment(MyShareCodeFragment::class.java, bundle)
            }
            "deviceSetup" -> {
                bundle.putLong("shopId", shop.id)
                gotoFragment(BindDevicesFragment::class.java, bundle)
            }
            "editShop" -> {
                bundle.putLong("shopId", shop.id)
                // The edit screen receives the shop's status along with its id.
                bundle.putInt("status", shop.status)
                gotoFragment(ShopUpdateFragment::class.java, bundle)
            }
            "incomeData" -> {
                // This screen gets no arguments, so it depends on the currentShop saved in the
                // current-shop observer.
                gotoFragment(ShopIncomeDataFragment::class.java, null)
            }
            "tableManage" -> {
                // Like the income screen, table management gets no arguments.
                gotoFragment(ShopTableManageFragment::class.java, null)
            }
            // 以下客户端内功能，当前开发中
            "helpBargain" -> {
                // This entry only shows a toast and opens no screen.
                Toast.makeText(requireContext(), "功能开发中", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun gotoWallet() {
        // Unlike withdrawal, the wallet screen always opens.
        val wallet = mViewModel.shopWallet.value
        val bundle = Bundle().apply {
            putInt("index", 0)
            putInt("WalletType", 13)
            putLong("walletRuleId", WalletRuleIdEnum.SHOP_PUBLIC_ACCOUNT.value)
            // walletId is added only for a wallet with a positive id, so before the wallet arrives
            // the screen gets only the index, wallet type and rule id.
            if (wallet != null && wallet.id > 0) {
                putLong("walletId", wallet.id)
            }
        }
        gotoFragment(WalletAllFragment::class.java, bundle)
    }

    private fun showShopPicker() {
        // The picker does not open until the shop list has loaded and holds at least one shop.
        val shops = mViewModel.myShopList.value ?: return
        if (shops.isEmpty()) return
        val names = shops.map { it.name ?: "未命名店铺" }.toTypedArray()
        // If no index has been set, the first shop is preselected.
        val current = mViewModel.currentShopIndex.value ?: 0
        AlertDialog.Builder(requireContext())
            .setTitle("选择店铺")
            .setSingleChoiceItems(names, current) { dialog, which ->
                mViewModel.changeShop(which)
                // The dialog closes as soon as a shop is chosen; the UI update comes from the
                // current-shop observer.
                dialog.dismiss()
            }
            .setNegativeButton("取消", null)
            .show()
    }

    private fun copyAdminLink() {
        // 复制后台管理链接到剪贴板
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The link is copied as plain text labelled admin_link.
        val clip = ClipData.newPlainText("admin_link", "https://shop-admin.example/manager/")
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), "链接已复制，请使用浏览器打开", Toast.LENGTH_LONG).show()
    }

    /**
     * Each resume fetches the shop list again, so edits made on the pushed screens show up when
     * the user returns.
     */
    override fun onResume() {
        super.onResume()
        // 返回时刷新数据
        mViewModel.fetchShopList()
    }
}
