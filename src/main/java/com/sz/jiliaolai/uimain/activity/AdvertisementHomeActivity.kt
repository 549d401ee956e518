/*
 * Hosts the advertising home screen: a pager filled by AdvertisementAdapter, two bottom tabs that
 * switch its pages, and a publish button. A tab click stores the chosen index in GlobalData, moves
 * the pager to the index read back from there, and resets both tabs before highlighting the chosen
 * one. The task tab needs a login. Without one it opens LoginActivity and leaves the pager and tab
 * styles as they were.
 */
package com.sz.jiliaolai.uimain.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivityAdvertisementHomeBinding
import com.sz.baseapp.base.BaseCommonActivity
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.global.DeviceType
import com.sz.jiliaolai.uimain.adapter.AdvertisementAdapter
import com.sz.jiliaolai.uimain.viewmodel.ShopVM

class AdvertisementHomeActivity : BaseCommonActivity<ShopVM, ActivityAdvertisementHomeBinding>(), View.OnClickListener {
    /**
     * Same status-bar setup as the scanner screen: the layout extends under a transparent bar,
     * with dark icons by default.
     */
    private fun fullScreen(activity: Activity, blackStatusBarText: Boolean = true) {
        val window = activity.window
        val decorView = window.decorView
        decorView.systemUiVisibility = if (blackStatusBarText)
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // 设置状态栏中字体为黑色
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        else (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // 设置透明状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
        fullScreen(this)

        mDataBind.mainViewPager.adapter = AdvertisementAdapter(this)
        // Keeps every page alive off screen, so switching tabs never recreates a page. For
        // example, an adapter with 2 items gives a limit of 2.
        mDataBind.mainViewPager.offscreenPageLimit = mDataBind.mainViewPager.adapter!!.itemCount
        // With swiping off, pages change only through the tab clicks handled in onClick.
        mDataBind.mainViewPager.isUserInputEnabled = false

        mDataBind.llTabHome.setOnClickListener(this)
        mDataBind.llTabTask.setOnClickListener(this)
        mDataBind.ivPublishAdv.setOnClickListener(this)
    }

    /**
     * Left empty because initView starts no view-model request.
     */
    override fun onRequestSuccess() {
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.llTabHome -> {
                // The pager reads the index back from GlobalData, which keeps the stored index and
                // the visible page in step.
                GlobalData.setCurrentIndex(0)
                mDataBind.mainViewPager.setCurrentItem(
                    GlobalData.getCurrentIndex(),
                    false
                )
                // The reset has to come before the highlight, or the chosen tab would be turned
                // back to grey.
                setDefaultTab()
                mDataBind.tvTabHome.setTextColor(resources.getColor(R.color.color_b6359c))
                mDataBind.ivTabHome.setImageResource(R.mipmap.advertisement_home_check)
            }

            R.id.llTabTask -> {
                if (GlobalData.isNotLogin()) {
                    startLoginActivity()
                } else {
                    GlobalData.setCurrentIndex(1)
                    mDataBind.mainViewPager.setCurrentItem(
                        GlobalData.getCurrentIndex(),
                        false
                    )
                    setDefaultTab()
                    mDataBind.tvTabTask.setTextColor(resources.getColor(R.color.color_b6359c))
                    mDataBind.ivTabTask.setImageResource(R.mipmap.advertisement_publish_manager_check)
                }
            }

            R.id.ivPublishAdv -> {
                // Passes the index of the VERTICAL device type. Unlike the task tab, this path
                // makes no login check here.
                startPublish(DeviceType.VERTICAL.index)
            }
        }
    }

    /**
     * Puts both tabs back to their unselected icons and grey text.
     */
    private fun setDefaultTab() {
        mDataBind.ivTabHome.setImageResource(R.mipmap.advertisement_home_default)
        mDataBind.ivTabTask.setImageResource(R.mipmap.advertisement_publish_manager_default)
        mDataBind.tvTabHome.setTextColor(resources.getColor(R.color.color_a2a2a2))
        mDataBind.tvTabTask.setTextColor(resources.getColor(R.color.color_a2a2a2))
    }

    private fun startLoginActivity() {
        gotoActivity(LoginActivity::class.java)
    }

}
