/*
 * A BaseListVM for TaskFlow items that adds no members of its own.
 */
package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.task.TaskFlow

class TaskFlowVM : BaseListVM<TaskFlow>()
