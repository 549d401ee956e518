/*
 * Audit states coded 0, 10, 20 and 21. fromValue scans all constants and returns null for any
 * other code, such as 5.
 */
package com.sz.jiliaolai.global

enum class AuditStatusEnum(val value:Int,val description:String) {
    DEFAULT(0,"默认"),
    PENDING(10,"审核中"),
    SUCCESS(20,"审核成功"),
    REJECT(21,"审核拒绝"),
    ;

    companion object{
        fun fromValue(value:Int): AuditStatusEnum?{
            AuditStatusEnum.values().forEach {
                if(value==it.value) return it
            }
            return null
        }
    }
}
