/*
 * Three search categories, each with a numeric index and a label.
 */
package com.sz.jiliaolai.global

enum class SearchType(val index: Int, val aliasName: String) {
    //小区
    HOUSE(1, "小区"),

    //模板
    TEMPLATE(2, "模板"),

    //酒店
    HOTEL(3, "酒店");
}
