/*
 * Edits either the nickname or the real name, as chosen by the isNickName extra, with the field
 * prefilled from the input extra. The toolbar's confirm action rejects blank text, stores the
 * trimmed value in the matching view model field, and calls update. When updatedInfo emits, the
 * trimmed text is returned with result 1118, set on the JMessage user info, and the screen closes.
 */
package com.sz.baseapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.model.UserInfo
import com.quavavo.aolai.databinding.ActivityEditNicknameBinding
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.widget.toolbar.CustomToolBar
import com.sz.baseapp.ext.initBack
import com.sz.baseapp.viewmodel.EditUserInfoVM

class EditNicknameActivity : BaseDbActivity<EditUserInfoVM, ActivityEditNicknameBinding>() {

    private var isNickName = true
    private var editItem = "昵称"
    private var input: String? = ""
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra defaults to editing the nickname.
        isNickName = getIntent().getBooleanExtra("isNickName", true)
        try {
            // A missing "input" extra gives an empty text.
            input = intent.getStringExtra("input") ?: ""
        } catch (e: Exception) {
            input = ""
        }
        mDataBind.cetNickName.setText(Editable.Factory.getInstance().newEditable(input))
        editItem = if (isNickName) "昵称" else "姓名"
        mToolbar.initBack("编辑$editItem")

        mToolbar.displayToolBarThree()
        mToolbar.setCenterRightTitleThree("确定")
        mToolbar.setOnBarClickListener(object : CustomToolBar.baronClickListener {
            override fun onbarClickListener() {
                // The text is trimmed before the empty check, so input made only of spaces is
                // rejected.
                if (mDataBind.cetNickName.text.toString().trim().length == 0) {
                    showMsg(editItem + "不能为空")
                } else {
                    val nickname: String = mDataBind.cetNickName.text.toString().trim()
                    if (isNickName) {
                        mViewModel.nickname.set(nickname)
                    } else {
                        mViewModel.realName.set(nickname)
                    }
                    // update receives the mode so the view model knows which of its two fields was
                    // filled.
                    mViewModel.update(isNickName)
                }
            }
        })
        mViewModel.getUserInfo_2()
    }


    override fun onRequestSuccess() {
        mViewModel.updatedInfo.observe(this) {
            showMsg("修改成功")
            val intent = Intent()
            // The field is read again here, so the value returned is whatever the field holds when
            // the update succeeds.
            intent.putExtra("NickName", mDataBind.cetNickName.text.toString().trim())
            setResult(1118, intent)
            val myInfo: UserInfo? = JMessageClient.getMyInfo()
            // This also runs in real-name mode, so the nickname then receives the real name. It is
            // skipped if getMyInfo returns null.
            myInfo?.nickname = mDataBind.cetNickName.text.toString().trim()
            finish()
        }
    }

    override fun onLoadRetry() {

    }

}
