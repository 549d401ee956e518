/*
 * Shop record that doubles as its own request: each network method turns this object's fields into
 * parameters via MapUtil.objectToMap(true, this), calls the URL that NetUrl builds from
 * getHostName() and the model name "shop", and suspends until RxHttp parses the response. The
 * object is also Parcelable and Serializable, so it can be passed between Android components.
 * writeToParcel and Creator.createFromParcel must handle the same fields in the same order.
 * Nullable values are preceded by a 0/1 presence flag. Only constructor fields up to tags are
 * parcelled.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.ImageUrl
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.ui.viewmodel.model.Resource
import com.sz.jiliaolai.uimain.viewmodel.model.base.Address
import com.sz.jiliaolai.uimain.viewmodel.model.base.Category
import com.sz.jiliaolai.uimain.viewmodel.model.coupon.Coupon
import java.io.Serializable
import java.util.ArrayList
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

data class Shop(
    var addressId: Int = 0,
    var categoryId :Int ?= null,//类目
    var avatar :String = "",//头像
    var carTotal:Int = 0,
    var license:String = "",

    var invitePhone:String = "",//邀请 用户手机号
    var userId:Int = 0,
    var managerUserId :Int = 0,
    var userName :String = "",
    var status :Int = 0,//0 正常 1删除(同步到钉钉），2禁用（自己自营），3关闭(不展示到首页，同步到钉钉),
    var shuntNum :Int = 0,
    var shuntCount :Int = 0,//随机数

    var shopType :Int = 0,//默认 0  独立品牌店（赢得分享和代理分成） 1:普通门店（只赢得代理分成）
    var shopCategoryId :Int = 0,//  商家品类 1:餐饮  2:洗浴 3汽车美容
    var sort:Int = 0, //排序
    var name:String = "",
    var id: Long = 0,
    var shopId: Long = 0,

    var type:Int = 0,//商家类型 0会所  1:vip
    var vipReserveRoleCount:Int = 0,//vip预约角色数
    var lotteryUserCouponCount:Int = 0,//抽奖次数
    var supportLotteryUserCoupon:Boolean?= null,//是否号支持抽奖

    var remark: String = "",//售后服务内容，活动内容，以JSON格式存储
    var inviteCode:String = "",
    var code:String = "",
    var keywords:String = "",
    var otherColumns:String = "",
    var shopName:String?= null,
    var categoryIds:String = "",
    var vip:String = "",

    var supportDynamicPrice :Boolean?= null,
    var noPaging :Boolean?= null,
    var dynamicPrice :Boolean?= null,
    var shopPermissionConfigs: ArrayList<ShopPermissionConfig>?= null,

    var shopMoneyRules: ArrayList<ShopMoneyRules>? = null,
    var detail:Boolean = false,
    var isOffsite:Boolean = false,

    var cityId:Int = 0,
    var districtId:Int?= null,
    var shopTypes:String ?= null,
    var tags :String ?= null,
    var recommended :Boolean ?= null,
    var storeId :Int ?= null,
    var pageSize :Int ?= null,
    var isMine :Boolean ?= null,
    var ownerUserId: Int? = null,
    var moneyRuleDetailList: Boolean? = null,
    var include: String? = null,
    var limit: Int? = null,
    var withSubTable :String ?= null,
    var isEnable :Boolean ?= null,
    var layoutType :Int ?= null,
    var storeType :Int ?= null,
    var joinFields :String ?= null,
    var joinQuery :Boolean ?= null,
    var hasNoticeReserveRemind :Boolean ?= null

) : ProductReq<Shop>() ,Parcelable,Serializable {

    // Sends a GET to the info URL with every field of this object as a query parameter, and parses
    // the body into a single Shop; getModelName always returns "shop", so the let branch always
    // builds a URL.
    override suspend fun info(): Shop {
        return  RxHttp.get(modelName?.let { NetUrl.urlInfo(getHostName(), it) }).addAll(MapUtil.objectToMap(true,this)).toParser(object : ResponseParser<Shop>() {}).await()
    }

    override suspend fun list(page :Int): ApiPagerResponse<Shop> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(getHostName(),it,page) }).addAll(MapUtil.objectToMap(true,this)).toParser(object : ResponseParser<ApiPagerResponse<Shop>>() {}).await()
    }

    // Uses the same URL and parameters as list, but parses the body as a bare ArrayList instead of
    // the ApiPagerResponse wrapper.
    suspend fun listTwo(page :Int): ArrayList<Shop> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(getHostName(),it,page) }).addAll(MapUtil.objectToMap(true,this)).toParser(object : ResponseParser<ArrayList<Shop>>() {}).await()
    }

    // Same as list except for the fixed extra argument 100 passed to NetUrl.urlList.
    suspend fun listMax(page :Int): ApiPagerResponse<Shop> {
        return RxHttp.get(modelName?.let { NetUrl.urlList(getHostName(),it,page,100) }).addAll(MapUtil.objectToMap(true,this)).toParser(object : ResponseParser<ApiPagerResponse<Shop>>() {}).await()
    }

    // Delete is sent as a GET, so the filter fields travel in the query string, like info.
    override suspend fun delete(): Shop {
        return RxHttp.get(modelName?.let { NetUrl.urlDelete(getHostName(),it) }).addAll(MapUtil.objectToMap(true,this)).toParser(object : ResponseParser<Shop>() {}).await()
    }

    // postJson sends the mapped fields as a JSON body, unlike the GET methods above; add below
    // works the same way.
    override suspend fun update(): Shop {
        return RxHttp.postJson(modelName?.let { NetUrl.urlUpdate(getHostName(),it) }).addAll(MapUtil.objectToMap(true,this)).toParser(object : ResponseParser<Shop>() {}).await()
    }

    override suspend fun add(): Shop {
        return RxHttp.postJson(modelName?.let { NetUrl.urlAdd(getHostName(),it) }).addAll(MapUtil.objectToMap(true,this)).toParser(object : ResponseParser<Shop>() {}).await()
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // The write order is the wire format: Creator reads positionally, so adding, removing or
    // reordering a write here without the same change in createFromParcel shifts every later
    // field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addressId)
        // Nullable Int: categoryId = null writes just 0, and categoryId = 5 writes 1 then 5.
        parcel.writeInt(if (categoryId==null) 0 else 1)
        categoryId?.run {
            parcel.writeInt(categoryId!!)
        }

        parcel.writeString(avatar)
        parcel.writeInt(carTotal)

        parcel.writeString(license)

        parcel.writeString(invitePhone)

        parcel.writeInt(userId)

        parcel.writeInt(managerUserId)

        parcel.writeString(userName)

        parcel.writeInt(status)

        parcel.writeInt(shuntNum)

        parcel.writeInt(shuntCount)

        parcel.writeInt(shopType)

        parcel.writeInt(shopCategoryId)

        parcel.writeInt(sort)
        parcel.writeString(name)
        parcel.writeLong(id)
        parcel.writeLong(shopId)

        parcel.writeInt(type)
        parcel.writeInt(vipReserveRoleCount)
        parcel.writeInt(lotteryUserCouponCount)

        // Nullable Boolean takes up to two ints: null gives [0], true gives [1,1] and false gives
        // [1,0].
        parcel.writeInt(if (supportLotteryUserCoupon==null) 0 else 1)
        supportLotteryUserCoupon?.let { parcel.writeInt(if (it) 1 else 0) }

        parcel.writeString(remark)
        parcel.writeString(inviteCode)
        parcel.writeString(code)
        parcel.writeString(keywords)
        parcel.writeString(otherColumns)
        parcel.writeString(shopName)
        parcel.writeString(categoryIds)
        parcel.writeString(vip)
        parcel.writeInt(if (supportDynamicPrice==null) 0 else 1)
        supportDynamicPrice?.let { parcel.writeInt(if (it) 1 else 0) }

        parcel.writeInt(if (noPaging==null) 0 else 1)
        noPaging?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (dynamicPrice==null) 0 else 1)
        dynamicPrice?.let { parcel.writeInt(if (it) 1 else 0) }
        // List format is flag, size, then each element's own parcel data; two configs write 1, 2,
        // then both elements, and an empty list writes 1, 0.
        parcel.writeInt(if (shopPermissionConfigs==null) 0 else 1)
        if (shopPermissionConfigs!=null){
            parcel.writeInt(shopPermissionConfigs!!.size)
            shopPermissionConfigs?.forEach { shopPermissionConfig->
                shopPermissionConfig.writeToParcel(parcel,flags)
            }
        }

        parcel.writeInt(if (shopMoneyRules==null) 0 else 1)
        if (shopMoneyRules!=null){
            parcel.writeInt(shopMoneyRules!!.size)
            shopMoneyRules?.forEach { shopMoneyRule->
                shopMoneyRule.writeToParcel(parcel,flags)
            }
        }
        // Non-null Booleans are written as a single 1 or 0 with no presence flag.
        parcel.writeInt(if (detail) 1 else 0)
        parcel.writeInt(if (isOffsite) 1 else 0)
        parcel.writeInt(cityId)
        parcel.writeInt(if (districtId==null) 0 else 1)
        districtId?.let { parcel.writeInt(it) }
        parcel.writeString(shopTypes)
        // Last field written. The constructor fields after tags (recommended through
        // hasNoticeReserveRemind) and all body properties are not parcelled, so they come back
        // with their defaults or null after a round trip.
        parcel.writeString(tags)
    }

    class Creator : Parcelable.Creator<Shop> {
        override fun createFromParcel(parcel: Parcel): Shop {
            // Arguments are positional and must follow the primary constructor order and the
            // writeToParcel order exactly.
            return Shop(
                parcel.readInt(),
                run {
                    val length = parcel.readInt()
                    // A 0 flag returns null without reading a value, which matches the writer
                    // skipping it.
                    if (length == 0) null else parcel.readInt()
                },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                run {
                    val length = parcel.readInt()
                    // Any non-zero second int decodes as true.
                    if (length == 0) null else parcel.readInt()!=0
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                run {
                    val length = parcel.readInt()
                    if (length == 0) null else parcel.readInt()!=0
                },
                run {
                    val length = parcel.readInt()
                    if (length == 0) null else parcel.readInt()!=0
                },
                run {
                    val length = parcel.readInt()
                    if (length == 0) null else parcel.readInt()!=0
                },
                run {
                    val length = parcel.readInt()
                    // When the flag is 0, no size or elements follow, so nothing more is consumed
                    // for this field.
                    if (length == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<ShopPermissionConfig>(size).apply {
                            // Elements are decoded in sequence by their own CREATOR, and each one
                            // must consume exactly what its writeToParcel wrote.
                            repeat(size) { add(ShopPermissionConfig.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                },
                run {
                    val length = parcel.readInt()
                    if (length == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<ShopMoneyRules>(size).apply {
                            repeat(size) { add(ShopMoneyRules.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                },
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readInt(),
                run {
                    // districtId uses the same flag-then-value encoding as categoryId, written
                    // just after cityId.
                    val length = parcel.readInt()
                    if (length == 0) null else parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Required by Parcelable.Creator for typed array creation; slots start as null.
         */
        override fun newArray(size: Int): Array<Shop?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shop> = Creator()
    }

    // Supplies the model name that every request method passes to the NetUrl URL builders.
    override fun getModelName(): String? {
        return "shop"
    }

    // Body properties are outside the primary constructor, so data-class equals, hashCode,
    // toString and copy ignore them, and parcelling drops them too.
    var shopOrderStatistics: ShopOrderStatistics? = null

    var address: Address? = null

    var category: Category? = null

    var shopExternals: List<*>? = null

    var admin: LJUser? = null
    // Nullable, so absence stays distinguishable from a distance of 0.0.
    var distance :Double?= null


    var moneyRuleDetails: ArrayList<MoneyRuleDetails>? = null

    var resources :ArrayList<ImageUrl>?= null
    // bannerResources uses the Resource type, while resources above uses ImageUrl.
    var bannerResources: ArrayList<Resource>? = null
    var codeShopProductSkus: ArrayList<ShopProductSku>? = null
    var coupons:ArrayList<Coupon>?= null
    var typeName:String?= null //1海选 2锁定 3加油 4特价 5内定

    // Masks all but the last character: "ABC" becomes "**C", a one-character name "A" becomes
    // "**A", and an empty name returns "".
    fun getHideNme():String {
        return if (TextUtils.isEmpty(name))""
        else "**"+ name.substring(name.length-1)
    }

}
