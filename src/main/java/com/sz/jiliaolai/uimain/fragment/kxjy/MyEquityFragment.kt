/*
 * Lists the user's entitlement roles, each with a nested list of its details. initView requests
 * the user info. When infoUser emits, the observer builds an outer adapter over userRoles. Each
 * outer row binds its own SkuContentAdapter in a nested RecyclerView. For a role named VIP, the
 * nested list shows one generated expiry line instead of userRoleDetails. Tapping a detail whose
 * objectType is 13 opens ProductSumFragment for that shop.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentEquityListBinding
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.TimeDateUtils
import com.sz.baseapp.viewmodel.TabMineVM
import com.sz.jiliaolai.uimain.viewmodel.model.ups.Equity
import com.sz.jiliaolai.uimain.viewmodel.model.ups.Role

class MyEquityFragment : BaseCommonFragment<TabMineVM, FragmentEquityListBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(
            mDataBind.root,
            "权益中心"
        )
        mViewModel.getUserInfo()
    }

    override fun onRequestSuccess() {
        mViewModel.infoUser.observe(this) {
            // Each emission creates a new adapter and replaces the previous one. userRoles is cast
            // to MutableList<Equity> for setNewInstance.
            val adapter = SkuListAdapter()
            mDataBind.rlvList.run {
                vertical()
                this.adapter = adapter
            }
            adapter.setNewInstance(it.userRoles as MutableList<Equity>?)
        }
    }


    /**
     * Declared inner so the click handler can call the enclosing fragment's gotoFragment.
     */
    inner class SkuListAdapter() :
        BaseQuickAdapter<Equity, BaseViewHolder>(R.layout.adapter_equity_list), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Equity) {
            // Any exception while binding is printed, and the row keeps whatever was set before
            // it.
            try {
                holder.setText(R.id.tvTitle, item.role?.name)
                val rv = holder.getView<RecyclerView>(R.id.rvSkuDetail)
                val frameLayoutAdapter = SkuContentAdapter()
                rv.run {
                    vertical()
                    // The nested RecyclerView is recycled with its row. The count check stops a
                    // second spacing decoration being added on each rebind.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(
                            SpaceItemDecoration(size = 5.getDp(), spaceVertical = 5.getDp())
                        )
                    }
                    adapter = frameLayoutAdapter
                }
                if (item.role?.name == "VIP") {
                    val list = ArrayList<Role>()
                    // For VIP, the nested list holds a single Role whose remark is "过期时间："
                    // followed by the formatted limitEndTime.
                    list.add(Role(remark = "过期时间：" + TimeDateUtils.getDateString2(item.limitEndTime!!)))
                    frameLayoutAdapter.setNewInstance(list as MutableList<Role>?)
                } else {
                    frameLayoutAdapter.setNewInstance(item.userRoleDetails)
                }
                frameLayoutAdapter.setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as Role
                    if (13 == item.objectType) {
                        val bundle = Bundle()
                        // The content is a JSON string; objectId 42 gives {"shopId":42}.
                        bundle.putString("content", "{\"shopId\":${item.objectId}}")
                        gotoFragment(ProductSumFragment::class.java, bundle)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }


    class SkuContentAdapter :
        BaseQuickAdapter<Role, BaseViewHolder>(R.layout.adapter_equity_details), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Role) {
            try {
                val role = item.roleId
                // Role ids 201 through 299 inclusive get the count suffix: remark "A" with count 3
                // shows "A（3份）". Ids 200 and 300 show the remark alone.
                val judgeInRange = role in 201..299
                if (judgeInRange) {
                    val presents = item.count
                    holder.setText(R.id.tvTitle, item.remark + "（" + presents + "份）")
                } else {
                    holder.setText(R.id.tvTitle, item.remark)
                }

                if (13 == item.objectType) {
                    // llDetails is visible only for objectType 13, the same detail rows that the
                    // outer adapter's click handler acts on.
                    holder.setGone(R.id.llDetails, false)
                } else {
                    holder.setGone(R.id.llDetails, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
