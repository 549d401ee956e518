/*
 * A BaseListVM for TransferQueue items that adds no members of its own.
 */
package com.sz.jiliaolai.uimain.viewmodel

import com.sz.baseapp.base.BaseListVM
import com.sz.jiliaolai.uimain.viewmodel.model.money.TransferQueue

class TransferQueueVM : BaseListVM<TransferQueue>()
