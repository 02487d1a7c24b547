/*
 * Holds the string keys that EventBus posters and observers must share to reach each other.
 */
package com.solvezo.base.bus

object EventKeys {
    const val TOKEN_EXPIRED = "event_token_expired"
    const val PRICE_COLOR_CHANGED = "event_price_color_changed"
    const val THEME_CHANGED = "event_theme_changed"
    const val WEBSOCKET_MESSAGE = "event_websocket_message"
    const val WEBSOCKET_STATE = "event_websocket_state"
}
