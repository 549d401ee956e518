/*
 * Parser that Product.getPddAuthStatus awaits to decode its reply into a PddAuthStatusResponse.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import com.dramevex.library.net.parser.ResponseParser

internal class PddAuthStatusResponseParser : ResponseParser<com.sz.jiliaolai.uimain.viewmodel.model.product.PddAuthStatusResponse>()
