package com.sz.baseapp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.core.databinding.StringObservableField
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.luck.picture.lib.entity.LocalMedia
import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.base.launchUpload
import com.sz.baseapp.global.OssCallback
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.ups.SuperSeller

/**
 * The signed-in user's profile: loading it, editing nickname, real name, avatar and hometown,
 * binding WeChat; and the lists of users the account invited or leads.
 */
class EditUserInfoVM : BaseListVM<LJUser>() {
    val nickname = StringObservableField()
    val realName = StringObservableField()

    val infoUser = MutableLiveData<LJUser>()
    val updatedInfo = MutableLiveData<LJUser>()
    val avatarUpdatedInfo = MutableLiveData<LJUser>()
    val avatarUpdatedHometown = MutableLiveData<LJUser>()
    val updatedWechatInfo = MutableLiveData<LJUser>()
    val inviteUserList = MutableLiveData<ApiPagerResponse<LJUser>>()
    val sellerList = MutableLiveData<ApiPagerResponse<SuperSeller>>()

    /** The stored account (null when signed out). */
    fun getUserInfo(): LJUser? = GlobalData.accountData.value

    /** Reloads the account from the server. */
    fun getUserInfo_2() {
        rxHttpRequest {
            onRequest = {
                val user = LJUser(detail = true).info()
                keepAccount(user)
                infoUser.value = user
            }
            loadingType = 0
            requestCode = LJUser().requestInfoUrl()
        }
    }

    fun update(isNickName: Boolean) {
        val user = editable() ?: return
        if (isNickName) user.nickname = nickname.get() else user.realName = realName.get()
        save(user, updatedInfo)
    }

    fun updateHometown(user: LJUser) {
        save(user.copy(auth = null), avatarUpdatedHometown)
    }

    fun getUserAvatarUpdate(avatar: String) {
        val user = editable() ?: return
        user.avatar = avatar
        save(user, avatarUpdatedInfo)
    }

    /** Binds the WeChat account that authorised with [wechatCode]. */
    fun loginWechat(wechatCode: String) {
        val user = editable() ?: return
        rxHttpRequest {
            onRequest = {
                val info = fetchWechatInfo(
                    "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=$wechatCode&grant_type=authorization_code"
                )
                user.openId = info.openid
                user.unionId = info.unionid
                val saved = user.update()
                keepAccount(saved)
                updatedWechatInfo.value = saved
            }
            loadingType = 1
            loadingMessage = "绑定中..."
            requestCode = LJUser().requestUpdateUrl()
        }
    }

    /** Uploads the picked pictures under [prefix]; [callback] gets their stored keys. */
    fun uploadLocalMedias(prefix: String, medias: List<LocalMedia>, callback: OssCallback) =
        launchUpload(prefix, medias, callback)

    /** Users who signed up with the invite [code]. */
    fun getInviteUserList(code: String) {
        rxHttpRequest {
            onRequest = { inviteUserList.value = LJUser(inviteCode = code).list(1) }
            loadingType = 0
            requestCode = LJUser().requestListUrl()
        }
    }

    /** Users who signed up with the invite [code] and run a shop. */
    fun getInviteShopList(code: String) {
        rxHttpRequest {
            onRequest = {
                val page = LJUser(inviteCode = code, detail = true).list(1)
                page.records = ArrayList(page.records.filter { !it.shops.isNullOrEmpty() })
                inviteUserList.value = page
            }
            loadingType = 0
            requestCode = LJUser().requestListUrl()
        }
    }

    /** The super sellers (user/role records with their users), page by page. */
    fun getSellerList(isRefresh: Boolean) {
        if (isRefresh) page = 1 else page++
        val requested = page
        rxHttpRequest {
            onRequest = { sellerList.value = SuperSeller(detail = true).list(requested) }
            loadingType = 0
            requestCode = SuperSeller().requestListUrl()
            isRefreshRequest = isRefresh
        }
    }

    /** A copy of the account to edit, without its tokens. */
    private fun editable(): LJUser? = GlobalData.accountData.value?.copy(auth = null)

    private fun save(user: LJUser, result: MutableLiveData<LJUser>) {
        rxHttpRequest {
            onRequest = {
                val saved = user.update()
                keepAccount(saved)
                result.value = saved
            }
            loadingType = 1
            loadingMessage = "保存中..."
            requestCode = LJUser().requestUpdateUrl()
        }
    }

    /** Stores [user] as the account, keeping the sign-in tokens of the current one. */
    private fun keepAccount(user: LJUser) {
        val auth = GlobalData.accountData.value?.auth ?: return
        user.auth = auth
        GlobalData.reloadAccount(user)
    }
}
