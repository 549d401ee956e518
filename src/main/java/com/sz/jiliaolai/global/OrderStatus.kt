/*
 * Holds the integer order status codes and turns a code into display text. The one-argument
 * functions pass a refund of 0.0 to the two-argument ones, so callers without a refund amount get
 * plain labels. Codes step by ten from pending payment to cancellation, with 91 for timeout and
 * 100 for deleted.
 */
package com.sz.jiliaolai.global

/**
 * 订单状态
 */
object OrderStatus {
    //默认状态
    const val DEFAULT = 0
    /** 待支付 */
    const val PAY_WILL = 10
    /** 待发货 */
    const val PAY_COMPLETED = 20
    /** 待收货 */
    const val IN_SERVICE = 30
    /** 用户确认完成 */
    const val CUSTOMER_COMPLETED = 40
    /** 门店确认完成 */
    const val WORKER_COMPLETED = 50
    /** 已完成 */
    const val ORDER_COMPLETED = 60
    /**
     * Codes 70 and 80 have no label comment; their text depends on the refund passed to
     * getStatusText.
     */
    const val CUSTOMER_CANCEL = 70
    const val WORKER_CANCEL = 80
    /** 已取消 */
    const val ORDER_CANCEL = 90
    /** 超时失效 */
    const val ORDER_CANCEL_OUTTIME = 91
    /** 已删除 */
    const val ORDER_HIDDEN = 100

    /**
     * Comma-joined codes 10 through 90; it leaves out 91 and 100.
     */
    const val ORDER_ALL = "10,20,30,40,50,60,70,80,90"


    fun getStatusText(status: Int): String = getStatusText(status, 0.0)
    fun getTeamworkStatusText(status: Int): String = getTeamworkStatusText(status, 0.0)
    fun getStatusText(status: Int, refund: Double): String {
        return when (status) {
            PAY_WILL -> "待支付"
            PAY_COMPLETED -> "待发货"
            IN_SERVICE -> "待收货"
            CUSTOMER_COMPLETED -> " 用户确认完成"
            WORKER_COMPLETED -> "门店确认完成"
            ORDER_COMPLETED -> "已完成"
            // A nonzero refund replaces the cancel label: refund 12.5 gives the refund prefix
            // followed by 12.5, while exactly 0.0 keeps the plain label.
            CUSTOMER_CANCEL -> if (refund != 0.0) "已退款：$refund" else "用户取消"
            WORKER_CANCEL -> if (refund != 0.0) "已退款：$refund" else "门店取消"
            ORDER_HIDDEN -> "已删除"
            ORDER_CANCEL -> if (refund != 0.0) "已退款：$refund" else "已取消"
            ORDER_CANCEL_OUTTIME -> "已失效"
            else -> ""
        }
    }


    /**
     * Group-buy variant: 10 and 20 both read as waiting for the group, 90 reads as expired, and
     * 70, 80, 91, 100 or any unlisted code yield an empty string; refund is never read.
     */
    fun getTeamworkStatusText(status: Int, refund: Double): String {
        return when (status) {
            PAY_WILL -> "待成团"
            PAY_COMPLETED -> "待成团"
            IN_SERVICE -> "待收货"
            CUSTOMER_COMPLETED -> " 用户确认完成"
            WORKER_COMPLETED -> "门店确认完成"
            ORDER_COMPLETED -> "已完成"
            ORDER_CANCEL -> "已过期"
            else -> ""
        }
    }

}
