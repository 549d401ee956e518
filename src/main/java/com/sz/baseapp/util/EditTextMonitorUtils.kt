/*
 * Attaches a character counter to an EditText, filled in at once and refreshed after every change.
 */
package com.sz.baseapp.util

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

object EditTextMonitorUtils {
    /**
     * Keeps [lengthView] showing "输入长度/最大长度", e.g. "12/200"; the maximum is the
     * EditText's maxLength (200 when it has none).
     */
    @JvmStatic
    fun Write(editText: EditText, lengthView: TextView) {
        // The first LengthFilter gives the maximum, so android:maxLength="50" shows "0/50".
        val max = editText.filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: 200
        // Set before any edit so that prefilled text is counted.
        lengthView.text = "${editText.text.length}/$max"
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                lengthView.text = "${s?.length ?: 0}/$max"
            }
        })
    }
}
