/*
 * Lets a user apply to open a shop by filling in a form, picking a category, region, benefit tier
 * and images, then uploading the images and submitting one record through ShopVM. doSubmit
 * validates the fields in order and writes each accepted value into mViewModel.mData. It then
 * starts a chain of uploads: icon, then licence, then storefront photos if there are any, and
 * finally addModel. Each upload step starts the next only from its success callback. The observers
 * registered in onRequestSuccess fill the category spinner, the benefit list and the tier dialog,
 * and close the screen once the add succeeds. onActivityResult routes picker results by mImageType
 * into iconList, licenseList or imgList.
 */
package com.sz.jiliaolai.uimain.fragment.kxjy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.FragmentHeiyinShopAddBinding
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.ext.vertical
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.ext.showToolBar
import com.sz.baseapp.global.CityData
import com.sz.baseapp.global.OssCallback
import com.sz.baseapp.oss.OssUpdloadManager
import com.sz.baseapp.oss.OssUtil
import com.sz.baseapp.ui.activity.WebviewActivity
import com.sz.baseapp.ui.dialog.SelectCityDialog
import com.sz.baseapp.ui.dialog.SelectRoleDialog
import com.sz.baseapp.util.DialogUtils
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.RefreshUtils
import com.sz.baseapp.util.UiUtils
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.ui.viewmodel.model.Resource
import com.sz.jiliaolai.uimain.adapter.AfterImgAdapter
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.Address
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category
import com.sz.jiliaolai.uimain.viewmodel.model.base.DynamicEnum
import com.sz.jiliaolai.uimain.viewmodel.model.money.MoneyRule
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import com.sz.jiliaolai.uimain.viewmodel.model.product.ShopMoneyRules
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleDynamic
import com.yanzhenjie.permission.PermissionListener
import java.io.File

/**
 * Also acts as the AfterImgAdapter.OnAddImg listener, so the grid's add and delete taps come back
 * to onAddImg and delectImg.
 */
class ShopAddFragment : BaseCommonFragment<ShopVM,FragmentHeiyinShopAddBinding>(),AfterImgAdapter.OnAddImg {
    /**
     * Replaced wholesale on every icon pick; only element 0 is shown, and only the first returned
     * URL becomes mData.avatar.
     */
    private var iconList = arrayListOf<LocalMedia>()
    private var licenseList = arrayListOf<LocalMedia>()
    private var types = arrayListOf<DynamicEnum>()
    private var moneys = arrayListOf<MoneyRule>()
    /**
     * Initialised only inside the listTypeData observer. The tier dialog callback can use it
     * safely because that dialog opens only after a click on this adapter's rows.
     */
    private lateinit var tempAdapter: RoleNameAdapter
    private lateinit var imgAdapter: AfterImgAdapter
    /**
     * Caps real storefront photos; imgList can hold one more entry than this while the add
     * placeholder is present.
     */
    private val MAX_IMAGE_COUNT = 5
    /**
     * Set just before a picker is launched so onActivityResult knows which list the returned media
     * belongs to.
     */
    private var mImageType = 0
    /**
     * Storefront photos followed by at most one placeholder entry at the end, which the grid
     * renders as the add tile.
     */
    private var imgList = arrayListOf<LocalMedia>()
    //选中的角色索引
    var roleCheckIndex = -1
    //权益等级
    private var roleName:String = ""
    private var roleMoneyName:String = ""
    private var roleRemake = ""

    //商家服务让利比
    private var recommendUserShopEmployeeRate = 0.0

    //商家权益
    var mRoleDlg: SelectRoleDialog? = null
    /**
     * Zero means no benefit tier was chosen; doSubmit attaches shopMoneyRules only when this is
     * non-zero.
     */
    var roleId: Long = 0

    override fun initView(savedInstanceState: Bundle?) {
        setMToolbar(showToolBar(mDataBind.root,"店铺入驻"))
        //添加图片的占位项
        var lm = LocalMedia()
        // This mimeType value marks the placeholder; every loop over imgList filters on it, so it
        // must match the same literal everywhere.
        lm.mimeType = "after_add_img"
        imgList.add(lm)
        RefreshUtils.initGrid(mDataBind.rvList,3)
        imgAdapter = AfterImgAdapter()
        mDataBind.rvList.adapter = imgAdapter
        imgAdapter.setList(imgList)
        imgAdapter.setOnAddImg(this)
        mDataBind.rvList.isNestedScrollingEnabled = false

        // Loads categories and benefit types up front; their results arrive through the observers
        // set in onRequestSuccess.
        mViewModel.getCategoryList(Category(0, 1, 0, 0))
        mViewModel.getTypeList()
    }



    /**
     *需要添加点击事件的view
     */
    override fun onBindViewClick() {
        // Every listed view shares one handler, so adding a clickable view requires both listing
        // it here and adding a branch to the when below.
        setOnclickNoRepeat(
            mDataBind.btnSubmit,
            mDataBind.etInputShopType,
            mDataBind.ivShopIcon,
            mDataBind.ivLicense,
            mDataBind.tvUserProtocol,
            mDataBind.etInputArea,
        ) {
            when(it.id){
                R.id.btnSubmit ->{ doSubmit() }
                R.id.etInputShopType ->{
                    // Requests categories again only if nothing has loaded yet, for example after
                    // the first request failed.
                    if(mViewModel.catListData.value == null){
                        mViewModel.getCategoryList(Category(0, 1))
                    }
                }
                R.id.ivLicense ->{
                    // The mode is set before the picker opens because the result is handled later
                    // in onActivityResult, not here.
                    mImageType = IAMGE_TYPE2
                    UiUtils.selectImage(requireActivity(),1,PictureMimeType.ofImage())
                }
                R.id.ivShopIcon ->{
                    mImageType = IAMGE_TYPE1
                    UiUtils.selectImage(requireActivity(),1,PictureMimeType.ofImage())
                }
                R.id.etInputArea ->{
                    MyUtils.hideSoftInput(activity)
                    SelectCityDialog(activity, {
                        // Falls back to an empty Address when the ad code has no match, so the
                        // later null-address check in doSubmit passes after any selection.
                        mViewModel.mData.address = CityData.getLJAddressByAdCode(it.adCode) ?: Address()
                        mDataBind.etInputArea.text = it.provice + it.city + it.district
                    }, true).show()
                }
                R.id.tvUserProtocol ->{ // 跳转
                    val extras = Bundle()
                    extras.putString("web_title","商家入驻协议")
                    extras.putString("web_url","https://docs.example/download/shop_agreement_license.html")
                    gotoActivity(WebviewActivity::class.java,extras)
                }
            }
        }
    }

    //提交数据
    private fun doSubmit() {
        val etInputName = mDataBind.etInputName.text.toString()
        val etInputAddrDetail = mDataBind.etInputAddrDetail.text.toString()
        val etInputDesc = mDataBind.etInputDesc.text.toString()
        val etInputContactName = mDataBind.etInputContactName.text.toString()
        val etInputContactPhone = mDataBind.etInputContactPhone.text.toString()
        val invitePhone = mDataBind.etInputInvitePhone.text.toString()

        // Checks run in a fixed order and stop at the first failure. Fields that already passed
        // have been written into mData, so a failed attempt leaves partial data behind for the
        // next try.
        if(mViewModel.mData.categoryId == null){
            showMsg("请选择商家分类")
            return
        }
        if(TextUtils.isEmpty(etInputName)){
            showMsg("请填写名称")
            return
        }
        mViewModel.mData.name = etInputName
        if(mViewModel.mData.address == null){
            showMsg("请选择地址")
            return
        }

        if(TextUtils.isEmpty(etInputAddrDetail)){
            showMsg("请填写详细地址")
            return
        }
        // The !! holds because the null check just above returned early.
        mViewModel.mData.address!!.other = etInputAddrDetail
        if(TextUtils.isEmpty(etInputContactName)){
            showMsg("请填写联系人")
            return
        }
        mViewModel.mData.address!!.name = etInputContactName
        if(TextUtils.isEmpty(etInputContactPhone)){
            showMsg("请填写联系电话")
            return
        }
        mViewModel.mData.address!!.phone = etInputContactPhone
        if(TextUtils.isEmpty(invitePhone)){
            showMsg("请填写推介人电话")
            return
        }
        mViewModel.mData.invitePhone = invitePhone
        val ljUser = GlobalData.accountData.value
        // If no account is loaded, ljUser is null, the comparison is false and the check passes.
        if (invitePhone == ljUser?.phone) {
            showMsg("星海服务专员电话不能与当前登录账号相同！")
            return
        }

        if(iconList.size == 0){
            showMsg("请设置店铺图标")
            return
        }
        if(licenseList.size == 0){
            showMsg("请设置营业执照")
            return
        }
        // Builds a single-rule list from the tier chosen in the dialog. Without a chosen tier,
        // shopMoneyRules is left as it was.
        if (roleId != 0L) {
            val ruleList = ArrayList<ShopMoneyRules>()
            // The service share is stored as a fraction. For example, tier 705 gives a
            // recommendUserShopEmployeeRate of 0.5, which is sent as 0.005.
            val rules = ShopMoneyRules(null, null, null, roleId, roleName, roleMoneyName, roleRemake, true, null, recommendUserShopEmployeeRate / 100)
            ruleList.add(rules)
            mViewModel.mData.shopMoneyRules = ruleList
        }

        mViewModel.mData.remark = etInputDesc

        mViewModel.mData.shopType = 3

        // With the agreement unchecked, a dialog asks for consent, and confirming starts the same
        // upload chain as the normal path.
        if (!mDataBind.cbChooseProtocol.isChecked) {
            // 弹窗不记得选中

            DialogUtils.WWDialogStytle(context, R.layout.dialog_shop_protocol)

            // Dialogview and mDialog are read from DialogUtils after WWDialogStytle runs, so these
            // lookups must follow that call.
            val tvDialogCancel = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogCancel)
            val tvDialogDetermine = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogDetermine)

            tvDialogCancel.setOnClickListener { DialogUtils.mDialog.dismiss() }

            tvDialogDetermine.setOnClickListener {
                mDataBind.cbChooseProtocol.isChecked = true
                // Ticks the box first, so a later submit skips this dialog.
                iconUploadImg()
                DialogUtils.mDialog.dismiss()
            }
            // Returning here stops the upload from also starting below while the dialog is still
            // open.
            return
        }

        iconUploadImg()

    }

    //上传图标
    private fun iconUploadImg() {
        // The loading dialog stays up across the whole chain and is closed only on an upload
        // failure or in onRequestError.
        showLoading("正在上传图片，请稍后...")
        // Uses Shop's file prefix for the icon and the licence, while storefront photos use
        // CircleDynamic's prefix.
        OssUpdloadManager.getInstance().updloadImageVideo(Shop().filePrefix, iconList,object : OssCallback {
            override fun onSuccess(dataList: List<String>) {
                // Each callback switches to the UI thread before touching the loading dialog,
                // mData or the next step.
                mActivity.runOnUiThread {
                    showLoading("正在提交，请稍后...")
                    // An empty result list leaves avatar unset but still moves on to the licence
                    // upload.
                    if (dataList.isNotEmpty()) {
                        mViewModel.mData.avatar = dataList[0]
                    }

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

    //上传营业执照
    private fun licenseUploadImg() {
        // Second link in the chain, started only from the icon upload's success callback.
        OssUpdloadManager.getInstance().updloadImageVideo(Shop().filePrefix, licenseList,object : OssCallback {
            override fun onSuccess(dataList: List<String>) {
                mActivity.runOnUiThread {
                    if (dataList.isNotEmpty()) {
                        mViewModel.mData.license = dataList[0]
                    }
                    // A size above one means at least one real photo, because the placeholder is
                    // present whenever there are fewer than five photos. Otherwise the photo
                    // upload is skipped and the form is submitted directly.
                    if (imgList.size > 1){
                        uploadImg()
                    }else {
                        //提交数据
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

    override fun onRequestSuccess() {
        //返回添加结果
        mViewModel.addData.observe(this,{
            showMsg("入驻成功")
            activity?.finish()
        })

        // A new RoleNameAdapter is built and attached on every emission, and an item decoration is
        // added each time.
        mViewModel.listTypeData.observe(this,{response ->
            types.clear()
            response?.records?.let {
                types.addAll(it)
                tempAdapter = RoleNameAdapter()
                mDataBind.rvRoleList.apply {
                    vertical()
                    addItemDecoration(SpaceItemDecoration(0.dp,5.dp))
                }.adapter = tempAdapter
                tempAdapter.setNewInstance(types)
                // Records which row was tapped so the tier dialog can preselect it, then fetches
                // the tiers for that type's value.
                tempAdapter.setOnItemClickListener { baseQuickAdapter, view, index ->
                    val de = (baseQuickAdapter.getItem(index) as DynamicEnum)
                    roleCheckIndex = index
                    mViewModel.getRuleList(de.value)
                }
            }
        })
        // Each tier-list result opens a fresh SelectRoleDialog over the received records.
        mViewModel.roleListData.observe(this,{response ->
            moneys.clear()
            response?.records?.let { records ->
                moneys.addAll(records)
                MyUtils.hideSoftInput(activity)
                // The callback clears every type's check flag and stores the chosen tier's id and
                // names. It then marks only the row at it.index and redraws the list.
                mRoleDlg = SelectRoleDialog(activity as Activity,{
                    //清空所有的标识
                    for (de in types) {
                        de.check = 0
                    }
                    roleId = it.id!!
                    roleName = it.groupName ?: ""
                    roleMoneyName = it.name ?: ""
                    // A zero id counts as no tier: the row stays unmarked and the details text is
                    // hidden.
                    if(it.id == null || it.id == 0L){
                        types[it.index].check = 0
                        mDataBind.tvRoleDetails.setVisibility(View.GONE)
                    }else{
                        //标注选中的商家权益
                        types[it.index].check = 1
                        // Only ids 701 to 799 produce a rate. For id 705, the queue share is 5 and
                        // the service share is 0.5, for a total of 5.5, giving the text
                        // 排队让利:5.0+服务让利:0.5=5.5个点.
                        if (it.id!! >= 701L && it.id!! < 800) {
                            // Divides by 10.0, not 10, so fractional rates such as 0.3 for id 703
                            // survive.
                            recommendUserShopEmployeeRate = (it.id!! - 700) / 10.0
                            val temp = (it.id!! - 700) + recommendUserShopEmployeeRate
                            roleRemake = "排队让利:" + (it.id!! - 700).toDouble() + "+服务让利:" + recommendUserShopEmployeeRate + "=" + temp + "个点"
                            mDataBind.tvRoleDetails.text = roleRemake
                            mDataBind.tvRoleDetails.setVisibility(View.VISIBLE)
                        } else {
                            recommendUserShopEmployeeRate = 0.0
                            roleRemake = ""
                            mDataBind.tvRoleDetails.setVisibility(View.GONE)
                        }
                    }
                    // Shows the chosen tier's name on its type row whether or not a tier was
                    // selected.
                    types[it.index].roleName = it.name
                    tempAdapter.setNewInstance(types)
                    tempAdapter.notifyDataSetChanged()
                }, records, roleCheckIndex)
                mRoleDlg!!.show()
            }
        })
        //返回分类数据
        mViewModel.catListData.observe(this,{
            showCatList(it)
        })
    }

    /**
     * Also hides the loading dialog, so a failed request started by the chain does not leave the
     * spinner showing.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        closeLoading()
    }

    private fun showCatList(alls: ArrayList<Category>?) {
        // Null or empty input leaves the spinner and categoryId untouched, so doSubmit keeps
        // asking for a category.
        if (alls == null || alls.size == 0) return

        val names = arrayListOf<String>()
        for (category in alls) {
            names.add(category.name ?: "")
        }

        mDataBind.etInputShopType.setItems(names)
        mDataBind.etInputShopType.setAllCaps(true)

        // Reads from catListData.value rather than alls, so a position maps to whatever list the
        // LiveData holds at the time of selection.
        mDataBind.etInputShopType.setOnItemSelectedListener { _,position,_,_-> //选择了某项
            mDataBind.etInputShopType.setText(mViewModel.catListData.value?.get(position)?.name)
            mViewModel.mData.categoryId = mViewModel.catListData.value?.get(position)?.id
        }

        // Defaults to the first category, which makes the category check in doSubmit pass without
        // any explicit selection.
        mViewModel.mData.categoryId = alls[0].id
    }

    /**
     * onSucceed shows a toast only for request code 100, while onFailed shows one for any code.
     */
    var permissionlistener: PermissionListener = object : PermissionListener {
        override fun onSucceed(requestCode: Int, grantPermissions: List<String>) {
            if (requestCode == 100) {
                showMsg("授权成功")
            }
        }

        override fun onFailed(requestCode: Int, deniedPermissions: List<String>) {
            showMsg("授权失败")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Requests with code 100 return a located address; those with code 188 are parsed as
        // image-picker selections.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data == null) return
            // A missing adCode reads as 0 and goes through the same lookup and empty-Address
            // fallback.
            val adCode = data.getIntExtra("adCode", 0)
            mViewModel.mData.address = CityData.getLJAddressByAdCode(adCode)
            if (mViewModel.mData.address == null) {
                mViewModel.mData.address = Address()
            }

            // Appending an empty string turns the nullable extra into a non-null String.
            mViewModel.mData.address!!.provinceName = data.getStringExtra("province") + ""
            mViewModel.mData.address!!.cityName = data.getStringExtra("city") + ""
            mViewModel.mData.address!!.districtName = data.getStringExtra("area") + ""
            mViewModel.mData.address!!.street = data.getStringExtra("street") + ""
            mViewModel.mData.address!!.latitude = data.getDoubleExtra("latitude", 0.0)
            mViewModel.mData.address!!.longitude = data.getDoubleExtra("longitude", 0.0)

            mDataBind.etInputArea.setText(mViewModel.mData.address!!.street)
            mDataBind.etInputAddrLng.setText(mViewModel.mData.address!!.longitude.toString() + "")
            mDataBind.etInputAddrLat.setText(mViewModel.mData.address!!.latitude.toString() + "")
        }else if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            if (data == null) return
            val mSelectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // The icon and licence lists are cleared and refilled, and only the first item is
            // previewed.
            if (mImageType == IAMGE_TYPE1) {
                iconList.clear()
                iconList.addAll(mSelectList)
                if (iconList.isNotEmpty()) {
                    GlideUtils.loadFile(context, mDataBind.ivShopIcon, File(OssUtil.getFlieAbsPath(iconList[0])))
                }
            } else if (mImageType == IAMGE_TYPE2) {
                licenseList.clear()
                licenseList.addAll(mSelectList)
                if (licenseList.isNotEmpty()) {
                    GlideUtils.loadFile(context, mDataBind.ivLicense, File(OssUtil.getFlieAbsPath(licenseList[0])))
                }
            }else if (mImageType == IAMGE_TYPE3){
                var flag = true
                // Counts include the placeholder, so the limit is MAX_IMAGE_COUNT + 1 entries in
                // total.
                if (imgList.size + mSelectList.size <= MAX_IMAGE_COUNT + 1){
                    // Inserts just before the last entry, which is the placeholder, keeping it at
                    // the end.
                    imgList.addAll(imgList.size - 1,mSelectList)
                    // With 2 photos plus the placeholder and 3 new picks, the size becomes 6, so
                    // the trailing placeholder is dropped and the grid shows 5 photos with no add
                    // tile.
                    if (imgList.size >= MAX_IMAGE_COUNT + 1){
                        imgList.removeAt(imgList.size - 1)
                    }else {
                        // Re-adds a placeholder only if none remains, so the list never holds two.
                        imgList.forEach {
                            if (it.mimeType == "after_add_img"){
                                flag = false
                            }
                        }
                        if (flag){
                            val lm = LocalMedia()
                            lm.mimeType = "after_add_img"
                            imgList.add(lm)
                        }
                    }
                }else {
                    imgList  = mSelectList as ArrayList<LocalMedia>
                }
                imgAdapter.setList(imgList)
            }
        }
    }

    /**
     * Marks the result as storefront photos so onActivityResult appends to imgList.
     */
    override fun onAddImg() {
        mImageType = IAMGE_TYPE3
        // The picker limit is the remaining room. For example, 2 photos plus the placeholder give
        // a size of 3, so 6 − 3 = 3 more photos can be picked.
        val maxSelectNum = MAX_IMAGE_COUNT + 1 - imgList.size
        UiUtils.selectImage(requireActivity(),maxSelectNum,PictureMimeType.ofImage())
    }

    /**
     * Removes the entry at the tapped grid position, then restores the add tile once there is room
     * again.
     */
    override fun delectImg(position: Int) {

        imgList.removeAt(position)
        // After deleting one of 5 photos, the size drops to 4, which is below the cap, so a
        // placeholder is appended and the size becomes 5.
        if (imgList.size < MAX_IMAGE_COUNT){
            var flag = true
            imgList.forEach {
                if (it.mimeType == "after_add_img"){
                    flag = false
                }
            }
            if (flag){
                val lm = LocalMedia()
                lm.mimeType = "after_add_img"
                imgList.add(lm)
            }
        }
        imgAdapter.setList(imgList)

    }

    /**
     * 上传图片
     */
    private fun uploadImg() {
        // Uploads a copy without the placeholder so that only real photos are uploaded.
        // buildResourceData skips the placeholder itself.
        val uploadList = ArrayList(imgList.filter { t -> t.mimeType != "after_add_img" })
        // The same prefix is passed to getOssObjectKey in buildResourceData, so the keys recorded
        // there line up with the uploaded objects.
        val b = CircleDynamic().filePrefix
        OssUpdloadManager.getInstance().updloadImageVideo(b, uploadList,object : OssCallback {
            // The returned URL list is ignored; the resource keys are recomputed locally from
            // imgList by buildResourceData.
            override  fun onSuccess(dataList: List<String>) {
                mActivity.runOnUiThread {
                    buildResourceData()
                    //提交数据
                    mViewModel.addModel(mViewModel.mData)
                }
            }

            override  fun onFailure() {
                mActivity.runOnUiThread {
                    closeLoading()
                    showMsg("上传失败，请稍后重试...")
                }
            }
        })
    }

    //绑定图片资源
    private fun buildResourceData() {
        // Each real photo becomes one Resource, in grid order, with its object key and its pixel
        // size, and the result replaces mData.bannerResources.
        val list: ArrayList<Resource> = ArrayList()
        for (localMedia in imgList) {
            if (localMedia.mimeType != "after_add_img") {
                val r = Resource()
                // The key is derived from the prefix and the media item, not from the upload's
                // reply.
                val ossObjectKey = OssUtil.getOssObjectKey(CircleDynamic().filePrefix, localMedia)
                r.resourceUrl = ossObjectKey
                r.type = 1
                r.width = localMedia.width
                r.height = localMedia.height
                list.add(r)
            }
        }

        mViewModel.mData.bannerResources = list
    }

    /**
     * Shows each benefit type's name, the tier name chosen for it, and a check icon that follows
     * the type's check flag.
     */
    inner class RoleNameAdapter() : BaseQuickAdapter<DynamicEnum, BaseViewHolder>(R.layout.adapter_role_name_item),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: DynamicEnum) {
            try {
                val tvName = holder.getView<TextView>(R.id.tvName)
                val tvRoleName = holder.getView<TextView>(R.id.tvRoleName)
                val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
                tvName.text = item.name
                tvRoleName.text = item.roleName
                if (item.check == 0) {
                    ivCheck.setImageResource(R.mipmap.cb_cart_uncheck)
                } else {
                    ivCheck.setImageResource(R.mipmap.cb_cart_check)
                }
                // The name view is focusable only on the checked row.
                tvName.isFocusable = ((item.check != 0))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Picker-target codes stored in mImageType, matched again in onActivityResult.
     */
    companion object {
        private val IAMGE_TYPE1 = 1 //店铺图标
        private val IAMGE_TYPE2 = 2 //营业执照
        private val IAMGE_TYPE3 = 3 //门头照片
    }
}
