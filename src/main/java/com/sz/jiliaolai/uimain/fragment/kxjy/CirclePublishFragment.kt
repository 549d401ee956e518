/*
 * Lets the user write a circle post with up to six images and publish it. A LocalMedia whose
 * mimeType is "after_add_img" sits at the end of imgList as the add tile, and the pick and delete
 * handlers keep it there while fewer than six images are chosen. Tapping the publish menu either
 * sends the post straight to the view model or, when images are chosen, uploads them first. On
 * upload success buildResourceData copies an object key and size for each image into mData, and
 * only then is addModel called. Once addData emits, the activity is closed.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.quavavo.aolai.databinding.FragmentHeiyinDynamicPublishBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showTextMenu
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.global.OssCallback
import com.sz.baseapp.oss.OssUpdloadManager
import com.sz.baseapp.oss.OssUtil.getOssObjectKey
import com.sz.baseapp.util.GlideEngine
import com.sz.baseapp.util.RefreshUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.ui.viewmodel.model.Resource
import com.sz.jiliaolai.uimain.adapter.AfterImgAdapter
import com.sz.jiliaolai.uimain.viewmodel.CircleDynamicPublishVM
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleDynamic

/**
 * 动态发布
 */
class CirclePublishFragment : BaseCommonFragment<CircleDynamicPublishVM, FragmentHeiyinDynamicPublishBinding>(),
    AfterImgAdapter.OnAddImg {

    /**
     * Set up in initView; AfterImgAdapter calls back into onAddImg and delectImg through OnAddImg.
     */
    private lateinit var imgAdapter: AfterImgAdapter
    /**
     * Real images first, then at most one placeholder tile last; with six images the placeholder
     * is gone.
     */
    private var imgList = arrayListOf<LocalMedia>()
    private var mData = CircleDynamic()

    override fun initView(savedInstanceState: Bundle?) {
        // getLong gives 0 when the key is missing, and the !! throws if the fragment has no
        // arguments.
        mData.friendCircleId = arguments?.getLong("friendCircleId")!!
        mToolbar = showToolBar(mDataBind.root, "")
        mToolbar.showTextMenu("发布") {
            val inputContent = mDataBind.etInputMark.text.toString()
            mData.content = inputContent
            val user = GlobalData.getAccountData().value as LJUser?
            val userId = user?.id?.let { id ->
                id
            }

            if (userId != null) {
                mData.userId = userId
            }
            // Empty text blocks publishing even when images are chosen.
            if (TextUtils.isEmpty(inputContent)) {
                showMsg("发布内容不能为空")
            } else {
                // More than one entry means at least one real image: one image plus placeholder is
                // size 2, and six images with no placeholder is size 6.
                if (imgList.size > 1) {
                    uploadImg()
                } else {
                    showLoading("正在发布，请稍后...")
                    mViewModel.addModel(mData)
                }
            }
        }

        // Placeholder that the adapter shows as the add tile; it starts as the only entry.
        val add = LocalMedia()
        add.mimeType = "after_add_img"
        imgList.add(add)
        RefreshUtils.initGrid(mDataBind.rvList, 3)
        imgAdapter = AfterImgAdapter()
        mDataBind.rvList.adapter = imgAdapter
        imgAdapter.setList(imgList)
        imgAdapter.setOnAddImg(this)
        mDataBind.rvList.isNestedScrollingEnabled = false

        mDataBind.etInputMark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val content = mDataBind.etInputMark.text
                val length: Int = content.length
                // Only a message is shown here; this listener does not trim the text.
                if (length >= 160) {
                    showMsg("最多只能输入160字")
                }
                // For example, 42 characters shows "42/160字".
                mDataBind.tvTextNum.text = String.format("%s/160字", length)
            }
        })


    }

    /**
     * The observer is registered here, and each value it gets closes the loading dialog and
     * finishes the host activity.
     */
    override fun onRequestSuccess() {
        mViewModel.addData.observe(this, {
            closeLoading()
            showMsg("发布成功")
            this.activity?.finish()
        })
    }


    private val MAX_IMAGE_COUNT = 6
    /**
     * The limit counts the placeholder as one slot: two images plus placeholder is size 3, so 6 +
     * 1 - 3 = 4 more may be picked.
     */
    override fun onAddImg() {
        //1.调用选择方法
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isMaxSelectEnabledMask(true)
            .maxSelectNum(MAX_IMAGE_COUNT + 1 - imgList.size)
            .minSelectNum(0)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    if (imgList.size + result.size <= MAX_IMAGE_COUNT + 1) {
                        // Inserting at size - 1 puts new picks before the placeholder so it stays
                        // last.
                        imgList.addAll(imgList.size - 1, result)
                        // For example, five images plus placeholder (size 6) plus one pick gives
                        // size 7, so the placeholder is dropped, leaving six images.
                        if (imgList.size >= MAX_IMAGE_COUNT + 1) {
                            imgList.removeAt(imgList.size - 1)
                        } else {
                            // The placeholder is added back only if no entry already has the
                            // add-tile mimeType, so it is never duplicated.
                            var isHas = true
                            for (item in imgList) {
                                if (item.mimeType == "after_add_img") {
                                    isHas = false
                                }
                            }
                            if (isHas) {
                                val add = LocalMedia()
                                add.mimeType = "after_add_img"
                                imgList.add(add)
                            }
                        }
                    } else {
                        imgList = result as ArrayList<LocalMedia>
                    }
                    imgAdapter.setList(imgList)

                }

                override fun onCancel() {

                }
            });
    }

    /**
     * The position comes from the adapter and indexes imgList directly.
     */
    override fun delectImg(position: Int) {
        imgList.removeAt(position)
        // Deleting from a full list of six leaves five, so the add tile comes back.
        if (imgList.size < MAX_IMAGE_COUNT) {
            var isHas = true
            for (item in imgList) {
                if (item.mimeType == "after_add_img") {
                    isHas = false
                }
            }
            if (isHas) {
                val add = LocalMedia()
                add.mimeType = "after_add_img"
                imgList.add(add)
            }
        }
        imgAdapter.setList(imgList)
    }

    /**
     * 上传资源
     */
    private fun uploadImg() {
        // The loading dialog stays up through upload and publish; it is closed only by
        // onRequestSuccess or onFailure.
        showLoading("正在上传图片，请稍后...")
        //删除添加的图片
        imgList.removeAll { it.mimeType == "after_add_img" }
        OssUpdloadManager.getInstance()
            .updloadImageVideo(
                CircleDynamic().getFilePrefix(),
                imgList,
                object : OssCallback {
                    override fun onSuccess(list: MutableList<String>) {
                        // Both callbacks post to the UI thread because they touch views, the
                        // dialog and the adapter.
                        mActivity.runOnUiThread {
                            showLoading("正在发布，请稍后...")
                            buildResourceData()
                            mViewModel.addModel(mData)
                        }
                    }

                    override fun onFailure() {
                        mActivity.runOnUiThread {
                            closeLoading()
                            // Puts the add tile back after the failed upload so the user can
                            // change images and try again.
                            if (imgList.size < MAX_IMAGE_COUNT && imgList.none { it.mimeType == "after_add_img" }) {
                                val add = LocalMedia()
                                add.mimeType = "after_add_img"
                                imgList.add(add)
                                imgAdapter.setList(imgList)
                            }
                            showMsg("上传失败，请稍后重试...")
                        }
                    }
                })
    }

    /**
     * 生成资源
     */
    private fun buildResourceData() {
        // Each object key is rebuilt with getOssObjectKey from the same prefix that uploadImg
        // passes to the upload, not from the list returned by onSuccess.
        val resources = ArrayList<Resource>()
        for (item in imgList) {
            if (item.mimeType != "after_add_img") {
                val resource = Resource()
                val ossObjectKey = getOssObjectKey(
                    CircleDynamic().getFilePrefix(),
                    item
                )
                resource.let {
                    it.resourceUrl = ossObjectKey
                    // Every resource built here gets type 1, and its width and height come from
                    // the picked LocalMedia.
                    it.type = 1
                    it.width = item.width
                    it.height = item.height
                    resources.add(it)
                }
            }

        }
        // Replaces any earlier list, so a retry after a failed publish does not add the same
        // images twice.
        mData.resources = resources
    }
}
