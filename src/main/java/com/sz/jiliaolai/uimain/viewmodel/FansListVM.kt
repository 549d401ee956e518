package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.baseapp.viewmodel.model.ups.LJUser

/**
 * 粉丝列表：按邀请码（mData.inviteCode）查到的用户，分页来自 BaseListVM。
 */
class FansListVM : BaseListVM<LJUser>()
