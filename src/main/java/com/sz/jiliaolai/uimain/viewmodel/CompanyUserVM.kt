/*
 * Manages list state for CompanyUser items, with all behavior inherited from BaseListVM.
 */
package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.base.CompanyUser

class CompanyUserVM : BaseListVM<CompanyUser>() {

}
