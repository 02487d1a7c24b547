/*
 * Fetches home-page quotes for the given unit by delegating straight to the repository.
 */
package com.solvezo.gold.ui.home

import com.solvezo.base.network.BaseResponse
import com.solvezo.gold.data.entity.HomeQuotesData
import com.solvezo.gold.data.repository.AppRepository

internal suspend fun homeQuotesRequest(unit: String): BaseResponse<HomeQuotesData> = AppRepository.getHomeQuotes(unit)
