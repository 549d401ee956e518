/*
 * Parser that Product.info awaits to decode its reply into a Product.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import com.dramevex.library.net.parser.ResponseParser

internal class ProductInfoResponseParser : ResponseParser<Product>() {
}
