/*
 * Holds order payment details as strings, all defaulting to empty, so they can be passed between
 * Android components as Parcelable or Serializable.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.order

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExternalData(
    var shopId:String="",
    var account:String="",
    var orderPayInfoMoney:String="",
    var orderPayInfoTotalCount:String="",
    var orderPayInfoNeedUserAddress:String="",
    var orderPayInfoCount:String="",
    var orderPayInfoScore:String=""

):Parcelable,Serializable
