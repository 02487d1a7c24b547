package com.solvezo.base.extension

/**
 * Turns on pull-to-refresh with load-more off unless asked for, runs onRefresh on each refresh,
 * and returns the same layout for chaining.
 */
fun com.scwang.smart.refresh.layout.SmartRefreshLayout.setupHeaderOnlyRefresh(
    enableLoadMore: Boolean = false,
    onRefresh: () -> Unit
): com.scwang.smart.refresh.layout.SmartRefreshLayout = apply {
    setEnableLoadMore(enableLoadMore)
    setOnRefreshListener { onRefresh() }
}
