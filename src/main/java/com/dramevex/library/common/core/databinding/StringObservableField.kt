package com.dramevex.library.common.core.databinding

import androidx.databinding.ObservableField

/** An ObservableField<String> that never hands out null. */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get() ?: ""
}
