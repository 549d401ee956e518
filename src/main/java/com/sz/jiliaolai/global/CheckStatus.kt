/*
 * Review states coded 0, 10, 20 and 21, with no reverse lookup by code.
 */
package com.sz.jiliaolai.global

/**
 * 审核状态
 */
enum class CheckStatus(val index:Int, val aliasName:String) {
    DEFAULT(0,"默认值"),
    CHECK_ING(10,"审核中"),
    CHECK_SUCCESS(20,"审核同意"),
    CHECK_FAIL(21,"审核拒绝"),


}
