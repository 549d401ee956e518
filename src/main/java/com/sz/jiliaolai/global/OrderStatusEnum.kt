/*
 * Lists order statuses, each with an integer value and a description, and fromValue finds one by
 * value. Values mostly step by ten, with sub-codes such as 11, 35, 61, 62, 91 and 92 placed
 * between them.
 */
package com.sz.jiliaolai.global

/**
 * 订单状态枚举
 */
enum class OrderStatusEnum(val value: Int, val description: String) {
    // 默认
    DEFAULT(0, "默认"),

    // 下单待支付
    ORDER_PENDING_PAYMENT(10, "下单待支付"),

    //推送订单状态
    PUSH_ORDER_STATUS(11, "推送订单状态"),

    // 已支付待发货
    PAID_PENDING_SHIPMENT(20, "已支付待发货"),

    // 运输中
    IN_TRANSIT(30, "运输中"),

    // 运输中已填单
    IN_TRANSIT_FILLED(35, "运输中已填单"),

    // 用户确认完成
    USER_CONFIRMED(40, "用户确认完成"),

    // 门店确认完成
    SHOP_CONFIRMED(50, "门店确认完成"),

    // 订单完成待评价
    ORDER_COMPLETED_PENDING_EVALUATION(60, "订单完成待评价"),

    // 订单完成已评价
    ORDER_COMPLETED_EVALUATED(61, "订单完成已评价"),

    // 订单已完成
    ORDER_COMPLETED(62, "订单已完成"),

    // 用户取消
    USER_CANCELLED(70, "用户取消"),

    // 门店取消
    SHOP_CANCELLED(80, "门店取消"),

    // 订单取消
    ORDER_CANCELLED(90, "订单取消"),

    // 订单过期取消
    ORDER_EXPIRED_CANCELLED(91, "订单过期取消"),

    // 订单退款取消
    ORDER_REFUND_CANCELLED(92, "订单退款取消"),

    // 删除订单
    DELETE_ORDER(100, "删除订单");

    companion object {
        // 根据值获取枚举
        fun fromValue(value: Int): OrderStatusEnum? {
            // Scans the constants in order; an unknown value such as 15 returns null rather than
            // throwing, so callers must handle null.
            return values().firstOrNull { it.value == value }
        }
    }
}
