/*
 * Collects a misconduct report: the user picks one reason from a grid, types remarks, a real name
 * and a phone number, and attaches up to five images through the album or camera. Picked images
 * are uploaded first, and the returned URLs are stored in mImageUrlList. A Handler then refreshes
 * the photo grid on the activity's thread. Every text change re-runs changeButonStyles, so the
 * submit button is enabled only when the form is complete. Submitting copies the fields into
 * mReport and calls the view model, whose reportData result shows a message and closes the page.
 */
package com.sz.baseapp.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivityViolationReportBinding
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.grid
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.decoration.DividerOrientation
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.PictureFileUtils
import com.sz.baseapp.ext.initBack
import com.sz.baseapp.global.OssCallback
import com.sz.baseapp.ui.adapter.PhotoListAdapter
import com.sz.baseapp.ui.adapter.ViolationReportAdapter
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.util.DialogUtils
import com.sz.baseapp.util.EditTextMonitorUtils
import com.sz.baseapp.util.GlideCacheEngine
import com.sz.baseapp.util.GlideEngine
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.view.FullyGridLayoutManager
import com.sz.baseapp.viewmodel.ImageUrl
import com.sz.baseapp.viewmodel.ViolationReportModel
import com.sz.baseapp.viewmodel.model.base.LJReport

/**
 * 描述:违规举报页面
 */
class ViolationReportActivity : BaseDbActivity<ViolationReportModel, ActivityViolationReportBinding>() {
    /**
     * Shows mImageUrlList as a 4-column grid; its add cell opens showPop and its delete callback
     * removes entries.
     */
    private lateinit var mPhotoListAdapter: PhotoListAdapter
    private lateinit var mReport: LJReport
    private var pop: PopupWindow? = null
    /**
     * Separator placed in the phone field, giving the 3-4-4 layout "138 1234 5678", which is 13
     * characters long.
     */
    private val CUT = ' '
    /**
     * Cap passed to the photo adapter.
     */
    private var maxSelectNum = 5
    /**
     * Recomputed each time the album opens, from the slots still free out of five.
     */
    private var mSelectQuantity = 5
    /**
     * Stays empty until a reason cell is tapped.
     */
    private var causeContent = ""
    /**
     * Holds the uploaded image URLs; it becomes the report's resources on submit.
     */
    private val mImageUrlList: ArrayList<ImageUrl> = ArrayList()
    private val mVioTestAdapter by lazy {
        ViolationReportAdapter()
    }
    /**
     * Message code that handleMessage treats as a request to redraw the photo grid.
     */
    var UPDATE = 0

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("违规举报") { finish() }
        mDataBind.viewModel = mViewModel
        mReport= LJReport()
        mDataBind.tvVioRepTips.text = Html.fromHtml(AndroidUtil.alipayTextColor("请以客观事实为依据，提交信息后会进行相关审核，客服可能与您联系核实实际情况，请保持电话畅通。"))
        val gridLayoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mDataBind.rlvViolatRepImage.layoutManager = gridLayoutManager
        mPhotoListAdapter = PhotoListAdapter(this) { showPop() }
        mPhotoListAdapter.setList(mImageUrlList)
        // A bundle carrying "selectorList" replaces the adapter's list with the restored one.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList<Parcelable>("selectorList") != null) {
            mPhotoListAdapter.setList(savedInstanceState.getParcelableArrayList<ImageUrl>("selectorList") as ArrayList<ImageUrl>)
        }
        mPhotoListAdapter.setSelectMax(maxSelectNum)
        mDataBind.rlvViolatRepImage.adapter = mPhotoListAdapter
        // Removes the item from the backing list by position and redraws the whole grid.
        mPhotoListAdapter.setOnDeleteItemClickListener { view, i ->
            mImageUrlList.removeAt(i)
            mPhotoListAdapter.notifyDataSetChanged()
        }
        initHotTaskList()
        // Single choice: every reason is cleared, then the tapped one is marked and its name kept
        // as the report reason. The button state does not depend on this choice.
        mVioTestAdapter.setOnItemClickListener { adapter, view, i ->
            for (j in 0 until mVioTestAdapter.data.size) {
                mVioTestAdapter.data[j].clickStatus = false
            }
            mVioTestAdapter.data[i].clickStatus = true
            mVioTestAdapter.notifyDataSetChanged()
            causeContent = mVioTestAdapter.data[i].name
          println("点击之后的赋值内容 ： $causeContent")
            changeButonStyles()
        }
        // Remarks get the length counter plus the shared watcher below; the real name gets only
        // the watcher.
        EditTextMonitorUtils.Write(mDataBind.edtReportRemarks,mDataBind.tvInputLengthShow)
        edtChangedListener(mDataBind.edtReportRemarks)
        edtChangedListener(mDataBind.edtRealName)
        // Rebuilds the phone text on every change. setText calls this watcher again, but text that
        // is already formatted equals the rebuilt text, so the second pass changes nothing.
        mDataBind.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (charSequence != null && charSequence.isNotEmpty()) {
                    val contentBuilder = StringBuilder()
                    for (index in charSequence.indices) {
                        // Spaces typed by the user are dropped, except at the two separator
                        // indices 3 and 8.
                        if (index == 3 || index == 8 || charSequence[index] != CUT) {
                            contentBuilder.append(charSequence[index])
                            // Once the rebuilt text reaches 4 or 9 characters with a digit last, a
                            // space goes in before that digit. Typing "1381" becomes "138 1".
                            if ((contentBuilder.length == 4 || contentBuilder.length == 9) && contentBuilder[contentBuilder.length - 1] != CUT) {
                                contentBuilder.insert(contentBuilder.length - 1, CUT)
                            }
                        }
                    }
                    if (contentBuilder.toString() != charSequence.toString()) {
                        var index = start + 1
                        // Cursor fix. For "1381", start is 3 and the builder has a space there, so
                        // an insert (before == 0) moves the cursor from 4 to 5, after the new
                        // digit. A deletion lands on start instead.
                        if (start < contentBuilder.length && contentBuilder[start] == CUT) {
                            if (before == 0) {
                                index++
                            } else {
                                index--
                            }
                        } else {
                            if (before == 1) {
                                index--
                            }
                        }
                        mDataBind.edtPhone.setText(contentBuilder.toString())
                        mDataBind.edtPhone.setSelection(minOf(index, contentBuilder.length))
                    } else if (charSequence.subSequence(charSequence.length - 1, charSequence.length).toString() == CUT.toString()) {
                        contentBuilder.deleteCharAt(charSequence.subSequence(0, charSequence.length - 1).length)
                        mDataBind.edtPhone.setText(contentBuilder.toString())
                        mDataBind.edtPhone.setSelection(contentBuilder.length)
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {
                //改变按钮样式
                changeButonStyles()
            }
        })
        // Sets the initial disabled look before any input arrives.
        changeButonStyles()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rtvSubmit) {
            when (it.id) {
                R.id.rtvSubmit -> {
                    // Type code sent with every report from this page.
                    mReport.objectType = 1
                    mReport.name = causeContent
                    mReport.realName = mDataBind.edtRealName.text.toString()
                    mReport.phone =
                        AndroidUtil.phoneDefaultFormat(mDataBind.edtPhone.text.toString())
                    mReport.remark = mDataBind.edtReportRemarks.text.toString()
                    // The list itself is attached to the report, so later changes to mImageUrlList
                    // are visible through mReport.
                    mReport.resources = mImageUrlList
                    // The request is sent only when the formatted phone passes
                    // MyUtils.judgePhoneNums. Otherwise a message is shown and nothing is sent.
                    if (MyUtils.judgePhoneNums(AndroidUtil.phoneDefaultFormat(mDataBind.edtPhone.text.toString()))) {
                        mViewModel.getReportAdd(mReport)
                    } else {
                       showMsg("手机号码输入有误，请重新输入")
                    }
                }
            }
        }
    }

    private fun initHotTaskList() {
        // Reason options are laid out three per row with a zero-width white divider.
        mDataBind.rlvComplaintReason.grid(3).divider {
            setColor(getColorExt(R.color.white))
            setDivider(getDp(0))
            setStartVisible(true)
            setIncludeVisible(true)
            setOrientation(DividerOrientation.GRID)
        }.setAdapter(mVioTestAdapter)
    }

    /**
     * Shared watcher that only re-evaluates the submit button after each edit.
     */
    private fun edtChangedListener(mEDT: EditText) {
        mEDT.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                //改变按钮样式
                changeButonStyles()
            }
        })
    }

    /**
     *   改变按钮样式
     */
    fun changeButonStyles() {
        // All three checks must hold: non-empty remarks, a non-empty real name, and exactly 13
        // phone characters (11 digits plus two spaces). Any other state greys out and disables the
        // button.
        if (mDataBind.edtReportRemarks.text.toString().isNotEmpty()
            && mDataBind.edtRealName.text.toString().isNotEmpty()
            && mDataBind.edtPhone.text.toString().length == 13
        ) {
            mDataBind.rtvSubmit.setBackgroundResource(R.drawable.update_gradient_colorbtn)
            mDataBind.rtvSubmit.setTextColor(resources.getColor(R.color.white))
            mDataBind.rtvSubmit.isEnabled = true
        } else {
            mDataBind.rtvSubmit.setBackgroundResource(R.drawable.change_btnstyles_yellow_un)
            mDataBind.rtvSubmit.setTextColor(resources.getColor(R.color.gray_999))
            mDataBind.rtvSubmit.isEnabled = false
        }
    }
    /**
     * Creates a new full-width bottom sheet on each call, so pop always refers to the latest one.
     */
    private fun showPop() {
        val bottomView = View.inflate(this, R.layout.layout_bottom_dialog, null)
        val mAlbum = bottomView.findViewById<TextView>(R.id.tvAlbum)
        val mCamera = bottomView.findViewById<TextView>(R.id.tvCamera)
        val mCancel = bottomView.findViewById<TextView>(R.id.tvCancel)
        pop = PopupWindow(bottomView, -1, -2)
        pop!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pop!!.isOutsideTouchable = true
        pop!!.isFocusable = true
        // Dims the activity to half opacity while the sheet is open. The dismiss listener restores
        // full opacity whichever way the sheet closes.
        val lp = window?.attributes
        lp?.alpha = 0.5f
        window?.attributes = lp
        pop!!.setOnDismissListener {
            val lp1 = window?.attributes
            lp1?.alpha = 1f
            window?.attributes = lp1
        }
        //设置动画
        pop!!.animationStyle = R.style.main_menu_photo_anim
        pop!!.showAtLocation(window?.decorView, Gravity.BOTTOM, 0, 0)
        val clickListener = View.OnClickListener {
            when (it.id) {
                R.id.tvAlbum -> {
                    //相册
                    mSelectAlbumQuantity()
                }
                // The camera uses the same request code as the album, so both results are handled
                // by the CHOOSE_REQUEST branch in onActivityResult.
                R.id.tvCamera -> {
                    //拍照
                    PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .forResult(PictureConfig.CHOOSE_REQUEST)
                }
            }
            // Runs for every button, Cancel included, so any tap closes the sheet after its action
            // starts.
            closePopupWindow()
        }
        mAlbum.setOnClickListener(clickListener)
        mCamera.setOnClickListener(clickListener)
        mCancel.setOnClickListener(clickListener)
    }

    /**关闭弹窗*/
    private fun closePopupWindow() {
        // Returns at once when no sheet exists. Clearing pop after dismiss lets the next showPop
        // start fresh.
        if (pop?.isShowing ?: return) {
            pop?.dismiss()
            pop = null
        }
    }

    /**
     * 相册选取张数限制
     */
    private fun mSelectAlbumQuantity() {
        // Free slots out of five. With two images already attached, the gallery allows three more,
        // and at least one must be picked.
        mSelectQuantity = if (mImageUrlList.size == 0) {
            5
        } else {
            //没有五张，用5选中它的就可以
            5 - mImageUrlList.size
        }
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
            .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
            .maxSelectNum(mSelectQuantity) // 最大图片选择数量
            .minSelectNum(1) // 最小选择数量
            .imageSpanCount(4) // 每行显示个数
            .selectionMode(PictureConfig.MULTIPLE) // 多选
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Fills the reason grid from the records of dynamicEnumData. A successful report shows a
     * message and closes the activity.
     */
    override fun onRequestSuccess() {
        mViewModel.dynamicEnumData.observe(this) {
            mVioTestAdapter.setNewInstance(it.records.toMutableList())
        }
        mViewModel.reportData.observe(this) {
            showMsg("操作成功")
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each result is handled separately: a granted entry clears the picker's image cache
        // directory, and a denied one shows a toast, so several denials give several toasts.
        if (requestCode == 1) {
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    //同意权限做的操作
                    PictureFileUtils.deleteCacheDirFile(
                        this,
                        PictureMimeType.ofImage()
                    )
                } else {
                    //禁止权限要做的操作
                    Toast.makeText(
                        this,
                        getString(R.string.picture_jurisdiction),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Created with the activity, so handleMessage runs on that thread's looper and may touch the
     * adapter. It hands the current URL list back to the adapter and redraws.
     */
    val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == UPDATE) {
                mPhotoListAdapter.setList(mImageUrlList)
                mPhotoListAdapter.notifyDataSetChanged()
            }
            super.handleMessage(msg)
        }
    }
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful picks are handled; a cancelled album or camera leaves the list
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // A blocking loading dialog is opened before the upload starts; both callbacks
                    // close it through DialogUtils.mDialog.
                    DialogUtils.MMDialogStytle(mContext, R.layout.dialog_voice_upload_load)
                    if (selectList != null) {
                        // Uploads the local files under the prefix taken from a fresh LJReport and
                        // reports back through OssCallback.
                        mViewModel.uploadLocalMedias(
                            LJReport().filePrefix,
                            selectList,
                            object : OssCallback {
                                override fun onSuccess(list: List<String>) {
                                    println("upload succes")
                                    // Each returned string becomes one ImageUrl appended in order;
                                    // the remaining constructor arguments are the same for every
                                    // entry.
                                    for (index in list.indices) {
                                        mImageUrlList.add(
                                            ImageUrl(
                                                null,
                                                1,
                                                0f,
                                                list[index],
                                                null,
                                                null
                                            )
                                        )
                                    }
                                    //先关闭等待框
                                    DialogUtils.mDialog.dismiss()
                                    // 通知主线程刷新图片列表
                                    object : Thread() {
                                        override fun run() {
                                            // The redraw is posted from a short-lived thread, so
                                            // whatever thread onSuccess runs on, the grid is
                                            // refreshed through handler.
                                            val message = Message()
                                            message.what = UPDATE
                                            handler.sendMessage(message)
                                        }
                                    }.start()
                                }

                                // On failure only the dialog is closed; mImageUrlList and the grid
                                // stay as they were.
                                override fun onFailure() {
                                    println("upload onFailure")
                                    DialogUtils.mDialog.dismiss()
                                }
                            })
                    }
                }
            }
        }
    }
}
