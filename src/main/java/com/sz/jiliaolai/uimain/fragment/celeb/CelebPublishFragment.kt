/*
 * Lets the user pick one local video, enter a name and a short description, compress the clip on a
 * background thread, upload the compressed file and publish a record through the view model.
 * doSubmit checks the inputs and fills mViewModel.mData. The worker thread then re-encodes the
 * first entry of imgList into outputUrl and posts a message to handler, which calls uploadImg; a
 * successful upload sets the video and preview URLs and calls addModel. The addData observer set
 * up in onRequestSuccess closes the screen and deletes the file at outputUrl. imgList, myVideo,
 * mBitrate and outputUrl are shared between the UI thread and the worker thread.
 */
package com.sz.jiliaolai.uimain.fragment.celeb

import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.observe
import com.hw.videoprocessor.VideoProcessor
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCelebPublishBinding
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
import com.sz.baseapp.util.ThreadUtil
import com.sz.baseapp.util.UiUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.global.CheckStatus
import com.sz.jiliaolai.global.DeviceType
import com.sz.jiliaolai.global.DynamicType
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.viewmodel.DynamicVM
import com.sz.jiliaolai.uimain.viewmodel.model.device.WebDesign
import com.sz.jiliaolai.uimain.viewmodel.model.social.Dynamic
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class CelebPublishFragment : BaseCommonFragment<DynamicVM, FragmentCelebPublishBinding>() {
    /**
     * Holds the current selection; showMedia clears and refills it, and only index 0 is read for
     * preview, compression and upload.
     */
    private val imgList = ArrayList<LocalMedia>()

    /**
     * Set from the "deviceType" argument in initView; the shown code never reads it afterwards.
     */
    private var deviceType: Int = DeviceType.VERTICAL.index

    var myVideo: LocalMedia? = null
    /**
     * Bound to the main looper, so the upload requested from the worker thread starts on the UI
     * thread; it does nothing while myVideo is still null.
     */
    var handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            closeLoading()
            myVideo?.run {
                uploadImg()
            }
        }
    }

    /**
     * 视频码率，越大视频质量越高，同时视频体积也会变大
     */
    var mBitrate = 3000 * 1000
    /**
     * Path of the compressed file; the worker thread sets it before processing, and uploadImg and
     * the success observer read it.
     */
    var outputUrl: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws when the fragment has no arguments; with arguments but no "deviceType"
        // key, getInt yields 0.
        deviceType = arguments?.getInt("deviceType")!!
        mToolbar = showToolBar(mDataBind.root, "一键发布")
        // Clear resets both inputs and the selection, and replaces the pending record with a fresh
        // Dynamic.
        mToolbar.showTextMenu("清空") {
            mDataBind?.run {
                etInputName.setText("")
                etInputDesc.setText("")
                imgList.clear()
                showMedia(null)
                mViewModel.mData = Dynamic()
            }
        }
        mDataBind.etInputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString() ?: ""
                val length = str.length
                // Only displays the count against 10; this watcher does not cut longer input.
                mDataBind.tvCountName.text = "$length/10"
            }
        })

        mDataBind.etInputDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString() ?: ""
                val length = str.length
                // Same counter for the description, shown against 20.
                mDataBind.tvCountDesc.text = "$length/20"
            }
        })

    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnSubmit, mDataBind.ivImg, mDataBind.ivAdd) {
            when (it.id) {
                R.id.btnSubmit -> {
                    doSubmit()
                }
                R.id.ivImg -> {
                    onAddImg()
                }

                // With nothing selected ivAdd acts as the add button; once a clip is chosen it
                // opens the preview of imgList from index 0.
                R.id.ivAdd -> {
                    if (imgList.isEmpty()) {
                        onAddImg()
                    } else {
                        UiUtils.previewImg(activity, imgList, 0)
                    }
                }
            }
        }
    }


    override fun onRequestSuccess() {
        mViewModel.addData.observe(this) {
            closeLoading()
            showMsg("发布成功")
            activity?.finish()
            try {
                val file = File(outputUrl)
                if(file.exists()){
                    file.delete()
                }
            }catch (e:Exception){}
        }
    }


    private fun onAddImg() {
        // Opens a video-only gallery that requires exactly one clip of 10 to 600 seconds;
        // cancelling keeps the current selection.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .videoMinSecond(10)
            .videoMaxSecond(600)
            .isMaxSelectEnabledMask(true)//选满后显示遮罩
            .maxSelectNum(1)// 最大图片选择数量 int
            .minSelectNum(1)// 最小选择数量 int
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    showMedia(result)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 显示选中结果
     */
    private fun showMedia(res: List<LocalMedia>?) {
        // Clearing first means a null or empty result returns the form to the empty placeholder
        // state.
        imgList.clear()
        if (res == null || res.isEmpty()) {
            GlideUtils.load(context, mDataBind.ivAdd, R.mipmap.icon_img_add)
            mDataBind.ivImg.setBackgroundResource(R.drawable.bg_after_gray)
            mDataBind.ivImg.setImageResource(0)
            mDataBind.ivAdd.visibility = View.VISIBLE
        } else {
            imgList.addAll(res)
            GlideUtils.load(context, mDataBind.ivImg, imgList[0])
            // For a video the play icon stays visible over the thumbnail so the user can preview
            // it; for any other media ivAdd is hidden.
            if (OssUtil.isVideo(imgList[0])) {
                GlideUtils.load(context, mDataBind.ivAdd, R.mipmap.icon_img_play)
                mDataBind.ivAdd.visibility = View.VISIBLE
            } else {
                mDataBind.ivAdd.visibility = View.GONE
            }
        }
    }


    /**
     * Uploads the compressed file at outputUrl, not the picked original; both callbacks switch to
     * the UI thread and do nothing when mActivity is null.
     */
    private fun uploadImg() {
        showLoading("正在上传视频，请稍后...")
        OssUpdloadManager.getInstance()
            .updloadCelebVideo("dynamic/", outputUrl, object : OssCallback {
                override fun onSuccess(list: MutableList<String>) {
                    mActivity?.runOnUiThread {
                        mViewModel.mData.videoUrl = list[0]
                        // Builds the preview from the uploaded URL with an OSS video snapshot
                        // request: frame at t_0, JPEG, 540 px wide, automatic aspect ratio.
                        mViewModel.mData.previewImage =
                            list[0] + "?x-oss-process=video/snapshot,t_0,f_jpg,w_540,ar_auto"
                        showLoading("正在发布，请稍后...")
                        mViewModel.addModel(mViewModel.mData)
                    }
                }

                override fun onFailure() {
                    mActivity?.runOnUiThread {
                        closeLoading()
                        showMsg("上传失败，请稍后重试...")
                    }
                }
            })
    }


    /**
     * Stores the JSON form of a WebDesign built from the first selected item in videoUrl.
     */
    private fun buildResourceData() {
        val webDesign = WebDesign(imgList[0])
        mViewModel.mData.videoUrl = JsonUtil.object2json(webDesign)
    }


    private fun doSubmit() {
        val nameTxt = mDataBind.etInputName.text.toString()
        val descTxt = mDataBind.etInputDesc.text.toString()
        // Checks run in the order name, description, selection; the first failure shows its
        // message and stops the submit.
        if (TextUtils.isEmpty(nameTxt)) {
            showMsg("请输入视频名称")
            return
        }
        if (TextUtils.isEmpty(descTxt)) {
            showMsg("请输入视频简介")
            return
        }
        if (imgList.isNullOrEmpty()) {
            showMsg("请选择图片或视频资源")
            return
        }

        mViewModel.mData.name = nameTxt
        mViewModel.mData.content = descTxt
        // Marks the record as approved and as a video before anything is uploaded.
        mViewModel.mData.status = CheckStatus.CHECK_SUCCESS.index
        // userId becomes null when accountData holds no LJUser.
        mViewModel.mData.userId = (GlobalData.accountData.value as LJUser?)?.id

        mViewModel.mData.type = DynamicType.VIDEO.index

        //压缩视频上传

        showLoading("视频压缩中")
        // Compression runs off the UI thread; the message obtained here is sent only if processing
        // returns without throwing.
        ThreadUtil.runInThread {
            val message = handler.obtainMessage()
            myVideo = imgList[0]

            try {

                val retriever = MediaMetadataRetriever()
                // The finally block releases the retriever even when setting the source or reading
                // metadata throws.
                val bitrate: String? = try {
                    retriever.setDataSource(OssUtil.getFlieAbsPath(myVideo!!))
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
                } finally {
                    retriever.release()
                }
                // The target bitrate is 20% of the source rate, so 5,000,000 bps gives 1,000,000.
                // Without metadata the current mBitrate stays: 3,000,000 on the first run,
                // otherwise the value from the last submit.
                if ((bitrate?.length ?: 0) > 0) {
                    mBitrate = (bitrate!!.toInt() * 0.2).toInt()
                }

                // A width or height of 0 falls back to 1600 by 1200.
                val width = if ((myVideo?.width ?: 0) == 0) 1600 else myVideo!!.width
                val height = if ((myVideo?.height ?: 0) == 0) 1200 else myVideo!!.height
                val fileDir = context?.getExternalFilesDir("")
                val format = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.CHINA)
                val timeStr = format.format(System.currentTimeMillis())
                // The name joins the filePrefix of a new Dynamic with a timestamp down to
                // milliseconds inside the app's external files directory.
                outputUrl = "$fileDir/${Dynamic().filePrefix}" + timeStr + ".mp4"

                VideoProcessor.processor(context)
                    .input(OssUtil.getFlieAbsPath(myVideo!!))
                    .outWidth(width)
                    .outHeight(height)
                    .output(outputUrl)
                    .bitrate(mBitrate)
                    .process()
                // Closes the compression dialog; handler closes it again and uploadImg then shows
                // its own upload dialog.
                closeLoading()
                handler.sendMessage(message)
            } catch (e: Exception) {
                // On failure no message is sent, so no upload starts and the user can submit
                // again.
                showMsg("压缩失败请重试")
                closeLoading()
                e.printStackTrace()
            }
        }
    }
}
