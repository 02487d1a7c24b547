/*
 * Holds one quote row per symbol, with prices and volume stored as Doubles. The category and
 * sortIndex indexes serve the filtering and ordering that MarketQuoteDao queries use.
 */
package com.solvezo.base.db.room.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 统一行情实体。
 */
@Entity(
    tableName = "market_quote",
    indices = [Index(value = ["category"]), Index(value = ["sortIndex"])]
)
/**
 * A REPLACE insert with an existing symbol overwrites every column, including sortIndex and
 * pricePrecision. Fields the caller leaves out take their defaults of 0.
 */
data class MarketQuoteEntity(
    @PrimaryKey
    val symbol: String,
    val name: String,
    /**
     * 品种大类。
     */
    val category: String,
    val unit: String,
    val price: Double,
    val change: Double,
    val changePct: Double,
    val high: Double,
    val low: Double,
    val open: Double,
    val prevClose: Double,
    val volume: Double,
    val askPrice: Double,
    val bidPrice: Double,
    /**
     * 时间戳。
     */
    val timestamp: Long,
    val status: String,
    val isExternal: Boolean,
    /**
     * UI 排序索引。越小越靠前，用于稳定展示顺序。
     */
    val sortIndex: Int = 0,
    /**
     * 价格精度，默认 0。
     */
    val pricePrecision: Int = 0
)
