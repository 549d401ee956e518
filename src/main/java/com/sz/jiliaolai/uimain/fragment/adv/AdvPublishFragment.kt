/*
 * Collects a name, a description and exactly one picture or video, uploads the media, then submits
 * a Design through the view model. Picking media fills imgList via showMedia, and the submit
 * button runs doSubmit, which validates the inputs and writes them into mViewModel.mData before
 * uploadImg starts the upload. On upload success, buildResourceData serializes the first media
 * item into mData.content and addModel sends it. The addData observer then finishes the activity
 * and opens the design page. imgList and mData are the shared state, and the "清空" menu resets
 * both.
 */
package com.sz.jiliaolai.uimain.fragment.adv

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinAdvPublishBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showTextMenu
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.global.OssCallback
import com.sz.baseapp.oss.OssUpdloadManager
import com.sz.baseapp.oss.OssUtil
import com.sz.baseapp.util.GlideEngine
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.UiUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.global.DesignStatus
import com.sz.jiliaolai.global.DesignType
import com.sz.jiliaolai.global.DeviceType
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uimain.viewmodel.model.device.DesignPublishVM
import com.sz.jiliaolai.uimain.viewmodel.model.device.WebDesign

class AdvPublishFragment : BaseCommonFragment<DesignPublishVM, FragmentHeiyinAdvPublishBinding>() {
    /**
     * Replaced wholesale by showMedia and holds at most one item, since the picker allows one;
     * doSubmit refuses to continue while it is empty, and buildResourceData reads its first
     * element.
     */
    private val imgList = ArrayList<LocalMedia>()

    private var deviceType = DeviceType.VERTICAL.index

    override fun initView(savedInstanceState: Bundle?) {
        // Bundle.getInt yields 0 when the key is absent; the !! throws only when the fragment has
        // no arguments bundle at all.
        deviceType = arguments?.getInt("deviceType")!!
        mToolbar = showToolBar(mDataBind.root, "一键发布")
        mToolbar.showTextMenu("清空") {
            mDataBind.etInputName.setText("")
            mDataBind.etInputDesc.setText("")
            imgList.clear()
            showMedia(null)
            // A fresh Design drops the fields an earlier doSubmit wrote into mData, so a later
            // submit starts from clean values.
            mViewModel.mData = Design()
        }

        mDataBind.etInputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val len = s?.toString()?.length ?: 0
                // Only displays the length against 10, e.g. "abc" shows "3/10"; this watcher does
                // not trim the text.
                mDataBind.tvCountName.text = "$len/10"
            }

        })
        mDataBind.etInputDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val len = s?.toString()?.length ?: 0
                // Same counter for the description, e.g. five characters show "5/20".
                mDataBind.tvCountDesc.text = "$len/20"
            }

        })
    }


    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.btnSubmit, mDataBind.ivImg, mDataBind.ivAdd
        ) {
            // ivAdd acts as the add button while nothing is chosen and as an overlay afterwards,
            // so tapping it previews the selection from index 0; tapping ivImg always reopens the
            // gallery and replaces the choice.
            when (it.id) {
                R.id.btnSubmit -> {
                    doSubmit()
                }
                R.id.ivAdd -> {
                    if (imgList.isEmpty())
                        onAddImg()
                    else UiUtils.previewImg(activity, imgList, 0)
                }
                R.id.ivImg -> onAddImg()
            }

        }
    }

    override fun onRequestSuccess() {
        // Closes the loading dialog that uploadImg left open, finishes the host activity, then
        // calls startDesignPage with the returned value and this fragment's deviceType.
        mViewModel.addData.observe(this) {
            closeLoading()
            showMsg("发布成功")
            activity?.finish()
            startDesignPage(false, it, deviceType, true)
        }
    }

    //图片选择
    private fun onAddImg() {
        // Allows images and videos, limits videos to 10–20 seconds and requires exactly one item;
        // cancelling leaves the current selection untouched.
        PictureSelector.create(this).openGallery(PictureMimeType.ofAll())
            .imageEngine(GlideEngine.createGlideEngine())
            .videoMinSecond(10).videoMaxSecond(20).isMaxSelectEnabledMask(true)
            .maxSelectNum(1)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    showMedia(result)
                }

                override fun onCancel() {

                }
            })
    }

    private fun showMedia(res: List<LocalMedia>?) {
        imgList.clear()
        // A null or empty list restores the add placeholder; otherwise the first item fills ivImg,
        // and ivAdd stays visible with a play icon only when that item is a video.
        if (res.isNullOrEmpty()) {
            GlideUtils.load(context, mDataBind.ivAdd, R.mipmap.icon_img_add)
            mDataBind.ivImg.setBackgroundResource(R.drawable.bg_after_gray)
            // Resource id 0 removes the previously loaded media from the preview.
            mDataBind.ivImg.setImageResource(0)
            mDataBind.ivAdd.visibility = View.VISIBLE
        } else {
            imgList.addAll(res)
            GlideUtils.load(context, mDataBind.ivImg, imgList[0])
            if (OssUtil.isVideo(imgList[0])) {
                GlideUtils.load(context, mDataBind.ivAdd, R.mipmap.icon_img_play)
                mDataBind.ivAdd.visibility = View.VISIBLE
            } else mDataBind.ivAdd.visibility = View.GONE

        }
    }


    //上传图片
    private fun uploadImg() {
        showLoading("正在上传文件，请稍后...")
        OssUpdloadManager.getInstance()
            .updloadImageVideo(Design().filePrefix, imgList, object : OssCallback {
                override fun onSuccess(res: List<String>) {

                    // The view and view-model work is posted with runOnUiThread so it happens on
                    // the UI thread.
                    mActivity.runOnUiThread {

                        // content must be filled before addModel, because addModel sends the same
                        // mData object.
                        buildResourceData()
                        showLoading("正在发布，请稍后...")
                        mViewModel.addModel(mViewModel.mData)
                    }
                }

                override fun onFailure() {
                    // On failure only the dialog is closed, and mData keeps the values doSubmit
                    // wrote; pressing submit again repeats validation and the whole upload.
                    mActivity.runOnUiThread {
                        closeLoading()
                        showMsg("上传失败，请稍后重试...")
                    }
                }

            })
    }

    //发布
    private fun doSubmit() {
        val name = mDataBind.etInputName.text.toString()
        val content = mDataBind.etInputDesc.text.toString()
        // The checks run in order: name, then description, then media. The first failure shows its
        // message and returns before anything is written or uploaded.
        if (TextUtils.isEmpty(name)) {
            showMsg("请输入活动名称")
            return
        }
        if (TextUtils.isEmpty(content)) {
            showMsg("请输入活动简介")
            return
        }
        if (imgList.isEmpty()) {
            showMsg("请选择图片或视频资源")
            return
        }
        mViewModel.mData.name = name
        mViewModel.mData.remark = content
        mViewModel.mData.source = 2
        mViewModel.mData.status = DesignStatus.DEFAULT.index
        // userId is null when no account value is stored.
        mViewModel.mData.userId = ((GlobalData.accountData.value) as LJUser?)?.id
        mViewModel.mData.type = DesignType.DESIGN.index
        mViewModel.mData.deviceType = deviceType
        uploadImg()
    }

    private fun buildResourceData() {
        // Only the first selected item is wrapped and stored as JSON in content.
        val layout = WebDesign(imgList.first())
        mViewModel.mData.content = JsonUtil.object2json(layout)
    }

}
