/*
 * Fetches a category's trend symbols from the repository and returns the raw response.
 */
package com.solvezo.gold.ui.home

import com.solvezo.base.network.BaseResponse
import com.solvezo.gold.data.entity.TrendSymbolEntity
import com.solvezo.gold.data.repository.AppRepository

internal suspend fun trendSymbolsRequest(category: String): BaseResponse<List<TrendSymbolEntity>> =
    AppRepository.getSymbolsTrend(category)
