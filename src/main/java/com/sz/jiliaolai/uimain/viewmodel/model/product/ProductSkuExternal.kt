package com.sz.jiliaolai.uimain.viewmodel.model.product

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * info: 字段说明
 */
@Parcelize
data class ProductSkuExternal(
    var createTime:Int=0,
    var fieldName:String="",
    var fieldvarue:String="",
    var fieldValue:String="",
    var id:Int=0,
    var moduleStr:String="",
    var productSkuId:Int=0,
    var updateTime:Int=0,
):Parcelable,Serializable
