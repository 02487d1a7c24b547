/*
 * Checks the market quote DAO's paging, category filter, search and pruning against an in-memory
 * Room database that is rebuilt for each test. setUp inserts S25 down to S1, with even numbers as
 * gold and odd numbers as silver, and sortIndex equal to the number.
 */
package com.solvezo.base

import android.app.Application
import androidx.room.Room
import com.solvezo.base.db.room.AppDatabase
import com.solvezo.base.db.room.entity.MarketQuoteEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketQuoteDaoTest {

    private lateinit var db: AppDatabase
    private val dao get() = db.marketQuoteDao()

    @Before
    fun setUp() = runBlocking {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // 25 rows, inserted in reverse so only ORDER BY sortIndex gives the expected order.
        dao.upsertAll((25 downTo 1).map { quote("S$it", if (it % 2 == 0) "gold" else "silver", it) })
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun pagesInSortOrder() = runBlocking {
        // Limit 20 at offset 0 returns S1 to S20, and offset 20 leaves the last five.
        assertEquals((1..20).map { "S$it" }, dao.getQuotes(20, 0).map { it.symbol })
        assertEquals((21..25).map { "S$it" }, dao.getQuotes(20, 20).map { it.symbol })
        // Gold holds only the even numbers, so its first page of two is S2 and S4.
        assertEquals(listOf("S2", "S4"), dao.getQuotesByCategory("gold", 2, 0).map { it.symbol })
        // There are 12 gold rows: the even numbers from 2 to 24.
        assertEquals(12, dao.countByCategory("gold"))
    }

    @Test
    fun searchMatchesSymbolOrName() = runBlocking {
        // S2 matches S2 and S20 to S25 by symbol, which is 7 rows, and sort order puts S2, S20 and
        // S21 on the first page of 3.
        assertEquals(listOf("S2", "S20", "S21"), dao.searchQuotes("S2", 3, 0).map { it.symbol })
        assertEquals(7, dao.countSearch("S2"))
        // This term appears only in a name, which is the name prefix plus the number, so the
        // search must cover the name as well.
        assertEquals(listOf("S25"), dao.searchQuotes("品种25", 20, 0).map { it.symbol })
    }

    @Test
    fun deleteNotInKeepsOnlyListedSymbols() = runBlocking {
        // Every row whose symbol is not in the list is deleted.
        dao.deleteNotIn(listOf("S3", "S5"))
        assertEquals(listOf("S3", "S5"), dao.getQuotes(20, 0).map { it.symbol })
    }

    /**
     * Only symbol, name, category and sortIndex vary between rows, and price follows the sort
     * value.
     */
    private fun quote(symbol: String, category: String, sort: Int) = MarketQuoteEntity(
        symbol = symbol, name = "品种${symbol.drop(1)}", category = category, unit = "元/克",
        price = 500.0 + sort, change = 1.0, changePct = 0.2, high = 0.0, low = 0.0, open = 0.0,
        prevClose = 0.0, volume = 0.0, askPrice = 0.0, bidPrice = 0.0, timestamp = 0L,
        status = "open", isExternal = false, sortIndex = sort
    )
}
