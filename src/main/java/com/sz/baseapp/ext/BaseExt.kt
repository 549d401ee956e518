/*
 * Extension helpers for fragments and CustomToolBar. Three toolbar setups reveal the layout's
 * baseToolBar and vTop views, color them, size vTop to the status bar height and make the back
 * icon finish the activity. Menu helpers add a right-side text or image and route bar clicks to a
 * callback. Reflection helpers create an instance of a receiver's first generic type argument, and
 * a launcher opens a web payment page. The toolbar setups return the toolbar, so menu helpers can
 * be chained onto their result.
 */
package com.sz.baseapp.ext

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.quavavo.aolai.R
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.widget.toolbar.CustomToolBar
import com.sz.baseapp.base.BaseCommonFragment
import com.sz.baseapp.base.ContainerActivity
import com.sz.baseapp.ui.activity.WebviewActivity
import com.sz.baseapp.util.AndroidUtil
import com.sz.baseapp.viewmodel.GlobalData
import java.lang.reflect.ParameterizedType

/**
 * rootView must contain both R.id.baseToolBar and R.id.vTop. This variant gives a black title on a
 * white bar and a white status strip.
 */
fun <VM : BaseViewModel, DB : ViewDataBinding> BaseCommonFragment<VM, DB>.showToolBar(
        rootView: View,
        titleStr: String = "标题",
        backImg: Int = R.mipmap.icon_back_black
): CustomToolBar
{
    // 获取到 toolbar
    val toolbar = rootView.findViewById<CustomToolBar>(R.id.baseToolBar)
    //获取top view
    val vTop = rootView.findViewById<View>(R.id.vTop)
    toolbar.isVisible = true
    vTop.isVisible = true
    // 设置 toolbar
    toolbar.setCenterTitle(titleStr)
    toolbar.setCenterTitleColor(getColorExt(R.color.colorBlack))
    toolbar.baseToolBar.setNavigationIcon(backImg)
    // Back navigation finishes the whole host activity rather than popping the fragment; if the
    // fragment is detached, activity is null and nothing happens.
    toolbar.baseToolBar.setNavigationOnClickListener {
        activity?.finish()
    }

    // 如果toolbar需要设置背景色的话写在这里
    toolbar.baseToolBar.setBackgroundColor(getColorExt(R.color.colorWhite))
    // 状态栏
    vTop.setBackgroundColor(getColorExt(R.color.colorWhite))
    // Assigning layoutParams back, instead of only changing the height, makes the view request a
    // new layout, so vTop takes on the status bar height.
    vTop.layoutParams =
            vTop.layoutParams.also {
                it.height = AndroidUtil.getStatusBarHeight(context)
            }
    toolbar.hideBottomLine()
    return toolbar
}

/**
 * Same steps as showToolBar, but with a white title and a caller-chosen bgColor resource shared by
 * the bar and the status strip.
 */
fun <VM : BaseViewModel, DB : ViewDataBinding> BaseCommonFragment<VM, DB>.showBlueToolBar(
    rootView: View,
    titleStr: String = "标题",
    backImg: Int = R.mipmap.social_shopdetail_back,
    bgColor: Int = R.color.zhuti
): CustomToolBar{
    // 获取到 toolbar
    val toolbar = rootView.findViewById<CustomToolBar>(R.id.baseToolBar)
    //获取top view
    val vTop = rootView.findViewById<View>(R.id.vTop)
    toolbar.isVisible = true
    vTop.isVisible = true
    // 设置 toolbar
    toolbar.setCenterTitle(titleStr)
    toolbar.setCenterTitleColor(getColorExt(R.color.white))
    toolbar.baseToolBar.setNavigationIcon(backImg)
    toolbar.baseToolBar.setNavigationOnClickListener {
        activity?.finish()
    }

    // 如果toolbar需要设置背景色的话写在这里
    toolbar.baseToolBar.setBackgroundColor(getColorExt(bgColor))
    // 状态栏
    vTop.setBackgroundColor(getColorExt(bgColor))
    vTop.layoutParams =
        vTop.layoutParams.also {
            it.height = AndroidUtil.getStatusBarHeight(context)
        }
    toolbar.hideBottomLine()
    return toolbar
}

/**
 * Differs from showBlueToolBar only in its default bgColor.
 */
fun <VM : BaseViewModel, DB : ViewDataBinding> BaseCommonFragment<VM, DB>.showGroupToolBar(
    rootView: View,
    titleStr: String = "标题",
    backImg: Int = R.mipmap.social_shopdetail_back,
    bgColor: Int = R.color.color_contact_bg
): CustomToolBar{
    // 获取到 toolbar
    val toolbar = rootView.findViewById<CustomToolBar>(R.id.baseToolBar)
    //获取top view
    val vTop = rootView.findViewById<View>(R.id.vTop)
    toolbar.isVisible = true
    vTop.isVisible = true
    // 设置 toolbar
    toolbar.setCenterTitle(titleStr)
    toolbar.setCenterTitleColor(getColorExt(R.color.white))
    toolbar.baseToolBar.setNavigationIcon(backImg)
    toolbar.baseToolBar.setNavigationOnClickListener {
        activity?.finish()
    }

    // 如果toolbar需要设置背景色的话写在这里
    toolbar.baseToolBar.setBackgroundColor(getColorExt(bgColor))
    // 状态栏
    vTop.setBackgroundColor(getColorExt(bgColor))
    vTop.layoutParams =
        vTop.layoutParams.also {
            it.height = AndroidUtil.getStatusBarHeight(context)
        }
    toolbar.hideBottomLine()
    return toolbar
}

/**
 * Puts menuString in the second right-hand title slot, makes it visible, and invokes onMenu with
 * the listener object as receiver whenever the bar is clicked.
 */
fun CustomToolBar.showTextMenu(
        menuString: String = "发布",
        menuColor: Int = R.color.black,
        onMenu: CustomToolBar.baronClickListener.() -> Unit
): CustomToolBar {
    setCenterRightTitleTwo(menuString)
    setCenterRightTitleTwoColor(menuColor)
    displayToolBarTwo()
    setOnBarClickListener(object : CustomToolBar.baronClickListener {
        override fun onbarClickListener() {
            onMenu()
        }
    })
    return this
}

/**
 * Same as showTextMenu apart from its white default text color.
 */
fun CustomToolBar.showWhiteTextMenu(
    menuString: String = "发布",
    menuColor: Int = R.color.white,
    onMenu: CustomToolBar.baronClickListener.() -> Unit
): CustomToolBar {
    setCenterRightTitleTwo(menuString)
    setCenterRightTitleTwoColor(menuColor)
    displayToolBarTwo()
    setOnBarClickListener(object : CustomToolBar.baronClickListener {
        override fun onbarClickListener() {
            onMenu()
        }
    })
    return this
}

/**
 * Sets a drawable in the right-hand image slot. No text slot is displayed here; clicks on the bar
 * run onClickListener.
 */
fun CustomToolBar.showImageMenu(
        @DrawableRes resId: Int,
        onClickListener: CustomToolBar.baronClickListener.() -> Unit
): CustomToolBar {
    setCenterRightImag(resId)
    setOnBarClickListener(object : CustomToolBar.baronClickListener {
        override fun onbarClickListener() {
            onClickListener()
        }
    })
    return this
}

/**
 * Takes the first type argument of the receiver's direct superclass. For example, class A :
 * Base<MyVM, MyDB>() yields MyVM's Class. A superclass without type arguments makes the cast fail.
 */
inline fun <reified M> Any.getMClazz() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as M

/**
 * 创建实例
 */
inline fun <reified M> newM(clazz: Class<M>): M =
        try {
            // Needs an accessible no-argument constructor; any failure is rethrown wrapped in
            // RuntimeException.
            clazz.newInstance()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

/**
 * Chains the two helpers: the receiver's first superclass type argument is resolved and then
 * instantiated.
 */
inline fun <reified M> Any.newM() = newM<M>(getMClazz())

/**
 * Builds the payment page address from the current account's access token, orderId and a fixed
 * scene value. It passes that address and a title under "web_url" and "web_title" to
 * WebviewActivity through ContainerActivity.
 */
fun gotoPayActivity(context: Context?, orderId: Long?){
    val bundle = Bundle()
    val userData = GlobalData.accountData.value
    var token = userData?.auth?.accessToken
    val sourceUrl = "https://wap.app-host.example/payment/?token="+token+"&orderId="+orderId+"&scene=201"
    bundle.putString("web_title", "支付")
    bundle.putString("web_url", sourceUrl)
    ContainerActivity.gotoActivity(context, WebviewActivity::class.java, bundle)
}
