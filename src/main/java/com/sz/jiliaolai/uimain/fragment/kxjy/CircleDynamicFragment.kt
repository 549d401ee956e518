/*
 * Shows one friend circle as two independently paged lists: the circle's dynamics, served by the
 * fragment's own view model, and the circle's members, served by a second CircleUserVM. Both
 * requests are scoped by friendCircleId, which is read from the arguments together with the
 * toolbar title. The dynamics list is driven by the base class refresh hooks mRefreshData and
 * mLoadMoreData. The member list wires its own refresh listeners. A toolbar menu opens
 * CirclePublishFragment for the same circle.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavavo.aolai.databinding.FragmentHeiyinCircleDynamicBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.toJsonStr
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showTextMenu
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.util.StringUtil
import com.sz.jiliaolai.uimain.adapter.CircleDynamicAdapter
import com.sz.jiliaolai.uimain.adapter.CircleUserAdapter
import com.sz.jiliaolai.uimain.viewmodel.CircleDynamicVM
import com.sz.jiliaolai.uimain.viewmodel.CircleUserVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.OrderBy
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleDynamic
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleUser

/***
 * 圈子动态
 */
class CircleDynamicFragment : BaseListFragment<CircleDynamicVM, FragmentHeiyinCircleDynamicBinding>() {

    /**
     * Scopes both lists and is forwarded to the publish page.
     */
    private var friendCircleId: Long = 0
    private val mAdapter by lazy { CircleDynamicAdapter() }
    private lateinit var mCircleUserVM: CircleUserVM
    private val mUserAdapter by lazy { CircleUserAdapter() }
    /**
     * Sort order serialized into every dynamics request; after initView it holds one entry, newest
     * createTime first.
     */
    var sortJson: ArrayList<OrderBy> = ArrayList()
    var name: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Requires non-null arguments carrying "groupName", or the !! throws; a missing
        // friendCircleId key reads as 0.
        friendCircleId = arguments?.getLong("friendCircleId")!!
        name = arguments?.getString("groupName")!!
        mCircleUserVM = getVM(CircleUserVM::class.java)

        // An empty group name falls back to the generic title.
        if (StringUtil.isEmpty(name)) {
            mToolbar = showToolBar(mDataBind.root, "圈子")
        } else {
            mToolbar = showToolBar(mDataBind.root, name)
        }
        /**
         * 发布动态
         */
        mToolbar.showTextMenu("发布动态") {
            val bundle = Bundle()
            bundle.putLong("friendCircleId",friendCircleId)

            gotoFragment(CirclePublishFragment::class.java,bundle)
        }

        // Only this list goes through the base class refresh hooks; the member list is wired
        // separately below.
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
        //圈子成员
        initRefreshViewUser()
        initUserListView()

        onLoadRetry()

        sortJson.add(OrderBy("createTime", "DESC"))

        // The member list has no base class hook, so its first page is requested here directly.
        mCircleUserVM.getModelList(CircleUser(true, friendCircleId = friendCircleId), true)
    }

    private fun initRefreshViewUser() {
        mDataBind.listSmartRefreshUser.setOnRefreshListener {
            // The flag is true to restart from the first page and false to fetch the next one,
            // matching mRefreshData and mLoadMoreData.
            mCircleUserVM.getModelList(CircleUser(true, friendCircleId = friendCircleId), true)
        }
        mDataBind.listSmartRefreshUser.setOnLoadMoreListener {
            mCircleUserVM.getModelList(CircleUser(true, friendCircleId = friendCircleId), false)
        }
    }

    override fun initListView() {
        mDataBind.rlvList.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            //设置边距
            it.addItemDecoration(SpaceItemDecoration(8.dp, 12.dp))
            it.adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->

        }
    }

    private fun initUserListView() {
        mDataBind.rlvListUser.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            //设置边距
            it.addItemDecoration(SpaceItemDecoration(0.dp, 0.dp))
            it.adapter = mUserAdapter
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->

        }
    }

    override fun onRequestSuccess() {
        // Each list is bound to its own view model's page, refresh layout and empty view, so
        // paging or emptiness in one never affects the other.
        mViewModel.listData.observe(this) {
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }

        mCircleUserVM.listData.observe(this) {
            mUserAdapter.loadListSuccess(
                mCircleUserVM.page,
                it.records,
                mDataBind.listSmartRefreshUser,
                mDataBind.rlvListUser,
                mDataBind.llEmptyPageUser
            )
        }
    }

    override fun mRefreshData() {

        // sortJson is re-serialized on each call, so any change to it applies from the next
        // request.
        mViewModel.getModelList(CircleDynamic(status = true, friendCircleId = friendCircleId, sortJson = sortJson.toJsonStr()), true)

    }

    override fun mLoadMoreData() {

        mViewModel.getModelList(CircleDynamic(status = true, friendCircleId = friendCircleId, sortJson = sortJson.toJsonStr()), false)

    }
}
