/*
 * A base activity for data-bound screens that adds a loading dialog, helpers that open
 * ContainerActivity with a fragment chosen by class name, and a launcher for the web design
 * editor. The loading dialog is created in onCreate; if that throws, it stays null and every
 * loading call quietly does nothing because of the safe calls.
 */
package com.sz.baseapp.base

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.ext.logD
import com.sz.baseapp.dialog.LoadingDialog
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.util.AppLog
import com.sz.baseapp.util.ThreadUtil
import com.sz.jiliaolai.mock.JsonUtil
import com.sz.jiliaolai.uimain.activity.WebviewDesignActivity
import com.sz.jiliaolai.uimain.fragment.adv.AdvPublishFragment
import com.sz.jiliaolai.uimain.viewmodel.model.device.Design

/**
 * 具有通用功能的activity
 */
abstract class BaseCommonActivity<VM:BaseViewModel,DB:ViewDataBinding>:BaseDbActivity<VM,DB> (){

    /**
     * The dialog is null until onCreate runs, or for good if LoadingDialog.getInstance threw.
     */
    protected var loadingDialog: LoadingDialog?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            loadingDialog = LoadingDialog.getInstance(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun gotoFragment(clsFragment: Class<*>){
        gotoFragment(clsFragment, null)
    }

    fun gotoFragment(clsFragment: Class<*>, bundle: Bundle?){
        val intent = Intent(this, ContainerActivity::class.java)
        // ContainerActivity receives the fragment class as its canonical name, not as a Class
        // object.
        intent.putExtra("fragment", clsFragment.canonicalName)
        // Without a bundle, the "bundle" extra is left out entirely rather than stored as null.
        if (bundle!==null){
            intent.putExtra("bundle", bundle)
        }
        startActivity(intent)
    }

    fun <T : ViewModel>getVM(modelClass: Class<T>):T{
        // The provider is scoped to this activity, so repeated calls with the same class return
        // one shared instance.
        return ViewModelProvider(this).get(modelClass)
    }


    /**
     * 跳转到h5编辑页面
     * @param isTemplate 是否是模版
     * @param deviceType 设备类型
     * @param isEdit 是否编辑广告
     */
    fun startDesignPage(isTemplate:Boolean,data:Design, deviceType:Int, isEdit:Boolean) {
        // params[0] and params[1] become the width and height query values; orientation is always
        // sent as 2.
        var  params=AndroidUtil.getScreenRealParams(mContext)
        var url = String.format("https://www.editor-host.example/device/editor/index.html?designId=%s&deviceType=%s&width=%s&height=%s&orientation=2",
            data.id,deviceType,params[0],params[1])
        AppLog.logD(url)
        if (isTemplate){
            // This changes the caller's Design object, so the serialized "design" JSON carries
            // designId equal to id.
            data.designId= data.id
        }
        val bundle = Bundle()
        bundle.putString("web_title","")
        bundle.putString("web_url", url)
        bundle.putBoolean("isEdit", isEdit) //编辑模式
        bundle.putString("web_data",data.content)
        bundle.putInt("deviceType",deviceType)
        // The editor gets both the raw content string and the whole Design as JSON.
        bundle.putString("design",JsonUtil.object2json(data))
        gotoActivity(WebviewDesignActivity::class.java, bundle, false)
    }


    /**
     * 跳转到发布页面
     */
    fun startPublish(deviceType:Int){
        val bundle = Bundle()
        bundle.putInt("deviceType",deviceType)
        gotoFragment(AdvPublishFragment::class.java,bundle)
    }

    //******************************loading*************************//

    open fun showLoading(){
        loadingDialog?.setMsg("加载中，请稍后...")?.show()
    }

    open fun showLoading(str:String?){
        loadingDialog?.setMsg(str)?.show()
    }

    open fun closeLoading(){
        loadingDialog?.dismiss()
    }

    open fun closeLoading(isSuccess:Boolean){
        // For example, on success it shows "加载成功!" and dismisses after 300 ms; on failure it shows
        // "加载失败!" and dismisses after 600 ms.
        showLoading(if(isSuccess) "加载成功!" else "加载失败!")
        ThreadUtil.runInUiThread({ closeLoading() },if(isSuccess)300L else 600L)
    }



}
