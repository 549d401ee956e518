/*
 * Five rental order stages, each pairing a label with codes 10 to 50.
 */
package com.sz.jiliaolai.global

enum class OrderStatusCode(val aliasName: String, val markCode: Int) {
    UNPAY("待支付", 10),
    UNGET("待取车", 20),
    UNBACK("待还车", 30),
    FINISH("已完成", 40),
    CANCEL("已取消", 50)
}
