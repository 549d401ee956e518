/*
 * Parser that Product.delete awaits to decode its reply into a Product.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import com.dramevex.library.net.parser.ResponseParser

internal class ProductDeleteResponseParser : ResponseParser<Product>() {
}
