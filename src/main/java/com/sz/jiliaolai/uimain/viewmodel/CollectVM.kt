/*
 * Favorites list model; BaseListVM supplies all behaviour, typed to ProductFavorite.
 */
package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.product.ProductFavorite

class CollectVM : BaseListVM<ProductFavorite>(){
}
