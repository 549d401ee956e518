package com.quavavo.aolai

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sz.baseapp.viewmodel.GlobalData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.robolectric.shadows.ShadowDialog

/** Steps the advert and smart-screen tests share: list rows, sheets and the date picker. */
object AdvertKit {

    /** The texts on [fragment]'s screen. */
    fun texts(fragment: Fragment): List<String> = AppDriver.texts(fragment.requireView())

    fun texts(activity: Activity): List<String> = AppDriver.texts(activity.window.decorView)

    /** Waits until [list] shows [count] rows (at least one when null), answering the row count. */
    fun rows(list: RecyclerView, count: Int? = null): Int = AppDriver.await {
        val n = list.adapter?.itemCount ?: 0
        if (if (count == null) n > 0 else n == count) n else null
    }

    /** Taps [view] once more, after the app's no-repeat interval. */
    fun again(view: View) {
        AppDriver.idle(600)
        view.performClick()
        AppDriver.idle()
    }

    /** Taps row [index] of [list]. */
    fun tapRow(list: RecyclerView, index: Int) {
        AppDriver.idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        AppDriver.idle()
    }

    /** The view of row [index] of [list]. */
    fun row(list: RecyclerView, index: Int): View {
        AppDriver.idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** The view of the first row of [list] that shows [text]. */
    fun rowWith(list: RecyclerView, text: String): View =
        (0 until rows(list)).map { row(list, it) }.first { AppDriver.texts(it).contains(text) }

    /** Taps [view] until it brings up a sheet (its items may still be loading). */
    fun openSheet(view: View) = AppDriver.await {
        again(view)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { root -> AppDriver.find(root) { it is android.widget.ListView } }
    }

    /** Picks [text] in the bottom sheet on screen. */
    fun pickSheet(text: String) = AppDriver.pick(ShadowDialog.getLatestDialog().window!!.decorView, text)

    /** Asks the stand-in server as the signed-in user (GET), answering the envelope's data. */
    fun asUser(path: String): JsonElement {
        val token = GlobalData.accountData.value?.auth?.accessToken ?: ""
        val request = Request.Builder().url("http://127.0.0.1:8686/$path").header("Authorization", "Bearer $token").build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return JsonParser.parseString(body).asJsonObject.get("data")
    }

    /** Posts [json] to the stand-in server as the signed-in user, answering the envelope's data. */
    fun postAsUser(path: String, json: String): JsonElement {
        val token = GlobalData.accountData.value?.auth?.accessToken ?: ""
        val request = Request.Builder().url("http://127.0.0.1:8686/$path").header("Authorization", "Bearer $token")
            .post(json.toRequestBody("application/json".toMediaType())).build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return JsonParser.parseString(body).asJsonObject.get("data")
    }

    /** The records of a list answered to the signed-in user. */
    fun records(path: String): List<JsonObject> = asUser(path).asJsonObject.getAsJsonArray("records").map { it.asJsonObject }

    /** Sets the date picker on screen to [year], first of the month, and confirms. */
    fun pickYear(year: Int) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        (root.findViewWithTag<WheelView>("year")).setCurrentItem(year - 1900)
        root.findViewWithTag<View>("btnSubmit").performClick()
        AppDriver.idle()
    }
}
