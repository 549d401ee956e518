/*
 * Parser that Product.listString awaits to return its reply as a String.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import com.dramevex.library.net.parser.ResponseParser

internal class ProductListStringResponseParser : ResponseParser<String>() {
}
