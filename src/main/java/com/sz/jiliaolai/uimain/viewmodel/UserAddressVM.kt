/*
 * A BaseListVM for UserAddress items; all list behaviour is inherited unchanged.
 */
package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.ups.UserAddress

class UserAddressVM : BaseListVM<UserAddress>()
