/*
 * Parser that PaymentConfig.add uses to turn its reply into a PaymentConfig.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.money

import com.dramevex.library.net.parser.ResponseParser

class PaymentConfigAddResponseParser : ResponseParser<PaymentConfig>()
