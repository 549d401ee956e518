package com.dramevex.library.common.core.databinding

import androidx.databinding.ObservableField

/** An ObservableField<Boolean> that never hands out null. */
open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean = super.get() ?: false
}
