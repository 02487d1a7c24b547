/*
 * Single shared entry point that forwards each market-data and app-version request to a lazily
 * created Retrofit ApiService and returns the BaseResponse as received. Only the home quotes
 * request is serialized through a mutex; all other calls run concurrently without coordination.
 */
package com.solvezo.gold.data.repository

import com.solvezo.base.network.BaseResponse
import com.solvezo.base.network.RetrofitClient
import com.solvezo.gold.data.api.ApiService
import com.solvezo.gold.data.entity.AppVersionData
import com.solvezo.gold.data.entity.BrandPriceListData
import com.solvezo.gold.data.entity.HomeQuotesData
import com.solvezo.gold.data.entity.KlineListData
import com.solvezo.gold.data.entity.MarketQuoteDto
import com.solvezo.gold.data.entity.QuotesListData
import com.solvezo.gold.data.entity.TrendSymbolEntity
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object AppRepository {

    /**
     * Created on first access, so RetrofitClient builds the service only when the first request is
     * made.
     */
    private val apiService by lazy {
        RetrofitClient.create(ApiService::class.java)
    }

    // Serializes concurrent home quote requests
    private val homeQuotesMutex = Mutex()

    suspend fun getAllQuotes(): BaseResponse<QuotesListData> {
        return apiService.getAllQuotes()
    }

    suspend fun getQuote(code: String): BaseResponse<MarketQuoteDto> {
        return apiService.getQuote(code)
    }

    suspend fun getKlines(
        code: String,
        period: String,
        limit: Int,
        end: Long
    ): BaseResponse<KlineListData> {
        // Arguments reach the API in the same order and unchanged.
        return apiService.getKlines(code, period, limit, end)
    }

    suspend fun getTrend(
        code: String,
        period: String,
        limit: Int,
        end: Long
    ): BaseResponse<KlineListData> {
        return apiService.getTrend(code, period, limit, end)
    }

    suspend fun getBrandPrices(refresh: Boolean = false): BaseResponse<BrandPriceListData> {
        return apiService.getBrandPrices(refresh)
    }

    suspend fun getHomeQuotes(unit: String = "CNY"): BaseResponse<HomeQuotesData> {
        // A second caller suspends here until the running home quotes request returns or throws,
        // so at most one is in flight at a time; the lock is released either way.
        return homeQuotesMutex.withLock {
            apiService.getHomeQuotes(unit)
        }
    }

    suspend fun getSymbolsTrend(category: String): BaseResponse<List<TrendSymbolEntity>> {
        return apiService.getSymbolsTrend(category)
    }

    /**
     * The default passes "android" as the platform argument.
     */
    suspend fun getAppVersion(platform: String = "android"): BaseResponse<AppVersionData> {
        return apiService.getAppVersion(platform)
    }
}
