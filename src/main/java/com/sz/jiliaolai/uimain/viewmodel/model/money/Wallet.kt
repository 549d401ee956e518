/*
 * Wallet is both a wallet record and the request that fetches or changes one. Each network method
 * turns all of this object's fields into request parameters with MapUtil.objectToMap, sends them
 * with RxHttp to a URL built from getHostName() and a path, then awaits the parsed response. The
 * CRUD overrides build their URL from getModelName(), while withdraw and listArray use fixed
 * paths. The Parcelable code writes every constructor field in a fixed order, and CREATOR reads
 * them back in exactly that order, with a leading 1/0 flag for several nullable fields.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.money

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.jiliaolai.uimain.viewmodel.model.product.Shop
import com.sz.jiliaolai.uimain.viewmodel.model.product.WalletRule

import java.util.ArrayList

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 钱包
 */
data class Wallet(
    var id:Long=0,//id
    var userId:Int=0,//用户id
    var companyId:Int=0,//公司id
    var walletRuleId:Long=0,     //钱包规则id
    var money:Double=0.0,//金额
    var estimatedMoney:Double=0.0,//预计金额
    var todayIncome:Double=0.0,//今日收益
    var totalIncome:Double=0.0,//总收益
    var monthIncome:Double=0.0,//当月收益
    var lastMonthIncome:Double=0.0,//上个月收益
    var yesterdayIncome:Double=0.0,//昨日收益
    var name:String="",       //钱包名称
    var remark:String="",       //备注

    var walletId:Long=0, //钱包id
    var objectType:Int=0,     //目标类型
    var objectId:Int=0,     //目标id
    var code:String="", //货币代码
    var moneyUnit:String="",//货币单位
    var createTime:String="",//创建时间
    var updateTime:String="",//更新时间
    var userBankAccount:String="",//用户银行账户
    var detail:Boolean=false,
    var noPaging:Boolean?=null,//是否不分页
    var walletRule: WalletRule?=null,//钱包规则
    var shop:Shop?=null,
    var userBankType:Int=0, //用户银行类型
    var moneyStatistics:MoneyStatistics?=null, //金额统计
    var walletType:Long=0,
    var userType:Int=0,
    var autoCreate:Boolean=false,
    var isSelf:Boolean=false,
    var isMine:Boolean=false,
    var type:Long?=null,//钱包类型（查询条件）
    var queryType:Int?=null,//查询类型
    var shopId:Int?=null,//门店id（查询条件）
    var isPromotion:Boolean?=null,//是否促销金钱包（查询条件）
):MoneyReq<Wallet>(),Parcelable{
    /**
     * 获取钱包信息
     */
    override suspend fun info():Wallet= RxHttp.get(getModelName()?.let { NetUrl.urlInfo(getHostName(), it) }).addAll(MapUtil.objectToMap(isParameter = true,obj = this)).toParser(object : ResponseParser<Wallet>() {}).await()
    /**
     * Sends page and the fixed 100 to NetUrl.urlList, and this wallet's own fields go along as
     * parameters, so any query fields that are set narrow the page that comes back.
     */
    override suspend fun list(page: Int): ApiPagerResponse<Wallet> = RxHttp.get(getModelName()?.let { NetUrl.urlList(getHostName(), it, page, 100) }).addAll(MapUtil.objectToMap(isParameter = true,obj = this)).toParser(object : ResponseParser<ApiPagerResponse<Wallet>>() {}).await ()

    /**
     * delete uses GET like info, so the fields that identify the wallet travel as request
     * parameters rather than in a body.
     */
    override suspend fun delete(): Wallet =RxHttp.get(getModelName()?.let { NetUrl.urlDelete(getHostName(), it) }).addAll(MapUtil.objectToMap(isParameter = true,obj = this)).toParser(object : ResponseParser<Wallet>() {}).await()

    /**
     * update and add use postJson, so the field map added with addAll is sent as a JSON body.
     */
    override suspend fun update(): Wallet=RxHttp.postJson(getModelName()?.let { NetUrl.urlUpdate(getHostName(), it) }).addAll(MapUtil.objectToMap(isParameter = true,obj = this)).toParser(object : ResponseParser<Wallet>() {}).await()
    override suspend fun add(): Wallet=RxHttp.postJson(getModelName()?.let { NetUrl.urlAdd(getHostName(), it) }).addAll(MapUtil.objectToMap(isParameter = true,obj = this)).toParser(object : ResponseParser<Wallet>() {}).await ()

    /**
     * 提现
     */
    suspend fun withdraw(): String =RxHttp.postJson(NetUrl.getUrl(getHostName(),"withdraw/add")).addAll(MapUtil.objectToMap(isParameter = true,obj = this)).toParser(object : ResponseParser<String>() {}).await()

    /**
     * 通过各种参数查询数据
     */
    suspend fun listArray(): ArrayList<Wallet> =RxHttp.get(NetUrl.getUrl(getHostName(),"wallet/list")).addAll(MapUtil.objectToMap(isParameter = true,obj = this)).toParser(object : ResponseParser<ArrayList<Wallet>>() {}).await()

    /**
     * This name fills the model part of the urlInfo, urlList, urlDelete, urlUpdate and urlAdd
     * paths above.
     */
    override fun getModelName(): String = "wallet"//模型名

    /**
     * Gives the unit to show next to an amount.
     */
    fun getShowUnit():String{
        // TextUtils.isEmpty is true for null or empty, so moneyUnit "" gives "元" while "USD" gives
        // "USD".
        return if(TextUtils.isEmpty(moneyUnit))"元"else moneyUnit
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0//内容描述
    }

    /**
     * The write order here must match the constructor argument order that createFromParcel reads;
     * a new field needs its write and its read placed at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeInt(this.userId)
        dest.writeInt(this.companyId)
        dest.writeLong(this.walletRuleId)
        dest.writeDouble(this.money)
        dest.writeDouble(this.estimatedMoney)
        dest.writeDouble(this.todayIncome)
        dest.writeDouble(this.totalIncome)
        dest.writeDouble(this.monthIncome)
        dest.writeDouble(this.lastMonthIncome)
        dest.writeDouble(this.yesterdayIncome)
        dest.writeString(this.name)
        dest.writeString(this.remark)
        dest.writeLong(this.walletId)
        dest.writeInt(this.objectType)
        dest.writeInt(this.objectId)
        dest.writeString(this.code)
        dest.writeString(this.moneyUnit)
        dest.writeString(this.createTime)
        dest.writeString(this.updateTime)
        dest.writeString(this.userBankAccount)
        dest.writeInt( if(this.detail) 1 else 0)
        // A presence flag comes first: null writes 0, true writes 1 then 1, false writes 1 then 0.
        // The reader reads the flag before deciding whether to read a second int.
        if(this.noPaging!=null){
            dest.writeInt(1)
            dest.writeInt( if(this.noPaging!!) 1 else 0)
        }else{
            dest.writeInt(0)
        }
        // writeParcelable stores the class name with the contents and allows null, and the reader
        // recovers it with readParcelable using Wallet's class loader.
        dest.writeParcelable(this.walletRule, flags)
        // shop is written inline after a flag and without a class name, so the reader must call
        // Shop.CREATOR directly once it sees a nonzero flag.
        if(this.shop!=null){
            dest.writeInt(1)
            this.shop!!.writeToParcel(dest, flags)
        }else{
            dest.writeInt(0)
        }
        dest.writeInt(this.userBankType)
        // moneyStatistics follows the same flag-then-inline pattern, read back through
        // MoneyStatistics.CREATOR.
        if(this.moneyStatistics!=null){
            dest.writeInt(1)
            this.moneyStatistics!!.writeToParcel(dest, flags)
        }else{
            dest.writeInt(0)
        }
        dest.writeLong(this.walletType)
        dest.writeInt(this.userType)
        dest.writeInt( if(this.autoCreate) 1 else 0)
        dest.writeInt( if(this.isSelf) 1 else 0)
        dest.writeInt( if(this.isMine) 1 else 0)
        // writeValue stores a type tag with each value, so null is kept. The reader casts the
        // results back to Long?, Int?, Int? and Boolean?.
        dest.writeValue(this.type)
        dest.writeValue(this.queryType)
        dest.writeValue(this.shopId)
        dest.writeValue(this.isPromotion)
    }

    /**
     * Parcelable needs a static CREATOR field, and a companion object named CREATOR provides one.
     */
    companion object CREATOR : Parcelable.Creator<Wallet> {
        override fun createFromParcel(parcel: Parcel): Wallet {
            // Arguments are positional, so every read must line up with its write. The !! on
            // readString holds because the String fields are non-null when they are written.
            return Wallet(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,

                    parcel.readInt()!=0,

                    if(parcel.readInt()==0)null
                    else parcel.readInt()!=0,

                    parcel.readParcelable(Wallet::class.java.classLoader),

                   if(parcel.readInt()==0)null
                   else Shop.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    if(parcel.readInt()==0)null
                    else MoneyStatistics.CREATOR.createFromParcel(parcel),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt()!=0,
                    parcel.readInt()!=0,
                    parcel.readInt()!=0,
                    parcel.readValue(Long::class.java.classLoader) as Long?,
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                    )
        }

        /**
         * Returns an array of nulls of the requested size for Parcel to fill in.
         */
        override fun newArray(size: Int): Array<Wallet?> {
            return arrayOfNulls(size)
        }
    }
}
