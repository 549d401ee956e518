/*
 * Holds one shop product and runs its REST calls, reward arithmetic and parceling. Instance calls
 * such as info, list, add and update pass the map MapUtil.objectToMap builds from the product
 * itself to RxHttp, so what is set on the product before a call shapes the request. Each call
 * decodes the reply with its own ResponseParser subclass. Companion calls need no instance and
 * post to fixed product/api paths for promotion links and PDD authorization. The three reward
 * getters share calculateUserMoneyRule, which picks a sku, substitutes prices into a rule string
 * and evaluates it with evalMath, while writeToParcel and CREATOR must agree on field order.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import com.quavavo.aolai.R
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.util.MyUtils
import com.sz.baseapp.util.UiUtils
import com.sz.jiliaolai.global.ThirdShopIdEnum
import com.sz.jiliaolai.ui.viewmodel.model.Resource
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.UserCoupon
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Product model with its REST calls under modelName. Only the constructor fields up to
 * dynamicPrice are parceled; the list filters after it and the properties declared in the body
 * are not.
 */
data class Product(var id: Long = 0
              , var productId: Long = 0
              , var shopId: Long = 0
              , var moduleStr: String = ""
              , var money: Double = 0.0
              , var originalMoney: Double = 0.0
              , var moneyUnit: String = ""
              , var score: Double = 0.0
              , var scoreUnit: String = ""
              , var shoppingScore: Double = 0.0
              , var shoppingScoreUnit: String = ""
              , var name: String = ""
              , var subtitle: String = ""
              , var image: String = ""
              , var remark: String = ""
              , var status: Long = 0
              , var supplierShopId: Long = 0
              , var categoryId: Long = 0
              , var supplierDistrictId: Long = 0
              , var userId: Long? = 0
              , var filter: String = ""
              , var count: Int = 0
              , var shopCategoryId: Int = 0
              , var shopType: Int = 0
              , var shopName: String = ""
              , var otherColumns: String? = ""
              , var detail: Boolean = false
              , var dynamicPrice: Boolean = false  // 动态价格标识
              , var auditStatus: Long? = null
              , var isRecommend: Boolean? = null
              , var addExternalCondition: String? = null
              , var userMoneyRule: Boolean? = null
              , var shopBusinessCardId: Long? = null
              , var isModel: Boolean? = null
) : ProductReq<Product>(), Parcelable, Serializable {

    // Path segment handed to every NetUrl builder below, so info, the list calls, delete, update,
    // add and productUserPhone all target this resource, while cusList and the companion calls
    // build their own paths.
    override fun getModelName(): String = "shop/product"
    var resources:List<Resource>? = null

    /**
     * 商品主图
     */
    var bannerResources:List<Resource>? = null

    var keywords:String? = null

    var keywords1:String? = null

    var sortJson:String? = null

    var minScore: Int? = null
    var maxScore: Int? = null

    var isFavorite:Boolean? = null

    var activitySku:Boolean? = null

    /**
     * 选中的sku
     */
    var selectSku: ShopProductSku? = null

    var limitEnableTime:Long? = null
    var limitBeginTime:Long? = null
    var limitEndTime:Long? = null
    var activityType:Int? = null //活动类型

    /**
     * 商品用户优惠券
     */
    var userCoupon:UserCoupon? = null

    /**
     * 商品详情 sku 规格
     */
    var shopProductSkus:ArrayList<ShopProductSku>? = null

    var shop: Shop? = null

    // Supplies the rule expressions for shops other than JD, PDD and TAOBAO. When it is null, all
    // three reward getters give 0.0 for those shops.
    var moneyRule : ProductMoneyRule?= null

    var tag:String? = null

    var targetImgUrl:String? = null

    var targetName:String? = null

    // 获取赠送积分
    val userMoneyRuleScore: Double?
        get() {
            // Any exception is logged and turned into 0.0, so despite the nullable type this
            // getter never yields null.
            return try {
                Log.d("Product", "计算赠送积分 - shopId: $shopId, money: $money")
                calculateUserMoneyRule("User_Money_Rule_Score")
            } catch (e: Exception) {
                Log.e("Product", "计算积分失败", e)
                0.0
            }
        }

    // 获取签到值
    val userMoneyRuleSignInOrderMoney: Double?
        get() {
            // Follows the same path as the score getter but looks up the rule named
            // User_Money_Rule_SignInOrderMoney.
            return try {
                Log.d("Product", "计算签到值 - shopId: $shopId, money: $money")
                calculateUserMoneyRule("User_Money_Rule_SignInOrderMoney")
            } catch (e: Exception) {
                Log.e("Product", "计算签到值失败", e)
                0.0
            }
        }

    // 获取权益额度
    val userMoneyRuleAmountMoney: Double?
        get() {
            // Follows the same path as the score getter but looks up the rule named
            // User_Money_Rule_AmountMoney.
            return try {
                Log.d("Product", "计算权益额度 - shopId: $shopId, money: $money")
                calculateUserMoneyRule("User_Money_Rule_AmountMoney")
            } catch (e: Exception) {
                Log.e("Product", "计算权益额度失败", e)
                0.0
            }
        }

    // Returns 0.0 at the first missing piece: no moneyRule, no details, no detail whose ruleName
    // equals ruleType, or a blank ruleValue. Otherwise it returns the evaluated expression.
    private fun calculateUserMoneyRule(ruleType: String): Double {
        // A selected sku wins; otherwise the first listed sku is used, and with neither, every
        // sku-derived value below falls back to 0.
        val sku = selectSku ?: shopProductSkus?.firstOrNull()
        // 京东/拼多多/淘宝：sku.externalData 中的 commission * 4.5
        val tsie = ThirdShopIdEnum.fromValue(shopId)
        // For these shops ruleType is ignored, so all three getters return the same number. A
        // commission of 2.0 gives 9.0, and a missing sku, externalData or commission gives 0.0.
        if (tsie == ThirdShopIdEnum.JD || tsie == ThirdShopIdEnum.PDD || tsie == ThirdShopIdEnum.TAOBAO) {
            val commission = sku?.externalData?.optDouble("commission", Double.NaN) ?: 0.0
            return if (commission.isNaN()) 0.0 else commission * 4.5
        }
        // 其它商家走moneyRule逻辑
        val moneyRule = this.moneyRule ?: return 0.0
        val details = moneyRule.moneyRuleDetails ?: return 0.0
        // Only the first detail with a matching name is used; later duplicates are ignored.
        val detail = details.find { it.ruleName == ruleType } ?: return 0.0
        val ruleValue = detail.ruleValue?.takeIf { it.isNotBlank() } ?: return 0.0
        // 佣金字段
        val recommendUserShopEmployeeMoney = sku?.shopProductSkuExternals?.find { it.fieldName == "recommendUserShopEmployeeMoney" }?.fieldValue?.toDoubleOrNull() ?: 0.0
        // A negative commission is clamped to 0 before it enters the expression.
        val commissionFixed = if (recommendUserShopEmployeeMoney < 0) 0.0 else recommendUserShopEmployeeMoney
        // 成本价字段
        val costPrice = sku?.externalData?.optDouble("costPrice", Double.NaN)?.takeIf { !it.isNaN() } ?: 0.0
        // 变量替换
        val expr = ruleValue
            .replace("totalCashMoney", money.toString())
            .replace("totalBalanceMoney", "0")
            .replace("totalMoney", money.toString())
            .replace("costPrice", costPrice.toString())
            .replace("recommendUserShopEmployeeMoney", commissionFixed.toString())

        // 只支持单一的加、乘、除运算和百分号
        return evalMath(expr)
    }

    // Accepts only a plain number or one ending in "/100" (the form a percent sign takes).
    // "10/100" gives 0.1, while something like "3/4" gives null.
    private fun parseOperand(token: String): Double? {
        val t = token.trim()
        return if (t.endsWith("/100")) t.removeSuffix("/100").trim().toDoubleOrNull()?.div(100) else t.toDoubleOrNull()
    }

    /**
     * 简单表达式计算，仅支持单一运算符的加、乘、除与百分号
     */
    private fun evalMath(expr: String): Double {
        // Operators are checked in the order +, *, /, and only the first one found is applied.
        // Each operand must then be a plain number or a percentage, and one that fails to parse counts as 0, even
        // in a product. For example, "15%" becomes "15/100" = 0.15, and "2+3" = 5.0.
        return try {
            // 替换百分号为/100
            val s = expr.replace("%", "/100")
            // 按运算符拆分后计算
            if (s.contains("+")) {
                // "totalMoney+5%" with money 50 arrives as "50.0+5/100" and sums to 50.05.
                s.split("+").map { parseOperand(it) ?: 0.0 }.sum()
            } else if (s.contains("*")) {
                s.split("*").map { parseOperand(it) ?: 0.0 }.fold(1.0) { acc, v -> acc * v }
            } else if (s.contains("/")) {
                // This branch is reached only when there is no "+" or "*". Only the first two
                // parts count, so "9/3/2" gives 3.0.
                val parts = s.split("/")
                if (parts.size < 2) s.toDoubleOrNull() ?: 0.0 else {
                    val numerator = parts[0].trim().toDoubleOrNull() ?: 0.0
                    // An unparsable denominator counts as 1, so "8/abc" gives 8.0, and a zero
                    // denominator makes the whole result 0.0.
                    val denominator = parts[1].trim().toDoubleOrNull() ?: 1.0
                    if (denominator == 0.0) 0.0 else numerator / denominator
                }
            } else {
                // "-" is not an operator here, so "5-2" fails to parse and gives 0.0, while "12"
                // gives 12.0.
                s.trim().toDoubleOrNull() ?: 0.0
            }
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * 计算折扣信息
     */
    fun calculateDiscountLabel(): String {
        val currentPrice = money
        val originMoney = originalMoney
        
        // 原价有效且与现价不同时计算折扣
        if (originMoney > 0 && originMoney != currentPrice) {
            // money 85.5 over 100: 100 - 85.5 = 14.5, Math.rint rounds half to even giving 14, and
            // 100 - 14 = 86. For 80 over 100 the result is 80.
            val discountPercentage = 100 - Math.rint(100 - (currentPrice / originMoney) * 100) // 现价占原价的百分比
    
            // 格式化折扣值，保留一位小数并移除多余的零
            val formattedDiscount = BigDecimal(discountPercentage/10)
            .setScale(1, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString()
    
            return  "低至"+formattedDiscount+"折"
        }
    
        // Reached when originalMoney is not positive or equals money.
        return ""
    }

    // Runs the same steps as calculateUserMoneyRule("User_Money_Rule_Score") on the given product,
    // without the getter's logging or exception catch.
    private fun getScoreIncome(product: Product): Double {
        val sku = product.selectSku ?: product.shopProductSkus?.firstOrNull()
        val tsie = ThirdShopIdEnum.fromValue(product.shopId)
        if (tsie == ThirdShopIdEnum.JD || tsie == ThirdShopIdEnum.PDD || tsie == ThirdShopIdEnum.TAOBAO) {
            val commission = sku?.externalData?.optDouble("commission", Double.NaN) ?: 0.0
            return if (commission.isNaN()) 0.0 else commission * 4.5
        }
        val moneyRule = product.moneyRule ?: return 0.0
        val details = moneyRule.moneyRuleDetails ?: return 0.0
        val detail = details.find { it.ruleName == "User_Money_Rule_Score" } ?: return 0.0
        val ruleValue = detail.ruleValue?.takeIf { it.isNotBlank() } ?: return 0.0
        val recommendUserShopEmployeeMoney = sku?.shopProductSkuExternals?.find { it.fieldName == "recommendUserShopEmployeeMoney" }?.fieldValue?.toDoubleOrNull() ?: 0.0
        val commissionFixed = if (recommendUserShopEmployeeMoney < 0) 0.0 else recommendUserShopEmployeeMoney
        val costPrice = sku?.externalData?.optDouble("costPrice", Double.NaN)?.takeIf { !it.isNaN() } ?: 0.0
        val expr = ruleValue
            .replace("totalCashMoney", product.money.toString())
            .replace("totalBalanceMoney", "0")
            .replace("totalMoney", product.money.toString())
            .replace("costPrice", costPrice.toString())
            .replace("recommendUserShopEmployeeMoney", commissionFixed.toString())
        return evalMath(expr)
    }

        // Sends a GET with the objectToMap result as query parameters and suspends until
        // ProductInfoResponseParser has decoded the reply.
        override suspend fun info(): Product?{
        val data = MapUtil.objectToMap(true, this)
        val api = RxHttp.get(NetUrl.urlInfo(super.getHostName(), modelName))
                .addAll(data)
        return api.toParser(ProductInfoResponseParser()).await()
    }

    override suspend fun list(page: Int): ApiPagerResponse<Product> {
        // Unlike every other call here, list passes "activityType" as a third argument to
        // objectToMap.
        val data = MapUtil.objectToMap(true, this, arrayListOf("activityType"))
        val api = RxHttp.get(NetUrl.urlList(super.getHostName(), modelName, page))
        .addAll(data)

        return api.toParser(ProductListResponseParser()).await()
    }

    suspend fun homelist(page: Int): ApiPagerResponse<Product>? {
        val data = MapUtil.objectToMap(true, this)
        // Page size is fixed at 15 here, whereas listString and listTwo take it from the caller.
        val pageSize = 15
        val api = RxHttp.get(NetUrl.urlList(super.getHostName(), modelName, page , pageSize))
            .addAll(data)
        return api.toParser(ProductHomelistResponseParser()).await()
    }

    suspend fun cusList(page: Int): ApiPagerResponse<Product>? {
        val data = MapUtil.objectToMap(true, this)
        val pageSize = 10
        // The page index and a fixed page size of 10 are written into the path string instead of
        // going through NetUrl.urlList.
        val api = RxHttp.get(NetUrl.getUrl(super.getHostName(), "product/category/categoryProductList?pageIndex=$page&pageSize=$pageSize"))
            .addAll(data)
        return api.toParser(ProductCusListResponseParser()).await()
    }

    suspend fun listString(page: Int,size:Int): String? {
        val data = MapUtil.objectToMap(true, this)
        val api = RxHttp.get(NetUrl.urlList(super.getHostName(), modelName, page, size))
                .addAll(data)
        // The request is the same as listTwo's, but the reply comes back as a String rather than a
        // decoded page.
        return api.toParser(ProductListStringResponseParser()).await()
    }

    suspend fun listTwo(page: Int,size:Int): ApiPagerResponse<Product>? {
        val data = MapUtil.objectToMap(true, this)
        val api = RxHttp.get(NetUrl.urlList(super.getHostName(), modelName, page, size))
                .addAll(data)
        return api.toParser(ProductListTwoResponseParser()).await()
    }

    override suspend fun delete(): Product? {
        val data = MapUtil.objectToMap(true, this)
        // Delete is sent as a GET, with the product's map as query parameters.
        val api = RxHttp.get(NetUrl.urlDelete(super.getHostName(), modelName))
                .addAll(data)
        return api.toParser(ProductDeleteResponseParser()).await()
    }

    suspend fun productUserPhone(): String? {
        val data = MapUtil.objectToMap(true, this)
        // Posts the map as a JSON body to the productUserVirPhone action under modelName and
        // returns the reply as a String.
        val api = RxHttp.postJson(NetUrl.urlCus(super.getHostName(), modelName,"productUserVirPhone")).addAll(data)
        return api.toParser(ProductUserPhoneResponseParser()).await()
    }

    override suspend fun update(): Product? {
        val data = MapUtil.objectToMap(true, this)
        // update and add both post the map as a JSON body and decode the reply as a Product.
        val api = RxHttp.postJson(NetUrl.urlUpdate(super.getHostName(), modelName))
                .addAll(data)
        return api.toParser(ProductUpdateResponseParser()).await()
    }

    override suspend fun add(): Product? {
        val data = MapUtil.objectToMap(true, this)
        val api = RxHttp.postJson(NetUrl.urlAdd(super.getHostName(), modelName))
                .addAll(data)
        return api.toParser(ProductAddResponseParser()).await()
    }

    val currentMoneyWithMoneyUnit: String
        get() {
        // With no moneyUnit the yuan symbol resource is prefixed, otherwise the unit is appended.
        // For example, a unit of "积分" puts it after the MyUtils.doubleToString text of money.
        return if (TextUtils.isEmpty(moneyUnit)) {
            val symbol: String = UiUtils.getText(R.string.rmb_symbol)
            symbol + MyUtils.doubleToString(money)
        } else {
            MyUtils.doubleToString(money) + moneyUnit
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // The write order here must match the read order in CREATOR field by field; adding or
    // reordering a field means changing both.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(productId)
        dest.writeLong(shopId)
        dest.writeString(moduleStr)
        dest.writeDouble(money)
        dest.writeDouble(originalMoney)
        dest.writeString(moneyUnit)
        dest.writeDouble(score)
        dest.writeString(scoreUnit)
        dest.writeDouble(shoppingScore)
        dest.writeString(shoppingScoreUnit)
        dest.writeString(name)
        dest.writeString(subtitle)
        dest.writeString(image)
        dest.writeString(remark)
        dest.writeLong(status)
        dest.writeLong(supplierShopId)
        dest.writeLong(categoryId)
        dest.writeLong(supplierDistrictId)
        // userId is nullable, so an int flag (0 for null, 1 for present) precedes the long, and
        // CREATOR reads that flag first.
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userId!!)
        }
        dest.writeString(filter)
        dest.writeInt(count)
        dest.writeInt(shopCategoryId)
        dest.writeInt(shopType)
        dest.writeString(shopName)
        dest.writeString(otherColumns)
        // Booleans are written as 0 or 1, and CREATOR treats any nonzero value as true.
        dest.writeInt(if (detail) 1 else 0)
        dest.writeInt(if (dynamicPrice) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Product> {
            // The !! reads match fields declared as non-null Strings; otherColumns is read without
            // it because it is nullable. Fields after dynamicPrice and all body properties come
            // back with their defaults.
            override fun createFromParcel(p: Parcel) : Product {
                return Product(p.readLong(),
                        p.readLong(),
                        p.readLong(),
                        p.readString()!!,
                        p.readDouble(),
                        p.readDouble(),
                        p.readString()!!,
                        p.readDouble(),
                        p.readString()!!,
                        p.readDouble(),
                        p.readString()!!,
                        p.readString()!!,
                        p.readString()!!,
                        p.readString()!!,
                        p.readString()!!,
                        p.readLong(),
                        p.readLong(),
                        p.readLong(),
                        p.readLong(),
                        if (p.readInt() == 0) null else p.readLong(),
                        p.readString()!!,
                        p.readInt(),
                        p.readInt(),
                        p.readInt(),
                        p.readString()!!,
                        p.readString(),
                        p.readInt() != 0,
                        p.readInt() != 0)
            }

            // Required by Parcelable.Creator; it returns an array of nulls for the framework to
            // fill.
            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The type is placed into the path, and data is posted as the JSON body. Unlike the
         * instance calls, this URL carries no getHostName prefix.
         */
        suspend fun getJutuikeUrl(type: String, data: Map<String, Any>): JutuikeUrlResponse? {
            val api = RxHttp.postJson("product/api/v1/product/strategy/$type/action/link")
                .addAll(data)
            return api.toParser(JutuikeUrlResponseParser()).await()
        }

        suspend fun getJDUrl(product: Product): JutuikeUrlResponse? {
            val paramMap = mutableMapOf<String, String>()
            // Reads only the first sku, never selectSku. Without an itemId the map stays empty,
            // but the request is still sent.
            product.shopProductSkus?.getOrNull(0)?.externalData?.let {
                if (it.has("itemId")) {
                    paramMap["itemId"] = it.getString("itemId")
                }
            }
            return getJutuikeUrl("Strategy_JingDongKe", paramMap)
        }

        /**
         * Same as getJDUrl, but uses the Strategy_PinDuoDuoKe type.
         */
        suspend fun getPddUrl(product: Product): JutuikeUrlResponse? {
            val paramMap = mutableMapOf<String, String>()
            product.shopProductSkus?.getOrNull(0)?.externalData?.let {
                if (it.has("itemId")) {
                    paramMap["itemId"] = it.getString("itemId")
                }
            }
            return getJutuikeUrl("Strategy_PinDuoDuoKe", paramMap)
        }

        // 获取拼多多授权链接
        suspend fun getPddAuthUrl(): PddAuthResponse? {
            // Posts no parameters at all.
            val api = RxHttp.postJson("product/api/v1/product/pdd/auth/url")
            return api.toParser(PddAuthUrlResponseParser()).await()
        }

        // 查询拼多多授权状态
        suspend fun getPddAuthStatus(shopId: Long): PddAuthStatusResponse? {
            val api = RxHttp.postJson("product/api/v1/product/pdd/auth/status")
                .add("shopId", shopId)
            return api.toParser(PddAuthStatusResponseParser()).await()
        }
    }

}
