/*
 * Requests kline data for one symbol and period, with at most limit items ending at end.
 */
package com.solvezo.gold.ui.home

import com.solvezo.base.network.BaseResponse
import com.solvezo.gold.data.entity.KlineListData
import com.solvezo.gold.data.repository.AppRepository

internal suspend fun trendKlineRequest(symbol: String, period: String, limit: Int, end: Long): BaseResponse<KlineListData> =
    AppRepository.getTrend(symbol, period, limit, end)
