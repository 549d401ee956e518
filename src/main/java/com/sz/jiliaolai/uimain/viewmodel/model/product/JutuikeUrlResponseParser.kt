/*
 * Parser that Product.getJutuikeUrl awaits to decode its reply into a JutuikeUrlResponse.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import com.dramevex.library.net.parser.ResponseParser

internal class JutuikeUrlResponseParser : ResponseParser<JutuikeUrlResponse>()
