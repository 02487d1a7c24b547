/*
 * Stores one boolean in PaperManager (default true when unset) and derives every color choice from
 * it: each paired helper returns one resource of a pair when isRedRise is true and the other when
 * it is false. The ...ForChange helpers pick a side by the sign of a change percentage, and only
 * the setter posts PRICE_COLOR_CHANGED.
 */
package com.solvezo.base.theme

import com.solvezo.base.R
import com.solvezo.base.bus.EventBus
import com.solvezo.base.bus.EventKeys
import com.solvezo.base.db.paper.PaperManager

object PriceColorPreference {

    private const val KEY_RED_RISE = "price_color_red_rise"

    var isRedRise: Boolean
        get() = PaperManager.getBoolean(KEY_RED_RISE, true)
        set(value) {
            // Setting the current value returns before writing or posting, so repeated sets fire
            // no event.
            if (isRedRise == value) return
            PaperManager.putBoolean(KEY_RED_RISE, value)
            EventBus.post(EventKeys.PRICE_COLOR_CHANGED, value)
        }

    fun up(): Int = if (isRedRise) R.color.base_price_up else R.color.base_price_down

    fun down(): Int = if (isRedRise) R.color.base_price_down else R.color.base_price_up

    fun upBg(): Int = if (isRedRise) R.color.base_price_up_bg else R.color.base_price_down_bg

    fun downBg(): Int = if (isRedRise) R.color.base_price_down_bg else R.color.base_price_up_bg

    fun functionRise(): Int = if (isRedRise) R.color.base_function_rise else R.color.base_function_fall

    fun functionFall(): Int = if (isRedRise) R.color.base_function_fall else R.color.base_function_rise

    fun cardUpTint(): Int = if (isRedRise) R.color.base_card_red_tint else R.color.base_card_green_tint

    fun cardDownTint(): Int = if (isRedRise) R.color.base_card_green_tint else R.color.base_card_red_tint

    /**
     * Zero counts as rising, while NaN fails >= 0 and takes down(); the bg and card-tint helpers
     * split the same way.
     */
    fun colorResForChange(changePct: Double): Int =
        if (changePct >= 0) up() else down()

    fun bgResForChange(changePct: Double): Int =
        if (changePct >= 0) upBg() else downBg()

    fun functionResForChange(changePct: Double): Int {
        return if (changePct >= 0) {
            // Exactly zero, including -0.0 which equals 0.0, gets the neutral text_color_2; only
            // this helper treats zero apart from rising.
            if (changePct == 0.0) R.color.text_color_2 else functionRise()
        } else {
            functionFall()
        }
    }

    fun cardTintForChange(changePct: Double): Int =
        if (changePct >= 0) cardUpTint() else cardDownTint()
}
