/*
 * Keeps a local Room table of market quotes in step with the server's full list and single
 * WebSocket updates, and serves that table to callers in pages. syncAllQuotes fetches the list,
 * rebuilds the table in one transaction and then posts a timestamp to dataVersion so observers can
 * reload. The paging reads work out an offset from a page number, and the hasMore pair compares a
 * caller's loaded count with the matching count query, so each read and its check must get the
 * same category or keyword. All network and database work runs on Dispatchers.IO.
 */
package com.solvezo.gold.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.withTransaction
import com.solvezo.base.db.room.AppDatabase
import com.solvezo.base.db.room.entity.MarketQuoteEntity
import com.solvezo.base.network.RetrofitClient
import com.solvezo.base.network.safeApiCall
import com.solvezo.base.utils.CommonHelper
import com.solvezo.gold.data.api.ApiService
import com.solvezo.gold.data.entity.MarketQuoteDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *  [MarketQuoteRepository] - Repository行情数据仓库。
 *
 *      功能：统一管理本地数据与远程数据的读写逻辑。
 *          分步加载：Room分页查询本地行情数据，支持分页加载与分类/搜索过滤。
 *          全量刷新：拉取最新行情 + Room Upsert 写入 + 清除旧数据。
 *          WS 合并写入：WS 收到行情后合并到 Room，增量更新单条记录。
 *          dataVersion 广播：全量刷新成功后发布当前时间戳作为版本号，通知观察者刷新。
 */
object MarketQuoteRepository {

    //region apiService：懒加载 ApiService 实例，复用全局 Retrofit 网络层。
    private val apiService: ApiService by lazy { RetrofitClient.create(ApiService::class.java) }
    //endregion

    //region db & quoteDao：获取数据库 & Quote DAO 实例。
    private val db get() = AppDatabase.getInstance(CommonHelper.context)
    private val quoteDao get() = AppDatabase.getInstance(CommonHelper.context).marketQuoteDao()
    //endregion

    //region _dataVersion：全量刷新成功后发布当前时间戳，供观察者刷新。
    private val _dataVersion = MutableLiveData<Long>()
    /**
     * Callers get read-only LiveData; only syncAllQuotes writes the value.
     */
    val dataVersion: LiveData<Long> get() = _dataVersion
    //endregion

    //region PAGE_SIZE：分页大小（默认 20 条/页）。
    const val PAGE_SIZE = 20
    //endregion

    //region syncAllQuotes：全量刷新行情数据。
    /*
    * 调用 getAllQuotes 接口拉取最新行情列表，
    * Upsert 到 Room，删除不在最新列表中的旧数据；列表为空时清空本地数据。
    * 成功后更新 dataVersion。
    */
    suspend fun syncAllQuotes(): Result<Unit> = withContext(Dispatchers.IO) {
        val resp = safeApiCall {
            apiService.getAllQuotes()
        }
        // A failed response passes through unchanged, and any exception thrown inside the block,
        // database errors included, becomes a failed Result. The sort index is the position after
        // blank symbols are dropped, so quotes [A, blank, B] get indexes 0 and 1.
        resp.mapCatching { quoteResp ->
            val entities = quoteResp.quotes
                .filter { dto -> dto.symbol.isNotBlank() }
                .mapIndexed { index, dto -> dto.toEntity(index) }
            db.withTransaction {
                // An empty list, including one where every symbol was blank, clears the table and
                // skips the upsert and prune steps.
                if (entities.isEmpty()) {
                    quoteDao.deleteAll()
                    return@withTransaction
                }
                quoteDao.upsertAll(entities)
                // Pruning happens after the upsert inside the same transaction, so rows whose
                // symbols are still in the list are kept and updated.
                quoteDao.deleteNotIn(entities.map { it.symbol })
            }
            // postValue is used because this runs on an IO thread, and the line is reached only
            // after the transaction succeeded.
            _dataVersion.postValue(System.currentTimeMillis())
        }
    }
    //endregion

    //region getQuotesPage：分页查询本地行情数据。
    /*
    * 从 Room 中分页加载行情数据，支持按分类过滤。
    * category 为 null 或空白时不按分类过滤。
    * offset = page * pageSize，limit = pageSize。
    */
    suspend fun getQuotesPage(
        category: String?,
        page: Int,
        pageSize: Int = PAGE_SIZE
    ): List<MarketQuoteEntity> = withContext(Dispatchers.IO) {
        // A negative page is clamped to 0; page 2 with a size of 20 gives offset 40.
        val offset = page.coerceAtLeast(0) * pageSize
        if (category.isNullOrBlank()) {
            quoteDao.getQuotes(pageSize, offset)
        } else {
            quoteDao.getQuotesByCategory(category, pageSize, offset)
        }
    }
    //endregion

    //region hasMore：判断是否还有更多数据可加载。
    /*
    * 比较已加载数量与本地总数判断是否还有更多。
    */
    suspend fun hasMore(category: String?, loadedCount: Int): Boolean = withContext(Dispatchers.IO) {
        val total = if (category.isNullOrBlank()) {
            quoteDao.countAll()
        } else {
            quoteDao.countByCategory(category)
        }
        // With 45 matching rows, a loaded count of 40 gives true and 45 gives false.
        loadedCount < total
    }
    //endregion

    //region searchQuotesPage：按关键词分页查询本地行情数据。
    /*
    * 从 Room 中按关键词分页搜索，
    * 关键词为空或仅空白字符时直接返回全量分页结果。
    */
    suspend fun searchQuotesPage(
        keyword: String,
        page: Int,
        pageSize: Int = PAGE_SIZE
    ): List<MarketQuoteEntity> = withContext(Dispatchers.IO) {
        val offset = page.coerceAtLeast(0) * pageSize
        val trimmed = keyword.trim()
        // A keyword that is only whitespace falls back to the unfiltered listing, as hasMoreSearch
        // does for counting.
        if (trimmed.isEmpty()) {
            quoteDao.getQuotes(pageSize, offset)
        } else {
            quoteDao.searchQuotes(trimmed, pageSize, offset)
        }
    }
    //endregion

    //region hasMoreSearch：判断搜索结果是否还有更多数据可加载。
    suspend fun hasMoreSearch(keyword: String, loadedCount: Int): Boolean = withContext(Dispatchers.IO) {
        val trimmed = keyword.trim()
        val total = if (trimmed.isEmpty()) {
            quoteDao.countAll()
        } else {
            quoteDao.countSearch(trimmed)
        }
        loadedCount < total
    }
    //endregion

    //region upsertQuoteFromWs：从 WebSocket 合并单条行情到 Room。
    /*
    * WS 收到行情后合并到 Room：
    *   若品种已存在 → 用新值覆盖，空白的文本字段保留原值；
    *   若品种不存在 → 新建记录，排在末尾。
    */
    suspend fun upsertQuoteFromWs(quote: MarketQuoteDto): Result<MarketQuoteEntity> = withContext(Dispatchers.IO) {
        // The require check and any DAO error are returned as a failed Result instead of being
        // thrown.
        runCatching {
            // The symbol is trimmed here because toEntity stores trimmed symbols, so the lookup
            // key matches.
            val symbol = quote.symbol.trim()
            require(symbol.isNotBlank()) { "symbol is blank" }
            val existing = quoteDao.getBySymbol(symbol)
            val entity = if (existing != null) {
                existing.mergeFrom(quote)
            } else {
                // A new symbol goes after the current highest sort index, so a maximum of 9 gives
                // 10.
                quote.toEntity(sortIndex = quoteDao.getMaxSortIndex() + 1)
            }
            quoteDao.upsert(entity)
            // The caller gets the exact entity that was written.
            entity
        }
    }

    /**
     * A precision that is not positive is stored as 2.
     */
    private fun MarketQuoteDto.toEntity(sortIndex: Int): MarketQuoteEntity {
        return MarketQuoteEntity(
            symbol = symbol.trim(),
            name = name,
            category = category,
            unit = unit,
            price = price,
            change = change,
            changePct = changePct,
            high = high,
            low = low,
            open = open,
            prevClose = prevClose,
            volume = volume,
            askPrice = askPrice,
            bidPrice = bidPrice,
            timestamp = timestamp,
            status = status,
            isExternal = isExternal,
            sortIndex = sortIndex,
            pricePrecision = if (pricePrecision > 0) pricePrecision else 2
        )
    }

    /**
     * Blank text fields, a non-positive timestamp and a non-positive precision keep the stored
     * values. Price fields, volume and isExternal are always overwritten, while symbol and
     * sortIndex carry over through copy.
     */
    private fun MarketQuoteEntity.mergeFrom(quote: MarketQuoteDto): MarketQuoteEntity {
        return copy(
            name = quote.name.ifBlank { name },
            category = quote.category.ifBlank { category },
            unit = quote.unit.ifBlank { unit },
            price = quote.price,
            change = quote.change,
            changePct = quote.changePct,
            high = quote.high,
            low = quote.low,
            open = quote.open,
            prevClose = quote.prevClose,
            volume = quote.volume,
            askPrice = quote.askPrice,
            bidPrice = quote.bidPrice,
            timestamp = if (quote.timestamp > 0L) quote.timestamp else timestamp,
            status = quote.status.ifBlank { status },
            isExternal = quote.isExternal,
            pricePrecision = if (quote.pricePrecision > 0) quote.pricePrecision else pricePrecision
        )
    }
    //endregion
}
