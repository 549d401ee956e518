/*
 * Hosts a full-screen home screen with three tabbed pages in a ViewPager2 and a publish button.
 * initView hides the base toolbar, makes the status bar transparent and sets this activity as the
 * click listener for all four views. A tab click stores its page index in the shared
 * GlobalData.currentIndex and jumps the pager there. It then turns every tab grey before
 * highlighting the chosen one.
 */
package com.sz.jiliaolai.uiwisdom.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.quavavo.aolai.R
import com.quavavo.aolai.databinding.ActivityWisdomHomeBinding
import com.sz.baseapp.base.BaseCommonActivity
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.jiliaolai.global.DeviceType
import com.sz.jiliaolai.uimain.viewmodel.ShopVM
import com.sz.jiliaolai.uiwisdom.adapter.WisdomAdapter

/**
 * 智慧屏主页
*/
class WisdomHomeActivity : BaseCommonActivity<ShopVM, ActivityWisdomHomeBinding>(),
    View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
        fullScreen(this, true)
        mDataBind.apply {
            mainViewPager.adapter = WisdomAdapter(this@WisdomHomeActivity)
            // Keeps all pages alive off screen (three with WisdomAdapter), so switching tabs does
            // not rebuild their views.
            mainViewPager.offscreenPageLimit = mainViewPager.adapter!!.itemCount
            // Swiping is off, so the pager moves only through the tab clicks handled in onClick.
            mainViewPager.isUserInputEnabled = false
            llTabHome.setOnClickListener(this@WisdomHomeActivity)
            llProgram.setOnClickListener(this@WisdomHomeActivity)
            llMy.setOnClickListener(this@WisdomHomeActivity)
            ivPublishAdv.setOnClickListener(this@WisdomHomeActivity)
        }
    }

    override fun onRequestSuccess() {


    }

    /**
     * Tab indices 0, 1 and 2 match the adapter's PAGE_ONE to PAGE_THREE positions.
     */
    override fun onClick(view: View) {
        when (view.id) {

            R.id.llTabHome -> {
                // The index is written to GlobalData first and then read back for the pager, so
                // the stored value and the shown page stay the same.
                GlobalData.currentIndex = 0
                // Passing false jumps straight to the page without the scroll animation.
                mDataBind.mainViewPager.setCurrentItem(GlobalData.currentIndex, false)
                // The reset must come before the highlight below, or the grey defaults would
                // overwrite the selected colour and icon.
                setDefaultTab()
                mDataBind.apply {
                    tvTabHome.setTextColor(resources.getColor(R.color.color_0094FF))
                    ivTabHome.setImageResource(R.mipmap.wisdom_home_check)
                }
            }
            R.id.llProgram -> {
                GlobalData.currentIndex = 1
                mDataBind.mainViewPager.setCurrentItem(GlobalData.currentIndex, false)
                setDefaultTab()
                mDataBind.apply {
                    tvProgram.setTextColor(resources.getColor(R.color.color_0094FF))
                    ivProgram.setImageResource(R.mipmap.program_check)
                }
            }
            R.id.llMy -> {
                GlobalData.currentIndex = 2
                mDataBind.mainViewPager.setCurrentItem(GlobalData.currentIndex, false)
                setDefaultTab()
                mDataBind.apply {
                    tvMy.setTextColor(resources.getColor(R.color.color_0094FF))
                    ivMy.setImageResource(R.mipmap.wisdom_my_check)
                }
            }

            R.id.ivPublishAdv -> {
                // Does not change pages; it calls startPublish with the HORIZONTAL device type
                // index.
                startPublish(DeviceType.HORIZONTAL.index)
            }
        }
    }

    /**
     * Puts all three tabs in their unselected look, with default icons and grey text.
     */
    private fun setDefaultTab() {
        mDataBind.apply {
            ivTabHome.setImageResource(R.mipmap.advertisement_home_default)
            ivProgram.setImageResource(R.mipmap.program_default)
            ivMy.setImageResource(R.mipmap.advertisement_publish_manager_default)
            tvTabHome.setTextColor(resources.getColor(R.color.color_a2a2a2))
            tvProgram.setTextColor(resources.getColor(R.color.color_a2a2a2))
            tvMy.setTextColor(resources.getColor(R.color.color_a2a2a2))
        }
    }

    /**
     * Lets the layout draw under a transparent status bar. LAYOUT_FULLSCREEN extends content
     * beneath the bar and LAYOUT_STABLE keeps insets steady. With blackStatusBarText true, the
     * only value passed here, LIGHT_STATUS_BAR also switches the status bar icons to dark.
     */
    private fun fullScreen(activity: Activity, blackStatusBarText: Boolean) {
        val window = activity.window
        val decorView = window.decorView
        //设置状态栏背景
        decorView.systemUiVisibility = if (blackStatusBarText) {
            //设置状态栏文字颜色及图标为深色
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        // 需要设置这个flag才能调用setStatusBarColor来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //设置透明
        window.statusBarColor = Color.TRANSPARENT
    }
}
