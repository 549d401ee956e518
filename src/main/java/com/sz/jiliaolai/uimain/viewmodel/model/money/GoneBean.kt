/*
 * Carries one optional pre-order id string, passable by Parcel or by Java serialization.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.money

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.io.Serializable

@Parcelize
data class GoneBean(var pre_order_id: String? = null) : Parcelable, Serializable
