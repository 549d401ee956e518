/*
 * Utility object of shared Android helpers: unit conversion, resource lookup, string and date
 * formatting, bitmap work, and image picking and preview. Resources and Context are always taken
 * from the application singleton, so most helpers need no context from the caller. The date
 * helpers parse and format the yyyy-MM-dd pattern, building on getDate and simpleDate, and convert
 * between that form and the 年月日 form. The picking flow runs from selectImage's bottom popup,
 * through permission checks and the shared permissionlistener, to PictureSelector with request
 * code 188. Every preview overload ends in the LocalMedia-list version of previewImg.
 */
package com.sz.baseapp.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavavo.aolai.R
import com.dramevex.library.common.base.BaseApplication
import com.dramevex.library.common.util.ToastUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnCustomCameraInterfaceListener
import com.sz.baseapp.ui.dialog.WashCarDialog
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.jiliaolai.ui.viewmodel.model.Resource
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.PermissionListener

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

object UiUtils {
    /**
     * Looked up from the application singleton on every access rather than cached; all unit
     * conversions and resource lookups below go through it.
     */
    private val resource: Resources
        get() {
            return BaseApplication.instance.resources
        }

    /**
     * This is the application context, not an Activity, so it suits toasts and the package manager
     * but cannot be cast to Activity the way savePhoto casts its argument.
     */
    val context: Context
        get() {
            return BaseApplication.instance
        }

    /**
     * 把dip换为像素
     */
    @JvmStatic
    fun dip2px(dip: Int): Int {
        // The result is truncated. At density 2.75, 10 dip gives 27.5, which is returned as 27;
        // the Float overload below rounds the same input to 28.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dip.toFloat(),
            resource.displayMetrics
        ).toInt()
    }

    @JvmStatic
    fun dip2px(dip:Float):Int{
        val scale = resource.displayMetrics.density
        // Adding 0.5 before toInt rounds non-negative values to the nearest integer: 10f at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        return (dip * scale + 0.5f).toInt()
    }

    /**
     * 把像素转换为dip
     */
    @JvmStatic
    fun px2dip(px: Int): Int {
        val scale = resource.displayMetrics.density
        // Rounds the same way: 100 px at density 3.0 gives 33.33 + 0.5, which becomes 33.
        return (px / scale + 0.5f).toInt()
    }

    /**
     * 将自身的像素单位sp转换为px
     */
    @JvmStatic
    fun sp2px(dip: Int): Int {
        // scaledDensity includes the user's font scale, so enlarged system text yields more
        // pixels. At density 2 with font scale 1.15, 20 sp gives 46 + 0.5, which becomes 46.
        val scale = resource.displayMetrics.scaledDensity
        return (dip * scale + 0.5f).toInt()
    }

    /**
     * 将px转换为sp
     */
    @JvmStatic
    fun px2sp(px: Int): Int {
        val scale = resource.displayMetrics.scaledDensity
        // Inverse of sp2px with the same round-to-nearest step, so it also depends on the current
        // font scale.
        return (px / scale + 0.5f).toInt()
    }

    /**
     * Resolves a colour resource id to its ARGB value from the application resources, not from any
     * activity theme.
     */
    @JvmStatic
    fun getColor(color: Int): Int {
        return resource.getColor(color)
    }

    @JvmStatic
    fun getText(str: Int): String {
        return resource.getString(str)
    }

    @JvmStatic
    fun getDrawable(drawable: Int): Drawable? {
        return resource.getDrawable(drawable)
    }

    /**
     * Only input of exactly 11 characters is masked; null-like empty text or any other length
     * returns "". Example: "12345678901" keeps characters 0 to 2 and 7 to 10, giving
     * "123****8901".
     */
    @JvmStatic
    fun getTel(tel: String): String {
        var tel = tel
        return if (TextUtils.isEmpty(tel) || tel.length != 11) {
            ""
        } else {
            tel = tel.substring(0, 3) + "****" + tel.substring(7, 11)
            tel
        }
    }

    /**
     * Reads an asset as text line by line and joins the lines with no separators, which is
     * harmless for JSON. On IOException the error is logged and whatever was read so far is
     * returned, which is empty if opening failed.
     */
    @JvmStatic
    fun getJson(context: Context, fileName: String?): String {
        val sb = StringBuilder()
        val am = context.assets
        try {
            var `is`: InputStream? = null
            if (fileName != null) {
                `is` = am.open(fileName)
            }
            val br = BufferedReader(InputStreamReader(`is`!!, "utf-8"))
            var line: String?
            while (br.readLine().also { line = it } != null) {
                sb.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return sb.toString()
    }


    /**
     * matches() must consume the whole string: digits, a dot, then digits, with an optional
     * leading minus. "3.14" and "-0.5" pass; "42", ".5" and "+1.0" do not.
     */
    @JvmStatic
    fun isNumber(str: String?): Boolean {
        val pattern = Pattern.compile("\\d+\\.\\d+\$|-\\d+\\.\\d+\$")
        return pattern.matcher(str).matches()
    }

    /**
     * A null list counts as empty.
     */
    @JvmStatic
    fun isEmpty(list: List<*>?): Boolean {
        return list == null || list.size == 0
    }

    /**
     * Decodes the image at mFile at reduced size, re-encodes it as JPEG, writes it into a fixed
     * folder under the external storage root, and returns the caller's path joined with the file
     * name, or "" after an IOException. It holds the object's lock, shared with getBitmapOption
     * and getSDPath.
     */
    @Synchronized
    fun compressImage(
        context: Context?,
        path: String,
        mPath: File?,
        mFile: String
    ): String? {
        try {
            // A sample size of 2 halves both dimensions, so a 4000x3000 photo decodes as
            // 2000x1500, a quarter of the pixels.
            val mBitmap = BitmapFactory.decodeFile(
                mFile, getBitmapOption(2)
            )
            val bos = ByteArrayOutputStream()
            // Compressed fully into memory at quality 60 before any file is touched.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos)
            val buffer = bos.toByteArray()
            // Keeps only the text after the last '/', so ".../a.jpg" gives "a.jpg". A file of that
            // name already in the target folder is overwritten.
            val mFileName = mFile.split("/").toTypedArray()
            val name = mFileName[mFileName.size - 1]
            val dirPath =
                Environment.getExternalStorageDirectory().absolutePath + "/balimei/"
            val dir = File(dirPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val myCaptureFile = File(mPath, dir.absolutePath + "/" + name)
            if (!myCaptureFile.exists()) {
                myCaptureFile.createNewFile()
            }
            val fos = FileOutputStream(myCaptureFile)
            fos.write(buffer)
            fos.flush()
            fos.close()
            bos.flush()
            bos.close()
            // path must end with a separator for the result to be well formed; the name is
            // appended directly.
            return path + name
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Requests a garbage collection before each decode and sets the sampling factor, so
     * inSampleSize n divides each dimension by n.
     */
    @Synchronized
    private fun getBitmapOption(inSampleSize: Int): BitmapFactory.Options {
        System.gc()
        val options = BitmapFactory.Options()
        options.inPurgeable = true
        options.inSampleSize = inSampleSize
        return options
    }

    /**
     * Returns the external storage root when it is mounted; otherwise returns the app's private
     * cache directory.
     */
    @Synchronized
    fun getSDPath(context: Context): String? {
        val sdDir: File?

        val sdCardExist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        return if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory()
            sdDir!!.toString() // 获取根目录
        } else {
            context.cacheDir.absolutePath // 获取内置内存卡目录
        }
    }

    /**
     * The output is a square with the shorter side's length. The clamped shader is anchored at the
     * origin, so a 300x200 source yields a 200x200 circle taken from its leftmost 200 columns.
     * Corners outside the circle stay transparent, because a new ARGB_8888 bitmap starts
     * transparent.
     */
    fun getCirleBitmap(bmp: Bitmap): Bitmap {
        val sSize = Math.min(bmp.width, bmp.height)
        val paint = Paint()
        paint.isAntiAlias = true
        val bitmap = Bitmap.createBitmap(sSize, sSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val shader = BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        // Integer halving: a side of 201 gives centre and radius 100, which leaves the last pixel
        // row and column undrawn.
        canvas.drawCircle((sSize / 2).toFloat(), (sSize / 2).toFloat(), (sSize / 2).toFloat(), paint)
        return bitmap
    }

    /**
     * Defaults to the date three days from now.
     */
    fun getTime(): String {
        return getTime(3)
    }

    /**
     * Splits at the first dash: "yyyy-MM-dd" becomes year "yyyy", and "MM-dd" becomes "MM月dd日".
     * The leading zeros from the formatter are kept in the joined result.
     */
    fun getTime(day: Int): String {
        val time = simpleDate(day)
        val year = time.substring(0, time.indexOf("-"))
        val month = time.substring(time.indexOf("-") + 1).replace("-", "月") + "日"
        return "${year}年$month"
    }

    /**
     * Same as getTime(day) but without the year.
     */
    fun monthDay(day: Int): String {
        val time = simpleDate(day)
        return time.substring(time.indexOf("-") + 1).replace("-", "月") + "日"
    }

    /**
     * Drops everything up to the first dash, so the input must start with a year. Given only
     * "MM-dd", the month would be dropped and "dd日" returned.
     */
    fun replaceMonthDay(date: String): String {
        var date = date
        date = date.substring(date.indexOf("-") + 1)
        return date.replace("-", "月") + "日"
    }

    /**
     * Joins the year after the current one with the month and day four days from now.
     */
    fun getNextYear(): String {
        val ncaginstance = Calendar.getInstance()
        val year = ncaginstance.get(Calendar.YEAR)
        val month = year + 1
        return month.toString() + "年" + monthDay(4)
    }

    /**
     * Inverse of getTime: "yyyy年MM月dd日" becomes "yyyy-MM-dd".
     */
    fun replaceTime(time: String): String {
        return time.replace("年", "-").replace("月", "-").replace("日", "")
    }

    /**
     * Needs at least three dash-separated parts, otherwise indexing throws; any extra parts are
     * ignored.
     */
    fun replaceTime_(time: String): String {
        val times = time.split("-").toTypedArray()
        return String.format("%s年%s月%s日", times[0], times[1], times[2])
    }

    /**
     * The fixed locale keeps the output independent of the device locale; the other date helpers
     * compare against this text.
     */
    fun simpleDate(day: Int): String {
        val time = getDate(day)
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        return simpleDateFormat.format(time)
    }

    /**
     * 根据起始时间 返回日期
     *
     * @param day -1是昨天,0是今天，1是明天，2是后天
     * @return 2017-11-23
     */
    fun simpleDate(startDay: String?, day: Int): String {
        // DAY_OF_YEAR addition rolls over months and years, so adding 1 to the last day of a year
        // gives the first day of the next. Any exception, including a null or unparseable
        // startDay, yields "".
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val date = format.parse(startDay)
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.DAY_OF_YEAR, day)
            format.format(calendar.time)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }


    /**
     * Keeps the current time of day; only the calendar date moves, and negative values move
     * backwards.
     */
    fun getDate(day: Int): Date {
        val instance = Calendar.getInstance()
        instance.add(Calendar.DAY_OF_YEAR, day)
        return instance.time
    }


    /**
     * 判断日期大小
     *
     * @param str1 2017-9-7
     */
    fun isBigDate(str1: String?, dt2: Date): Boolean {
        // The parsed string lands at local midnight, while dt2 keeps its time of day. So today's
        // date checked against "now" returns false, and only strictly later instants return true.
        // Lenient parsing also accepts single-digit months and days.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        var dt1: Date?
        try {
            dt1 = sdf.parse(str1)
        } catch (e: ParseException) {
            e.printStackTrace()
            dt1 = null
        }

        return dt1!!.time > dt2.time
    }

    /**
     * 判断日期相等
     *
     * @param str1 2017-9-7
     */
    fun equalDate(str1: String, dt2: Date?): Boolean {
        // This is an exact text comparison. dt2 is formatted with two-digit month and day, so str1
        // only matches when zero-padded the same way.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val string = sdf.format(dt2)
        return str1 == string
    }

    /**
     * Whole days between the dates: the millisecond difference is divided by 86,400,000 with
     * integer division. Dates ten days apart give "10", and the result is negative when end
     * precedes start.
     */
    fun getDay(start: String?, end: String?): String {
        val sDay = SimpleDateFormat("yyyy-MM-dd")

        val gc1 = GregorianCalendar()
        val gc = GregorianCalendar()
        var d1: Date? = null
        var d: Date? = null
        try {
            d1 = sDay.parse(start)
            d = sDay.parse(end)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        gc1.time = d1
        gc.time = d
        val different = gc.timeInMillis - gc1.timeInMillis
        return (different / (1000 * 60 * 60 * 24)).toString()
    }

    /**
     * The relative words are chosen by exact string equality with simpleDate output, so time must
     * be zero-padded yyyy-MM-dd to match.
     */
    fun getWeek(time: String): String {
        if (time == simpleDate(0))
            return "今天"
        if (time == simpleDate(1))
            return "明天"
        if (time == simpleDate(2))
            return "后天"
        val format = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so index 0 is padding the lookup never
        // reaches.
        val weekday = arrayOf("error", "日", "一", "二", "三", "四", "五", "六")
        try {
            // If parsing fails the calendar stays at the current moment, so today's weekday is
            // returned.
            calendar.setTime(format.parse(time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return "周" + weekday[calendar.get(Calendar.DAY_OF_WEEK)]
    }

    /**
     * 人性化时间
     */
    fun friendlyTime(min: Int): String {
        var min = min
        if (min >= 60) {
            val hour = min / 60
            min = min % 60
            if (hour >= 24) {
                val day = hour / 24
                val hour_ = hour % 24
                return String.format("约%s天%s小时%s分钟", day, hour_, min)
            } else {
                return String.format("约%s小时%s分钟", hour, min)
            }
        } else {
            return if (min > 1) {
                String.format("约%s分钟", min)
            } else {
                "小于1分钟"
            }
        }
    }

    /**
     * Returns the whole text wrapped in a single strikethrough span.
     */
    fun horizontalLine(str: String): Spannable {
        val spannable = SpannableString(str)
        spannable.setSpan(StrikethroughSpan(), 0, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }




    /**
     * 检查packagename所代表的应用是否安装在系统之中
     */
    @JvmStatic
    fun isAvilible(packageName: String): Boolean {
        // Collects every installed package name (flag 0 asks for no extra detail) and checks
        // membership with a linear search.
        val pm = context
            .packageManager
        val pinfo = pm.getInstalledPackages(0)
        val pName = ArrayList<String>()
        for (i in pinfo.indices) {
            pName.add(pinfo[i].packageName)
        }
        return pName.contains(packageName)
    }

    /**
     * 将图片保存到相册
     */
    fun savePhoto(context: Context, bitmap: Bitmap?) {
        // A null bitmap only produces a toast. Otherwise the insert runs on a worker thread and
        // both result toasts are posted back through the Activity's UI thread, so context must be
        // an Activity.
        if (bitmap == null) {
            ToastUtil.showToast(context, "未获取到图片")
            return
        }
        ThreadUtil.runInThread {
            try {
                MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "", "")
                (context as Activity).runOnUiThread {
                    ToastUtil.showToast(context, "图片已保存至相册")
                }
            } catch (e: Exception) {
                (context as Activity).runOnUiThread {
                    ToastUtil.showToast(context, "图片保存失败")
                }
            }
        }
    }

    /**
     * 从绘制缓存中截取view的图像
     */
    fun getViewBitmap(v: LinearLayout): Bitmap? {
        // Captures a LinearLayout through its drawing cache, temporarily changing its caching
        // flags and restoring them afterwards; returns null if no cache is produced or an
        // exception occurs.
        var bitmap: Bitmap? = null
        try {
            v.clearFocus()
            v.isPressed = false
            val willNotCache = v.willNotCacheDrawing()
            v.setWillNotCacheDrawing(false)
            val color = v.drawingCacheBackgroundColor
            // Background 0 is transparent, so blank areas stay transparent. A cache built earlier
            // with a colour is destroyed so that the rebuild uses the new setting.
            v.drawingCacheBackgroundColor = 0
            if (color != 0) {
                v.destroyDrawingCache()
            }
            v.buildDrawingCache()
            val cacheBitmap = v.drawingCache ?: return null
            // A copy is needed because destroyDrawingCache on the next line releases the cache
            // bitmap; the saved flag and colour are restored afterwards.
            val viewBitmap = Bitmap.createBitmap(cacheBitmap)
            v.destroyDrawingCache()
            v.setWillNotCacheDrawing(willNotCache)
            v.drawingCacheBackgroundColor = color
            bitmap = viewBitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * 根据第一个可见条目估算RecyclerView的滚动距离
     */
    fun getRecyScollY(recyclerView: RecyclerView): Int {
        // Assumes every item above has the same height as the first visible one: position 3,
        // height 200 and top -50 give 600 + 50 = 650. Needs a LinearLayoutManager and a laid-out
        // visible item.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        val firstVisibleChildView = layoutManager.findViewByPosition(position)!!
        return position * firstVisibleChildView.height - firstVisibleChildView.top
    }

    /**
     * Fixes the initial scale and text zoom at 100 so page text ignores system font scaling, turns
     * off zoom gestures and controls, and enables JavaScript and DOM storage.
     */
    fun setWebView(webview: WebView) {
        val settings = webview.settings
        settings.loadWithOverviewMode = false
        settings.setSaveFormData(true)
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.useWideViewPort = true
        webview.setInitialScale(100)
        settings.javaScriptEnabled = true
        settings.blockNetworkImage = false
        settings.domStorageEnabled = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        settings.textZoom = 100
    }

    /**
     * Input is in metres. Values above 1000 become kilometres with two decimals, so 1534.0 gives
     * "1.53km". Exactly 1000 stays "1000m", and smaller values are truncated, so 999.9 gives
     * "999m".
     */
    fun getDistance(distance: Double): String {
        if (distance > 1000.0) {
            return DecimalFormat("##0.00").format(distance.toFloat() / 1000) + "km"
        }
        return distance.toInt().toString() + "m"
    }

    /**
     * 将文字中第一次出现的关键字标为绿色
     */
    fun greenKey(str: String, key: String): Spanned {
        // str is parsed as HTML, but the key is located in the raw markup, so a key that appears
        // inside a tag would be wrapped there. Only the first occurrence is wrapped; "price 20"
        // with key "20" becomes "price <font ...>20</font>".
        val spanned = Html.fromHtml(str)
        if (str.contains(key)) {
            val index = str.indexOf(key)
            val len = key.length
            return Html.fromHtml(
                str.substring(0, index) + "<font color=#0AC26F>" + str.substring(index, index + len) + "</font>" + str.substring(index + len)
            )
        }
        return spanned
    }

    /**
     * 按顺序分割list
     *
     * @param list 待分割的集合
     * @param len  每份的大小
     */
    fun splitList(list: List<LJAdvertising>?, len: Int): List<List<LJAdvertising>> {
        // The chunk count is rounded up: 7 items with len 3 give (7 + 2) / 3 = 3 chunks, covering
        // [0,3), [3,6) and [6,7). subList returns views of the source list, so later changes to it
        // show through.
        val result = ArrayList<List<LJAdvertising>>()
        if (list == null || list.size == 0 || len < 1) {
            return result
        }

        val size = list.size
        val count = (size + len - 1) / len

        for (i in 0 until count) {
            val startIndex = i * len
            var endIndex = (i + 1) * len
            if (endIndex > size) {
                endIndex = size
            }
            result.add(list.subList(startIndex, endIndex))
        }
        return result
    }

    /**
     * 获取分割的banner
     */
    fun retainAllList(splitList: List<List<LJAdvertising>>): List<LJAdvertising> {
        // Interleaves the first five items of chunks 0 and 1 as a0, b0, … a4, b4, then appends
        // chunks 2 onward unchanged. This needs at least two chunks with five or more items each,
        // otherwise indexing throws.
        val list = ArrayList<LJAdvertising>()
        for (i in 0..4) {
            list.add(splitList[0][i])
            list.add(splitList[1][i])
        }
        val size = splitList.size
        for (i in 2 until size) {
            list.addAll(splitList[i])
        }
        return list
    }

    // 1 男  2 女  3 其他
    fun getGenderInt(strGender: String?): Int {
        // Only the exact strings match; null and any other text map to 3.
        return if (strGender == "男") {
            1
        } else if (strGender == "女") {
            2
        } else {
            3
        }
    }

    /**
     * Inverse of getGenderInt; null or any value other than 1 and 2 gives "其他".
     */
    fun getGenderString(intGender: Int?): String {
        return if (intGender == null || intGender != 1)
            if (intGender == null || intGender != 2)
                "其他"
            else
                "女"
        else
            "男"
    }

    /**
     * Shared callback for both permission requests in selectImage, which both use request code
     * 100. The success toast shows only for code 100, while the failure toast shows for any code.
     * A grant does not open the picker, so the user must tap again.
     */
    var permissionlistener: PermissionListener = object : PermissionListener {
        override fun onSucceed(requestCode: Int, grantPermissions: MutableList<String?>) {
            if (requestCode == 100) {
                ToastUtil.showToast(context, "授权成功")
            }        }

        override fun onFailed(requestCode: Int, deniedPermissions: MutableList<String?>) {
            ToastUtil.showToast(context, "授权失败")
        }
    }

    /**
     * 选择图片
     *
     * @param activity       当前上下文
     * @param maxSelectNum   可选择图片的数量
     * @param pictureMimeType 选择图片的类型
     */
    fun selectImage(activity: Activity, maxSelectNum: Int, pictureMimeType: Int) {
        // Shows a bottom popup offering album, camera or cancel, and routes the chosen option
        // through a permission check to PictureSelector.
        val contentView: View =
            View.inflate(activity, R.layout.layout_bottom_dialog, null)
        val tvAlbum = contentView.findViewById<View>(R.id.tvAlbum) as TextView
        val tvCamera = contentView.findViewById<View>(R.id.tvCamera) as TextView
        val tvCancel = contentView.findViewById<View>(R.id.tvCancel) as TextView
        val pop = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        pop.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        pop.isOutsideTouchable = true
        pop.isFocusable = true
        // Dims the activity window to half opacity while the popup shows. The dismiss listener
        // restores it to 1, so every way of closing the popup undims it.
        val lp = activity.window.attributes
        lp.alpha = 0.5f
        activity.window?.attributes = lp
        pop.setOnDismissListener {
            val lp1 = activity.window.attributes
            lp1?.alpha = 1f
            activity.window?.attributes = lp1
        }
        pop.animationStyle = R.style.main_menu_photo_anim
        pop.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)

        // Each click runs its branch and then dismisses the popup; cancel has no branch, so it
        // only dismisses.
        val onClickListener = View.OnClickListener { view ->
            when (view.id) {
                R.id.tvCamera -> {
                    val list = ArrayList<String>()
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    list.add(Manifest.permission.CAMERA)
                    // The camera needs both storage permissions plus camera. The result returns to
                    // the activity with request code 188, the same code the gallery uses, so the
                    // caller handles both in one place.
                    if (AndPermission.hasPermission(activity, list)) {
                        PictureSelector.create(activity)
                            .openCamera(PictureMimeType.ofImage())
                            .forResult(188)
                    } else {
                        // Without the permissions, an explanatory alert is shown first, and the
                        // actual request starts from its confirm button.
                        WashCarDialog.showAlert(
                            activity,
                            "温馨提示",
                            "即将申请相机权限,存储权限，用于拍照查看相册图片，从而获取图片用于更新头像",
                            "确定"
                        ) { dialog -> AndPermission.with(activity).requestCode(100).permission(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        ).callback(permissionlistener).start() }
                    }
                }
                R.id.tvAlbum -> {
                    val list = ArrayList<String>()
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    if (AndPermission.hasPermission(activity, list)) {
                        // The gallery allows 1 to maxSelectNum items of pictureMimeType in a
                        // 4-column grid, with the camera tile hidden.
                        PictureSelector.create(activity)
                            .openGallery(pictureMimeType)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                            .maxSelectNum(maxSelectNum)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .isCamera(false)
                            .forResult(188)
                    } else {
                        WashCarDialog.showAlert(
                            activity,
                            "温馨提示",
                            "即将申请存储权限，用于查看相册图片，从而获取图片用于更新头像",
                            "确定"
                        ) { dialog -> AndPermission.with(activity).requestCode(100).permission(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).callback(permissionlistener).start() }
                    }
                }
            }
            if (pop.isShowing) pop.dismiss()        }

        tvAlbum.setOnClickListener(onClickListener)
        tvCamera.setOnClickListener(onClickListener)
        tvCancel.setOnClickListener(onClickListener)
    }

    /**
     * Replaces camera handling with a toast. It uses the application context because the context
     * it is given may be null.
     */
    var customCameraListener: OnCustomCameraInterfaceListener = object : OnCustomCameraInterfaceListener {
        override fun onCameraClick(context: Context?, config: PictureSelectionConfig?, type: Int) {
            ToastUtil.showToast(UiUtils.context, "请选择图片")
        }
    }

    /**
     * 图片预览
     * @param activity 上下文
     * @param imgUrl   图片地址
     * @param position 开始预览位置
     */
    @JvmStatic
    fun previewImg(activity: Activity?, imgUrl:String?, position: Int){
        // Wraps one URL, resolved through GlideUtils.getImageUrl into both path fields, as a
        // one-item list; position should therefore be 0.
        val resourceList = kotlin.collections.ArrayList<LocalMedia>()
        val localMedia = LocalMedia()
        localMedia.setAndroidQToPath(GlideUtils.getImageUrl(imgUrl))
        localMedia.setPath(GlideUtils.getImageUrl(imgUrl))
        resourceList.add(localMedia)
        previewImg(activity, resourceList, position)
    }

    /**
     * 多图预览
     * @param activity 上下文
     * @param images   图片地址列表
     * @param position 开始预览位置
     */
    @JvmStatic
    fun previewImgs(activity: Activity?, images:MutableList<String>, position: Int){
        // Order is kept, so position indexes straight into images.
        val resourceList = kotlin.collections.ArrayList<LocalMedia>()
        images.iterator().forEach {
            val localMedia = LocalMedia()
            localMedia.setAndroidQToPath(GlideUtils.getImageUrl(it))
            localMedia.setPath(GlideUtils.getImageUrl(it))
            resourceList.add(localMedia)
        }
        previewImg(activity, resourceList, position)
    }

    /**
     * 多图预览
     * @param activity  上下文
     * @param picList   图片地址列表
     * @param position  开始预览位置
     */
    @JvmStatic
    fun previewImgResource(activity: Activity?, picList: List<Resource?>, position: Int){
        // Null entries still add an item built from a null URL, so indexes stay aligned with
        // picList.
        val resourceList = ArrayList<LocalMedia>()
        picList.forEach {
            val localMedia = LocalMedia()
            localMedia.setAndroidQToPath(GlideUtils.getImageUrl(it?.resourceUrl))
            localMedia.setPath(GlideUtils.getImageUrl(it?.resourceUrl))
            resourceList.add(localMedia)
        }
        previewImg(activity, resourceList, position)
    }

    /**
     *
     * @param activity          ()上下文
     * @param selectList        要预览的图片
     * @param position         要显示的索引
     */
    @JvmStatic
    fun previewImg(activity: Activity?, selectList:MutableList<out LocalMedia?>, position: Int){
        // Entries whose mimeType is "url_img" have their paths re-resolved in place, which changes
        // the caller's objects. Null entries are skipped here but still passed on to the preview.
        selectList.iterator().forEach {
            it?.apply {
                if (mimeType == "url_img") {
                    setAndroidQToPath(GlideUtils.getImageUrl(path))
                    setPath(GlideUtils.getImageUrl(path))
                }
            }
        }
        PictureSelector.create(activity)
            .themeStyle(R.style.picture_default_style)
            .isNotPreviewDownload(true)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .openExternalPreview(position, selectList)
    }


    /**
     * 给textView开头添加图片
     * @param tvView 目标view
     * @param str 后面的文字内容
     * @param img 前面的图片
     */
    @JvmStatic
    fun addStartImg(tvView: TextView, str:String, img:Int){

        /** 获取资源图片  */
        val drawable = getDrawable(img)?:return
        // The size is fixed at 45x45 pixels and is not scaled by screen density.
        drawable.setBounds(0, 0, 45, 45)

        /**创建ImageSpan对象  */
        val span = ImageSpan(drawable)
        // The placeholder word "icon" covers characters 0 to 4, which the span replaces with the
        // image; the following space stays as a gap before str.
        val spannableString = SpannableString("icon $str")
        spannableString.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvView.text = spannableString
    }
}

/**
 * Stands in for PictureSelectionModel.loadCacheResourcesCallback of older PictureSelector v2
 * releases; v2.7.3 (used here) has no such hook and its image engine reads pictures through
 * Glide's own cache, so the engine is not passed on.
 */
fun com.luck.picture.lib.PictureSelectionModel.loadCacheResourcesCallback(engine: GlideCacheEngine): com.luck.picture.lib.PictureSelectionModel = this
