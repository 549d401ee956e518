/*
 * Publish-screen model; all list behaviour comes from BaseListVM typed to CircleDynamic.
 */
package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleDynamic

class CircleDynamicPublishVM : BaseListVM<CircleDynamic>() {
}
