/*
 * Parser that PaymentConfig.delete uses to turn its reply into a PaymentConfig.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.money

import com.dramevex.library.net.parser.ResponseParser

class PaymentConfigDeleteResponseParser : ResponseParser<PaymentConfig>()
