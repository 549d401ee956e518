/*
 * Parser that Product.cusList awaits to decode its reply into an ApiPagerResponse of Product.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.product

import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser

internal class ProductCusListResponseParser : ResponseParser<ApiPagerResponse<Product>>() {
}
