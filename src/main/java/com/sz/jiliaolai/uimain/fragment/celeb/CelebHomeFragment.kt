/*
 * Builds a home screen with two grids: a five-column set of advertising entries from
 * CelebHomeVM.getData, and a two-column, paged list of paying users from UserDetailVM, ordered by
 * id descending. Tapping an entry in the first grid hands it to AdvGotoPage. Tapping a user opens
 * CelebDetailFragment with that user stored under the "celeb" key. The user list's paging state is
 * userDetailVM.page, which loadListSuccess receives along with the refresh layout and empty-page
 * view. The advertising grid is simply replaced on each update.
 */
package com.sz.jiliaolai.uimain.fragment.celeb

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.quavavo.aolai.databinding.FragmentCelebHomeBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.toJsonStr
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.base.ContainerActivity
import com.sz.baseapp.global.AdvGotoPage
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.jiliaolai.uimain.adapter.CelebListAdapter
import com.sz.jiliaolai.uimain.adapter.HomeCatAdapter
import com.sz.jiliaolai.uimain.viewmodel.CelebHomeVM
import com.sz.jiliaolai.uimain.viewmodel.UserDetailVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.OrderBy
import com.sz.jiliaolai.uimain.viewmodel.model.social.UserDetail

class CelebHomeFragment :
    BaseListFragment<CelebHomeVM, FragmentCelebHomeBinding>(), OnRefreshLoadMoreListener,
    OnItemClickListener {

    /**
     * Created in initListView rather than by the base class; code that runs earlier sees null, and
     * its safe calls do nothing.
     */
    var userDetailVM: UserDetailVM? = null
    private val mAdater2 by lazy {
        HomeCatAdapter()
    }

    private val mAdater6 by lazy {
        CelebListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        mViewModel.getData()
    }


    override fun initListView() {
        mDataBind.rlvList2.grid(5)
        mDataBind.rlvList2.addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
        mDataBind.rlvList2.adapter = mAdater2

        mDataBind.rlvList6.grid(2)
        mDataBind.rlvList6.addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
        mDataBind.rlvList6.adapter = mAdater6
        mAdater2.setOnItemClickListener { adapter, view, i ->
            AdvGotoPage.goToActivity(mActivity as Activity, mAdater2.getItem(i) as LJAdvertising)
        }
        mAdater6.setOnItemClickListener { adapter, view, i ->
            val bundle = Bundle()
            // The whole user object is passed as a Serializable under "celeb", so the detail
            // screen must read it from that key.
            bundle.putSerializable("celeb", mAdater6.data[i])
            ContainerActivity.gotoFragment(
                context,
                CelebDetailFragment::class.java,
                bundle
            )
        }
        userDetailVM = getVM(UserDetailVM::class.java)
        // Query used for all three user-list requests: paying users only, with the ordering id
        // DESC serialised to JSON. Keep the copies in mRefreshData and mLoadMoreData identical, or
        // different pages would follow different filters or orders.
        val orders = mutableListOf<OrderBy>(OrderBy("id", "DESC"))
        userDetailVM?.getModelList(
            UserDetail(
                isPay = true,
                orderBys = orders.toJsonStr()
            ), true
        )
    }

    override fun onRequestSuccess() {
        mViewModel.homeList2.observe(this) {
            // Each emission replaces the whole grid with the latest records.
            mAdater2.setList(it.records)
        }
        userDetailVM?.listData?.observe(this) {
            loadListSuccess(
                mAdater6, userDetailVM!!.page, it.records, mDataBind.listSmartRefresh,
                mDataBind.rlvList6, mDataBind.llEmptyPage
            )
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // After any failed request, both spinners stop and the list is marked as having no more
        // data to load.
        mDataBind.listSmartRefresh.finishRefresh()
        mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads only the advertising grid and shows the loading view; the user list is refreshed
        // only through mRefreshData.
        mViewModel.getData()
        showLoading()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Only shows a message; paging of the user list goes through mLoadMoreData instead.
        showMsg("加载更多")
    }

    override fun mRefreshData() {
        // Reloads both grids, restarting the user list from its first page because of the flag
        // true.
        mViewModel.getData()
        val orders = mutableListOf<OrderBy>(OrderBy("id", "DESC"))
        userDetailVM?.getModelList(
            UserDetail(
                isPay = true,
                orderBys = orders.toJsonStr()
            ), true
        )
    }

    override fun mLoadMoreData() {
        val orders = mutableListOf<OrderBy>(OrderBy("id", "DESC"))
        userDetailVM?.getModelList(
            UserDetail(
                isPay = true,
                orderBys = orders.toJsonStr()
            ), false
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

}
