/*
 * Retrofit interface for the quote server's GET endpoints. Each suspend method returns the
 * server's BaseResponse envelope, and the annotated arguments are appended as query parameters.
 */
package com.solvezo.gold.data.api

import com.solvezo.base.network.BaseResponse
import com.solvezo.gold.data.entity.AppVersionData
import com.solvezo.gold.data.entity.BrandPriceListData
import com.solvezo.gold.data.entity.HomeQuotesData
import com.solvezo.gold.data.entity.KlineListData
import com.solvezo.gold.data.entity.MarketQuoteDto
import com.solvezo.gold.data.entity.QuotesListData
import com.solvezo.gold.data.entity.TrendSymbolEntity
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths are relative, so they resolve under the base URL's path.
 */
interface ApiService {

    @GET("api/quotes")
    suspend fun getAllQuotes(): BaseResponse<QuotesListData>

    /**
     * Retrofit URL-encodes code into the query string.
     */
    @GET("api/quote")
    suspend fun getQuote(@Query("code") code: String): BaseResponse<MarketQuoteDto>

    /**
     * getKlines and getTrend share the same parameters and response type; only the path differs.
     */
    @GET("api/klines")
    suspend fun getKlines(
        @Query("code") code: String,
        @Query("period") period: String,
        @Query("limit") limit: Int,
        @Query("end") end: Long
    ): BaseResponse<KlineListData>

    @GET("api/trend")
    suspend fun getTrend(
        @Query("code") code: String,
        @Query("period") period: String,
        @Query("limit") limit: Int,
        @Query("end") end: Long
    ): BaseResponse<KlineListData>

    /**
     * The Boolean is sent as true or false in the query string.
     */
    @GET("api/brand-prices")
    suspend fun getBrandPrices(@Query("refresh") refresh: Boolean): BaseResponse<BrandPriceListData>

    @GET("api/home-quotes")
    suspend fun getHomeQuotes(@Query("unit") unit: String): BaseResponse<HomeQuotesData>

    /**
     * Unlike the other endpoints, data here is a bare list rather than a wrapper object.
     */
    @GET("api/trend-symbols")
    suspend fun getSymbolsTrend(@Query("category") category: String): BaseResponse<List<TrendSymbolEntity>>

    @GET("api/app-version")
    suspend fun getAppVersion(@Query("platform") platform: String): BaseResponse<AppVersionData>
}
