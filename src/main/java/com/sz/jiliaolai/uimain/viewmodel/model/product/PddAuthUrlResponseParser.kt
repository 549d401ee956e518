/*
 * Parser that Product.getPddAuthUrl awaits to decode its reply into a PddAuthResponse.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import com.dramevex.library.net.parser.ResponseParser

internal class PddAuthUrlResponseParser : ResponseParser<com.sz.jiliaolai.uimain.viewmodel.model.product.PddAuthResponse>()
