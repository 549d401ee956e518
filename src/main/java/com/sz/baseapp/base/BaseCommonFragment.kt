/*
 * Base fragment that layers shared screen behaviour on BaseDbFragment: a loading dialog,
 * navigation helpers and design-editor entry points. It registers with NoticeObserver once the
 * view exists and unregisters when the view is destroyed. Most screens are opened through
 * ContainerActivity, which receives the target fragment's canonical name and an optional bundle.
 * The design helpers serialize a Design to JSON and pass it on together with the editor address,
 * the device type and the edit flag.
 */
package com.sz.baseapp.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.flyco.roundview.RoundTextView
import com.quavavo.aolai.R
import com.quavavo.aolai.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.ext.logD
import com.dramevex.library.widget.toolbar.CustomToolBar
import com.sz.baseapp.dialog.LoadingDialog
import com.sz.baseapp.dialog.ShareDialog
import com.sz.baseapp.ui.activity.WebviewActivity
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.util.AppLog
import com.sz.baseapp.util.DialogUtils
import com.sz.baseapp.util.GlideUtils
import com.sz.baseapp.util.ThreadUtil
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.global.DesignType
import com.sz.jiliaolai.global.DeviceType
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.activity.WebviewDesignActivity
import com.sz.jiliaolai.uimain.fragment.adv.AdvPublishFragment
import com.sz.jiliaolai.uimain.fragment.adv.AdvSetDesignFragment
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design
import com.sz.jiliaolai.uiwisdom.fragment.program.WisdomSetDesignFragment
import com.yanzhenjie.permission.PermissionListener

abstract class BaseCommonFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseDbFragment<VM, DB>(),
    NoticeObserver.Observer {
    protected var loadingDialog: LoadingDialog? = null
    private val listener = object : PermissionListener {
        override fun onSucceed(requestCode: Int, grantedPermissions: MutableList<String>) {
        }

        // When a permission is denied, only a short toast is shown; a grant does nothing.
        override fun onFailed(requestCode: Int, deniedPermissions: MutableList<String>) {
            Toast.makeText(context, "开启权限，才能进行下一步操作", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // Adjust-pan is set before super so it already applies to the views created there. Any
            // exception is swallowed, so if super throws, this fragment never registers with
            // NoticeObserver.
            getMActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            super.onViewCreated(view, savedInstanceState)
            NoticeObserver.getInstance().addObserver(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Renaming the generated setter for the JVM avoids a signature clash with the explicit
     * setMToolbar below. Reading mToolbar before it is assigned throws.
     */
    @set:JvmName("mToolbarValue")
    lateinit var mToolbar: CustomToolBar

    fun setMToolbar(toolbar: CustomToolBar) {
        mToolbar = toolbar
    }

    override fun onDestroyView() {
        // Removal is paired with the registration in onViewCreated. It must run for every
        // destroyed view, or the singleton keeps a reference to this fragment.
        NoticeObserver.getInstance().removeObserver(this)
        super.onDestroyView()
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        try {
            // The dialog is fetched before super, so code that super runs can already call
            // showLoading. If this call throws, loadingDialog stays null and every loading call
            // becomes a no-op.
            loadingDialog = LoadingDialog.getInstance(activity)
            super.onActivityCreated(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    open fun showLoading() {
        loadingDialog?.setMsg("加载中，请稍后...")?.show()
    }

    open fun showLoading(str: String?) {
        loadingDialog?.setMsg(str)?.show()
    }

    open fun closeLoading() {
        loadingDialog?.dismiss()
    }

    open fun closeLoading(isSuccess: Boolean) {
        // Shows the result text, then dismisses it on the UI thread after a delay. For example, a
        // success is shown for 300 ms and a failure for 600 ms.
        showLoading(if (isSuccess) "加载成功!" else "加载失败!")
        ThreadUtil.runInUiThread({ closeLoading() }, if (isSuccess) 300L else 600L)
    }

    override fun <T> gotoActivity(className: Class<T>) {
        startActivity(Intent(activity, className))
    }

    open fun <T> gotoActivityForResult(className: Class<T>, requestCode: Int) {
        startActivityForResult(Intent(activity, className), requestCode)
    }

    override fun <T> update(what: Int, t: T) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any dialog still showing so it does not outlive the fragment.
        closeLoading()
    }

    //启动fragment
    fun gotoFragment(clsFragment: Class<*>) {
        gotoFragment(clsFragment, null)
    }

    fun gotoFragment(clsFragment: Class<*>, bundle: Bundle?) {
        val intent = Intent(getContext(), ContainerActivity::class.java)
        intent.putExtra("fragment", clsFragment.canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        startActivity(intent)
    }

    fun gotoFragmentForResult(clsFragment: Class<*>, bundle: Bundle?, requestCode: Int) {
        val intent = Intent(getContext(), ContainerActivity::class.java)
        intent.putExtra("fragment", clsFragment.canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        // The request is started from the host activity, so the result arrives in the activity's
        // onActivityResult, not in this fragment's.
        activity?.startActivityForResult(intent, requestCode)
    }

    fun <T : ViewModel> getVM(modelClass: Class<T>): T {
        // The provider is scoped to this fragment, so repeated calls with the same class return
        // the same instance while the fragment lives.
        return ViewModelProvider(this).get(modelClass)
    }

    /**
     * 启动设计器
     * @param isTemplate 是否是模板，为`true`时将 designId 设为当前 id
     * @param data 项目实体
     * @param deviceType 设备类型
     * @param isEdit 是否可编辑
     */
    fun startDesignPage(isTemplate: Boolean, data: Design, deviceType: Int,isEdit:Boolean) {
        // The first two values are used as the width and height query parameters.
        val params = AndroidUtil.getScreenRealParams(activity)
        val url =
            String.format("https://www.design-service.example/device/editor/index.html?designId=%s&deviceType=%s&width=%s&height=%s&orientation=2", data.id, deviceType, params[0], params[1]) // 获取Url
        AppLog.logD(url)
        // designId is set before serialization so that the JSON in "design" carries it.
        if (isTemplate) data.designId = data.id
        val bundle = Bundle()
        bundle.putString("web_title", "")
        bundle.putString("web_url", url)
        bundle.putBoolean("isEdit", isEdit)
        bundle.putString("web_data", data.content)
        bundle.putInt("deviceType", deviceType)
        bundle.putString("design", JsonUtil.object2json(data))
        gotoActivity(WebviewDesignActivity::class.java,bundle)
    }

    fun startDesignDetail(design: Design, deviceType: Int,isEdit:Boolean,collectionClick: View.OnClickListener) {
        val params = AndroidUtil.getScreenRealParams(activity)
        // WWDialogStytle must run first, because the views below are looked up from the static
        // DialogUtils.Dialogview that it fills.
        DialogUtils.WWDialogStytle(context, R.layout.dialog_thmplate_manager)
        val tvDesignName = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDesignName)
        val tvEditTemplate = DialogUtils.Dialogview.findViewById<RoundTextView>(R.id.rtEditTemplate)
        tvDesignName.text = design.name
        val ivDesignImg = DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivDesignImg)
        val icClose = DialogUtils.Dialogview.findViewById<ImageView>(R.id.icClose)
        val llCollection = DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.llCollection)
        val llShare = DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.llShare)
        val llPublish = DialogUtils.Dialogview.findViewById<LinearLayout>(R.id.llPublish) // 发布
        GlideUtils.load(context, ivDesignImg, design.icon)
        tvEditTemplate.setOnClickListener {
            val url = String.format("https://www.design-service.example/device/editor/index.html?designId=%s&deviceType=%s&width=%s&height=%s&orientation=2",design.id, deviceType, params[0], params[1])
            AppLog.logD(url)
            // Unlike startDesignPage, the edit button always copies id into designId, whatever the
            // template flag.
            design.designId = design.id
            val bundle = Bundle()
            bundle.putString("web_title", "")
            bundle.putString("web_url", url)
            bundle.putBoolean("isEdit", isEdit)
            bundle.putString("web_data", design.content)
            bundle.putInt("deviceType", deviceType)
            bundle.putString("design", JsonUtil.object2json(design))
            gotoActivity(WebviewDesignActivity::class.java,bundle)
        }
        llShare.setOnClickListener {
            val shareUrl = String.format("https://www.design-service.example/device/display/index.html?designId=%s&deviceType=%s&width=%s&height=%s&orientation=2", design.id, deviceType, params[0], params[1])
            ShareDialog.getInstance(activity).setAppData(shareUrl).show()
        }
        llPublish.setOnClickListener {
            val isTypeDesign = design.type != null && design.type == DesignType.DESIGN.index
            // For anything that is not of DESIGN type, id is cleared before publishing. A vertical
            // device then goes to AdvSetDesignFragment, and any other device goes to
            // WisdomSetDesignFragment through doCreateOrder.
            if (!isTypeDesign) design.id = null
            if (deviceType == DeviceType.VERTICAL.index) doPublish(design)
            else doCreateOrder(design)
        }
        // This only changes the label text. The collect or uncollect action itself is left to the
        // caller's collectionClick.
        if (design.isCollection == true) DialogUtils.Dialogview.findViewById<TextView>(R.id.tvCollection).text = "取消收藏"
        icClose.setOnClickListener { DialogUtils.mDialog.dismiss() }
        llCollection.setOnClickListener(collectionClick)
    }

    /**
     * 发布广告
     */
    fun doPublish(design: Design) {
        val bundle = Bundle()
        // The shop id is stamped onto the design before serialization, so the next screen receives
        // it in the JSON.
        design.shopId = GlobalData.myShopId
        bundle.putString("design", JsonUtil.object2json(design))
        gotoFragment(AdvSetDesignFragment::class.java, bundle)
    }

    /**
     * 创建订单
     * @param design 即所需创建的设计项
     */
    fun doCreateOrder(design: Design) {
        val bundle = Bundle()
        // This mirrors doPublish, except that the receiving screen is WisdomSetDesignFragment.
        design.shopId = GlobalData.myShopId
        bundle.putString("design", JsonUtil.object2json(design))
        gotoFragment(WisdomSetDesignFragment::class.java, bundle)
    }

    /**
     * 样式发布
     * @param deviceType 设备类型
     */
     fun startPublish(deviceType:Int){
        val bundle = Bundle()
        bundle.putInt("deviceType",deviceType)
        gotoFragment(AdvPublishFragment::class.java,bundle)
    }

    fun startWebPage(url:String){
        val bundle = Bundle()
        bundle.putString("web_title","")
        bundle.putString("web_url", url)
        // The web title is passed as empty.
        ContainerActivity.gotoActivity(context, WebviewActivity::class.java, bundle)
    }

}
