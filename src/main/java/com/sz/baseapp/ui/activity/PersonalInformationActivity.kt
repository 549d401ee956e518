/*
 * Shows the current user's profile and lets them change avatar, nickname, real name, password,
 * phone, WeChat binding and hometown. initView registers with NoticeObserver and the WeChat API
 * and builds the city dialog. onBindViewClick routes row clicks to other activities, the image
 * picker, a WeChat auth request or that dialog. Results come back as LiveData observed in
 * onRequestSuccess, which store the user in mUser and redraw through setUserInfo. An avatar change
 * runs from picker result to upload to the avatar update call, and onResume refetches the user
 * each time the screen returns.
 */
package com.sz.baseapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cn.jpush.android.api.JPushInterface
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivityPersonalInformationBinding
import com.quavavo.aolai.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.sz.baseapp.ext.initBack
import com.sz.baseapp.global.ImageUtil
import com.sz.baseapp.global.OssCallback
import com.sz.baseapp.global.QiniuFileManager
import com.sz.baseapp.ui.dialog.SelectCityDialog
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.UiUtils
import com.sz.baseapp.viewmodel.EditUserInfoVM
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File

class PersonalInformationActivity: BaseDbActivity<EditUserInfoVM,ActivityPersonalInformationBinding>(),NoticeObserver.Observer {

    /**
     * Assigned in initView. Being lateinit, any use before that throws instead of returning null.
     */
    private lateinit var api: IWXAPI
    /**
     * Built once in initView and shown from the hometown row.
     */
    var mCityDlg: SelectCityDialog? = null

    override fun initView(savedInstanceState: Bundle?) {

        // Paired with removeObserver in onDestroy, so update() gets notices only while this
        // activity is alive.
        NoticeObserver.getInstance().addObserver(this)

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(
            this,
            "YOUR_WECHAT_APP_ID",
            false
        )

        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID")

        mToolbar.initBack("个人信息")
        // May still be null here. The infoUser and hometown observers replace it later.
        mUser = mViewModel.getUserInfo()
        mDataBind.viewModel = mViewModel

        // The callback copies each part of the selection onto the object that getUserInfo()
        // returns, then sends that object. The !! throws if no user is cached.
        mCityDlg = SelectCityDialog(this,{
            mDataBind.tvMyHometown.setText(it.address)
            mViewModel.getUserInfo()?.hometownProvinceId = it.proviceId
            mViewModel.getUserInfo()?.hometownProvinceName = it.provice
            mViewModel.getUserInfo()?.hometownCityId = it.cityId
            mViewModel.getUserInfo()?.hometownCityName = it.city
            mViewModel.getUserInfo()?.hometownDistrictId = it.districtId
            mViewModel.getUserInfo()?.hometownDistrictName = it.district

            mViewModel.updateHometown(mViewModel.getUserInfo()!!)
        }, true)

        val registrationId = JPushInterface.getRegistrationID(mContext)
        // The registration ID text is set only when the SDK returns one.
        if(registrationId != null)
            mDataBind.tvRegistrationId.setText(registrationId)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.llEditHead, mDataBind.llEditNickname,mDataBind.llChangeRealName,mDataBind.llChangePwd,
            mDataBind.llChangePhone,mDataBind.llWechatBind,mDataBind.llMyHometown,mDataBind.llMyInfoCode
        ){
            // Dispatches on the clicked view's id. Views in the list without a branch do nothing.
            when(it.id){
                R.id.llEditHead -> {
                    UiUtils.selectImage(this, 1, PictureMimeType.ofImage())
                }
                R.id.llEditNickname -> {
                    // The nickname and real-name rows share one editor. isNickName picks the
                    // field, and "input" pre-fills the current value, which is null while mUser is
                    // unset.
                    val intent = Intent(mContext, EditNicknameActivity::class.java)
                    intent.putExtra("isNickName",true)
                    intent.putExtra("input",mUser?.nickname)
                    startActivity(intent)
                }
                R.id.llChangeRealName -> {
                    val intent = Intent(mContext, EditNicknameActivity::class.java)
                    intent.putExtra("isNickName",false)
                    intent.putExtra("input",mUser?.realName)
                    startActivity(intent)
                }
                R.id.llChangePwd -> {
                    val intent = Intent(mContext, VerificationPhoneActivity::class.java)
                    startActivity(intent)
                }
                R.id.llChangePhone -> {
                    val intent = Intent(mContext, ChangePhoneActivity::class.java)
                    startActivityForResult(intent,1119)
                }
                R.id.llWechatBind -> {
                    // Sends a WeChat auth request and does not wait for the reply here. update()
                    // is the only place in this activity that calls loginWechat.
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_baixu_getinfo"
                    api.sendReq(req)
                }
                R.id.llMyHometown -> {
                    // Hides the keyboard first so it does not cover the city dialog.
                    MyUtils.hideSoftInput(this)
                    if(mCityDlg != null)
                        mCityDlg?.show()
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.infoUser.observe(this, Observer {
            mUser = it
            setUserInfo()
        })

        // Ignores the emitted value and reloads the picture from imageAvatarUrl. That field must
        // therefore be set before getUserAvatarUpdate is called.
        mViewModel.avatarUpdatedInfo.observe(this, Observer {
            showMsg("头像修改成功")
            GlideUtils.loadCricle(this, mDataBind.ivHead, ImageUtil.getImageUrl(imageAvatarUrl))
        })

        // Also publishes the updated user to GlobalData.accountData, so observers outside this
        // screen see the new hometown.
        mViewModel.avatarUpdatedHometown.observe(this, Observer {
            showMsg("家乡修改成功")
            mUser = it
            setUserInfo()
            GlobalData.accountData.value = it
        })

        mViewModel.updatedWechatInfo.observe(this, Observer {
            showMsg("绑定成功")
            // Refetches with the same call onResume uses, so the bind status can be redrawn.
            mViewModel.getUserInfo_2()
        })
    }

    private fun setUserInfo(){
        // Every later !! in this method relies on this check.
        if(null == mUser) return
        mDataBind.tvNickName.setText(mUser!!.nickname)
        mDataBind.tvPersonalRealName.setText(mUser!!.realName)
        mDataBind.tvAccountId.setText(mUser!!.id.toString())
        mDataBind.tvPersonalUserPhone.setText(AndroidUtil.changPhoneNumber(mUser!!.phone))
        // An empty avatar string shows the bundled default instead of loading a URL.
        if(mUser!!.avatar.length == 0){
            mDataBind.ivHead.setImageResource(R.mipmap.img_head_default)
        }else{
            GlideUtils.loadCricle(mContext, mDataBind.ivHead, ImageUtil.getImageUrl(mUser!!.avatar))
        }
        // Shows only the first shop's name. "无" is shown when there are no shops or that name is
        // null.
        if(mUser!!.shops != null && mUser!!.shops?.size!! > 0){
            mDataBind.tvShopName.setText(mUser!!.shops?.get(0)?.name?:"无")
        }else{
            mDataBind.tvShopName.setText("无")
        }

        // Any entry in userOpens counts as bound. The row is then disabled and the go-bind hint
        // hidden.
        if(mUser!!.userOpens != null && mUser!!.userOpens!!.size > 0){
            mDataBind.tvBindWechat.setText("已绑定")
            mDataBind.tvBindWechat.visibility = View.VISIBLE
            mDataBind.tvGoBind.visibility = View.GONE
            mDataBind.llWechatBind.setEnabled(false)
        }else{
            mDataBind.tvBindWechat.setText("去绑定")
            mDataBind.tvBindWechat.visibility = View.GONE
            mDataBind.tvGoBind.visibility = View.VISIBLE
            mDataBind.llWechatBind.setEnabled(true)
        }
        // An empty province name means no hometown is set. Otherwise the three names are joined
        // with two spaces, e.g. "A  B  C".
        if(mUser!!.hometownProvinceName.length == 0){
            mDataBind.tvMyHometown.setText("设置家乡")
        }else{
            mDataBind.tvMyHometown.setText("${mUser!!.hometownProvinceName}  ${mUser!!.hometownCityName}  ${mUser!!.hometownDistrictName}")
        }
    }

    private var mUser: LJUser? = null
    /**
     * Holds the last uploaded avatar path. It is written in onSuccess and read by the
     * avatarUpdatedInfo observer.
     */
    private var imageAvatarUrl = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, and only request code 188 is acted on.
        if (resultCode == RESULT_OK) { //是否选择，没选择就不会继续
            when (requestCode) {
                188 -> {
                    //图片选择结果回调
                    val localMedias: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                    // The loading indicator is hidden again in both upload callbacks.
                    // localMedias[0] throws if the result is empty.
                    mDataBind.gifIvLoading.visibility = View.VISIBLE
                    println("图片的路径 -- ${File(QiniuFileManager.getFlieAbsPath(localMedias[0]))}")
                    mViewModel.uploadLocalMedias(LJUser().getFilePrefix(),localMedias, object : OssCallback {
                        override fun onSuccess(list: List<String>) {

                            imageAvatarUrl = list[0]
                            // View changes and the follow-up update request are posted to the main
                            // thread from the upload callback.
                            runOnUiThread(Runnable() {
                                mDataBind.gifIvLoading.visibility = View.GONE
                                mViewModel.getUserAvatarUpdate(imageAvatarUrl)
                            })
                        }
                        override fun onFailure() {
                            println("upload onFailure")
                            showMsg("头像上传失败，请重新设置")
                            mDataBind.gifIvLoading.visibility = View.GONE
                        }

                    })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so edits made in the nickname, password or phone
        // screens show up here.
        mViewModel.getUserInfo_2()
    }

    override fun onDestroy() {
        super.onDestroy()
        NoticeObserver.getInstance().removeObserver(this)
    }

    override fun <T : Any?> update(what: Int, data: T) {
        // Only this notice code is handled. Its payload is passed to loginWechat as a string.
        if(what == 20210429)
            mViewModel.loginWechat(data.toString())
    }

}
