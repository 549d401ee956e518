/*
 * List model for CircleDynamic items; its behaviour comes entirely from BaseListVM.
 */
package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleDynamic

class CircleDynamicVM : BaseListVM<CircleDynamic>() {

}
