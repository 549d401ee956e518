/*
 * Runs a feedback form where the user types remarks and a phone number and may attach images
 * picked from the gallery or camera. Images go from the bottom popup into a picker started with
 * request code 188, and onActivityResult uploads them through the view model. Upload paths are
 * appended to mImageUrlList, and a background thread then signals the handler to refresh the photo
 * grid on the main thread. The submit button is enabled only while both text fields are non-empty.
 * Submitting fills mFeedback and calls getAddFeedback, and a success emission shows a message and
 * closes the screen.
 */
package com.sz.baseapp.ui.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivityFeedbackBinding
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.PictureFileUtils
import com.sz.baseapp.ext.initBack
import com.sz.baseapp.global.OssCallback
import com.sz.baseapp.ui.adapter.FeedbackAdapter
import com.sz.baseapp.ui.adapter.PhotoListAdapter
import com.sz.baseapp.util.DialogUtils
import com.sz.baseapp.util.EditTextMonitorUtils
import com.sz.baseapp.util.GlideCacheEngine
import com.sz.baseapp.util.GlideEngine
import com.sz.baseapp.view.FullyGridLayoutManager
import com.sz.baseapp.viewmodel.AllModelBean
import com.sz.baseapp.viewmodel.ImageUrl
import com.sz.jiliaolai.uimain.viewmodel.FeedBackVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.Feedback

class FeedbackActivity() : BaseDbActivity<FeedBackVM, ActivityFeedbackBinding>() {

    private lateinit var mPhotoListAdapter: PhotoListAdapter
    /**
     * Limit on attached images: it is passed to the adapter's setSelectMax, and the picker's
     * remaining quota is derived from it.
     */
    private var maxSelectNum = 3
    /**
     * Overwritten on each gallery open with the number of images still allowed.
     */
    private var mSelectQuantity = 3
    private var pop: PopupWindow? = null
    private lateinit var mFeedback: Feedback
    private var praiseContent = ""
    /**
     * Message code that the handler compares against msg.what.
     */
    var UPDATE = 0

    /**
     * Uploaded image entries. The same list is given to the photo adapter, shrunk by the delete
     * listener, grown by the upload callback and attached to mFeedback.resources on submit.
     */
    private val mImageUrlList = arrayListOf<ImageUrl>()
    /**
     * Starts empty. The feedback adapter receives a new list holding the same element objects, so
     * clickStatus changes on either list are seen by both.
     */
    private val mPraiseList = arrayListOf<AllModelBean>()
    private val mFeedbackAdapter: FeedbackAdapter by lazy {
        FeedbackAdapter()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
    }

    override fun onLoadRetry() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("建议反馈") { finish() }
        mFeedback = Feedback()
        //创建一个管理器FullyGridLayoutManager，Recyclerview为报备提交图片区域
        val manager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mDataBind.rlvFeedBack.layoutManager = manager
        mPhotoListAdapter = PhotoListAdapter(this) {
            //添加图片
            showPop()
        }
        mPhotoListAdapter.setList(mImageUrlList)
        // When the bundle holds a list under "selectorList", the adapter shows that list instead
        // of mImageUrlList.
        if (savedInstanceState?.getParcelableArrayList<Parcelable>("selectorList") != null) {
            mPhotoListAdapter.setList(savedInstanceState.getParcelableArrayList("selectorList"))
        }
        mPhotoListAdapter.setSelectMax(maxSelectNum)
        mDataBind.rlvFeedBack.adapter = mPhotoListAdapter
        mPhotoListAdapter.setOnDeleteItemClickListener { v, posi ->
            //删除图片
            mImageUrlList.removeAt(posi)
            mPhotoListAdapter.notifyDataSetChanged()
            changeButonStyles()

        }
        mFeedbackAdapter.setNewInstance(mPraiseList.toMutableList())
        // Single selection: every item is cleared first, then only the tapped item is marked.
        mFeedbackAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in mPraiseList.indices) {
                mPraiseList[i].clickStatus = false
            }
            mFeedbackAdapter.getItem(position).clickStatus = true
            mFeedbackAdapter.notifyDataSetChanged()
            //处理最终生效的标签
            praiseContent = ""
            // Joins the titles of all marked items with commas. Because only one item is marked,
            // selecting "B" among A, B and C yields just "B".
            for (i in mPraiseList.indices) {
                if (mPraiseList[i].clickStatus) {
                    if (praiseContent == "") {
                        praiseContent = mPraiseList[i].taskTitle
                    } else {
                        praiseContent = praiseContent + "," + mPraiseList[i].taskTitle
                    }
                }
            }
            changeButonStyles()
        }

        EditTextMonitorUtils.Write(mDataBind.edtReportRemarks, mDataBind.tvInputLengthShow)
        // Each field change re-evaluates the submit button state.
        mDataBind.edtReportRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                changeButonStyles()
            }
        })
        //联系电话文本变化
        mDataBind.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                changeButonStyles()
            }
        })
        // Sets the initial state, so the button starts disabled while both fields are empty.
        changeButonStyles()
    }

    /**
     * The no-argument Handler binds to the looper of the creating thread, here the main thread.
     * This lets the upload callback's worker thread trigger adapter updates safely.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == UPDATE) {
                mPhotoListAdapter.setList(mImageUrlList)
                mPhotoListAdapter.notifyDataSetChanged()
                changeButonStyles()
            }
            super.handleMessage(msg)
        }
    }

    private fun showPop() {
        val bottomView: View = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<TextView>(R.id.tvAlbum)
        val mCamera = bottomView.findViewById<TextView>(R.id.tvCamera)
        val mCancel = bottomView.findViewById<TextView>(R.id.tvCancel)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        pop = PopupWindow(bottomView, -1, -2)
        // A transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        pop?.setBackgroundDrawable(ColorDrawable(0x00000000))
        pop?.setOutsideTouchable(true)
        pop?.setFocusable(true)
        // Dims the activity to half opacity while the popup shows. The dismiss listener restores
        // full opacity however the popup closes.
        val lp = window?.attributes
        lp?.alpha = 0.5f
        window?.attributes = lp
        pop?.setOnDismissListener {
            val lp = window?.attributes
            lp?.alpha = 1f
            window?.attributes = lp
        }
        pop?.animationStyle = R.style.main_menu_photo_anim
        pop?.showAtLocation(window?.decorView, Gravity.BOTTOM, 0, 0)
        // Every button closes the popup after its action; Cancel only closes.
        val onclickListener: View.OnClickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.tvAlbum -> {
                    mSelectAlbumQuantity()
                }
                R.id.tvCamera -> {
                    // Request code 188 is the one onActivityResult checks for picker results.
                    PictureSelector.create(this@FeedbackActivity)
                        .openCamera(PictureMimeType.ofImage())
                        .forResult(188)
                }
                R.id.tvCancel -> {

                }
            }
            closePopupWindow()
        }
        mAlbum.setOnClickListener(onclickListener)
        mCamera.setOnClickListener(onclickListener)
        mCancel.setOnClickListener(onclickListener)
    }

    //关闭pop窗口
    fun closePopupWindow() {
        // Dismissing fires the dismiss listener that restores opacity. Clearing pop makes the next
        // showPop build a new window.
        if (pop != null && pop?.isShowing == true) {
            pop?.dismiss()
            pop = null
        }
    }

    //    数量选择
    fun mSelectAlbumQuantity() {
        // The quota is max minus already attached. For example, 3 allowed with 1 attached gives 2,
        // and an empty list gives 3, the same value the formula yields.
        if (mImageUrlList.size == 0) {
            mSelectQuantity = maxSelectNum
        } else {
            mSelectQuantity = maxSelectNum - mImageUrlList.size
        }
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
            .maxSelectNum(mSelectQuantity)
            .minSelectNum(1)
            .imageSpanCount(3)
            .selectionMode(PictureConfig.MULTIPLE)
            .forResult(188)
    }

    override fun onBindViewClick() {
        // The only listed view is the submit button, so the when branch below always matches it.
        arrayOf(mDataBind.rtvSubmit).setOnclickNoRepeat {
            when (it.id) {
                R.id.rtvSubmit -> {
                    // The name is fixed and the phone and remarks are read at tap time. resources
                    // refers to the same list object, not a snapshot.
                    mFeedback.name = "意见反馈"
                    mFeedback.phone = mDataBind.edtPhone.text.toString()
                    mFeedback.remark = mDataBind.edtReportRemarks.text.toString()
                    mFeedback.resources = mImageUrlList
                    mViewModel.getAddFeedback(mFeedback)
                }
            }
        }
    }

    //屏蔽控件改变样式
    fun changeButonStyles() {
        // Only the two text fields decide the state. Attached images and the selected tag do not
        // affect it.
        if (mDataBind.edtReportRemarks.text.toString().isNotEmpty()
            && mDataBind.edtPhone.text.toString().isNotEmpty()
        ) {
            mDataBind.rtvSubmit.setBackgroundResource(R.drawable.update_gradient_colorbtn)
            mDataBind.rtvSubmit.setEnabled(true)
        } else {
            mDataBind.rtvSubmit.setBackgroundResource(R.drawable.change_btnstyles_yellow_un)
            mDataBind.rtvSubmit.setEnabled(false)
        }
    }

    override fun onRequestSuccess() {
        // Every emission of addFeedback shows the success message and finishes the activity.
        mViewModel.addFeedback.observe(this) {
            showMsg("提交成功")
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Each permission result is handled separately. A granted entry (0) clears the picture
            // cache directory, and each denied entry shows its own toast.
            1 -> {
                var i = 0
                while (i < grantResults.size) {
                    if (grantResults[i] == 0) {
                        // 删除缓存图片
                        PictureFileUtils.deleteCacheDirFile(this, PictureMimeType.ofImage())
                    } else {
                        Toast.makeText(
                            this@FeedbackActivity,
                            getString(R.string.picture_jurisdiction),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    i++
                }
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 1006 finishes the screen whatever the request code.
        if (resultCode == 1006) {
            finish()
        }
        // 图片、视频、音频选择结果回调
        if (resultCode == RESULT_OK && requestCode == 188) {

            // Shows a loading dialog, then uploads the picked media using the file prefix of a
            // fresh Feedback.
            val list = PictureSelector.obtainMultipleResult(data)
            DialogUtils.MMDialogStytle(mContext, R.layout.dialog_voice_upload_load)
            list?.let {
                mViewModel.uploadLocalMedias(
                    Feedback().filePrefix,
                    list,
                    object : OssCallback {
                        override fun onSuccess(filePaths: List<String>) {
                            System.out.println("upload succes")
                            // Each returned path becomes an image entry of type 1. The refresh is
                            // sent through the handler so the adapter is updated on the main
                            // thread.
                            filePaths.forEach {
                                mImageUrlList.add(ImageUrl(type = 1, resources = it))
                            }
                            DialogUtils.mDialog.dismiss()
                            object : Thread() {
                                override fun run() {
                                    handler.sendEmptyMessage(UPDATE)
                                }
                            }.start()

                        }

                        // The dialog is dismissed and mImageUrlList stays as it was, so the user
                        // can pick again.
                        override fun onFailure() {
                            showMsg("上传失败")
                            System.out.println("upload onFailure")
                            DialogUtils.mDialog.dismiss()
                        }
                    }
                )
            }
        }
    }

}
