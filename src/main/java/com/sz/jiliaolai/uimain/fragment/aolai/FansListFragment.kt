/*
 * Lists fans tied to one invite code, in pages, with a keyword search. The code comes from the
 * arguments, or else from the current account's share code. Each row can reopen this same fragment
 * for that fan's code or copy the code to the clipboard. The list reloads on every onResume, so
 * returning from a nested fan page refreshes it.
 */
package com.sz.jiliaolai.uimain.fragment.aolai

import android.os.Bundle
import android.view.View

import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentFansListBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.uimain.adapter.FansListAdapter
import com.sz.jiliaolai.uimain.viewmodel.FansListVM

/**
 * 粉丝列表页面
 */
class FansListFragment :
    BaseListFragment<FansListVM, FragmentFansListBinding>() {

    private var inviteCode = ""
    private val mAdapter: FansListAdapter by lazy { FansListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        inviteCode = arguments?.getString("inviteCode") ?: ""

        val title = if (inviteCode.isNotEmpty()) "粉丝详情" else "全部粉丝"
        mToolbar = showToolBar(mDataBind.root, title)

        // This fallback runs after the title is chosen, so the title shows whether a code was
        // passed in. With no logged-in account the code stays empty.
        if (inviteCode.isEmpty()) {
            inviteCode = (GlobalData.accountData.value as LJUser?)?.shareCode ?: ""
        }
        // The invite code and detail flag are set once here; every refresh and load-more then
        // reuses them from mData.
        mViewModel.mData.inviteCode = inviteCode
        mViewModel.mData.detail = true

        initSearchView()
        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }

    override fun initListView() {
        mDataBind.rlvList.apply {
            vertical()
            addItemDecoration(SpaceItemDecoration(1.dp, 1.dp))
            adapter = mAdapter
        }

        // The child ids must be registered here, or the listener below never receives clicks on
        // them.
        mAdapter.addChildClickViewIds(R.id.ivFansDetail,R.id.ivCopy)
        mAdapter.setOnItemChildClickListener{ _, view, position ->
            val item = mAdapter.getItem(position);
            when (view.id) {
                R.id.ivFansDetail -> showFansDetail(item)
                R.id.ivCopy -> copyInviteCode(item.shareCode)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        onLoadRetry()
    }

    override fun mRefreshData() {
        mViewModel.getModelList(mViewModel.mData, true)
    }

    override fun mLoadMoreData() {
        mViewModel.getModelList(mViewModel.mData, false)
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this) {
            mAdapter.loadListSuccess(
                mViewModel.page,
                it.records,
                mDataBind.listSmartRefresh,
                mDataBind.rlvList,
                mDataBind.llEmptyPage
            )
        }
    }

    private fun initSearchView() {
        // Typing only toggles the clear icon; a search runs only from the clear icon, the button
        // or the keyboard's search action.
        mDataBind.etSearch.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                mDataBind.ivClear.visibility =
                    if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })

        mDataBind.ivClear.setOnClickListener {
            mDataBind.etSearch.setText("")
            handleSearch()
        }

        mDataBind.btnSearch.setOnClickListener {
            handleSearch()
        }

        // Returning false for other editor actions leaves their default handling intact.
        mDataBind.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                handleSearch()
                true
            } else false
        }
    }

    /**
     * The trimmed keyword stays in mData, so later load-more pages keep the filter; after a clear
     * it is empty.
     */
    private fun handleSearch() {
        mViewModel.mData.keywords = mDataBind.etSearch.text.toString().trim()
        mRefreshData();
    }

    /**
     * The fan's share code becomes the new page's argument, so the page is titled "粉丝详情". If that
     * code is null, the argument reads as empty and the new page falls back to the user's own
     * code.
     */
    private fun showFansDetail(item: LJUser) {
        val bundle = Bundle()
        bundle.putString("inviteCode", item.shareCode)
        gotoFragment(FansListFragment::class.java, bundle)
    }

    private fun copyInviteCode(inviteCode: String?) {
        // A null or empty code shows a message and copies nothing.
        if (inviteCode.isNullOrEmpty()) {
            showMsg("邀请码为空")
            return
        }
        val clipboard = requireContext()
            .getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager

        val clip = android.content.ClipData.newPlainText("邀请码", inviteCode)
        clipboard.setPrimaryClip(clip)

        showMsg("复制成功")
    }
}
