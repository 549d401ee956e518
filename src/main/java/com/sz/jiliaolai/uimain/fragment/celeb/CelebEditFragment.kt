/*
 * A screen for editing an existing celebrity profile: it loads the profile, shows its text fields,
 * pictures and three image grids, lets the user change them, then uploads any newly picked images
 * and saves the profile. Field values are collected in the view model's mData, which the load
 * result replaces and which dialogs, form fields and upload callbacks all write into. Submitting
 * runs a fixed chain: avatar upload, then cover upload, then resume, honor and company images,
 * each stage skipped when it has nothing new. The chain ends in updateModel, and the updateData
 * observer then finishes the activity.
 */
package com.sz.jiliaolai.uimain.fragment.celeb

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.widget.TextView
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentCelebAddBinding
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.global.OssCallback
import com.sz.baseapp.oss.OssUpdloadManager
import com.sz.baseapp.oss.OssUtil
import com.sz.baseapp.ui.activity.WebviewActivity
import com.sz.baseapp.ui.dialog.SelectJobDialog
import com.sz.baseapp.ui.dialog.SelectNewCityDialog
import com.sz.baseapp.ui.dialog.SelectServiceDialog
import com.sz.baseapp.util.DialogUtils
import com.sz.baseapp.util.GlideEngine
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.RefreshUtils
import com.sz.jiliaolai.ui.viewmodel.model.Resource
import com.sz.jiliaolai.uimain.adapter.CelebImgAdapter
import com.sz.jiliaolai.uimain.viewmodel.UserDetailVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleDynamic
import com.sz.jiliaolai.uimain.viewmodel.model.social.UserDetail
import com.sz.jiliaolai.uimain.viewmodel.model.social.UserDetailTag
import java.io.File

/**
 * Acts as the OnAddImg listener for all three image adapters, which tell it which list to change
 * by a type code: 0 resume, 1 honor, anything else company.
 */
class CelebEditFragment : BaseCommonFragment<UserDetailVM, FragmentCelebAddBinding>(),
    CelebImgAdapter.OnAddImg {
    /**
     * Built once in initDataView; its callback writes the chosen province and city into mData.
     */
    var mCityDlg: SelectNewCityDialog? = null

    /**
     * Stays null until a non-empty job list arrives, so tapping the job field before that does
     * nothing.
     */
    var mJobDlg: SelectJobDialog? = null
    /**
     * These three adapters are created only in initListView, which runs when the profile detail
     * arrives; touching them earlier throws because they are lateinit.
     */
    lateinit var resumeAdapter: CelebImgAdapter
    lateinit var honorAdapter: CelebImgAdapter
    lateinit var companyAdapter: CelebImgAdapter
    /**
     * Stays null until a non-empty service tag list arrives.
     */
    var mTagDlg: SelectServiceDialog? = null

    /**
     * Each grid list mixes three kinds of entry by mimeType: "url_img" for images already on the
     * server, "after_add_img" for the trailing add tile, and anything else for images newly picked
     * on the device.
     */
    var resumeList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Collects only the newly picked local images of its grid for upload; the honor and company
     * pairs below work the same way.
     */
    private var newResumeList: ArrayList<LocalMedia> = ArrayList()
    var honorList: ArrayList<LocalMedia> = ArrayList()
    private var newHonorList: ArrayList<LocalMedia> = ArrayList()
    var companyList: ArrayList<LocalMedia> = ArrayList()
    private var newCompanyList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Five real images per grid; the add tile makes the list hold up to six entries.
     */
    val MAX_IMAGE_COUNT = 5
    /**
     * The icon and license lists each hold at most one picked image, because their pickers allow
     * exactly one selection.
     */
    private val iconList: ArrayList<LocalMedia> = ArrayList()
    private val licenseList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Reads userId from the fragment arguments, then asks the view model for the profile detail,
     * the service tags (type 2) and the job list (type 1); the observers in onRequestSuccess
     * handle the replies.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "修改名人信息")
        initDataView()
        mViewModel.mData.userId = arguments?.getInt("userId")
        mViewModel.mData.detail = true
        mViewModel.getModelInfo(mViewModel.mData)
        mViewModel.getTagList(UserDetailTag(type = 2, detail = true))
        mViewModel.getJobList(UserDetailTag(type = 1, detail = true))
    }

    /**
     * The dialog's result object carries province and city names and ids, which go straight into
     * mData and into the label as "province-city".
     */
    private fun initDataView() {
        mCityDlg = SelectNewCityDialog(activity, {
            mViewModel.mData.provinceName = it.provice
            mViewModel.mData.provinceId = it.proviceId
            mViewModel.mData.cityName = it.city
            mViewModel.mData.cityId = it.cityId
            mDataBind.tvSelectCity.text = it.provice + "-" + it.city
        }, false)
    }

    /**
     * Puts each grid in three columns and disables nested scrolling so the grids scroll with the
     * page.
     */
    fun initListView() {
        resumeAdapter = CelebImgAdapter(0)
        honorAdapter = CelebImgAdapter(1)
        companyAdapter = CelebImgAdapter(2)

        RefreshUtils.initGrid(mDataBind.rvList1, 3)
        RefreshUtils.initGrid(mDataBind.rvList2, 3)
        RefreshUtils.initGrid(mDataBind.rvList3, 3)
        mDataBind.rvList1.adapter = resumeAdapter
        mDataBind.rvList2.adapter = honorAdapter
        mDataBind.rvList3.adapter = companyAdapter

        resumeAdapter.setOnAddImg(this)
        honorAdapter.setOnAddImg(this)
        companyAdapter.setOnAddImg(this)

        mDataBind.rvList1.isNestedScrollingEnabled = false
        mDataBind.rvList2.isNestedScrollingEnabled = false
        mDataBind.rvList3.isNestedScrollingEnabled = false
    }

    /**
     * Every tappable view goes through setOnclickNoRepeat, and the view id picks the action; the
     * soft keyboard is hidden before a picker dialog opens.
     */
    override fun onBindViewClick() {
        mDataBind.apply {
            setOnclickNoRepeat(
                tvSelectCity,
                tvSelectService,
                tvSelectJob,
                ivShopIcon,
                ivCenter,
                tvUserProtocol,
                btnSubmit
            ) {
                when (it.id) {
                    R.id.tvSelectCity -> {
                        MyUtils.hideSoftInput(activity)
                        mCityDlg?.show()
                    }
                    R.id.tvSelectService -> {
                        MyUtils.hideSoftInput(activity)
                        mTagDlg?.show()
                    }
                    R.id.tvSelectJob -> {
                        MyUtils.hideSoftInput(activity)
                        mJobDlg?.show()
                    }
                    R.id.ivShopIcon -> {
                        onIconAddImg()
                    }
                    R.id.ivCenter -> {
                        onLicenseAddImg()
                    }
                    R.id.tvUserProtocol -> {//入驻协议
                        val bundle = Bundle()
                        bundle.putString("web_title", "名人入驻协议")
                        bundle.putString("web_url", "https://www.celeb-platform.example/download/shop_agreement_license.html")
                        gotoActivity(WebviewActivity::class.java, bundle)
                    }
                    R.id.btnSubmit -> {
                        doSubmit()
                    }
                }
            }
        }
    }

    /**
     * Wires up all view model observers; detailData fills the form, and updateData fires once the
     * save succeeds.
     */
    override fun onRequestSuccess() {
        // A successful save closes the whole activity, not just this fragment.
        mViewModel.updateData.observe(this) {
            showMsg("修改成功")
            activity?.finish()
        }
        // The service dialog's result is stored as serviceTags and shown as is.
        mViewModel.tagListData.observe(this) {
            if (it.size > 0) {
                mTagDlg = SelectServiceDialog(activity, it, { dlgData ->
                    mViewModel.mData.serviceTags=dlgData.provice
                    mDataBind.tvSelectService.text = dlgData.provice
                })
            }
        }
        // The job dialog returns its id in cityId and its name in city, and those become jobTagId
        // and jobTagName.
        mViewModel.jobListData.observe(this) {
            if (it.size > 0) {
                mJobDlg = SelectJobDialog(activity, it, { dlgData ->
                    mViewModel.mData.jobTagId = dlgData.cityId
                    mViewModel.mData.jobTagName = dlgData.city
                    mDataBind.tvSelectJob.text = dlgData.city
                })
            }
        }
        // A null detail means the user has no celebrity profile, so the screen shows a message and
        // closes instead of showing an empty form.
        mViewModel.detailData.observe(this) {
            if (it == null) {
                showMsg("该用户尚未成为名人")
                activity?.finish()
                return@observe
            }
            // The loaded detail replaces mData entirely, so later edits and uploads write into the
            // server's copy of the profile.
            mViewModel.mData = it
            mDataBind.etName.text = Editable.Factory.getInstance().newEditable(it.name)
            mDataBind.etPhone.text = Editable.Factory.getInstance().newEditable(it.phone)
            mDataBind.tvSelectJob.text = Editable.Factory.getInstance().newEditable(it.jobTagName ?: "")
            mDataBind.etInputName.text = Editable.Factory.getInstance().newEditable(it.postRemark)
            mDataBind.tvSelectCity.text = Editable.Factory.getInstance().newEditable(mViewModel.mData.provinceName + "-" + mViewModel.mData.cityName)
            mDataBind.tvSelectService.text = Editable.Factory.getInstance().newEditable(mViewModel.mData.serviceTags.toString())
            mDataBind.etServiceRemake.text = Editable.Factory.getInstance().newEditable(it.serviceRemark)
            mDataBind.etMotto.text = Editable.Factory.getInstance().newEditable(it.motto)
            mDataBind.etResume.text = Editable.Factory.getInstance().newEditable(it.resume)
            mDataBind.etHonor.text = Editable.Factory.getInstance().newEditable(it.honorRemark)
            mDataBind.etCompany.text = Editable.Factory.getInstance().newEditable(it.companyRemark)
            GlideUtils.load(context, mDataBind.ivShopIcon, it.avatar)
            GlideUtils.load(context, mDataBind.ivCenter, it.coverImage)
            initListView()
            // Server images become LocalMedia tagged "url_img" with their URL as path; width and
            // height must be non-null or the !! throws. For example, 3 server images give 3
            // entries plus an add tile, 4 in all, while 5 give 5 entries and no tile.
            if (it.resumeResources != null && it.resumeResources!!.size > 0) {
                it.resumeResources!!.forEach { v ->
                    val media = LocalMedia()
                    media.mimeType = "url_img"
                    media.path = v.resourceUrl
                    media.width = v.width!!
                    media.height = v.height!!
                    resumeList.add(media)
                }
                if (it.resumeResources!!.size < MAX_IMAGE_COUNT) {
                    val media = LocalMedia()
                    media.mimeType = "after_add_img"
                    resumeList.add(media)
                }
                resumeAdapter.setList(resumeList)
            } else {
                // With no server images the grid shows only the add tile.
                val media = LocalMedia()
                media.mimeType = "after_add_img"
                resumeList.add(media)
                resumeAdapter.setList(resumeList)
            }

            // Same conversion as for the resume grid, applied to honor images.
            if (it.honorResources != null && it.honorResources!!.size > 0) {
                it.honorResources!!.forEach { v ->
                    val media = LocalMedia()
                    media.mimeType = "url_img"
                    media.path = v.resourceUrl
                    media.width = v.width!!
                    media.height = v.height!!
                    honorList.add(media)
                }
                if (it.honorResources!!.size < MAX_IMAGE_COUNT) {
                    val media = LocalMedia()
                    media.mimeType = "after_add_img"
                    honorList.add(media)
                }
                honorAdapter.setList(honorList)
            } else {
                val media = LocalMedia()
                media.mimeType = "after_add_img"
                honorList.add(media)
                honorAdapter.setList(honorList)
            }

            // Same conversion again, applied to company images.
            if (it.companyResources != null && it.companyResources!!.size > 0) {
                it.companyResources!!.forEach { v ->
                    val media = LocalMedia()
                    media.mimeType = "url_img"
                    media.path = v.resourceUrl
                    media.width = v.width!!
                    media.height = v.height!!
                    companyList.add(media)
                }
                if (it.companyResources!!.size < MAX_IMAGE_COUNT) {
                    val media = LocalMedia()
                    media.mimeType = "after_add_img"
                    companyList.add(media)
                }
                companyAdapter.setList(companyList)
            } else {
                val media = LocalMedia()
                media.mimeType = "after_add_img"
                companyList.add(media)
                companyAdapter.setList(companyList)
            }

        }
    }

    /**
     * Checks the required fields in a fixed order and stops at the first missing one with a
     * message; only after every check passes and the agreement is accepted does the upload chain
     * start.
     */
    private fun doSubmit() {
        val name = mDataBind.etName.text.toString()
        val phone = mDataBind.etPhone.text.toString()
        val zhiwu = mDataBind.etInputName.text.toString()
        if (TextUtils.isEmpty(name)) {
            showMsg("请填写姓名")
            return
        }
        if (TextUtils.isEmpty(phone)) {
            showMsg("请填写联系电话")
            return
        }
        if (TextUtils.isEmpty(zhiwu)) {
            showMsg("请填写职务")
            return
        }

        // Name, phone and post are written into mData before the later checks, so they are kept
        // even when a later check fails.
        mViewModel.mData.name = name
        mViewModel.mData.phone = phone
        mViewModel.mData.postRemark = zhiwu

        if (mViewModel.mData.jobTagId == null) {
            showMsg("请选择职业分类")
            return
        }
        if (mViewModel.mData.provinceName == null) {
            showMsg("请选择地区")
            return
        }
        if (mViewModel.mData.serviceTags == null) {
            showMsg("请选择提供的服务")
            return
        }
        if (mViewModel.mData.avatar == "") {
            showMsg("请设置名片图片")
            return
        }
        if (mViewModel.mData.coverImage == "") {
            showMsg("请设置名片主图")
            return
        }

        // The optional text fields are copied without validation, so empty text is saved as empty.
        mViewModel.mData.serviceRemark = mDataBind.etServiceRemake.text.toString()
        mViewModel.mData.motto = mDataBind.etMotto.text.toString()
        mViewModel.mData.resume = mDataBind.etResume.text.toString()
        mViewModel.mData.honorRemark = mDataBind.etHonor.text.toString()
        mViewModel.mData.companyRemark = mDataBind.etCompany.text.toString()
        // If the agreement box is unticked, a dialog asks for consent; its confirm button ticks
        // the box and starts the same upload chain as below, and the method returns without
        // uploading.
        if (!mDataBind.cbChooseProtocol.isChecked) {
            DialogUtils.WWDialogStytle(context, R.layout.dialog_shop_protocol)
            val btnNo: TextView = DialogUtils.Dialogview.findViewById(R.id.tvDialogCancel)
            val btnYes: TextView = DialogUtils.Dialogview.findViewById(R.id.tvDialogDetermine)
            btnNo.setOnClickListener {
                DialogUtils.mDialog.dismiss()
            }
            btnYes.setOnClickListener {
                mDataBind.cbChooseProtocol.isChecked = true
                if (iconList.size == 0) {
                    if (licenseList.size == 0) {
                        initResumeImg()
                    } else {
                        licenseUploadImg()
                    }
                } else {
                    iconUploadImg()
                }
                DialogUtils.mDialog.dismiss()
            }
            return
        }
        // The chain starts at the first stage that has work: the avatar if one was picked,
        // otherwise the cover, otherwise the resume grid, which passes on to the rest.
        if (iconList.size == 0) {
            if (licenseList.size == 0) {
                initResumeImg()
            } else {
                licenseUploadImg()
            }
        } else {
            iconUploadImg()
        }
    }

    /**
     * Opens the gallery for the grid given by type and merges the picked images into that grid's
     * list, keeping the add tile last while there is room.
     */
    override fun onAddImg(type: Int) {
        var imgList = ArrayList<LocalMedia>()
        imgList = when (type) {
            0 -> {
                resumeList
            }
            1 -> {
                honorList
            }
            else -> {
                companyList
            }
        }
        // The limit subtracts the current entries, add tile included, from six. For example, 2
        // images plus the tile give 6 - 3 = 3 more picks, at most 5 images in total.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isMaxSelectEnabledMask(true)
            .maxSelectNum(MAX_IMAGE_COUNT + 1 - imgList.size)
            .minSelectNum(0)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // When the picks fit, they are inserted just before the last entry, which is
                    // the add tile.
                    if (imgList.size + result!!.size <= MAX_IMAGE_COUNT + 1) {
                        imgList.addAll(imgList.size - 1, result!!)
                        // Reaching six entries means five images plus the tile, so the tile is
                        // dropped. For example, 3 + tile + 2 picks give 6 entries, and removing
                        // the last leaves 5 images.
                        if (imgList.size >= MAX_IMAGE_COUNT + 1) {
                            imgList.removeAt(imgList.size - 1)
                        } else {
                            var isAddImg = true
                            imgList.forEach {
                                if (it.mimeType == ("after_add_img")) {
                                    isAddImg = false
                                }
                            }
                            if (isAddImg) {
                                val endImg = LocalMedia()
                                endImg.mimeType = "after_add_img"
                                imgList.add(endImg)
                            }
                        }
                    } else {
                        imgList = result as ArrayList<LocalMedia>
                    }
                    // The merged list is written back to the grid's field and handed to its
                    // adapter again so the grid redraws.
                    when (type) {
                        0 -> {
                            resumeList = imgList
                            resumeAdapter.setList(resumeList)
                        }
                        1 -> {
                            honorList = imgList
                            honorAdapter.setList(honorList)
                        }
                        else -> {
                            companyList = imgList
                            companyAdapter.setList(companyList)
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }


    /**
     * Removes the tapped entry, then makes sure an add tile exists while the grid holds fewer than
     * five entries. For example, deleting one of 5 images leaves 4, and a tile is appended to make
     * 5 entries.
     */
    override fun delectImg(position: Int, type: Int) {
        var imgList = ArrayList<LocalMedia>()
        imgList = when (type) {
            0 -> {
                resumeList
            }
            1 -> {
                honorList
            }
            else -> {
                companyList
            }
        }
        // Position comes from the adapter and must be a valid index into the list chosen above.
        imgList.removeAt(position)
        if (imgList.size < MAX_IMAGE_COUNT) {
            var isAddImg = true
            imgList.forEach {
                if (it.mimeType == ("after_add_img")) {
                    isAddImg = false
                }
            }
            if (isAddImg) {
                val endImg = LocalMedia()
                endImg.mimeType = "after_add_img"
                imgList.add(endImg)
            }
        }

        when (type) {
            0 -> {
                resumeList = imgList
                resumeAdapter.setList(resumeList)
            }
            1 -> {
                honorList = imgList
                honorAdapter.setList(honorList)
            }
            else -> {
                companyList = imgList
                companyAdapter.setList(companyList)
            }
        }
    }


    /**
     * Picks exactly one image for the avatar and previews it from its local file; the upload waits
     * until submit.
     */
    private fun onIconAddImg() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isMaxSelectEnabledMask(true)
            .maxSelectNum(1)
            .minSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Clearing first means a new pick replaces the previous one instead of adding
                    // to it.
                    iconList.clear()
                    iconList.addAll(result!!)
                    if (!iconList.isNullOrEmpty()) {
                        GlideUtils.loadFile(
                            context,
                            mDataBind.ivShopIcon,
                            File(OssUtil.getFlieAbsPath(iconList[0]))
                        )
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Same single-image picker, here for the cover image shown in ivCenter.
     */
    private fun onLicenseAddImg() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isMaxSelectEnabledMask(true)
            .maxSelectNum(1)
            .minSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    licenseList.clear()
                    licenseList.addAll(result!!)
                    if (!licenseList.isNullOrEmpty()) {
                        GlideUtils.loadFile(
                            context,
                            mDataBind.ivCenter,
                            File(OssUtil.getFlieAbsPath(licenseList[0]))
                        )
                    }
                }

                override fun onCancel() {
                }
            })
    }


    /**
     * Uploads the picked avatar under the Shop prefix and stores the first returned string as
     * mData.avatar, then moves on to the cover stage.
     */
    private fun iconUploadImg() {
        showLoading("正在上传图片，请稍后...")
        OssUpdloadManager.getInstance()
            .updloadImageVideo(Shop().filePrefix, iconList, object : OssCallback {
                override fun onSuccess(data: MutableList<String>?) {
                    // Upload callbacks switch to the UI thread before touching the loading dialog,
                    // views or mData.
                    mActivity.runOnUiThread {
                        showLoading("正在提交，请稍后...")
                        if (data?.size!! > 0) {
                            mViewModel.mData.avatar = data[0]
                        }
                        // The cover stage runs next even when no cover was picked, so the chain
                        // always goes on to the image grids.
                        licenseUploadImg()
                    }
                }

                // Any failed stage closes the loading dialog and shows a retry message, and
                // nothing after it runs.
                override fun onFailure() {
                    mActivity.runOnUiThread {
                        closeLoading()
                        showMsg("上传失败，请稍后重试...")
                    }
                }
            })
    }

    /**
     * Uploads the cover image and stores the first returned string as mData.coverImage before
     * passing on to the resume grid.
     */
    private fun licenseUploadImg() {
        OssUpdloadManager.getInstance()
            .updloadImageVideo(Shop().filePrefix, licenseList, object : OssCallback {
                override fun onSuccess(data: MutableList<String>?) {
                    mActivity.runOnUiThread {
                        if (data?.size!! > 0) {
                            mViewModel.mData.coverImage = data[0]
                        }
                        initResumeImg()
                    }
                }

                override fun onFailure() {
                    mActivity.runOnUiThread {
                        closeLoading()
                        showMsg("上传失败，请稍后重试...")
                    }
                }
            })
    }

    /**
     * Collects the resume entries that are neither the add tile nor server images, that is the
     * newly picked ones, and uploads them if there are any. Otherwise it rebuilds the resource
     * list from kept server images and moves on.
     */
    fun initResumeImg() {
        for (i in resumeList.indices) {
            if (resumeList[i].mimeType != "after_add_img" && resumeList[i].mimeType != "url_img") {
                newResumeList.add(resumeList[i])
            }
        }
        if (newResumeList.size > 0) {
            uploadResumeImg()
        } else {
            // A size above one means the grid holds at least one real image, because a lone entry
            // is only the add tile; grids with just the tile are skipped.
            if (resumeList.size > 1) {
                buildResumeData()
            }
            if (honorList.size > 1) {
                initHonorImg()
            } else if (companyList.size > 1) {
                initCompanyImg()
            } else {
                mViewModel.updateModel(mViewModel.mData)
            }
        }
    }

    /**
     * Uploads the new resume images under the CircleDynamic prefix; the returned data is not used,
     * because buildResumeData derives the stored keys itself.
     */
    private fun uploadResumeImg() {
        OssUpdloadManager.getInstance()
            .updloadImageVideo(
                CircleDynamic().filePrefix,
                newResumeList,
                object : OssCallback {
                    override fun onSuccess(data: MutableList<String>?) {
                        mActivity.runOnUiThread {
                            buildResumeData()
                            // The next stage is chosen by which later grid still has images:
                            // honor, then company, otherwise save directly.
                            if (honorList != null && honorList.size > 1) {
                                initHonorImg()
                            } else if (companyList != null && companyList.size > 1) {
                                initCompanyImg()
                            } else {
                                mViewModel.updateModel(mViewModel.mData)
                            }
                        }
                    }

                    override fun onFailure() {
                        mActivity.runOnUiThread {
                            closeLoading()
                            showMsg("上传失败，请稍后重试...")
                        }
                    }
                })

    }

    /**
     * Same stage as initResumeImg for the honor grid, which passes on to the company grid or
     * straight to the save.
     */
    fun initHonorImg() {
        for (i in honorList.indices) {
            if (honorList[i].mimeType != "after_add_img" && honorList[i].mimeType != "url_img") {
                newHonorList.add(honorList[i])
            }
        }
        if (newHonorList.size > 0) {
            uploadHonorImg()
        } else {
            if (honorList.size > 1) {
                buildHonorData()
            }
            if (companyList.size > 1) {
                initCompanyImg()
            } else {
                mViewModel.updateModel(mViewModel.mData)
            }
        }
    }

    /**
     * Uploads the new honor images, then rebuilds the honor resources and goes on to the company
     * stage or the save.
     */
    private fun uploadHonorImg() {
        OssUpdloadManager.getInstance()
            .updloadImageVideo(
                CircleDynamic().filePrefix,
                newHonorList,
                object : OssCallback {
                    override fun onSuccess(data: MutableList<String>?) {
                        mActivity.runOnUiThread {
                            buildHonorData()
                            if (companyList != null && companyList.size > 1) {
                                initCompanyImg()
                            } else {
                                mViewModel.updateModel(mViewModel.mData)
                            }
                        }
                    }

                    override fun onFailure() {
                        mActivity.runOnUiThread {
                            closeLoading()
                            showMsg("上传失败，请稍后重试...")
                        }
                    }
                })
    }

    /**
     * Last image stage: once there is nothing new or the upload finishes, the company resources
     * are rebuilt and updateModel saves mData.
     */
    fun initCompanyImg() {
        for (i in companyList.indices) {
            if (companyList[i].mimeType != "after_add_img" && companyList[i].mimeType != "url_img") {
                newCompanyList.add(companyList[i])
            }
        }
        if (newCompanyList.size > 0) {
            uploadCompanyImg()
        } else {
            if (companyList.size > 1) {
                buildCompanyData()
            }
            mViewModel.updateModel(mViewModel.mData)
        }
    }

    /**
     * Uploads the new company images; on success the saved list is rebuilt and the profile update
     * is sent.
     */
    private fun uploadCompanyImg() {
        OssUpdloadManager.getInstance()
            .updloadImageVideo(
                CircleDynamic().filePrefix,
                newCompanyList,
                object : OssCallback {
                    override fun onSuccess(data: MutableList<String>?) {
                        mActivity.runOnUiThread {
                            buildCompanyData()
                            mViewModel.updateModel(mViewModel.mData)
                        }
                    }

                    override fun onFailure() {
                        mActivity.runOnUiThread {
                            closeLoading()
                            showMsg("上传失败，请稍后重试...")
                        }
                    }
                })
    }

    /**
     * Builds the resume resources for mData: kept server images keep their URL, and each newly
     * picked image is stored under the OSS object key derived from the CircleDynamic prefix, all
     * with type 1. For example, 2 kept plus 1 new give 3 resources, the kept ones first.
     */
    private fun buildResumeData() {
        val resList = ArrayList<Resource>()
        if (resumeList.size > 0) {
            for (i in resumeList.indices) {
                if (resumeList[i].mimeType == "url_img") {
                    val res = Resource()
                    res.resourceUrl = resumeList[i].path
                    res.type = 1
                    res.width = resumeList[i].width
                    res.height = resumeList[i].height
                    resList.add(res)
                }
            }
        }
        // The filter repeats the one in initResumeImg, so only newly picked images get object
        // keys.
        if (newResumeList.size > 0) {
            for (i in newResumeList.indices) {
                if (newResumeList[i].mimeType != "after_add_img" && newResumeList[i].mimeType != "url_img") {
                    val res = Resource()
                    res.resourceUrl =
                        OssUtil.getOssObjectKey(CircleDynamic().filePrefix, newResumeList[i])
                    res.type = 1
                    res.width = newResumeList[i].width
                    res.height = newResumeList[i].height
                    resList.add(res)
                }
            }
        }
        (mViewModel.mData as UserDetail).resumeResources = resList
    }

    /**
     * Same rebuild as buildResumeData, applied to the honor grid and saved as honorResources.
     */
    private fun buildHonorData() {
        val honorResList = ArrayList<Resource>()
        if (honorList.size > 0) {
            for (i in honorList.indices) {
                if (honorList[i].mimeType == "url_img") {
                    val res = Resource()
                    res.resourceUrl = honorList[i].path
                    res.type = 1
                    res.width = honorList[i].width
                    res.height = honorList[i].height
                    honorResList.add(res)
                }
            }
        }
        if (newHonorList.size > 0) {
            for (i in newHonorList.indices) {
                if (newHonorList[i].mimeType != "after_add_img" && newHonorList[i].mimeType != "url_img") {
                    val res = Resource()
                    res.resourceUrl = OssUtil.getOssObjectKey(
                        CircleDynamic().filePrefix,
                        newHonorList[i]
                    )
                    res.type = 1
                    res.width = newHonorList[i].width
                    res.height = newHonorList[i].height
                    honorResList.add(res)
                }
            }
        }
        (mViewModel.mData as UserDetail).honorResources = honorResList
    }

    /**
     * Same rebuild for the company grid, saved as companyResources just before updateModel sends
     * mData.
     */
    private fun buildCompanyData() {
        val companyResList = ArrayList<Resource>()
        if (companyList.size > 0) {
            for (i in companyList.indices) {
                if (companyList[i].mimeType == "url_img") {
                    val res = Resource()
                    res.resourceUrl = companyList[i].path
                    res.type = 1
                    res.width = companyList[i].width
                    res.height = companyList[i].height
                    companyResList.add(res)
                }
            }
        }
        if (newCompanyList.size > 0) {
            for (i in newCompanyList.indices) {
                if (newCompanyList[i].mimeType != "after_add_img" && newCompanyList[i].mimeType != "url_img") {
                    val res = Resource()
                    res.resourceUrl = OssUtil.getOssObjectKey(
                        CircleDynamic().filePrefix,
                        newCompanyList[i]
                    )
                    res.type = 1
                    res.width = newCompanyList[i].width
                    res.height = newCompanyList[i].height
                    companyResList.add(res)
                }
            }
        }
        (mViewModel.mData as UserDetail).companyResources = companyResList
    }

}
