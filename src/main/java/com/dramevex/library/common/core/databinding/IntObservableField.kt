package com.dramevex.library.common.core.databinding

import androidx.databinding.ObservableField

/** An ObservableField<Int> that never hands out null. */
open class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {
    override fun get(): Int = super.get() ?: 0
}
