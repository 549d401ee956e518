/*
 * Carries one optional error message string, passable by Parcel or by Java serialization.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.money

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.io.Serializable

@Parcelize
data class GoneResultBean(var errmsg: String? = null) : Parcelable, Serializable
