/*
 * One cache row per cacheKey, holding a string value and a millisecond timestamp taken when the
 * object is built.
 */
package com.solvezo.base.db.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cache")
data class CacheEntity(
    @PrimaryKey
    val cacheKey: String,          // 缓存 key
    val cacheValue: String,        // 缓存 value
    val updateTime: Long = System.currentTimeMillis() // 更新时间戳
)
