/*
 * Design kind: default 0, template 10 or design 20.
 */
package com.sz.jiliaolai.global

enum class DesignType(val index: Int, val aliasName: String) {
    DEFAULT(0, "默认值"),
    TEMPLATE(10, "模板 "),
    DESIGN(20, "设计"),
    ;
}
