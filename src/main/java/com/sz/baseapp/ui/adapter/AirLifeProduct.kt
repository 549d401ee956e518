/*
 * Holds two products together so one banner page can show a pair.
 */
package com.sz.baseapp.ui.adapter

import com.sz.jiliaolai.uimain.viewmodel.model.product.Product

class AirLifeProduct (
    var product1: Product,
    var product2: Product,
)
