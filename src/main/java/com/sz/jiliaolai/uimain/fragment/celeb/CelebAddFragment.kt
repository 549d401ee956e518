/*
 * Collects a celebrity sign-up form and submits it through UserDetailVM. initView builds the city
 * dialog and three three-column image grids, then requests the tag and job lists; the observers in
 * onRequestSuccess build the service and job dialogs from those lists and close the activity once
 * the add succeeds. doSubmit checks the fields, copies them into mViewModel.mData and, after
 * protocol consent, starts a chain of uploads on the UI thread: card image, main image, then each
 * non-empty grid, ending in addModel. Each grid list may end in a placeholder item with mimeType
 * "after_add_img", which the adapter shows as the add button.
 */
package com.sz.jiliaolai.uimain.fragment.celeb

import android.os.Bundle
import android.text.TextUtils
import android.view.View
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
import com.sz.jiliaolai.uimain.viewmodel.model.social.UserDetailTag
import java.io.File

/**
 * 名人入驻界面
 */
class CelebAddFragment : BaseCommonFragment<UserDetailVM, FragmentCelebAddBinding>(),
    CelebImgAdapter.OnAddImg {

    /**
     * The dialogs stay null until built; the tag and job dialogs only exist after their list
     * observers get a non-empty list, so tapping before that does nothing because of the safe-call
     * show.
     */
    var mCityDlg: SelectNewCityDialog? = null
    var mTagDlg: SelectServiceDialog? = null
    var mJobDlg: SelectJobDialog? = null

    /**
     * Each list holds the picked media plus a trailing placeholder while it has room for more, so
     * a size of 1 means nothing has been picked yet.
     */
    var resumeList = arrayListOf<LocalMedia>()
    var honorList = arrayListOf<LocalMedia>()
    var companyList = arrayListOf<LocalMedia>()

    /**
     * Each adapter gets its grid index (0 resume, 1 honor, 2 company), and onAddImg and delectImg
     * use that index to pick the matching list.
     */
    lateinit var resumeAdapter: CelebImgAdapter
    lateinit var honorAdapter: CelebImgAdapter
    lateinit var companyAdapter: CelebImgAdapter

    /**
     * The list requests fire after the views exist; their results reach the observers registered
     * in onRequestSuccess.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar = showToolBar(mDataBind.root, "名人入驻")
        initDataView()
        initListView()
        mViewModel.getTagList(UserDetailTag(type = 2, isShow = true))
        mViewModel.getJobList(UserDetailTag(type = 1, isShow = true))
    }



    private fun initDataView() {
        // The picked province and city go into mData by both id and name, and the label shows them
        // as "province-city".
        mCityDlg = SelectNewCityDialog(activity, { bean ->
            mViewModel.mData.provinceName = bean.provice
            mViewModel.mData.provinceId = bean.proviceId
            mViewModel.mData.cityName = bean.city
            mViewModel.mData.cityId = bean.cityId

            mDataBind.tvSelectCity.text = bean.provice + "-" + bean.city

        }, false)
    }


    fun initListView() {
        // 占位项，列表末尾显示添加按钮
        var num = LocalMedia()
        num.mimeType = "after_add_img"
        resumeList.add(num)
        honorList.add(num)
        companyList.add(num)

        RefreshUtils.initGrid(mDataBind.rvList1, 3)
        RefreshUtils.initGrid(mDataBind.rvList2, 3)
        RefreshUtils.initGrid(mDataBind.rvList3, 3)

        // The constructor argument is the grid index that comes back through the OnAddImg
        // callbacks.
        resumeAdapter = CelebImgAdapter(0)
        honorAdapter = CelebImgAdapter(1)
        companyAdapter = CelebImgAdapter(2)

        mDataBind.rvList1.adapter = resumeAdapter
        mDataBind.rvList2.adapter = honorAdapter
        mDataBind.rvList3.adapter = companyAdapter

        resumeAdapter.setList(resumeList)
        honorAdapter.setList(honorList)
        companyAdapter.setList(companyList)
        resumeAdapter.setOnAddImg(this)
        honorAdapter.setOnAddImg(this)
        companyAdapter.setOnAddImg(this)
        mDataBind.rvList1.isNestedScrollingEnabled = false
    }

    override fun onBindViewClick() {
        // One click handler serves every listed view and branches on the view id.
        setOnclickNoRepeat(
            mDataBind.tvSelectCity,
            mDataBind.tvSelectService,
            mDataBind.tvSelectJob,
            mDataBind.ivShopIcon,
            mDataBind.ivCenter,
            mDataBind.tvUserProtocol,
            mDataBind.btnSubmit
        ) {
            when (it.id) {
                R.id.btnSubmit -> doSubmit()
                R.id.ivCenter -> onLicenseAddImg()
                R.id.ivShopIcon -> onIconAddImg()
                // The dialog is shown only after the soft input is hidden; a null dialog is
                // skipped silently.
                R.id.tvSelectCity -> {
                    MyUtils.hideSoftInput(activity)
                    mCityDlg?.show()
                }
                R.id.tvSelectJob -> {
                    MyUtils.hideSoftInput(activity)
                    mJobDlg?.show()
                }
                R.id.tvSelectService -> {
                    MyUtils.hideSoftInput(activity)
                    mTagDlg?.show()
                }
                // Opens the agreement page in WebviewActivity, which receives its title and
                // address under the "web_title" and "web_url" keys.
                R.id.tvUserProtocol -> {
                    var bundle = Bundle()
                    bundle.putString("web_title", "名人入驻协议")
                    bundle.putString(
                        "web_url", "https://www.provider.example/download/shop_agreement_license.html"
                    )
                    gotoActivity(WebviewActivity::class.java, bundle)
                }

            }
        }
    }

    override fun onRequestSuccess() {
        // An emission on addData means the submission was accepted, so the user sees the success
        // message and the host activity is finished.
        mViewModel.addData.observe(this, {
            showMsg("入驻成功")
            activity?.finish()
        })
        // An empty tag list leaves mTagDlg null. The picked bean's provice field holds the service
        // tag text, which is both stored and shown.
        mViewModel.tagListData.observe(this, {
            if (it.size > 0) {
                mTagDlg = SelectServiceDialog(activity, it) { bean ->
                    mViewModel.mData.serviceTags = bean.provice
                    mDataBind.tvSelectService.text = bean.provice
                }
            }
        })
        mViewModel.jobListData.observe(this, {
            if (it.size > 0) {
                // The job dialog reuses the city-shaped bean: cityId becomes jobTagId and city
                // becomes jobTagName.
                mJobDlg = SelectJobDialog(activity, it) { bean ->
                    mViewModel.mData.jobTagId = bean.cityId
                    mViewModel.mData.jobTagName = bean.city

                    mDataBind.tvSelectJob.text = bean.city
                }
            }
        })
    }


    /**
     * Checks run in a fixed order (name, phone, position, job, region, service, card image, main
     * image), and the first one that fails shows its message and returns.
     */
    private fun doSubmit() {
        var name = mDataBind.etName.text.toString()
        var phone = mDataBind.etPhone.text.toString()
        var position = mDataBind.etInputName.text.toString()

        if (TextUtils.isEmpty(name)) {
            showMsg("请填写姓名");
            return
        }
        if (TextUtils.isEmpty(phone)) {
            showMsg("请填写联系电话");
            return
        }
        if (TextUtils.isEmpty(position)) {
            showMsg("请填写职务");
            return
        }
        // These three values are written before the selection checks, so they stay in mData even
        // when a later check stops the submit.
        mViewModel.mData?.name = name
        mViewModel.mData?.phone = phone
        mViewModel.mData?.postRemark = position

        // Each of these fields stays null until its dialog callback sets it, so null means the
        // user has not picked anything yet.
        if (mViewModel.mData.jobTagId == null) {
            showMsg("请选择职业分类"); return
        }
        if (mViewModel.mData.provinceName == null) {
            showMsg("请选择地区"); return
        }
        if (mViewModel.mData.serviceTags == null) {
            showMsg("请选择提供的服务"); return
        }
        // Both single-image lists are filled only by the pickers below and are cleared before each
        // new pick.
        if (iconList.size == 0) {
            showMsg("请设置名片图片"); return
        }
        if (licenseList.size == 0) {
            showMsg("请设置名片主图"); return
        }

        // The optional remarks are read only once every required check has passed, and empty text
        // is sent as it is.
        mViewModel.mData?.serviceRemark = mDataBind.etServiceRemake.text.toString()
        mViewModel.mData?.motto = mDataBind.etMotto.text.toString()
        mViewModel.mData?.resume = mDataBind.etResume.text.toString()
        mViewModel.mData?.honorRemark = mDataBind.etHonor.text.toString()
        mViewModel.mData?.companyRemark = mDataBind.etCompany.text.toString()

        // Without the protocol tick, a consent dialog opens; confirming ticks the box and starts
        // the uploads, and cancelling just closes it. WWDialogStytle has to run first because it
        // sets the shared Dialogview and mDialog used next.
        if (!mDataBind.cbChooseProtocol.isChecked) {
            DialogUtils.WWDialogStytle(context, R.layout.dialog_shop_protocol)
            val tvDialogCancel = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogCancel)
            val tvDialogDetermine =
                DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogDetermine)
            tvDialogCancel.setOnClickListener(View.OnClickListener {
                DialogUtils.mDialog.dismiss()
            })
            tvDialogDetermine.setOnClickListener(View.OnClickListener {
                mDataBind.cbChooseProtocol.isChecked = true
                iconUploadImg()
                DialogUtils.mDialog.dismiss()
            })
        } else {
            iconUploadImg()
        }
    }

    /**
     * The cap counts picked images only; during an add, a list may briefly hold MAX_IMAGE_COUNT +
     * 1 entries including the placeholder.
     */
    val MAX_IMAGE_COUNT = 5
    /**
     * Picks the list for the tapped grid and opens the gallery with a limit on the number of
     * images that can still be added.
     */
    override fun onAddImg(type: Int) {
        var imgList = when (type) {
            0 -> resumeList
            1 -> honorList
            else -> companyList
        }

        // The limit counts the placeholder as a taken slot: a list holding only the placeholder
        // (size 1) allows 5, and 3 pictures plus the placeholder (size 4) allow 2.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
            .isMaxSelectEnabledMask(true).maxSelectNum(MAX_IMAGE_COUNT + 1 - imgList.size)
            .minSelectNum(0).forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: List<LocalMedia>) {
                    // Results go in just before the last entry. For example, size 4 plus 2 picks
                    // gives 6, so the placeholder at the end is removed and 5 pictures remain.
                    // Size 4 plus 1 pick gives 5, and the existing placeholder stays.
                    if ((imgList.size + result.size) <= (MAX_IMAGE_COUNT + 1)) {
                        imgList.addAll(imgList.size - 1, result)
                        if (imgList.size >= (MAX_IMAGE_COUNT + 1)) {
                            imgList.removeAt(imgList.size - 1)
                        } else {
                            // A placeholder is appended only when none is left, so the grid shows
                            // a single add button while there is room.
                            if (imgList.all {
                                    it.mimeType != "after_add_img"
                                }) {
                                var num = LocalMedia()
                                num.mimeType = "after_add_img"
                                imgList.add(num)
                            }
                        }
                    } else {
                        // Otherwise the list becomes just the new result, without the earlier
                        // picks or a placeholder.
                        imgList = result as ArrayList<LocalMedia>
                    }


                    // The field has to be reassigned because the else branch above may have
                    // pointed imgList at a different list.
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

                override fun onCancel() {}
            })

    }

    /**
     * Removes the tapped entry from its grid's list and puts the add button back when there is
     * room.
     */
    override fun delectImg(position: Int, type: Int) {
        var imgList = arrayListOf<LocalMedia>()
        when (type) {
            0 -> {
                imgList = resumeList
            }
            1 -> {
                imgList = honorList
            }
            else -> {
                imgList = companyList
            }
        }
        imgList.removeAt(position)
        // A placeholder is added back only when fewer than MAX_IMAGE_COUNT entries remain and none
        // is present. For example, removing one of 5 full pictures leaves 4, so a placeholder is
        // appended and the grid again holds 5 entries.
        if (imgList.size < MAX_IMAGE_COUNT && imgList.all { it.mimeType != "after_add_img" }) {
            var num = LocalMedia()
            num.mimeType = "after_add_img"
            imgList.add(num)
        }
        // Writes the list back and refreshes the adapter, in the same way as onAddImg.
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


    //名片图片选择
    private var iconList = arrayListOf<LocalMedia>()
    /**
     * Exactly one image is picked; the list is cleared so only the latest pick counts, and the
     * preview loads from the local file path that OssUtil resolves.
     */
    private fun onIconAddImg() {
        val imgEngine = GlideEngine.createGlideEngine()
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .imageEngine(imgEngine) // 外部传入图片加载引擎
            .isMaxSelectEnabledMask(true).maxSelectNum(1).minSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: List<LocalMedia>) {
                    iconList.clear()
                    iconList.addAll(result)
                    if (iconList.isNotEmpty()) {
                        GlideUtils.loadFile(
                            context,
                            mDataBind.ivShopIcon,
                            File(OssUtil.getFlieAbsPath(iconList[0]))
                        )
                    }
                }

                override fun onCancel() {}
            })
    }

    //名片主图选择
    private var licenseList = arrayListOf<LocalMedia>()
    /**
     * Same flow as the card image, but it fills licenseList and previews in ivCenter.
     */
    private fun onLicenseAddImg() {
        val imgEngine = GlideEngine.createGlideEngine()
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
            .imageEngine(imgEngine) // 外部传入图片加载引擎
            .isMaxSelectEnabledMask(true).maxSelectNum(1).minSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: List<LocalMedia>) {
                    licenseList.clear()
                    licenseList.addAll(result)
                    if (licenseList.isNotEmpty()) {
                        GlideUtils.loadFile(
                            context,
                            mDataBind.ivCenter,
                            File(OssUtil.getFlieAbsPath(licenseList[0]))
                        )
                    }
                }

                override fun onCancel() {}
            })
    }

    //上传名片图片
    private fun iconUploadImg() {
        // The loading indicator opens here for the whole chain; each onFailure below closes it and
        // stops the submit.
        showLoading("正在上传图片，请稍后...")
        OssUpdloadManager.getInstance().updloadImageVideo(
            Shop().filePrefix,
            iconList,
            object : OssCallback {
                override fun onSuccess(urls: List<String>) {
                    // The callback result is handled inside runOnUiThread, so the views and mData
                    // are changed on the main thread.
                    mActivity.runOnUiThread {
                        showLoading("正在提交，请稍后...")
                        // Only the first URL is kept as the avatar; an empty list leaves avatar
                        // unchanged, but the chain still goes on.
                        if (urls.isNotEmpty()) {
                            mViewModel.mData.avatar = urls[0]
                        }
                        // The main image upload starts only after the card image succeeds, so the
                        // uploads run one after another.
                        licenseUploadImg()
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


    //上传名片主图
    private fun licenseUploadImg() {
        OssUpdloadManager.getInstance().updloadImageVideo(
            Shop().filePrefix,
            licenseList,
            object : OssCallback {
                override fun onSuccess(urls: List<String>) {
                    mActivity.runOnUiThread {
                        // The first URL becomes coverImage.
                        if (urls.isNotEmpty()) {
                            mViewModel.mData.coverImage = urls[0]
                        }
                        // A size above 1 means the grid holds at least one picture. Empty grids
                        // are skipped in resume, honor, company order, and when all are empty the
                        // form is submitted right away.
                        if (resumeList.size > 1) {
                            uploadResumeImg()
                        } else if (honorList.size > 1) {
                            uploadHonorImg()
                        } else if (companyList.size > 1) {
                            uploadCompanyImg()
                        } else {
                            mViewModel.addModel(mViewModel.mData)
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


    //上传个人简历
    private fun uploadResumeImg() {
        // Only picked images are sent. The list itself keeps its placeholder, so the add button
        // and the size checks stay valid if the upload fails.
        OssUpdloadManager.getInstance().updloadImageVideo(
            CircleDynamic().filePrefix,
            ArrayList(resumeList.filter { it.mimeType != "after_add_img" }),
            object : OssCallback {
                // The returned urls are not used: buildResumeData rebuilds each object key through
                // OssUtil.getOssObjectKey with the same CircleDynamic prefix, so the two prefixes
                // have to stay the same.
                override fun onSuccess(urls: List<String>) {
                    mActivity.runOnUiThread {
                        buildResumeData()
                        if (honorList.size > 1) {
                            uploadHonorImg()
                        } else if (companyList.size > 1) {
                            uploadCompanyImg()
                        } else {
                            mViewModel.addModel(mViewModel.mData)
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

    //上传个人荣誉
    private fun uploadHonorImg() {
        // Uploads the picked honor images without the placeholder, then moves on to the company
        // grid or submits.
        OssUpdloadManager.getInstance().updloadImageVideo(
            CircleDynamic().filePrefix,
            ArrayList(honorList.filter { it.mimeType != "after_add_img" }),
            object : OssCallback {
                override fun onSuccess(urls: List<String>) {
                    mActivity.runOnUiThread {
                        buildHonorData()
                        if (companyList.size > 1) {
                            uploadCompanyImg()
                        } else {
                            mViewModel.addModel(mViewModel.mData)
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

    //上传个人公司
    private fun uploadCompanyImg() {
        OssUpdloadManager.getInstance().updloadImageVideo(
            CircleDynamic().filePrefix,
            ArrayList(companyList.filter { it.mimeType != "after_add_img" }),
            object : OssCallback {
                // The company grid is last in the chain, so its success always ends in addModel.
                override fun onSuccess(urls: List<String>) {
                    mActivity.runOnUiThread {
                        buildCompanyData()
                        mViewModel.addModel(mViewModel.mData)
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
     * Every entry gets type = 1, with width and height taken from the picked media. The
     * placeholder filter skips the placeholder, which stays in the list.
     */
    private fun buildResumeData() {
        // Each resourceUrl is derived from the CircleDynamic prefix and the media itself; the new
        // list fully replaces mData.resumeResources.
        var r = arrayListOf<Resource>()
        resumeList.forEach {
            if (it.mimeType != "after_add_img") {
                r.add(
                    Resource().apply {
                        resourceUrl = OssUtil.getOssObjectKey(CircleDynamic().filePrefix, it)
                        type = 1
                        width = it.width
                        height = it.height
                    }
                )
            }
        }
        mViewModel.mData.resumeResources = r
    }

    /**
     * Same mapping as buildResumeData, applied to honorList and stored in honorResources.
     */
    private fun buildHonorData() {
        var r = arrayListOf<Resource>()
        honorList.forEach {
            if (it.mimeType != "after_add_img") {
                r.add(
                    Resource().apply {
                        resourceUrl = OssUtil.getOssObjectKey(CircleDynamic().filePrefix, it)
                        type = 1
                        width = it.width
                        height = it.height
                    }
                )
            }
        }
        mViewModel.mData.honorResources = r
    }

    /**
     * Same mapping as buildResumeData, applied to companyList and stored in companyResources.
     */
    private fun buildCompanyData() {
        var r = arrayListOf<Resource>()
        companyList.forEach {
            if (it.mimeType != "after_add_img") {
                r.add(
                    Resource().apply {
                        resourceUrl = OssUtil.getOssObjectKey(CircleDynamic().filePrefix, it)
                        type = 1
                        width = it.width
                        height = it.height
                    }
                )
            }
        }
        mViewModel.mData.companyResources = r
    }

}
