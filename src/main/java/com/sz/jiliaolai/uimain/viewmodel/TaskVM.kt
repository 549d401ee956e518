/*
 * A BaseListVM for Task items; all list behaviour is inherited unchanged.
 */
package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.task.Task

class TaskVM : BaseListVM<Task>()
