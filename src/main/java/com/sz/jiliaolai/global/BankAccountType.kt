/*
 * Int codes that tell a private account (1) from a company account (2).
 */
package com.sz.jiliaolai.global

object BankAccountType {
    const val PRIVATE = 1 //对私
    const val COMPANY = 2 //对公
}
