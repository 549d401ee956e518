/*
 * Holds one service level card: a fixed type, name and image, plus a count and Company that can
 * change.
 */
package com.sz.jiliaolai.uimain.viewmodel

import com.sz.jiliaolai.uimain.viewmodel.model.base.Company

data class ServiceLevelCard(
    val type: Int,
    val name: String,
    val image: String,
    var count: Int = 0,
    var item: Company? = null
)
