/*
 * Shows the user's saved addresses in a paged, pull-to-refresh list, where the user can add, edit
 * or delete them, or pick one in selection mode. The fragment reads its mode from its arguments,
 * sets up the toolbar and adapter, and calls onLoadRetry on every resume. List and delete results
 * arrive through LiveData observers, which either fill the adapter or start another reload.
 * Picking an address hands it back to the hosting activity as a result and finishes that activity.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCommonListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showTextMenu
import com.sz.baseapp.ext.showToolBar
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.viewmodel.UserAddressVM
import com.sz.jiliaolai.uimain.viewmodel.model.ups.UserAddress

class AddressListFragment : BaseListFragment<UserAddressVM, FragmentCommonListBinding>() {

    /**
     * 列表适配器
     */
    private val mAdapter: AddressListAdapter by lazy { AddressListAdapter() }

    /**
     * Nullable because it is read through arguments?., so it is null when no arguments exist;
     * every check compares with true, so null behaves like false.
     */
    private var isSelectAddress: Boolean? = false

    override fun initView(savedInstanceState: Bundle?) {
        isSelectAddress = arguments?.getBoolean("isSelectAddress", false)
        if (isSelectAddress == true){
            mToolbar = showToolBar(mDataBind.root, "选择地址")
        }else{
            mToolbar = showToolBar(mDataBind.root, "我的地址")
        }
        mToolbar.showTextMenu("添加地址") {
            gotoFragment(AddressAddFragment::class.java)
        }

        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume shows changes made in AddressAddFragment once this fragment
        // becomes visible again.
        onLoadRetry()
    }

    override fun initListView() {
        mDataBind.rlvList.run {
            vertical()
            addItemDecoration(SpaceItemDecoration(0.dp, 10.dp))
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (isSelectAddress == true){
                val intent = Intent()
                // The caller receives only the nested address object under the key "address", not
                // the whole UserAddress item.
                intent.putExtra("address", mAdapter.getItem(position).address as Parcelable)
                mActivity.setResult(Activity.RESULT_OK,intent)
                mActivity.finish()
            }

        }
        mAdapter.addChildClickViewIds(R.id.tvAddressEdit,R.id.tvAddressDel)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tvAddressEdit->{
                    val args = Bundle()
                    args.putBoolean("isEdit",true)
                    // The edit screen gets the whole item as JSON, together with isEdit set to
                    // true.
                    args.putString("address",JsonUtil.object2json(mAdapter.getItem(position)))
                    gotoFragment(AddressAddFragment::class.java,args)
                }
                R.id.tvAddressDel->{
                    // The delete request carries a UserAddress built from the item's id alone; the
                    // list reloads when delData emits.
                    mViewModel.deleteModel(UserAddress(mAdapter.getItem(position).id))
                }
            }
        }
    }


    override fun mRefreshData() {
        // true asks for a fresh first page; mLoadMoreData passes false to fetch the next page.
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    /** 监听数据请求*/
    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records as MutableList<UserAddress>?,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }
        mViewModel.delData.observe(this){
            showMsg("删除成功")
            onLoadRetry()
        }
    }


    class AddressListAdapter : BaseQuickAdapter<UserAddress, BaseViewHolder>(R.layout.adapter_heiyin_address),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: UserAddress) {

            //收件人
            holder.setText(R.id.username, item.address?.name)

            //联系方式
            holder.setText(R.id.userphone, item.address?.phone)

            //地址
            item.address!!.apply {
                // Strips the region names from street before rebuilding the text. For example,
                // street "广东省深圳市南山区科技路1号" with province 广东省, city 深圳市 and district 南山区 becomes
                // "科技路1号", then "广东省深圳市南山区科技路1号" plus other, so each region name appears only
                // once.
                var useraddress = street.replace(provinceName, "")
                useraddress = useraddress.replace(cityName, "")
                useraddress = useraddress.replace(districtName, "")
                useraddress = "${provinceName}${cityName}${districtName}${useraddress}${other}"
                holder.setText(R.id.useraddress, useraddress)
            }

            // The default badge shows only when defaultAddress is exactly true; null or false
            // hides it.
            holder.setGone(R.id.cbDefaultAddr, item.defaultAddress != true)


        }

    }


}
