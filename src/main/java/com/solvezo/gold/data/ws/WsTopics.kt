/*
 * Topic names for socket subscriptions, with building and parsing of per-symbol kline topics.
 */
package com.solvezo.gold.data.ws

object WsTopics {
    const val ALL_SYMBOLS = "AllSymbolsEvent"
    const val HOME_QUOTES = "HomeQuotesEvent"
    const val KLINE_PREFIX = "KlineEvent"

    fun klineTopic(code: String, period: String): String {
        return "${KLINE_PREFIX}_${code}_$period"
    }

    // Topic format: KlineEvent_<code>_<period>, where the period may itself contain underscores
    fun parseKlineTopic(topic: String): KlineTopicInfo? {
        if (!topic.startsWith("${KLINE_PREFIX}_")) return null
        val parts = topic.split("_")
        // A topic of just the prefix, "KlineEvent_", splits into two parts and is rejected here.
        if (parts.size < 3) return null
        val code = parts[1]
        // Rejoins the rest, so "KlineEvent_XAU_1_min" yields code "XAU" and period "1_min".
        val period = parts.drop(2).joinToString("_")
        if (code.isBlank() || period.isBlank()) return null
        return KlineTopicInfo(code = code, period = period)
    }
}
