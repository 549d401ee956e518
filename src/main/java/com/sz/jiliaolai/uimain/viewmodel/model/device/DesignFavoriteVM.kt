package com.sz.jiliaolai.uimain.viewmodel.model.device

import com.sz.baseapp.base.BaseListVM

/**
 * 设计收藏：列表、收藏（addModel）、取消收藏（deleteModel），都来自 BaseListVM。
 */
class DesignFavoriteVM : BaseListVM<DesignFavorite>()
