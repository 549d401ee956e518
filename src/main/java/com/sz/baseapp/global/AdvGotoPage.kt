/*
 * Routes a tapped advertisement to a screen. goToActivity ignores null ads, sends logged-out users
 * to LoginActivity, then switches on objectType and, for some types, on objectFunctionType,
 * handing the ad's content string to a handler. Handlers build a Bundle from that content, often
 * by parsing it as JSON, and open a fragment through ContainerActivity.gotoFragment or a
 * WebviewActivity through openWebPage. The web path can first ask Product.getJutuikeUrl for a
 * replacement URL on an IO coroutine, falling back to the ad's own URL. gotoType and myBundle are
 * mutable state that gotoShop sets before the location permission request.
 */
package com.sz.baseapp.global

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

import com.google.gson.JsonParser
import com.dramevex.library.common.util.ToastUtil
import com.sz.baseapp.base.ContainerActivity
import com.sz.baseapp.ui.activity.LoginActivity
import com.sz.baseapp.ui.activity.WebviewActivity
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.util.StringUtil
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.jiliaolai.uimain.fragment.aolai.AdvListFragment
import com.sz.jiliaolai.uimain.fragment.aolai.NewProductSumFragment
import com.sz.jiliaolai.uimain.fragment.celeb.CelebSumFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.GroupBuyingMainFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.MarryFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductDetailFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductListTitleFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ProductSumFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.RechargeFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.ShopSumFragment
import com.sz.jiliaolai.uimain.fragment.kxjy.TeamworkFragment
import com.sz.jiliaolai.uimain.viewmodel.model.product.Product
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleUser
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.PermissionListener

import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

/**
 * A Kotlin object, so gotoType and myBundle are single process-wide values shared by every caller.
 */
object AdvGotoPage {


    /**
     * 根据广告对象跳转到相应页面
     * @param adv 广告对象
     */
    fun goToActivity(context: Activity, adv: LJAdvertising?) {

        // A null ad returns at once, without logging.
        if (adv == null) {
            return
        }

        Log.d("AdvGotoPage", "handleAdClick: $adv")

        // The login check runs before any type is looked at. A logged-out user therefore goes to
        // LoginActivity for every ad type, including types whose branch below opens nothing.
        if (GlobalData.isNotLogin()) {
            ContainerActivity.gotoActivity(context, LoginActivity::class.java)
            return
        }

        val objectType = adv.objectType
        val objectFunctionType = adv.objectFunctionType

        val content = adv.content
        val imageUrl = adv.imageUrl
        val webUrl = adv.webUrl
        val name = adv.name
        val image = adv.image
        val remark = adv.remark
        val isDirectWeb = adv.isDirectWeb
        val isJutuike = adv.isJutuike
        val showCategories = adv.showCategories



        // Dispatch is on objectType first. For 0, 1 and 10, objectFunctionType then picks the
        // handler. The handlers' Boolean results are discarded here, so a false result just leaves
        // the user on the current screen.
        when (objectType) {
            // 网页类广告
            0 -> {
                when (objectFunctionType) {
                    // For function types 1003 and 1301, nothing happens after the login check.
                    1003, 1301 -> {
                    }
                    1201 -> {
                        // Function type 1201 forces isJutuike to true whatever the ad's own flag
                        // is, so its webUrl first goes through getJutuikeUrl.
                        handleWebUrlAd(context, webUrl, content, isDirectWeb,  isJutuike = true)
                    }
                    else -> {
                        handleWebUrlAd(context, webUrl, content, isDirectWeb, isJutuike)
                    }
                }
            }
            1 -> {
                // objectType 1 and 10 share this handler. The function type then picks between the
                // product list, product detail and group-buying screens.
                handleProductAd(context, objectFunctionType, content, name, showCategories)
            }
            2 -> {
                // The whole content string is treated as category JSON. If it is empty or not
                // JSON, nothing opens.
                handleCategoryAd(context,content)
            }
            10 -> {
                handleProductAd(context, objectFunctionType, content, name, showCategories)
            }
            13 -> {
                handlePhysicalShopAd(context, name, objectFunctionType, content)
            }
            100 -> {
                handleImageShowAd(context, content, imageUrl)
            }
            301 -> {
            }
            320 -> {
                // CelebSumFragment gets an empty Bundle. No field of the ad is passed to it.
                gotoCelebList(context, Bundle())
            }
            400 -> {
                val bundle = Bundle()
                // gotoHotel adds the ad name under typeName before it opens MarryFragment.
                gotoHotel(context,adv,bundle)

            }
            600 -> {
                if (content.isNullOrEmpty().not()) {
                    val bundle = Bundle()
                    bundle.putString("content", content)
                    bundle.putString("remark", remark ?: "")
                    bundle.putString("image", image ?: "")
                    bundle.putString("name", name ?: "")
                    Log.d("AdvGotoPage", "Provincial management: $content")
                }
            }
            else -> {
                // Any other type only logs the type and the whole ad.
                Log.d("AdvGotoPage", "Unhandled advertisement type: $objectType")
                Log.d("AdvGotoPage", "Unhandled advertisement adv: $adv")
            }
        }
    }

    /**
     * gotoShop sets gotoType to 1 and stores its Bundle in myBundle just before it asks for
     * location permission.
     */
    var gotoType = 0
    var myBundle : Bundle? = null

    /**
     * Function type 100 needs location, so it records the pending destination first and then asks
     * for permission. Types 101 and 110 navigate directly, and any other type does nothing.
     */
    private fun gotoShop(context: Activity,advertising:LJAdvertising,bundle: Bundle) {
        when (advertising.objectFunctionType) {
            100 -> {
                // 需要定位权限，先记录跳转信息
                gotoType = 1
                myBundle = bundle
                requestWashPermission(context)
            }
            101 -> {
                ContainerActivity.gotoFragment(context, ProductSumFragment::class.java, bundle)
            }
            110 -> {
                ContainerActivity.gotoFragment(context, RechargeFragment::class.java, bundle)
            }
        }
    }

    private fun gotoCelebList(context: Context, bundle: Bundle) {
        ContainerActivity.gotoFragment(context,CelebSumFragment::class.java,bundle)
    }

    /**
     * Function type 1002 opens GroupBuyingMainFragment with the Bundle unchanged. Types 1003 and
     * 1004 first add the ad name as title, replacing any title already in the Bundle.
     */
    private fun gotoTeamwork(context: Context, advertising: LJAdvertising, bundle: Bundle) {
        when (advertising.objectFunctionType) {
            1002 -> {
                ContainerActivity.gotoFragment(context,GroupBuyingMainFragment::class.java,bundle)
            }
            1003,1004 -> {

                bundle.putString("title", advertising.name)

                ContainerActivity.gotoFragment(context, TeamworkFragment::class.java, bundle)
            }
        }
    }

    private fun gotoHotel(context: Context, advertising: LJAdvertising, bundle: Bundle) {
        bundle.putString("typeName",advertising.name)

        ContainerActivity.gotoFragment(context, MarryFragment::class.java, bundle)
    }

    private fun requestWashPermission(context: Activity) {
        // Coarse and fine location are checked and requested as one set.
        val permissions: MutableList<String> = ArrayList()
        permissions.add("android.permission.ACCESS_COARSE_LOCATION")
        permissions.add("android.permission.ACCESS_FINE_LOCATION")

        // If either permission is missing, an explanatory dialog is shown first. The system
        // request starts only from the dialog's confirm button. If both are already granted, this
        // method does nothing further.
        if (!AndPermission.hasPermission(context, permissions)) {

            WashCarDialog.showAlert(context,"温馨提示", "即将申请定位权限，用于查看附近门店", "确定") {

                // Request code 100 is handed back to MyPermissionListener. The listener does not
                // look at it.
                AndPermission.with(context).requestCode(100)
                    .permission("android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION")
                    .callback(MyPermissionListener(context))
                    .start()
            }
        }
    }

    /**
     * Receives the outcome of the location request. On denial it shows a toast saying that
     * location must be enabled to use the feature.
     */
    class MyPermissionListener(var context: Context) : PermissionListener {
        override fun onSucceed(requestCode: Int, grantPermissions: List<String>) {  // 权限申请成功回调。
        }

        override fun onFailed(requestCode: Int, deniedPermissions: List<String>) {  // 权限申请失败回调。
            ToastUtil.showToast(context, "需要开启定位权限，才能使用此功能")

        }
    }


    /**
     * Opens the group chat of circleUser's friend circle through RouteUtils. The Bundle carries
     * the circle's name, chat id, circle id and remark. friendCircle must be non-null, or the !!
     * operator throws a NullPointerException.
     */
    private fun startConversation(context: Activity?,circleUser: CircleUser) {
        val conversationIdentifier = io.rong.imlib.model.ConversationIdentifier(Conversation.ConversationType.GROUP, circleUser.friendCircle!!.chatGroupId)

        val bundle = Bundle()
        bundle.putString("imName",circleUser.friendCircle!!.name)
        bundle.putString("imId",circleUser.friendCircle!!.chatGroupId)
        bundle.putLong("circleId",circleUser.friendCircle!!.id)
        bundle.putString("imRemake", circleUser.friendCircle!!.remark)

        // The nickname set for the circle is used first. When it is empty, the profile nickname is
        // used instead, and then user must also be non-null.
        if(StringUtil.isEmpty(circleUser.nickname))
        {
            bundle.putString("imNikeName", circleUser.user!!.nickname)
        }
        else
        {
            bundle.putString("imNikeName", circleUser.nickname)
        }

        RouteUtils.routeToConversationActivity(context, conversationIdentifier,false,bundle)
    }


    /**
     * 解析广告内容字段中指定键的值
     * @param content 广告内容字符串
     * @param key parseKey
     * @return 键对应的字符串
     */
    private fun parseContent(content: String?, key: String): String? {
        // Empty or null content returns null before any parsing is tried.
        if (content.isNullOrEmpty()) return null

        // Returns null when the key is missing or the content is not a JSON object. On Android,
        // getString turns a number into text, so {"id":5} with key id gives "5".
        return try {
            val jsonObject = JSONObject(content)
            if(jsonObject.has(key))
            {
                jsonObject.getString(key)
            }
            else
                null
        } catch (e: JSONException) {
            null
        }
    }


    private fun gotoLocalPage(context: Activity,pagePath:String, content: String?)
    {
        // Only page paths containing /brand/index are handled. For any other path this method
        // returns without opening anything.
        if(pagePath.contains("/brand/index"))
        {
            val bundle = Bundle()
            // 品牌
            // 解析content JSON字符串
            val jsonObject = JsonParser.parseString(content).asJsonObject

            // 提取 title 和 advType 字段
            val title = jsonObject.get("title")?.asString ?: ""
            // A missing title becomes "" and a missing advType becomes 0. For example,
            // {"pagePath":"/brand/index","title":"A"} opens AdvListFragment with title A and
            // advType 0.
            val advType = jsonObject.get("advType")?.asInt ?: 0
            bundle.putString("title", title)
            bundle.putInt("advType", advType)
            ContainerActivity.gotoFragment(context, AdvListFragment::class.java,bundle)
        }

    }

    /**
     * 处理WebUrl类型的广告跳转
     * @param context 上下文
     * @param webUrl 网页URL
     * @param content 自定义内容或URL
     * @return 是否成功处理
     */
    private  fun handleWebUrlAd(context: Activity, webUrl: String?, content: String?, isDirectWeb: Boolean = false, isJutuike: Boolean = false): Boolean {
        // Only a null webUrl skips this branch. An empty webUrl still calls the API; if that
        // fails, the fallback is the same empty string and no page is opened.
        if(isJutuike && webUrl != null)
        {
            // This branch returns true at once. The lookup runs on an IO thread and the page opens
            // later on Main, so true does not mean that a page was opened.
            CoroutineScope(Dispatchers.Main).launch {
                val customUrl = withContext(Dispatchers.IO) { getJutuikeUrl(webUrl,content) }
                if (customUrl.isNullOrEmpty()) {
                    Log.e("AdvGotoPage", "customUrl is empty")
                    return@launch
                }
                Log.d("AdvGotoPage", "customUrl: $customUrl")
                openWebPage(context, customUrl, isDirectWeb)
            }
            return true
        }

        // 处理webUrl
        if (!webUrl.isNullOrEmpty()) {
            // The order of preference is: a non-empty webUrl, then JSON content with pagePath,
            // then JSON content with a webUrl key, then non-JSON content that starts with http.
            openWebPage(context, webUrl, isDirectWeb)
            return true
        }
        else if (!content.isNullOrEmpty()) {
            // 处理content (可能是JSON格式)
            try {
                val jsonObject = JSONObject(content)
                // When content has both keys, pagePath wins. The whole content is passed on so
                // that gotoLocalPage can read title and advType. True is returned even when
                // gotoLocalPage opens nothing.
                if (jsonObject.has("pagePath")) {

                    Log.d("AdvGotoPage", "pagePath: ${jsonObject.getString("pagePath")}")

                    val pagePath = jsonObject.getString("pagePath")

                    gotoLocalPage(context,pagePath,content)

                    return true
                }
                else if (jsonObject.has("webUrl")) {
                    val url = jsonObject.getString("webUrl")

                    // A URL taken from content always opens with isDirectWeb set to false.
                    openWebPage(context, url,false)
                    return true
                }


            } catch (e: JSONException) {
                // 如果不是JSON，检查是否是URL
                if (content.startsWith("http")) {

                    // The http prefix test also matches https. Text starting with https opens,
                    // while text starting with www falls through to false.
                    openWebPage(context, content,false)

                    return true
                }
            }
        }

        // Reached when both webUrl and content are empty, when JSON content has neither key, or
        // when non-JSON content does not start with http.
        return false
    }

    /**
     * Open webview to openWebPage
     * @param context 上下文
     * @param url 网址
     */
    private  fun openWebPage(context: Activity, url: String,isDirectWeb : Boolean= false) {

        val bundle = Bundle()
        // The page title is passed empty, and is_no_back is set to true for every URL.
        bundle.putString("web_title", "")
        bundle.putString("web_url", url)
        bundle.putBoolean("is_no_back", true)

        ContainerActivity.gotoActivity(context, WebviewActivity::class.java, bundle)
    }


    /**
     * This method blocks while it waits for the API. handleWebUrlAd calls it inside
     * withContext(Dispatchers.IO) to keep the wait off the main thread.
     */
    private fun getJutuikeUrl(webUrl: String, content: String?): String {
        Log.d("AdvGotoPage", "getJutuikeUrl: $webUrl, content: $content")
        try {

            val params = mutableMapOf<String, Any>()

            // get from content
            if (!content.isNullOrEmpty()) {
                // Every top-level key of the content JSON becomes a request parameter holding its
                // parsed value. Nested objects therefore go through as JSONObject values.
                val jsonObject = JSONObject(content)
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = jsonObject.get(key)
                    params[key] = value
                }
            }

            // originalUrl is written after the content keys, so it replaces any originalUrl key
            // that came from content.
            params["originalUrl"] = webUrl

            var customUrl: String? = null
            var exception: Exception? = null
            // 同步等待接口返回
            runBlocking {
                try {
                    val response = Product.getJutuikeUrl("Strategy_Jutuike", params)
                    customUrl = response?.url
                    Log.d("AdvGotoPage", "Jutuike API response: $customUrl")
                } catch (e: Exception) {
                    exception = e
                    Log.e("AdvGotoPage", "Jutuike API error", e)
                }
            }
            // The API URL is used only when no error occurred and the URL is non-empty. A null
            // response or a null url also falls back to webUrl.
            if (exception == null && !customUrl.isNullOrEmpty()) {

                return customUrl!!
            }

            // 如果API调用失败或返回空URL，使用原始URL
            Log.w("AdvGotoPage", "Using fallback URL due to API error")
        } catch (e: JSONException) {
            // Content that is not valid JSON fails here, before any API call is made, so no
            // request is sent.
            Log.e("AdvGotoPage", "JSON error in getJutuikeUrl", e)
        } catch (e: Exception) {
            Log.e("AdvGotoPage", "Unexpected error in getJutuikeUrl", e)
        }
        // Every failure path ends here and returns the ad's original webUrl.
        return webUrl
    }



    /**
     * 处理ProductDetail类型的广告跳转
     * @param context 上下文
     * @param content 包含产品详情信息的JSON字符串
     * @return 是否成功处理
     */
    private  fun handleProductDetailAd(context: Activity, content: String?): Boolean {
        if (content.isNullOrEmpty()) return false

        return try {
            val jsonObject = JSONObject(content)
            // Both ids are required. getLong also accepts numeric strings such as "12", but text
            // that is not a number throws and makes this return false.
            if (jsonObject.has("shopId") && jsonObject.has("productId")) {
                val bundle = Bundle()
                // ProductDetailFragment reads the product under "product" and loads its detail by
                // shopId and productId.
                bundle.putSerializable("product", Product(productId = jsonObject.getLong("productId"), shopId = jsonObject.getLong("shopId")))

                ContainerActivity.gotoFragment(context, ProductDetailFragment::class.java, bundle)
                true
            } else {
                // A missing shopId or productId returns false without logging anything.
                false
            }
        } catch (e: JSONException) {
            Log.e("AdvGotoPage", "Invalid content format for product detail: $content", e)
            false
        }
    }


    private fun handleCategoryAd(context: Activity, categoryData: String?): Boolean {
        if (categoryData.isNullOrEmpty()) return false

        return try {
            val jsonObject = JSONObject(categoryData)
            // The opt getters do not throw for missing keys. A missing string becomes "" and a
            // missing number becomes 0, so {"name":"Shoes"} opens ProductListTitleFragment with
            // objectType 0. Only text that cannot be parsed returns false.
            val bundle = Bundle().apply {
                putString("name", jsonObject.optString("name"))
                putInt("objectFunctionType", jsonObject.optInt("objectFunctionType"))
                putInt("objectType", jsonObject.optInt("objectType"))
                putString("content", jsonObject.optString("content"))
            }

            ContainerActivity.gotoFragment(context, ProductListTitleFragment::class.java, bundle)
            true
        } catch (e: JSONException) {
            Log.e("AdvGotoPage", "Invalid content format for category: $categoryData", e)
            false
        }
    }


    /**
     * 处理ShopDetail类型的广告跳转
     * @param context 上下文
     * @param content 商店内容
     * @return 是否成功处理
     */
    private  fun handleShopDetailAd(context: Activity, content: String?): Boolean {
        if (content.isNullOrEmpty()) return false

        return try {
            val bundle = Bundle()
            // The content is forwarded as raw text without parsing, so any non-empty string opens
            // ProductSumFragment.
            bundle.putString("content", content)
            // 使用ProductSumFragment展示所有产品
                ContainerActivity.gotoFragment(context, ProductSumFragment::class.java, bundle)


            true
        } catch (e: JSONException) {
            Log.e("AdvGotoPage", "Invalid content format for shop detail: $content", e)
            false
        }
    }

    /**
     * 处理PhysicalShop类型的广告跳转
     * @param context 上下文
     * @param name 标题
     * @param objectFunctionType 对象功能类型
     * @param content 商店内容或ID
     * @return 是否成功处理
     */
    private  fun handlePhysicalShopAd(context: Activity, name: String?, objectFunctionType: Int, content: String?): Boolean {
        // Every branch returns true. Type 101 ignores handleShopDetailAd's own result. Type 100
        // and every unknown type both open ShopSumFragment, with the content under categoryData.
        return when (objectFunctionType) {
            100 -> {
                // 使用ShopSumFragment显示店铺列表
                val bundle = Bundle()
                bundle.putString("categoryData", content)
                bundle.putString("title", name ?: "")
                ContainerActivity.gotoFragment(context, ShopSumFragment::class.java, bundle)
                true
            }
            101 -> {
                // 使用ProductSumFragment显示产品列表
                handleShopDetailAd(context, content)
                true
            }
            else -> {
                // 默认跳转到列表，使用ShopSumFragment
                val bundle = Bundle()
                bundle.putString("categoryData", content)
                bundle.putString("title", name ?: "")
                ContainerActivity.gotoFragment(context, ShopSumFragment::class.java, bundle)
                true
            }
        }
    }


    /**
     * 处理ImageShow类型的广告展示
     * @param context 上下文
     * @param content 图片内容或URL
     * @param imageUrl 图片URL
     * @return 是否成功处理
     */
    private  fun handleImageShowAd(context: Activity, content: String?, imageUrl: String?): Boolean {
        // content is used before imageUrl. The chosen value is logged and true is returned. The
        // result is false only when both are empty.
        if (!content.isNullOrEmpty()) {
            // 假设content是图片URL
            val bundle = Bundle().apply {
                putString("content", content)
            }
            Log.d("AdvGotoPage", "Show image content: $content")
            return true
        } else if (!imageUrl.isNullOrEmpty()) {
            // 假设imageUrl是图片URL
            val bundle = Bundle().apply {
                putString("content", imageUrl)
            }
            Log.d("AdvGotoPage", "Show image URL: $imageUrl")
            return true
        }

        return false
    }

    /**
     * 处理Product类型的广告跳转
     * @param context 上下文
     * @param objectFunctionType 对象功能类型
     * @param content 产品内容或ID
     */
    private fun handleProductAd(context: Activity, objectFunctionType: Int, content: String?, title: String?,showCategories : Boolean = false) {

        // The title may be null and is stored in the Bundle as null. Type 100 passes the raw
        // content on together with the showCategories flag from the ad.
        when (objectFunctionType) {
            100 -> {
                val bundle = Bundle()
                bundle.putString("content", content)
                bundle.putString("title", title)
                bundle.putBoolean("showCategories", showCategories)

                ContainerActivity.gotoFragment(context, NewProductSumFragment::class.java, bundle)
            }
            101 -> {
                // 产品详情
                handleProductDetailAd(context, content)
            }
            401 -> {
                // 团购
                val bundle = Bundle().also {
                    it.putString("content", content)
                    it.putString("title", title)
                }
                // The content goes to GroupBuyingMainFragment unparsed, together with the ad
                // title.
                ContainerActivity.gotoFragment(context, GroupBuyingMainFragment::class.java, bundle)
            }
            else -> {
                // 记录或处理未处理的objectFunctionType
                Log.d("AdvGotoPage", "Invalid objectFunctionType: $objectFunctionType")
            }
        }
    }

}
