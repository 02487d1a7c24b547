/*
 * Holds one Room database over the cache and market_quote tables, with one DAO for each table.
 * Callers get it through getInstance, which builds it on the first call and returns the same
 * object after that.
 */
package com.solvezo.base.db.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.solvezo.base.db.room.dao.CacheDao
import com.solvezo.base.db.room.dao.MarketQuoteDao
import com.solvezo.base.db.room.entity.CacheEntity
import com.solvezo.base.db.room.entity.MarketQuoteEntity

@Database(
    entities = [CacheEntity::class, MarketQuoteEntity::class],
    version = 2,
    exportSchema = true
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun cacheDao(): CacheDao

    /**
     * 行情表 DAO。
     */
    abstract fun marketQuoteDao(): MarketQuoteDao

    companion object {
        private const val DB_NAME = "gold_app.db"

        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // The second null check inside synchronized stops two threads that both saw null from
            // each building a database.
            return instance ?: synchronized(this) {
                // When the schema version changes and no migration is given, the destructive
                // fallback drops and recreates the tables, losing their rows.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    DB_NAME
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
