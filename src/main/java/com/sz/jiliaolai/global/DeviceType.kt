/*
 * Device kinds with index codes 1 and 2 and display names.
 */
package com.sz.jiliaolai.global

enum class DeviceType(val index: Int, val aliasName: String) {
    VERTICAL(1,"广告机"),
    HORIZONTAL(2,"智慧屏 "),
    ;
}
