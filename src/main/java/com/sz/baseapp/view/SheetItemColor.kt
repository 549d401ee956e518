package com.sz.baseapp.view

/** Text colours of [SheetItem] entries, as colour strings. */
enum class SheetItemColor(val color: String) {
    BLUE("#037BFF")
}
