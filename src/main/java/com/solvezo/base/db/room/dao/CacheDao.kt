/*
 * Stores string values under a string key: rows are read and deleted by cacheKey, and insert
 * replaces any row with the same key.
 */
package com.solvezo.base.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solvezo.base.db.room.entity.CacheEntity

@Dao
interface CacheDao {
    /**
     * Returns null when no row has this key.
     */
    @Query("SELECT * FROM cache WHERE cacheKey = :key")
    suspend fun getByKey(key: String): CacheEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: CacheEntity)

    @Query("DELETE FROM cache WHERE cacheKey = :key")
    suspend fun deleteByKey(key: String)

    @Query("DELETE FROM cache")
    suspend fun clearAll()
}
