package com.dramevex.library.common.ext

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.common.util.decoration.DefaultDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun RecyclerView.vertical(): RecyclerView {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    return this
}

fun RecyclerView.horizontal(): RecyclerView {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    return this
}

fun RecyclerView.horizontalReverse(): RecyclerView {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
    return this
}

/** A vertical grid of [spanCount] columns, with [spacing] dp between the items. */
fun RecyclerView.grid(spanCount: Int, spacing: Int = 0): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    if (spacing > 0) addItemDecoration(SpaceItemDecoration(spacing.dp, spacing.dp))
    return this
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration().apply(block))
    return this
}

/**
 * Puts one page of a list on screen: page 1 replaces the adapter's data and ends the refresh, a
 * later page is appended and ends the load-more (with "no more data" when it brought nothing);
 * the empty view shows instead of the list while the adapter holds nothing.
 */
@JvmName("adapterLoadListSuccess")
fun <T> BaseQuickAdapter<T, *>.loadListSuccess(
    page: Int,
    list: List<T>?,
    refresh: SmartRefreshLayout,
    recyclerView: RecyclerView,
    emptyView: View
) {
    loadListSuccess(this, page, list, refresh, recyclerView, emptyView)
}

fun <T> loadListSuccess(
    adapter: BaseQuickAdapter<T, *>,
    page: Int,
    records: List<T>?,
    smartRefresh: SmartRefreshLayout,
    recyclerView: RecyclerView,
    llEmptyPage: View
) {
    val list = records ?: emptyList()
    if (page <= 1) {
        adapter.setList(list)
        smartRefresh.finishRefresh()
        smartRefresh.resetNoMoreData()
    } else if (list.isEmpty()) {
        smartRefresh.finishLoadMoreWithNoMoreData()
    } else {
        adapter.addData(list)
        smartRefresh.finishLoadMore()
    }
    val empty = adapter.data.isEmpty()
    llEmptyPage.visibility = if (empty) View.VISIBLE else View.GONE
    recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
}
