/*
 * Code and period pair parsed out of a kline topic.
 */
package com.solvezo.gold.data.ws

data class KlineTopicInfo(
    val code: String,
    val period: String
)
