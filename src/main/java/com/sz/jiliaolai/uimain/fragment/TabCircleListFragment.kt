/*
 * Shows a pull-to-refresh, pageable list of circle memberships for the signed-in account and opens
 * the circle's group chat when a row is tapped. initView sets up the refresh layout and
 * RecyclerView, and onResume calls mRefreshData, which asks CircleUserVM for entries with status 0
 * and the current account id. mLoadMoreData asks for further pages. onRequestSuccess observes the
 * view model's listData and passes each result, with the view model's page, to the adapter, which
 * fills the list or shows the empty layout. A tap builds a group conversation identifier plus an
 * extras bundle and routes to the chat screen.
 */
package com.sz.jiliaolai.uimain.fragment

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavavo.aolai.databinding.FragmentHeiyinTabCircleBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.util.SpaceItemDecoration
import com.sz.baseapp.base.BaseListFragment
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.StringUtil
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.uimain.adapter.CircleListAdapter
import com.sz.jiliaolai.uimain.viewmodel.CircleUserVM
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleUser
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.PermissionListener
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier

/**
 * mShowBack decides whether the back icon is shown, so the same fragment can be hosted with or
 * without a back button.
 */
class TabCircleListFragment(var mShowBack:Boolean=true) :
    BaseListFragment<CircleUserVM, FragmentHeiyinTabCircleBinding>() {

    private val mAdapter by lazy { CircleListAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.ivBack.visibility = if (mShowBack) View.VISIBLE else View.GONE

        initRefreshView(mDataBind.listSmartRefresh)
        initListView()
    }

    override fun initListView() {
        mDataBind.rlvList.run {
            layoutManager = LinearLayoutManager(this.context)
            // setHasFixedSize tells RecyclerView that adapter changes never resize the list view
            // itself, which lets it skip some layout passes.
            setHasFixedSize(true)
            addItemDecoration(
                SpaceItemDecoration(
                    8.dp,
                    12.dp
                )
            )
            adapter = mAdapter
        }

        // The tapped item is cast to CircleUser, so the adapter must only hold CircleUser entries
        // or the cast throws.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startConversation(adapter.getItem(position) as CircleUser)
        }
    }

    /**
     * friendCircle is dereferenced with !!, so an entry without a circle throws here instead of
     * opening a chat.
     */
    private fun startConversation(circleUser: CircleUser) {
        var conversationIdentifier =
            ConversationIdentifier(Conversation.ConversationType.GROUP, circleUser.friendCircle!!.chatGroupId)
        var bundle = Bundle()
        bundle.putString("imName", circleUser.friendCircle!!.name)
        bundle.putString("imId", circleUser.friendCircle!!.chatGroupId)
        bundle.putLong("circleId", circleUser.friendCircle!!.id)
        bundle.putString("imRemake", circleUser.friendCircle!!.remark)
        // The member's own nickname wins; only when it is empty does this fall back to user's
        // nickname, which then must be non-null.
        if (StringUtil.isEmpty(circleUser.nickname)) {
            bundle.putString("imNikeName", circleUser.user!!.nickname)
        } else {
            bundle.putString("imNikeName", circleUser.nickname)
        }

        RouteUtils.routeToConversationActivity(
            context,
            conversationIdentifier,
            false,
            bundle
        )
    }

    /**
     * If all four permissions are already granted, this routes straight to the chat. Otherwise it
     * shows an alert whose confirm button requests them with code 100 and sends the outcome to
     * permissionlistener.
     */
    private fun requestPermission(
        conversationIdentifier: ConversationIdentifier,
        bundle: Bundle
    ) {

        var permissions = ArrayList<String>()
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.CAMERA)
        permissions.add(Manifest.permission.RECORD_AUDIO)

        if (AndPermission.hasPermission(context!!, permissions)) {
            RouteUtils.routeToConversationActivity(
                context,
                conversationIdentifier,
                false,
                bundle
            )

        } else {
            WashCarDialog.showAlert(activity as Activity, "温馨提示",
                "即将申请相机权限,存储权限，才能查看相册图片或拍照，用于群聊发送消息",
                "确定",
                { dialog ->
                    AndPermission.with(context!!)
                        .requestCode(100)
                        .permission(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                        )
                        .callback(permissionlistener)
                        .start()

                })
        }

    }

    var permissionlistener = object : PermissionListener {
        override fun onSucceed(requestCode: Int, grantPermissions: MutableList<String>) {
            // Success shows a message only for code 100, while any failure shows a message
            // whatever the code.
            if (requestCode == 100) {
                showMsg("授权成功");
            }
        }

        override fun onFailed(requestCode: Int, deniedPermissions: MutableList<String>) {
            showMsg("授权失败");
        }
    }



    override fun onRequestSuccess() {
        mViewModel.listData.observe(this){
            mAdapter.loadListSuccess(mViewModel.page,it.records,mDataBind.listSmartRefresh,mDataBind.rlvList,mDataBind.llEmptyPage)
        }
    }

    /**
     * The first page is reloaded on every resume, so returning from a chat shows current data.
     */
    override fun onResume() {
        super.onResume()
        mRefreshData()
    }

    override fun mRefreshData() {
        mAdapter.refreshUserId()

        mViewModel.getModelList(
            CircleUser(
                true,
                status = 0,
                userId = GlobalData.accountData.value!!.id,

                ),
            isRefresh = true
        )
    }

    /**
     * This sends the same filter as mRefreshData, and only isRefresh differs, here false.
     */
    override fun mLoadMoreData() {
        mViewModel.getModelList(
            CircleUser(true, status = 0, userId = GlobalData.accountData.value!!.id),

            isRefresh = false
        )
    }

}
