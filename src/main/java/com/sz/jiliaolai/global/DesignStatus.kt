/*
 * Design lifecycle states. The index codes are sparse (0 to 4, 10, 18 to 20), so they are not
 * ordinals.
 */
package com.sz.jiliaolai.global

enum class DesignStatus(val index: Int, val aliasName: String) {
    DEFAULT(0, "草稿"),
    DISABLED(1, "禁用 "),
    UNCHECKED(2, "待审核"),
    REFUSED(3, "驳回"),
    UNPAY(4, "待支付"),
    CHECKED(10, "正常"),
    UNPLAYED(18, "待播放"),
    PALYING(19, "播放中"),
    OFFLINE(20, "已下线"),
}
