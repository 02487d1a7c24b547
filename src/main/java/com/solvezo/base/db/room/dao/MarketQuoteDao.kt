/*
 * Reads and writes market quotes, paged with LIMIT/OFFSET in ascending sortIndex order. Each list
 * query has a count query with the same filter, so callers can work out page totals. Because
 * symbol is the primary key, the upserts replace whole rows by symbol.
 */
package com.solvezo.base.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solvezo.base.db.room.entity.MarketQuoteEntity

@Dao
interface MarketQuoteDao {
    @Query("SELECT * FROM market_quote ORDER BY sortIndex ASC LIMIT :limit OFFSET :offset")
    suspend fun getQuotes(limit: Int, offset: Int): List<MarketQuoteEntity>

    @Query("SELECT * FROM market_quote WHERE category = :category ORDER BY sortIndex ASC LIMIT :limit OFFSET :offset")
    suspend fun getQuotesByCategory(category: String, limit: Int, offset: Int): List<MarketQuoteEntity>

    @Query("SELECT * FROM market_quote WHERE symbol = :symbol LIMIT 1")
    suspend fun getBySymbol(symbol: String): MarketQuoteEntity?

    @Query("SELECT * FROM market_quote WHERE symbol LIKE '%' || :keyword || '%' OR name LIKE '%' || :keyword || '%' ORDER BY sortIndex ASC LIMIT :limit OFFSET :offset")
    suspend fun searchQuotes(keyword: String, limit: Int, offset: Int): List<MarketQuoteEntity>

    /**
     * Uses the same WHERE clause as searchQuotes, so the count matches its pages. An empty keyword
     * becomes '%%' and matches every row.
     */
    @Query("SELECT COUNT(*) FROM market_quote WHERE symbol LIKE '%' || :keyword || '%' OR name LIKE '%' || :keyword || '%'")
    suspend fun countSearch(keyword: String): Int

    @Query("SELECT COUNT(*) FROM market_quote")
    suspend fun countAll(): Int

    @Query("SELECT COUNT(*) FROM market_quote WHERE category = :category")
    suspend fun countByCategory(category: String): Int

    /**
     * COALESCE gives 0 on an empty table instead of NULL, which the Int return type cannot hold.
     */
    @Query("SELECT COALESCE(MAX(sortIndex), 0) FROM market_quote")
    suspend fun getMaxSortIndex(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(quote: MarketQuoteEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(quotes: List<MarketQuoteEntity>)

    /**
     * Removes every quote whose symbol is not in the list. With an empty list, SQLite treats NOT
     * IN () as true, so every row is deleted.
     */
    @Query("DELETE FROM market_quote WHERE symbol NOT IN (:symbols)")
    suspend fun deleteNotIn(symbols: List<String>)

    @Query("DELETE FROM market_quote")
    suspend fun deleteAll()
}
