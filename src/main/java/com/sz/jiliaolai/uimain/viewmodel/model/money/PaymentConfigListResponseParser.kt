/*
 * Parser that PaymentConfig.list uses to turn its reply into an ApiPagerResponse page of
 * PaymentConfig.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.money

import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser

class PaymentConfigListResponseParser : ResponseParser<ApiPagerResponse<PaymentConfig>>()
