/*
 * Edits an existing shop. It loads the shop's details by the id in the arguments and fills the
 * form with them. The user can change the icon, license, category, area and up to MAX_IMAGE_COUNT
 * banner images, then submit. Submitting runs a chain of steps: the icon upload if an icon was
 * picked, then the license upload if one was picked, then initImgList, which either uploads new
 * banner images first or submits directly through updateModel. Each step's success callback moves
 * to the UI thread and starts the next step. All steps write into the shared
 * mViewModel.getMData(). imgList holds the grid's entries, tagged by mimeType markers, and
 * isUpload keeps the loading dialog from being reopened between steps.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaredrummler.materialspinner.MaterialSpinner
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinShopAddBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.global.CityData
import com.sz.baseapp.global.OssCallback
import com.sz.baseapp.oss.OssUpdloadManager
import com.sz.baseapp.oss.OssUtil
import com.sz.baseapp.util.GlideEngine
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.RefreshUtils
import com.sz.jiliaolai.ui.viewmodel.model.Resource
import com.sz.jiliaolai.uimain.adapter.AfterImgAdapter
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.Address
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category
import com.sz.jiliaolai.uimain.viewmodel.model.base.DynamicEnum
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleDynamic
import java.io.File

/**
 * Implements AfterImgAdapter.OnAddImg, so the banner grid's adapter can call back into onAddImg
 * and delectImg on this fragment.
 */
class ShopUpdateFragment : BaseCommonFragment<ShopVM, FragmentHeiyinShopAddBinding>(),
    AfterImgAdapter.OnAddImg {
    /**
     * Holds at most the one icon picked in onIconAddImg. When it is empty, the avatar loaded from
     * the shop details is sent unchanged.
     */
    private var iconList = ArrayList<LocalMedia>()
    /**
     * Holds at most one picked license image. When it is empty and the stored license is "",
     * doSubmit refuses to submit.
     */
    private var licenseList = ArrayList<LocalMedia>()
    /**
     * Rule rows shown in rvRoleList. The detailData observer appends to this list and the
     * listTypeData observer clears and refills it, and both hand the same list to their adapters.
     */
    private var types: java.util.ArrayList<DynamicEnum> = java.util.ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        setMToolbar(
            showToolBar(
                mDataBind.root,
                "店铺修改"
            )
        )
        // The `!!` throws if the fragment has no arguments bundle. A bundle without the key yields
        // 0, as Bundle.getLong does.
        var shopId = arguments?.getLong("shopId")!!
        // The invite phone is shown read-only here; doSubmit reads it back from tvInputInvitePhone
        // instead of the edit field.
        mDataBind.etInputInvitePhone.visibility = View.GONE
        mDataBind.tvInputInvitePhone.visibility = View.VISIBLE
        mDataBind.btnSubmit.text = "修改"
        mDataBind.layoutProtocal.visibility = View.GONE
        // Requests the shop's details by id. The result arrives later through detailData, which is
        // observed in onRequestSuccess.
        mViewModel.getModelInfo(
            Shop(
                invitePhone = "invitePhone",
                hasNoticeReserveRemind = true,
                id = shopId
            )
        )
        // Three-column grid. imgList is still empty at this point; the detailData observer later
        // fills it with the existing banners and the add tile.
        RefreshUtils.initGrid(mDataBind.rvList, 3)
        imgAdapter = AfterImgAdapter()
        mDataBind.rvList.adapter = imgAdapter
        imgAdapter.setList(imgList)
        imgAdapter.setOnAddImg(this)
        mDataBind.rvList.isNestedScrollingEnabled = false
        // The categories come back through catListData, which showCatList turns into the spinner's
        // items.
        mViewModel.getCategoryList(
            Category(
                catType = 1,
                parentId = 0
            )
        )
    }

    override fun onBindViewClick() {
        mDataBind.apply {
            setOnclickNoRepeat(
                btnSubmit,
                etInputShopType,
                ivShopIcon,
                ivLicense,
                etInputArea
            ) {
                when (it.id) {
                    R.id.etInputShopType -> {
                        // Categories are fetched again only when none have loaded yet; otherwise
                        // the spinner already holds its items.
                        if (mViewModel.catListData.value == null) {
                            mViewModel.getCategoryList(
                                Category(
                                    catType = 1
                                )
                            )
                        }
                    }
                    R.id.btnSubmit -> {
                        doSubmit()
                    }
                    R.id.ivShopIcon -> {
                        onIconAddImg()
                    }
                    R.id.ivLicense -> {
                        onLicenseAddImg()
                    }

                }
            }
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first one that is missing. Each valid value
     * is written into getMData() before the next check, so a failed check leaves the earlier
     * fields already updated in the model.
     */
    private fun doSubmit() {
        var name: String = mDataBind.etInputName.text.toString()
        var addrDetail: String = mDataBind.etInputAddrDetail.text.toString()
        var desc: String = mDataBind.etInputDesc.text.toString()
        var contactName: String = mDataBind.etInputContactName.text.toString()
        var contactPhone: String = mDataBind.etInputContactPhone.text.toString()
        var invitePhone: String = mDataBind.tvInputInvitePhone.text.toString()
        mViewModel.getMData().invitePhone = invitePhone
        // categoryId comes from the loaded details, from a spinner selection, or from
        // showCatList's default.
        if (mViewModel.getMData().categoryId == null) {
            showMsg("请选择商家分类");
            return
        }
        if (TextUtils.isEmpty(name)) {
            showMsg("请填写名称");
            return
        }
        mViewModel.getMData().name = name
        if (mViewModel.getMData().address == null) {
            showMsg("请选择地址");
            return
        }
        if (TextUtils.isEmpty(addrDetail)) {
            showMsg("请填写详细地址");
            return
        }
        // The address was checked non-null just above, so the `!!` on it here and below cannot
        // throw.
        mViewModel.getMData().address!!.other = addrDetail
        if (TextUtils.isEmpty(contactName)) {
            showMsg("请填写联系人");
            return
        }
        mViewModel.getMData().address!!.name = contactName
        if (TextUtils.isEmpty(contactPhone)) {
            showMsg("请填写联系电话");
            return
        }
        mViewModel.getMData().address!!.phone = contactPhone
        // A license of "" means the shop has none stored, so a newly picked image is required.
        if (mViewModel.getMData().license == "" && licenseList.size == 0) {
            showMsg("请设置营业执照")
            return
        }
        mViewModel.getMData().remark = desc

        // Every update sends shopType 3.
        mViewModel.getMData().shopType = 3
        // Reset so that whichever upload step runs first shows the loading dialog.
        isUpload = false
        // Picks where the chain starts. For example, with an icon picked and no license, it runs
        // iconUploadImg and then initImgList; with neither picked, it goes straight to
        // initImgList.
        if (iconList.size == 0) {
            if (licenseList.size == 0) {
                initImgList()
            } else {
                licenseUploadImg()
            }
        } else {
            iconUploadImg()
        }

    }

    /**
     * Uploads iconList under Shop's file prefix. On success, the first returned URL becomes the
     * avatar and the chain moves on to the license step or to initImgList.
     */
    private fun iconUploadImg() {
        isUpload = true
        showLoading("正在上传图片，请稍后...")
        OssUpdloadManager.getInstance().updloadImageVideo(Shop().filePrefix, iconList, object :
            OssCallback {
            override fun onSuccess(list: List<String>) {
                // The callback work is moved to the UI thread because it touches the loading
                // dialog, the views and the view model's data.
                mActivity.runOnUiThread {
                    // Only the dialog's text changes; the dialog stays open until updateData
                    // arrives or a step fails.
                    showLoading("正在提交，请稍后...")
                    if (list.isNotEmpty()) {
                        mViewModel.getMData().avatar = list[0]
                    }
                    if (licenseList.size == 0) {
                        initImgList()
                    } else {
                        licenseUploadImg()
                    }
                }
            }

            // A failure ends the chain without calling updateModel. Values already written into
            // getMData() stay there for the next attempt.
            override fun onFailure() {
                mActivity.runOnUiThread {
                    closeLoading()
                    showMsg("上传失败，请稍后重试...")
                }
            }
        })
    }

    /**
     * Collects the grid's locally picked images, meaning every entry without a marker mimeType,
     * into newImgList. If there are any, it uploads them first; otherwise it builds the banner
     * list from the existing URLs alone and submits.
     */
    fun initImgList() {
        // Cleared first so that a repeated submit does not carry over images collected by an
        // earlier attempt.
        newImgList.clear()
        for (singlePhotoInfo in imgList) {
            if (singlePhotoInfo.mimeType != "after_add_img" && singlePhotoInfo.mimeType != "url_img") {
                newImgList.add(singlePhotoInfo)
            }
        }
        if (newImgList.size > 0) {
            uploadImg()
        } else {
            // A size of 1 or less means only the add tile (or nothing) is in the grid, so
            // bannerResources is sent empty.
            if (imgList == null || imgList.size <= 1) {
                buildResourceData()
                mViewModel.updateModel(mViewModel.getMData())
            } else {
                buildResourceData()
                mViewModel.updateModel(mViewModel.getMData())
            }
        }
    }

    /**
     * Shows the dialog only if the icon step has not already shown it, then marks the upload as
     * under way.
     */
    private fun licenseUploadImg() {
        if (!isUpload)
            showLoading("正在上传图片，请稍后...")
        isUpload = true
        OssUpdloadManager.getInstance().updloadImageVideo(
            Shop().filePrefix, licenseList,
            object : OssCallback {
                override fun onSuccess(list: List<String>) {
                    mActivity.runOnUiThread {
                        if (list.isNotEmpty()) {
                            // The first returned URL replaces the stored license; the chain then
                            // continues with initImgList.
                            mViewModel.getMData().license = list[0]
                        }
                        initImgList()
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
     * Maximum number of banner images. When the grid is full, the add tile is removed, so imgList
     * then holds exactly this many images.
     */
    private val MAX_IMAGE_COUNT = 5
    private lateinit var imgAdapter: AfterImgAdapter
    /**
     * The grid's entries: "url_img" entries for banners already saved, picked local images, and an
     * "after_add_img" tile kept last while fewer than MAX_IMAGE_COUNT images are shown.
     */
    private var imgList: ArrayList<LocalMedia> = ArrayList()
    /**
     * Local images waiting to be uploaded. initImgList rebuilds it, and uploadImg and
     * buildResourceData read it.
     */
    private var newImgList: ArrayList<LocalMedia> = ArrayList()

    /**
     * Registers this fragment's observers on the view model's results.
     */
    override fun onRequestSuccess() {

        // Rebuilds types from the returned records. The row whose name equals the groupName of the
        // shop's first money rule is marked checked and shows that rule's name.
        mViewModel.listTypeData.observe(this, Observer<ApiPagerResponse<DynamicEnum>?> {
            types.clear()
            it?.let {
                val rows = it.records
                rows?.let {
                    types.addAll(rows)
                    if (mViewModel.getMData().shopMoneyRules != null) {
                        for (de in types) {
                            // Only the first entry of shopMoneyRules is compared; a null groupName
                            // there throws.
                            if (de.name == mViewModel.getMData().shopMoneyRules!!.get(0).groupName!!) {
                                de.check = 1
                                de.roleName = mViewModel.getMData().shopMoneyRules!!.get(0).name
                            }
                        }
                    }

                    val adapter = RoleNameAdapter()
                    mDataBind.rvRoleList.apply {
                        vertical()
                        addItemDecoration(
                            SpaceItemDecoration(
                                0.dp,
                                5.dp
                            )
                        )
                        setAdapter(adapter)
                    }
                    adapter.setNewInstance(types)
                }
            }

        })

        // A successful update closes the dialog and finishes the host activity, which ends this
        // screen.
        mViewModel.updateData.observe(this, Observer<Shop> {
            closeLoading()
            showMsg("修改成功");
            this@ShopUpdateFragment.activity?.finish()
        })
        mViewModel.catListData.observe(this, Observer{
            showCatList(it)
        })
        // Fills the form from the loaded shop and copies the values the update needs into
        // getMData().
        mViewModel.detailData?.observe(this, Observer<Shop> {
            // 返回商家店铺的一些规则
            mViewModel.getMData().shopMoneyRules = it.shopMoneyRules
            mDataBind.etInputName.text = Editable.Factory.getInstance().newEditable(it.name)
            mDataBind.etInputAddrDetail.text =
                Editable.Factory.getInstance().newEditable(it.address?.other)
            // String concatenation turns the Double coordinates into text for the edit fields.
            mDataBind.etInputAddrLng.text =
                Editable.Factory.getInstance().newEditable("" + it.address?.longitude)
            mDataBind.etInputAddrLat.text =
                Editable.Factory.getInstance().newEditable("" + it.address?.latitude)
            mDataBind.etInputContactName.text =
                Editable.Factory.getInstance().newEditable(it.address?.name)
            mDataBind.etInputContactPhone.text =
                Editable.Factory.getInstance().newEditable(it.address?.phone)
            mDataBind.tvInputInvitePhone.text =
                Editable.Factory.getInstance().newEditable(it.invitePhone)
            mDataBind.etInputDesc.text =
                Editable.Factory.getInstance().newEditable(it.remark)
            // Province, city and district names are removed from street so the area text does not
            // repeat them. For example, province "P", city "C", district "D" and street "PCDRoad"
            // give street "Road", and the area text shows "PCDRoad" followed by other.
            var street = it.address!!.street
            street = street.replace(it.address!!.provinceName, "")
            street = street.replace(it.address!!.cityName, "")
            street = street.replace(it.address!!.districtName, "")
            mDataBind.etInputArea.text =
                it.address!!.provinceName + it.address!!.cityName + it.address!!.districtName + street + it.address!!.other //详细地址
            GlideUtils.load(context, mDataBind.ivShopIcon, it.avatar)
            // The license image is loaded only when a license URL is stored.
            if (it.license != "") {
                GlideUtils.load(context, mDataBind.ivLicense, it.license)
            }
            mDataBind.etInputShopType.setText(it.category?.name)
            mViewModel.getMData().categoryId = it.categoryId
            mViewModel.getMData().address = it.address
            mViewModel.getMData().avatar = it.avatar
            mViewModel.getMData().license = it.license
            // Copying the id and the current values means updateModel targets the same shop and
            // resends the values the user did not change.
            mViewModel.getMData().id = it.id
            //保持原有店铺图片
            if (it.bannerResources != null && it.bannerResources!!.size > 0) {
                for (bannerResource in it.bannerResources!!) {
                    var singlePhotoInfo: LocalMedia
                    singlePhotoInfo = LocalMedia()
                    singlePhotoInfo.mimeType = "url_img"
                    singlePhotoInfo.path = (bannerResource.resourceUrl)
                    singlePhotoInfo.width = (bannerResource.width!!)
                    singlePhotoInfo.height = (bannerResource.height!!)
                    imgList.add(singlePhotoInfo)
                }
                // The add tile is appended only while there is room. For example, 5 saved banners
                // leave no tile.
                if (it.bannerResources!!.size < MAX_IMAGE_COUNT) {
                    var singlePhotoInfo: LocalMedia
                    singlePhotoInfo = LocalMedia()
                    singlePhotoInfo.mimeType = "after_add_img"
                    imgList.add(singlePhotoInfo)
                }
                imgAdapter.setList(imgList)
            } else {
                var singlePhotoInfo: LocalMedia
                singlePhotoInfo = LocalMedia()
                singlePhotoInfo.mimeType = "after_add_img"
                imgList.add(singlePhotoInfo)
                imgAdapter.setList(imgList)
            }
            // The rule list gets its adapter here too; the listTypeData observer later replaces
            // it.
            var adapter = RoleNameAdapter()
            mDataBind.rvRoleList.apply {
                vertical()
                addItemDecoration(
                    SpaceItemDecoration(
                        0.dp,
                        5.dp
                    )
                )
                setAdapter(adapter)
            }
            mDataBind.tvRoleDetails.visibility = View.VISIBLE
            // With exactly one rule, that rule's remark and row are shown. With several rules,
            // only the first rule whose selected is true is shown, and selected must not be null.
            if (it.shopMoneyRules != null) {
                if (it.shopMoneyRules!!.size == 1) {
                    mDataBind.tvRoleDetails.setText(it.shopMoneyRules!!.get(0).remark)
                    types.add(
                        DynamicEnum(
                            it.shopMoneyRules!!.get(0).moneyRuleId!!,
                            groupName = it.shopMoneyRules!!.get(0).groupName!!,
                            roleName = it.shopMoneyRules!!.get(0).name!!,
                            check = 1
                        )
                    )
                } else {
                    // the first selected rule is shown
                    for (item in it.shopMoneyRules!!) {
                        if (item.selected!!) {
                            mDataBind.tvRoleDetails.setText(item.remark)
                            types.add(
                                DynamicEnum(
                                    item.moneyRuleId!!,
                                    groupName = item.groupName!!,
                                    roleName = item.name,
                                    check = 1
                                )
                            )
                            break;
                        }
                    }
                }
                // The adapter receives the same types list that the listTypeData observer later
                // clears and refills.
                adapter.setNewInstance(types)
            }

        })

    }

    /**
     * Closes the loading dialog so that a failed load or update does not leave it open.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        closeLoading()
    }

    /**
     * Fills the category spinner from the records, keeps the selection in getMData().categoryId,
     * and sets a default category only when the shop has none.
     */
    private fun showCatList(records: java.util.ArrayList<Category>?) {
        // With no records the spinner keeps whatever items it already had.
        if (records == null || records.size == 0) return
        var builderList: java.util.ArrayList<String> = java.util.ArrayList()
        for (item in records) {
            builderList.add(item.name ?: "")
        }
        mDataBind.etInputShopType.setItems(builderList)
        mDataBind.etInputShopType.setAllCaps(true)
        mDataBind.etInputShopType.setOnItemSelectedListener(object :
            MaterialSpinner.OnItemSelectedListener<String> {
            override fun onItemSelected(
                view: MaterialSpinner?,
                position: Int,
                id: Long,
                item: String
            ) {
                // position indexes catListData directly. It lines up with the shown items because
                // every category is listed, a nameless one as an empty entry.
                mDataBind.etInputShopType.setText(mViewModel.catListData.value?.get(position)?.name)
                mViewModel.getMData().categoryId = mViewModel.catListData.value?.get(position)?.id
            }
        })
        // The shop's own category stays shown and saved; the first category is the default only
        // while the shop has none.
        val shop = mViewModel.detailData?.value
        if (shop?.categoryId != null) {
            mDataBind.etInputShopType.setText(shop.category?.name)
        } else {
            // If the shop details have not arrived yet, this default is set first; the detailData
            // observer later overwrites categoryId with the shop's own category.
            mViewModel.getMData().categoryId = (records.get(0)).id
        }
    }

    /**
     * Picks exactly one image as the shop icon and replaces any earlier pick. The picked image is
     * previewed from its local path and is uploaded only on submit.
     */
    private fun onIconAddImg() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine()).isMaxSelectEnabledMask(true)
            .maxSelectNum(1) // Maximum number of pictures selected % 最大图片选择数量
            .minSelectNum(1) // Minimum selection number 最小选择数量
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    iconList.clear()
                    iconList.addAll(result)
                    if (iconList.isNotEmpty()) {
                        GlideUtils.loadFile(
                            context, mDataBind.ivShopIcon,
                            File(OssUtil.getFlieAbsPath(iconList[0]))
                        )
                    }
                }

                // Cancelling keeps the previous pick.
                override fun onCancel() {

                }
            })
    }

    /**
     * Works like onIconAddImg but fills licenseList and previews the image in ivLicense.
     */
    private fun onLicenseAddImg() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine()).isMaxSelectEnabledMask(true)
            .maxSelectNum(1) // Maximum number of pictures selected % 最大图片选择数量
            .minSelectNum(1) // Minimum selection number 最小选择数量
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    licenseList.clear()
                    licenseList.addAll(result)
                    if (licenseList.isNotEmpty()) {
                        GlideUtils.loadFile(
                            context, mDataBind.ivLicense,
                            File(OssUtil.getFlieAbsPath(licenseList[0]))
                        )
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Handles the area picker's result under request code 100. It rebuilds the address from the
     * returned adCode through CityData, or starts an empty Address when none is found, then
     * overwrites the names and coordinates from the extras. Missing coordinates default to 0.0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    if (data == null) return
                    val adcodeResult = data.getIntExtra("adCode", 0)
                    // The old address id is kept so the update still refers to the same address
                    // record. The `!!` on it requires the shop's address to have been loaded.
                    val id = mViewModel.getMData().address?.id
                    mViewModel.getMData().address = CityData.getLJAddressByAdCode(adcodeResult)
                    if (mViewModel.getMData().address == null) {
                        mViewModel.getMData().address = Address()
                    }
                    mViewModel.getMData().address!!.id = id!!
                    mViewModel.getMData().address!!.provinceName =
                        data.getStringExtra("province").toString() //获取省
                    mViewModel.getMData().address!!.cityName =
                        data.getStringExtra("city").toString() //获取城市
                    mViewModel.getMData().address!!.districtName =
                        data.getStringExtra("area").toString()//获取区
                    mViewModel.getMData().address!!.street =
                        data.getStringExtra("street").toString()//获取街道
                    mViewModel.getMData().address!!.latitude = data.getDoubleExtra("latitude", 0.0)
                    mViewModel.getMData().address!!.longitude = data.getDoubleExtra("longitude", 0.0)
                    mDataBind.etInputArea.text = mViewModel.getMData().address!!.street //详细地址
                    mDataBind.etInputAddrLng.setText(mViewModel.getMData().address!!.longitude.toString())
                    mDataBind.etInputAddrLat.setText(mViewModel.getMData().address!!.latitude.toString())
                }
            }
        }
    }

    /**
     * Lets the user pick just enough images to reach MAX_IMAGE_COUNT. For example, 2 images plus
     * the tile give a size of 3, so up to 6 - 3 = 3 more can be picked.
     */
    override fun onAddImg() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine()).isMaxSelectEnabledMask(true)
            .maxSelectNum(MAX_IMAGE_COUNT + 1 - imgList.size) // Maximum number of pictures selected % 最大图片选择数量
            .minSelectNum(0) // Minimum selection number 最小选择数量
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    val size = imgList.size + result.size
                    if (size <= MAX_IMAGE_COUNT + 1) {
                        // Inserts the picks before the last entry, which is the add tile, so the
                        // tile stays at the end.
                        imgList.addAll(imgList.size - 1, result)
                        //需要判断一下数量
                        if (imgList.size >= MAX_IMAGE_COUNT + 1) {
                            imgList.removeAt(imgList.size - 1)
                        } else {
                            // hasAddImg stays true only when no tile is found, and in that case a
                            // tile is appended.
                            var hasAddImg = true
                            for (img in imgList) {
                                if ("after_add_img" == img.mimeType) {
                                    hasAddImg = false
                                }
                            }
                            if (hasAddImg) {
                                var singlePhotoInfo: LocalMedia
                                singlePhotoInfo = LocalMedia()
                                singlePhotoInfo.mimeType = "after_add_img"
                                imgList.add(singlePhotoInfo)
                            }
                        }

                    } else {
                        imgList = result as ArrayList<LocalMedia>
                    }
                    imgAdapter.setList(imgList)
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Removes the entry at position. It then appends an add tile if the grid now has fewer than
     * MAX_IMAGE_COUNT entries and none of them is a tile. For example, deleting one of 5 images
     * leaves 4, so a tile is added and the size returns to 5.
     */
    override fun delectImg(position: Int) {
        imgList.removeAt(position)
        if (imgList.size < MAX_IMAGE_COUNT) {
            var hasAddImg = true
            for (img in imgList) {
                if ("after_add_img" == img.mimeType) {
                    hasAddImg = false
                }
            }
            if (hasAddImg) {
                var singlePhotoInfo: LocalMedia
                singlePhotoInfo = LocalMedia()
                singlePhotoInfo.mimeType = "after_add_img"
                imgList.add(singlePhotoInfo)
            }
        }
        imgAdapter.setList(imgList)
    }

    /**
     * Uploads newImgList under CircleDynamic's file prefix. On success it submits;
     * buildResourceData works out each new image's key itself through OssUtil.getOssObjectKey with
     * the same prefix instead of reading the callback's list.
     */
    private fun uploadImg() {
        // The dialog is shown here only when neither the icon step nor the license step has shown
        // it.
        if (!isUpload)
            showLoading("正在上传图片，请稍后...")
        OssUpdloadManager.getInstance().updloadImageVideo(
            CircleDynamic().filePrefix, newImgList,
            object : OssCallback {
                override fun onSuccess(list: List<String>) {
                    mActivity.runOnUiThread {
                        buildResourceData()
                        mViewModel.updateModel(mViewModel.getMData())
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

    //整合动态上传的资源
    private fun buildResourceData() {
        // Saved banners come first in grid order, followed by new uploads in the order of
        // newImgList, and all of them get type 1. For example, a grid of [url A, local x, url B,
        // tile] yields [A, B, key(x)].
        var bannerResources: ArrayList<Resource> = ArrayList()
        for (singlePhotoInfo in imgList) {
            if ("url_img" == singlePhotoInfo.mimeType) {
                var resource: Resource = Resource()
                resource.resourceUrl = (singlePhotoInfo.path)
                resource.type = 1
                resource.width = (singlePhotoInfo.width)
                resource.height = (singlePhotoInfo.height)
                bannerResources.add(resource)
            }
        }
        if (newImgList.size > 0) {
            for (singlePhotoInfo in newImgList) {
                if ("after_add_img" != singlePhotoInfo.mimeType && "url_img" != singlePhotoInfo.mimeType) {
                    var resource = Resource()
                    resource.resourceUrl = (OssUtil.getOssObjectKey(
                        CircleDynamic().filePrefix,
                        singlePhotoInfo
                    ))
                    resource.type = 1
                    resource.width = (singlePhotoInfo.width)
                    resource.height = (singlePhotoInfo.height)
                    bannerResources.add(resource)
                }
            }
        }
        mViewModel.getMData().bannerResources = (bannerResources)

    }

    /**
     * One row per DynamicEnum, showing its name and roleName with a checked or unchecked icon.
     */
    inner class RoleNameAdapter :
        BaseQuickAdapter<DynamicEnum, BaseViewHolder>(R.layout.adapter_role_name_item), LoadMoreModule {

        override fun convert(holder: BaseViewHolder, item: DynamicEnum) {
            try {
                val tvName = holder.getView<TextView>(R.id.tvName)
                val tvRoleName = holder.getView<TextView>(R.id.tvRoleName)
                val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
                tvName.text = item.name
                tvRoleName.text = item.roleName
                // check 0 shows the unchecked icon; any other value shows the checked one.
                if (item.check == 0) {
                    ivCheck.setImageResource(R.mipmap.cb_cart_uncheck)
                } else {
                    ivCheck.setImageResource(R.mipmap.cb_cart_check)
                }
                // The name is focusable only on checked rows.
                tvName.isFocusable = item.check != 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Set to true once an upload step has shown the loading dialog, so later steps do not show it
     * again. doSubmit resets it before each submit.
     */
    var isUpload:Boolean = false
}
