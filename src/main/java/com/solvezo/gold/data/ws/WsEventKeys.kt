/*
 * Key strings naming the quote, home quote and kline update events.
 */
package com.solvezo.gold.data.ws

object WsEventKeys {
    const val QUOTE_UPDATE = "event_ws_quote_update"
    const val QUOTE_HOME_UPDATE = "event_ws_quote_home_update"
    const val KLINE_UPDATE = "event_ws_kline_update"
}
