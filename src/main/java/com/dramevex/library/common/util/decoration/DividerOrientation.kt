package com.dramevex.library.common.util.decoration

/** Which lines a [DefaultDecoration] draws: between rows, between columns, or both (grid). */
enum class DividerOrientation {
    VERTICAL, HORIZONTAL, GRID
}
