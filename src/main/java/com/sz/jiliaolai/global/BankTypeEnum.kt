/*
 * Payout account kinds keyed by code; fromValue gives ZFB for 2, BANK_CARD for 4 and null
 * otherwise.
 */
package com.sz.jiliaolai.global

enum class BankTypeEnum(val value:Int,val description:String){
    ZFB(2,"支付宝"),
    BANK_CARD(4,"银行卡");
    companion object {
        fun fromValue(value:Int): BankTypeEnum?{
            BankTypeEnum.values().forEach {
                if(value==it.value) return it
            }
            return null
        }
    }
}
