package com.dramevex.library.net.entity.base

import java.io.Serializable

/**
 * One page of a list as the server sends it: the records of page [current] (1-based) out of
 * [pages], [size] records per page, [total] in all.
 */
data class ApiPagerResponse<T>(
    var records: ArrayList<T> = arrayListOf(),
    var current: Int = 0,
    var pages: Int = 0,
    var size: Int = 0,
    var total: Int = 0
) : Serializable {
    constructor(records: MutableList<T>, current: Int, pages: Int, size: Int, total: Int) :
        this(ArrayList(records), current, pages, size, total)

    /** True for the first page, which replaces a list instead of extending it. */
    fun isRefresh() = current <= 1

    fun isEmpty() = records.isEmpty()

    fun hasMore() = current < pages
}
