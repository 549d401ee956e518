package com.dramevex.library.common.base

import androidx.databinding.ViewDataBinding

/** An activity with a view model and a binding that needs no request observers of its own. */
abstract class BaseSimpleVmActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseDbActivity<VM, DB>()
