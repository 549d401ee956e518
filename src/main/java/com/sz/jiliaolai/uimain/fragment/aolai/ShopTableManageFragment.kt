/*
 * Reads the current shop from shared preferences, asks ShopTableManageVM for that shop's tables
 * and shows them in a two-column grid. Each table's number and capacity are parsed from the JSON
 * text in an Address's other field. Both initView and onResume call loadData, so the list is
 * reloaded each time the page becomes visible again. The tableList observer switches between the
 * grid and the empty view.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentShopTableManageBinding
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.jiliaolai.uimain.viewmodel.ShopTableManageVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.Address
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import org.json.JSONObject

/**
 * 桌号管理页面
 * 显示店铺的桌号列表，新增和编辑桌号入口
 */
class ShopTableManageFragment : BaseCommonFragment<ShopTableManageVM, FragmentShopTableManageBinding>() {
    /**
     * Stays 0 when no current shop is stored, and loadData then sends no request.
     */
    private var shopId: Long = 0
    private val tableAdapter by lazy { TableAdapter() }
    /**
     * Kept so the header can go back to the plain name after the empty-state text has replaced it.
     */
    private var shopName: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "桌号管理")

        // 获取当前店铺
        val shop: Shop? =
            SharedPreferencesUtils.getObject("currentShop", Shop::class.java)
        // With no stored shop, shopId stays 0 and shopName stays empty.
        shop?.let {
            shopId = it.id
            shopName = it.name
        }

        mDataBind.tvShopName.text = shopName

        // 设置RecyclerView
        mDataBind.rvTableList.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = tableAdapter
        }

        // 设置点击监听
        tableAdapter.addChildClickViewIds(R.id.tvEdit)
        // Only tvEdit is registered as a child click view, so this branch is the only one that
        // fires; position indexes the adapter's current list.
        tableAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvEdit -> {
                    // 编辑桌号
                    val item = tableAdapter.getItem(position)
                    editTable(item)
                }
            }
        }

        // 添加按钮点击
        mDataBind.tvAddTable.setOnClickListener {
            addTable()
        }

        // 加载数据
        loadData()
    }

    private fun loadData() {
        // Guards against requesting tables for a missing shop id of 0.
        if (shopId > 0) {
            mViewModel.loadTableList(shopId)
        }
    }

    override fun onRequestSuccess() {
        mViewModel.tableList.observe(viewLifecycleOwner) { tables ->
            if (tables.isNullOrEmpty()) {
                mDataBind.rvTableList.visibility = View.GONE
                mDataBind.tvEmpty.visibility = View.VISIBLE
                mDataBind.tvShopName.text = "$shopName：暂无桌号"
            } else {
                mDataBind.rvTableList.visibility = View.VISIBLE
                mDataBind.tvEmpty.visibility = View.GONE
                mDataBind.tvShopName.text = shopName
                tableAdapter.setList(tables)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 页面可见时刷新数据
        loadData()
    }

    private fun addTable() {
        Toast.makeText(requireContext(), "新增桌号功能开发中", Toast.LENGTH_SHORT).show()
    }

    private fun editTable(item: Address) {
        Toast.makeText(requireContext(), "编辑桌号功能开发中", Toast.LENGTH_SHORT).show()
    }

    /**
     * 从Address的other字段解析桌号信息
     */
    private fun getTableInfo(address: Address): TableInfo {
        // Missing keys fall back through optString to "", "1" and "4". Text that is not a JSON
        // object throws and gets the same defaults. For example, {"tableNumber":"5"} becomes "5号桌"
        // and "(1-4人)".
        return try {
            val jsonObj = JSONObject(address.other)
            TableInfo(
                tableNumber = jsonObj.optString("tableNumber", ""),
                minPeople = jsonObj.optString("minPeople", "1"),
                maxPeople = jsonObj.optString("maxPeople", "4")
            )
        } catch (e: Exception) {
            TableInfo("", "1", "4")
        }
    }

    data class TableInfo(
        val tableNumber: String,
        val minPeople: String,
        val maxPeople: String
    )

    /**
     * Declared inner so convert can call the fragment's getTableInfo.
     */
    inner class TableAdapter :
        BaseQuickAdapter<Address, BaseViewHolder>(R.layout.item_shop_table) {
        override fun convert(holder: BaseViewHolder, item: Address) {
            val tableInfo = getTableInfo(item)
            // A blank table number still renders the suffix alone, as "号桌".
            holder.setText(R.id.tvTableNumber, "${tableInfo.tableNumber}号桌")
            holder.setText(R.id.tvTableCapacity, "(${tableInfo.minPeople}-${tableInfo.maxPeople}人)")
        }
    }
}
