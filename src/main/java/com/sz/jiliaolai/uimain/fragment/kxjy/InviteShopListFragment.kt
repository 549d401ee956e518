/*
 * Lists the shops tied to an invite code as a paged, pull-to-refresh list, and lets the user pay a
 * shop, open a map or phone it. initView reads the "sharCode" argument, wires the list and starts
 * the first load. The shop VM's results fill the adapter and the toolbar count. A tap on a row's
 * pay button stores that shop and queries its SKUs through a second view model. The observer on
 * that second view model opens ShopPayFragment with the stored shop, or shows a notice when the
 * shop has no SKU.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCommonListBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.UiUtils
import com.sz.baseapp.view.PopMapSelectView
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.viewmodel.ShopProductSkuVM
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopProductSku
import com.sz.jiliaolai.utils.GPSUtil

class InviteShopListFragment : BaseListFragment<ShopVM, FragmentCommonListBinding>() {

    private val mAdapter by lazy {
        ShopListAdapter()
    }

    /**
     * Filled once in initView and sent as the list filter's inviteCode on every refresh.
     */
    var sharCode = ""
    private lateinit var mShopProductSkuVM: ShopProductSkuVM
    /**
     * Set when the pay button is tapped and read later by the SKU observer, so it must be assigned
     * before any SKU result arrives.
     */
    private lateinit var mShop: Shop
    /**
     * Reset to 1 before each SKU query and passed unchanged to ShopPayFragment.
     */
    private var payMoneyType = 1

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "推广门店")

        // The fragment needs this argument: if "sharCode" is absent, the !! throws a
        // NullPointerException during setup.
        sharCode = arguments?.getString("sharCode")!!

        mShopProductSkuVM = getVM(ShopProductSkuVM::class.java)
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        // Starts the first load once the refresh view and list exist.
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.run {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.getDp(), 1.getDp()))
            adapter = mAdapter
        }
        mAdapter.addChildClickViewIds(R.id.tvPay)
        // Only tvPay is registered as a child click id, so the id check filters out nothing else.
        // The actual navigation happens later, in the SKU observer.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvPay) {
                mShop = mAdapter.getItem(position)
                // Filters SKUs by this shop id with dynamic pricing turned on. The result is
                // delivered to mShopProductSkuVM.listData rather than returned here.
                val sku = ShopProductSku(shopId = mShop.id)
                sku.dynamicPrice = true
                payMoneyType = 1
                mShopProductSkuVM.getModelList(sku, true)
            }
        }
    }

    override fun mRefreshData() {
        // Mutates the view model's shared filter object. mLoadMoreData sends the same object, so
        // later pages keep the invite code, detail flag and extra columns set here.
        mViewModel.mData.inviteCode = sharCode
        mViewModel.mData.detail = true
        // Asks the server for the extra columns that convert reads: order statistics, money rule
        // details and reserve role count.
        mViewModel.mData.otherColumns = "shopOrderStatistics,moneyRuleDetails,vipReserveRoleCount"
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        // Observers are bound to the fragment as lifecycle owner. Each emission rebuilds the
        // toolbar title with the total count, for example "推广门店-12", and hands the page to
        // loadListSuccess.
        mViewModel.listData.observe(this, {
            mToolbar = showToolBar(mDataBind.root, "推广门店-" + it.total)
            mAdapter.loadListSuccess(
                mViewModel.page, it.records,
                mDataBind.listSmartRefresh, mDataBind.rlvList, mDataBind.llEmptyPage
            )
        })

        mShopProductSkuVM.listData.observe(this, {
            // A null result or an empty records list counts as "no offline payment". Otherwise
            // only the first SKU's id is forwarded, with moneyRuleId fixed at 0.
            if (it != null && it.records.size > 0) {
                val bundle = Bundle()
                bundle.putSerializable("shop", mShop)
                bundle.putLong("shopProductSkuId", it.records[0].id)
                bundle.putInt("payMoneyType", payMoneyType)
                bundle.putLong("moneyRuleId", 0)
                gotoFragment(ShopPayFragment::class.java, bundle)
            } else {
                showMsg("此店家未开通线下支付")
            }
        })
    }

    fun callPhone(phone: String) {
        // When permission is missing, the explanation dialog's confirm button only requests
        // CALL_PHONE with request code 1, and this branch does not dial the number.
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            WashCarDialog.showAlert(mActivity as Activity, "温馨提示", "电话权限主要用于拨打电话", "确定") {
                ActivityCompat.requestPermissions(mActivity as Activity, arrayOf<String>(android.Manifest.permission.CALL_PHONE), 1)
            }
        } else {
            myCallPhone(phone)
        }
    }

    private fun myCallPhone(phone: String) {
        val phoneNumber = "tel:$phone"
        // ACTION_CALL places the call directly instead of opening the dialer, which is why
        // callPhone checks CALL_PHONE first.
        val intent = Intent(Intent.ACTION_CALL)
        intent.setData(Uri.parse(phoneNumber))
        startActivity(intent)
    }

    /**
     * Declared inner so rows can call callPhone and reach the fragment's activity. LoadMoreModule
     * supplies the load-more support used for paging.
     */
    inner class ShopListAdapter :
        BaseQuickAdapter<Shop, BaseViewHolder>(
            R.layout.adapter_heiyin_pay_shoplist, null
        ), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Shop) {
            val tvStatus = holder.getView<TextView>(R.id.tvStatus)
            // Rows are recycled, so the view's original text colors are cached in its tag on first
            // bind. Status 20 restores those colors after an earlier bind may have turned them
            // red.
            if (tvStatus.tag == null) tvStatus.tag = tvStatus.textColors
            tvStatus.visibility = View.VISIBLE
            if (item.status == 0) {
                tvStatus.text = "未审核"
                tvStatus.setTextColor(UiUtils.getColor(R.color.red))
            } else if (item.status == 10) {
                tvStatus.text = "审核中"
                tvStatus.setTextColor(UiUtils.getColor(R.color.red))
            } else if (item.status == 20) {
                tvStatus.text = "审核成功"
                tvStatus.setTextColor(tvStatus.tag as ColorStateList)
            } else if (item.status == 21) {
                tvStatus.text = "审核失败"
                tvStatus.setTextColor(UiUtils.getColor(R.color.red))
            }

            holder.setText(R.id.tvTitle, item.name)
            holder.setText(R.id.tvRemake, item.remark)

            if (item.shopOrderStatistics != null) {
                holder.setText(R.id.tvShopMoney, MyUtils.doubleToString(item.shopOrderStatistics!!.totalMoney))
                holder.setText(R.id.tvShopTodayMoney, MyUtils.doubleToString(item.shopOrderStatistics!!.monthMoney))
                holder.setText(R.id.tvShopMonthMoney, MyUtils.doubleToString(item.shopOrderStatistics!!.yesterdayMoney))
                holder.setText(R.id.tvShopTodtalMoney, MyUtils.doubleToString(item.shopOrderStatistics!!.todayMoney))
                holder.setVisible(R.id.llTotalMoney, true)
            } else {
                holder.setVisible(R.id.llTotalMoney, false)
            }

            val tvAddr = holder.getView<TextView>(R.id.tvAddr)
            val tvSubTitle = holder.getView<TextView>(R.id.tvSubTitle)
            val tvRuleDetails = holder.getView<TextView>(R.id.tvRuleDetails)
            val tvAddressNumber = holder.getView<TextView>(R.id.tvAddressNumber)
            val tvVipPay = holder.getView<RoundTextView>(R.id.tvVipPay)
            val tvGotoAddress = holder.getView<RoundTextView>(R.id.tvGotoAddress)
            val tvPay = holder.getView<RoundTextView>(R.id.tvPay)

            val tvPhone = holder.getView<RoundTextView>(R.id.tvPhone)

            // Every shop must have an address with a street, province, city and district name, or
            // binding the row throws.
            var addr = item.address?.street!!

            if (item.supportDynamicPrice != null && item.supportDynamicPrice == true) {
                tvPay.visibility = View.VISIBLE
            } else {
                tvPay.visibility = View.GONE
            }

            // Strip the region names from the street so they are not shown twice
            val province = item.address?.provinceName!!
            addr = addr.replace(province, "")
            val city = item.address?.cityName!!
            addr = addr.replace(city, "")
            val region = item.address?.districtName!!
            addr = addr.replace(region, "")
            // For example, a street of "广东省深圳市南山区科苑路" with province "广东省", city "深圳市" and district
            // "南山区" reduces to "科苑路". It is then rebuilt as the three names plus "科苑路", followed
            // by the optional other part.
            tvAddr.text = province + city + region + addr + (item.address?.other ?: "")

            // The distance is shown only once a current location exists. In that case the shop's
            // latitude and longitude must also be present.
            if (GlobalData.currentLocaiton.value != null) {
                tvAddressNumber.visibility = View.VISIBLE
                val curLat = GlobalData.currentLocaiton.value?.lat!!
                val curLon = GlobalData.currentLocaiton.value?.lon!!
                val addrLat = item.address?.latitude!!
                val addrLon = item.address?.longitude!!
                // GPSUtil.distance's result is multiplied by 1000 before getDistance formats it
                // for display.
                val number = GPSUtil.distance(curLat, curLon, addrLat, addrLon) * 1000
                tvAddressNumber.text = com.sz.baseapp.util.UiUtils.getDistance(number)
            } else {
                tvAddressNumber.visibility = View.GONE
            }

            tvAddr.setOnClickListener {
                PopMapSelectView(context, item.address?.latitude!!, item.address?.longitude!!, item.address?.street).show()
            }

            tvGotoAddress.setOnClickListener {
                PopMapSelectView(context, item.address?.latitude!!, item.address?.longitude!!, item.address?.street).show()
            }

            // Among the rule details, only the first entry with ruleName
            // "User_BlackBeans_Money_Rule" is shown. If the list is non-empty but has no such
            // entry, the label is hidden.
            var noShopRule = true
            if (item.moneyRuleDetails != null && item.moneyRuleDetails!!.size > 0) {
                tvRuleDetails.visibility = View.VISIBLE
                for (bean in item.moneyRuleDetails!!) {
                    if (bean.ruleName == "User_BlackBeans_Money_Rule") {
                        noShopRule = false
                        tvRuleDetails.text = bean.name
                        break
                    }
                }
                if (noShopRule) {
                    tvRuleDetails.visibility = View.GONE
                }
            } else {
                tvRuleDetails.visibility = View.GONE
            }

            // Only the first permission config's name is shown. The text is cleared when the list
            // is null or empty so a recycled row does not keep an old label.
            if (item.shopPermissionConfigs != null && item.shopPermissionConfigs!!.size > 0) {
                tvVipPay.text = item.shopPermissionConfigs!![0].name
                tvVipPay.visibility = View.VISIBLE
            } else {
                tvVipPay.text = ""
                tvVipPay.visibility = View.GONE
            }

            GlideUtils.load(context, holder.getView(R.id.ivCover), item.avatar)
            tvSubTitle.text = item.category?.name

            // A null or empty phone makes the button do nothing. Otherwise the user confirms in a
            // dialog first, and only the confirm action calls callPhone.
            tvPhone.setOnClickListener {
                val tel = item.address?.phone
                if (tel != null && tel != "") {
                    WashCarDialog.showDialog(activity as Activity, "温馨提示",
                        "即将拨打商家电话  $tel", "取消", "确定",
                        {},
                        {
                            callPhone(tel)
                        })
                }
            }
        }
    }


}
